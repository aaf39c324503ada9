/*
 * Shows the user's addresses in a RecyclerView and lets them pick, edit, delete or make one
 * default. initParam reads skipType from the intent and initRecycler hands it to
 * AddressItemAdapter. Each onResume calls viewModel.getAddress(""), and initViewObservable shows
 * the resulting addressList or swaps in the empty view. A pick in mode 1 or 2 writes the address
 * as JSON under address_data_key, posts AddressSelectEvent on RxBus and finishes. That key is read
 * back to highlight the current choice and is also written and cleared by AddNewAddressViewModel.
 */
package com.mitanix.jjxq.view.personalcenter

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.mitanix.jjxq.R
import com.mitanix.jjxq.adapter.AddressItemAdapter
import com.mitanix.jjxq.base.MyBaseActivity
import com.mitanix.jjxq.data.event.AddressSelectEvent
import com.mitanix.jjxq.databinding.ActivityAddressManageBinding
import com.mitanix.jjxq.network.response.AddressDetailResponse
import com.mitanix.jjxq.utils.SharedPrefsUtil
import com.mitanix.jjxq.utils.ext.observer
import com.google.gson.Gson

import java.io.Serializable

import me.goldze.mvvmhabit.bus.RxBus

class AddressManageActivity : MyBaseActivity<ActivityAddressManageBinding, AddressManageViewModel>(),
    View.OnClickListener {

    /**
     * 0 unless the intent carries address_selete_type_key; 1 and 2 make an item tap select, any
     * other value makes it edit.
     */
    private var skipType: Int = 0

    // 我的地址列表
    private val mAdapter by lazy {
        AddressItemAdapter()
    }

    override fun initData() {
        super.initData()
        initRecycler()
        binding.llAddAddress.setOnClickListener(this)
        binding.ivBack.setOnClickListener(this)
    }

    /**
     * 初始化 RecyclerView
     */
    private fun initRecycler() {
        binding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        binding.recyclerView.adapter = mAdapter
        // The adapter gets skipType only once, here, so initParam must have set it before initData
        // runs.
        mAdapter.setSkipType(skipType)
        mAdapter.setOnItemChildClickListener { adapter, view, i ->
            val data: AddressDetailResponse = mAdapter.data[i]
            when (view.id) {
                R.id.cl_address -> {  // 选择地址或编辑地址
                    when (skipType) {
                        2 -> {
                            SharedPrefsUtil.putValue(this, "address_data_key", Gson().toJson(data))
                            RxBus.getDefault().post(AddressSelectEvent())
                            finish()
                        }
                        // Unlike mode 2, mode 1 marks the item with isSeletc before saving it, so
                        // the stored JSON carries that flag.
                        1 -> {
                            data.isSeletc = true
                            SharedPrefsUtil.putValue(this, "address_data_key", Gson().toJson(data))
                            RxBus.getDefault().post(AddressSelectEvent())
                            finish()
                        }
                        else -> {
                            toEditAddress(i)
                        }
                    }
                }
                R.id.iv_arrow_edit -> {
                    toEditAddress(i)
                }
                R.id.tv_delete -> { // 删除地址
                    viewModel.delAddress(this, data.addressID!!)
                }
                R.id.tv_set_default -> { // 设置默认地址
                    viewModel.setDefault(data.addressID!!)
                }
            }
        }
    }

    private fun toEditAddress(i: Int) {
        val bundle = Bundle()
        // The tapped item is passed whole as a Serializable, with address_is_edit "1" marking edit
        // mode.
        bundle.putSerializable("address_bean_key", mAdapter.data[i] as Serializable)
        bundle.putString("address_is_edit", "1")
        startActivity(AddNewAddressActivity::class.java, bundle)
    }

    override fun initParam() {
        super.initParam()
        if (intent != null) {
            skipType = intent.getIntExtra("address_selete_type_key", 0)
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        observer(viewModel.addressList) {
            if (it.isNotEmpty()) {
                binding.llEmptyData.visibility = View.GONE
                binding.nScrollView.visibility = View.VISIBLE
                if (1 == skipType) {
                    // In mode 1 the stored selection is marked and moved to the front: with stored
                    // id B and list A, B, C the list becomes B, A, C.
                    var addressJson: String = SharedPrefsUtil.getValue(this, "address_data_key", "")

                    if (addressJson.isNotEmpty()) {
                        var addressDetailResponse = Gson().fromJson(addressJson, AddressDetailResponse::class.java)

                        for (s in 0 until it.size) {
                            if (addressDetailResponse.addressID == it[s].addressID) {
                                it[s].isSeletc = true
                                // Breaking right after the move keeps the loop from reading the
                                // shifted indices.
                                it.add(0, it.removeAt(s))
                                break
                            }
                        }
                    }
                }
                mAdapter.setList(it)
            } else {
                binding.llEmptyData.visibility = View.VISIBLE
                binding.nScrollView.visibility = View.GONE
            }
        }
    }

    /**
     * 获取地址列表
     */
    override fun onResume() {
        super.onResume()
        // Reloading on every resume shows changes made on the add or edit screen once it closes.
        viewModel.getAddress("")
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.iv_back -> {
                finish()
            }
            R.id.ll_add_address -> {
                val bundle = Bundle()
                // address_is_edit "0" marks add mode, and skipType is forwarded so adding a new
                // address can also count as picking it.
                bundle.putString("address_is_edit", "0")
                bundle.putInt("address_selete_type_key", skipType)
                startActivity(AddNewAddressActivity::class.java, bundle)
            }
        }
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_address_manage
    }

    override fun initVariableId(): Int {
        return 5
    }
}
