/*
 * Lets the user create a delivery address, or edit or delete an existing one. The launch extras
 * pick the mode: edit mode seeds the four region levels and the form from a passed address, and
 * add mode stores a skip type for the add call. Region picking runs level by level through one
 * bottom dialog. Each pick records the level being loaded and asks the view model for that level's
 * children, and the observed reply is mapped into that level's model list and pushed into the
 * dialog's selector. Saving validates the form, builds a request map from the chosen regions, and
 * then calls add or edit.
 */
package com.mitanix.jjxq.view.personalcenter

import android.os.Bundle
import android.view.View
import com.mitanix.jjxq.R
import com.mitanix.jjxq.address.BottomSelectorDialog
import com.mitanix.jjxq.address.listener.OnAddressSelectedListener
import com.mitanix.jjxq.address.model.City
import com.mitanix.jjxq.address.model.County
import com.mitanix.jjxq.address.model.Province
import com.mitanix.jjxq.address.model.Street
import com.mitanix.jjxq.base.MyBaseActivity
import com.mitanix.jjxq.databinding.ActivityAddNewAddressBinding
import com.mitanix.jjxq.network.base.BaseRequestBody
import com.mitanix.jjxq.network.response.AddressBeanResponse
import com.mitanix.jjxq.network.response.AddressDetailResponse
import com.mitanix.jjxq.utils.CheckDoubleClick
import com.mitanix.jjxq.utils.RegexUtils
import com.mitanix.jjxq.utils.ext.observer
import com.mitanix.jjxq.view.dialog.CommonAffirmDialog

/**
 * 新增收货地址
 */
class AddNewAddressActivity : MyBaseActivity<ActivityAddNewAddressBinding, AddNewAddressViewModel>(), View.OnClickListener, OnAddressSelectedListener {
    /**
     * Only the exact string "1" means edit mode; null or any other value is treated as adding.
     */
    private var isEdit: String? = null
    private var addressBean: AddressDetailResponse? = null
    /**
     * Read only in add mode, defaulting to 0, and passed unchanged to addAddress.
     */
    private var skipType: Int = 0
    /**
     * The four region fields hold the current pick. Edit mode seeds them from addressBean, and
     * onAddressSelected replaces them. Each level goes into the save body only when it is
     * non-null.
     */
    private var mProvince: Province? = null
    private var mCity: City? = null
    private var mCounty: County? = null
    private var mStreet: Street? = null
    private val provinceList = mutableListOf<Province>()
    private val cityList = mutableListOf<City>()
    private val countyList = mutableListOf<County>()
    private val streetList = mutableListOf<Street>()
    // 1 province, 2 city, 3 county, 4 street
    private var seleteType = 1
    /**
     * Lazy, so the dialog is built on first use. One instance is reused, so its selector keeps the
     * levels it was already given.
     */
    private val mDialog by lazy { BottomSelectorDialog(this) }
    /**
     * Holds the latest region reply at whatever level it came from. Once any level has loaded it
     * is non-empty, and a later tap on the region field does not refetch provinces.
     */
    private val mAddressList = mutableListOf<AddressBeanResponse>()

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_add_new_address
    }

    override fun initVariableId(): Int {
        return 4
    }

    override fun initParam() {
        super.initParam()
        intent?.extras?.let {
            isEdit = it.getString("address_is_edit")
            if ("1" == isEdit) {
                // In edit mode the bundle must carry an AddressDetailResponse under this key, or
                // the cast fails.
                this.addressBean = it.getSerializable("address_bean_key") as AddressDetailResponse
                val province = Province()
                province.name = addressBean!!.province
                // Ids are converted with toLong to fit the region models; the same happens for
                // city, area and township.
                province.id = addressBean!!.provinceID.toLong()
                mProvince = province
                val city = City()
                city.name = addressBean!!.city
                city.id = addressBean!!.cityID.toLong()
                mCity = city
                val country = County()
                country.name = addressBean!!.area
                country.id = addressBean!!.areaID.toLong()
                mCounty = country
                val street = Street()
                street.name = addressBean!!.township
                street.id = addressBean!!.townshipID.toLong()
                mStreet = street
            } else {
                // Read from the intent rather than the bundle, with 0 when absent.
                skipType = intent.getIntExtra("address_selete_type_key", 0)
            }
        }
    }

    override fun initData() {
        super.initData()
        setData()

        binding.ivBack.setOnClickListener(this)
        binding.tvSeleteAddress.setOnClickListener(this)
        binding.tvSave.setOnClickListener(this)
        binding.tvDelete.setOnClickListener(this)
    }

    private fun setData() {
        if ("1" == isEdit) {
            binding.tvTitle.text = "编辑收货地址"
            binding.tvSave.text = "确认"
            binding.tvDelete.visibility = View.VISIBLE
            binding.etName.setText(addressBean!!.contactName)
            binding.etPhone.setText(addressBean!!.mobile)
            // The names are joined without separators; for example "A", "B", "C" and "D" display
            // as "ABCD".
            binding.tvSeleteAddress.text = addressBean!!.province + addressBean!!.city + addressBean!!.area + addressBean!!.township
            binding.etDetaileAddress.setText(addressBean!!.street1)
            // The switch is checked only when isDefault equals "1".
            binding.switchDefault.isChecked = "1" == addressBean!!.isDefault
        } else {
            binding.tvTitle.text = "新建收货人"
            binding.tvSave.text = "保存"
            binding.tvDelete.visibility = View.GONE
        }
    }


    override fun initViewObservable() {
        super.initViewObservable()
        // Each emission replaces the cached list. It is then routed by seleteType as it stands
        // when the reply arrives, so the level must be set before each request.
        observer(viewModel.addressList) { list ->
            mAddressList.clear()
            mAddressList.addAll(list)
            //获取地区列表
            setAddressData(list)
        }
    }

    private fun setAddressData(list: List<AddressBeanResponse>) {
        // For example, after onCitySelected sets 3, the reply becomes counties and goes to
        // setCountries. Any value other than 1 to 4 is ignored.
        when (seleteType) {
            1 -> {
                provinceList.clear()
                list.forEach {
                    val province = Province()
                    province.id = it.id.toLong()
                    province.name = it.name
                    provinceList.add(province)
                }
                mDialog.getSelector().setProvinces(provinceList)
            }
            2 -> {
                cityList.clear()
                list.forEach {
                    val city = City()
                    city.id = it.id.toLong()
                    city.name = it.name
                    cityList.add(city)
                }
                mDialog.getSelector().setCities(cityList)
            }
            3 -> {
                countyList.clear()
                list.forEach {
                    val county = County()
                    county.id = it.id.toLong()
                    county.name = it.name
                    countyList.add(county)
                }
                mDialog.getSelector().setCountries(countyList)
            }
            4 -> {
                streetList.clear()
                list.forEach {
                    val street = Street()
                    street.id = it.id.toLong()
                    street.name = it.name
                    streetList.add(street)
                }
                mDialog.getSelector().setStreets(streetList)
            }
        }
    }

    override fun onClick(v: View?) {
        // Every click is dropped while CheckDoubleClick reports a fast repeat.
        if (!CheckDoubleClick.isFastDoubleClick()) {
            when (v!!.id) {
                R.id.iv_back -> {//返回
                    finish()
                }
                R.id.tv_save -> {//保存
                    checkParamsAndAdd()
                }
                R.id.tv_delete -> {//删除
                    val commonAffirmDialog = CommonAffirmDialog()
                    commonAffirmDialog.setMsg("确认删除该地址吗？")
                    commonAffirmDialog.show(this.supportFragmentManager, "CommonAffirmDialog")
                    // Confirming deletes by addressID, which must be non-null here. Delete is only
                    // visible in edit mode, where addressBean is set.
                    commonAffirmDialog.setConfirmClick(View.OnClickListener {
                        viewModel.delAddress(this, addressBean!!.addressID!!)
                        commonAffirmDialog.dismiss()
                    })
                }
                R.id.tv_selete_address -> {//选择地址
                    // Provinces are fetched, with parent id "0", only while no region reply is
                    // cached, meaning on the first open or after an empty reply.
                    if (mAddressList.size == 0) {
                        seleteType = 1
                        viewModel.getChinaRegionList(seleteType, "0")
                    }
                    // The listener is re-attached on every open before the dialog is shown.
                    mDialog.setOnAddressSelectedListener(this)
                    mDialog.show()
                }
            }
        }
    }

    private fun checkParamsAndAdd() {
        val receive = binding.etName.text.toString()
        val phone = binding.etPhone.text.toString()
        val address = binding.tvSeleteAddress.text.toString()
        val details = binding.etDetaileAddress.text.toString()
        // The checks run in order. The first failing check shows its toast and stops the save.
        if (receive.isEmpty()) {
            showToast("请输入收货人姓名")
            return
        } else if (phone.isEmpty()) {
            showToast("请输入收货人手机号")
            return
        } else if (!RegexUtils.isMobileExact(phone)) {
            showToast("请输入正确的手机号")
            return
        } else if (address.isEmpty()) {
            showToast("请选择所在地区")
            return
        } else if (details.isEmpty()) {
            showToast("请输入详细地址")
            return
        } else if (details.length < 5) {
            showToast("详细地址不能低于5个字")
            return
        } else {
            val body = BaseRequestBody().anyMap
            body["ContactName"] = receive
            body["Mobile"] = phone
            body["Street1"] = details
            // A level missing from the selection is left out entirely: neither its name nor its id
            // is sent.
            mProvince?.let {
                body["Province"] = it.name
                body["ProvinceID"] = it.id
            }
            mCity?.let {
                body["City"] = it.name
                body["CityID"] = it.id
            }
            mCounty?.let {
                body["Area"] = it.name
                body["AreaID"] = it.id
            }
            mStreet?.let {
                body["Township"] = it.name
                body["TownshipID"] = it.id
            }
            // The switch is sent as 1 when checked and 0 otherwise.
            body["IsDefault"] = if (binding.switchDefault.isChecked) {//默认地址
                1
            } else {
                0
            }
            // Edit sends the existing AddressID with the body; add passes skipType as well.
            if ("1" == isEdit) {
                body["AddressID"] = addressBean!!.addressID!!
                viewModel.editAddress(body)
            } else {
                viewModel.addAddress(this, body, skipType)
            }
        }
    }

    override fun onAddressSelected(province: Province?, city: City?, county: County?, street: Street?) {
        mProvince = province
        mCity = city
        mCounty = county
        // The street is optional. A null street clears any earlier one, so a stale street is not
        // submitted with the new area.
        if (street == null) {
            mStreet = null
            // Province, city and county are asserted non-null and their names are concatenated
            // without separators.
            binding.tvSeleteAddress.text = "${province!!.name}${city!!.name.toString()}${county!!.name}"
        } else {
            mStreet = street
            binding.tvSeleteAddress.text = "${province!!.name}${city!!.name.toString()}${county!!.name}${street.name}"
        }
        mDialog.dismiss()
    }

    override fun onProvinceSelected(province: Province?) {
        // The level is set before requesting, so the observer maps the reply as cities. The
        // province id becomes the parent id string.
        seleteType = 2
        viewModel.getChinaRegionList(seleteType, province!!.id.toString())
    }

    override fun onCitySelected(city: City?) {
        // Same pattern: level 3 makes the observer treat the reply as counties of this city.
        seleteType = 3
        viewModel.getChinaRegionList(seleteType, city!!.id.toString())
    }


    override fun onCountySelected(county: County?) {
        // Level 4 makes the observer treat the reply as streets of this county.
        seleteType = 4
        viewModel.getChinaRegionList(seleteType, county!!.id.toString())
    }
}
