/*
 * Shows one ordered product and lets the user choose between two after-sale options, each of which
 * opens OrderApplyServiceSubmitActivity. The product and order number come in as intent extras
 * read by initParam, and initView fills the header and goodsItem from them. On every onResume the
 * activity asks the view model for the apply status. The observer set up in initViewObservable
 * then enables or greys out each option from the returned flags.
 */
package com.mitanix.jjxq.view.myorder

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.core.os.bundleOf
import com.bumptech.glide.Glide
import com.mitanix.jjxq.R
import com.mitanix.jjxq.base.MyBaseActivity
import com.mitanix.jjxq.databinding.ActivityOrderApplyServiceOneBinding
import com.mitanix.jjxq.network.base.BaseRequestBody
import com.mitanix.jjxq.network.bean.GoodsRefundItemBean
import com.mitanix.jjxq.network.response.GoodsDetailItem
import com.mitanix.jjxq.utils.ImgPathSplitUtils
import com.mitanix.jjxq.utils.ext.observer

class OrderApplyServiceOneActivity : MyBaseActivity<ActivityOrderApplyServiceOneBinding, OrderApplyServiceOneVM>() {

    /**
     * Set only from the intent in initParam; initView and getStatus read it afterwards.
     */
    private var goodsData: GoodsDetailItem? = null
    private var orderNumber: String? = null
    /**
     * Passed to the submit screen as open_type_key; the first option sets it to 3 and the second
     * to 2 just before it is sent.
     */
    private var mType = 2

    /**
     * Created once with four empty fields and filled by initView; the same instance is put into
     * the bundle for both options.
     */
    private val goodsItem by lazy {
        GoodsRefundItemBean("", "", "", "")
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.apply {
            this@OrderApplyServiceOneActivity.observer(statusData) {
                // isRefund controls only the first option: clOne becomes clickable with dark text
                // and the coloured icon, otherwise it is disabled with grey text and the grey
                // icon.
                if (it.isRefund){
                    binding.clOne.isEnabled= true
                    binding.tvTips1.setTextColor(Color.parseColor("#333333"))
                    binding.ivImg1.setImageResource(R.mipmap.icon_order_tuikuan)
                } else {
                    binding.clOne.isEnabled= false
                    binding.tvTips1.setTextColor(Color.parseColor("#999999"))
                    binding.ivImg1.setImageResource(R.mipmap.icon_gary_order_tuikuan)
                }
                // isReturnGoods controls the second option, clTwo, in the same way.
                if (it.isReturnGoods){
                    binding.clTwo.isEnabled= true
                    binding.tvTips2.setTextColor(Color.parseColor("#333333"))
                    binding.ivImg2.setImageResource(R.mipmap.icon_order_tuikuan_goods)
                }else{
                    binding.clTwo.isEnabled= false
                    binding.tvTips2.setTextColor(Color.parseColor("#999999"))
                    binding.ivImg2.setImageResource(R.mipmap.icon_gary_order_tuikuan_goods)
                }
            }
        }
    }

    override fun initData() {
        super.initData()
        initView()
        binding.ivBack.setOnClickListener {
            finish()
        }

        // Both handlers build the same bundle and differ only in the type value, so the submit
        // screen tells the two options apart by open_type_key alone.
        binding.clOne.setOnClickListener {
            val bundle = Bundle()
            mType = 3
            bundle.putSerializable("order_product_bean_key", goodsItem)
            bundle.putString("order_number_key", orderNumber)
            bundle.putBoolean("after_sale_revise_key", false)
            bundle.putInt("open_type_key", mType)
            startActivity(OrderApplyServiceSubmitActivity::class.java, bundle)
        }
        binding.clTwo.setOnClickListener {
            val bundle = Bundle()
            mType = 2
            bundle.putSerializable("order_product_bean_key", goodsItem)
            bundle.putString("order_number_key", orderNumber)
            bundle.putBoolean("after_sale_revise_key", false)
            bundle.putInt("open_type_key", mType)
            startActivity(OrderApplyServiceSubmitActivity::class.java, bundle)
        }
    }

    /**
     * Uses non-null assertions, so it needs both goodsData and orderNumber to be set by initParam
     * before onResume runs.
     */
    private fun getStatus(){
        val param = BaseRequestBody().anyMap
        param["order_id"] = goodsData!!.order_id
        param["order_number"] = orderNumber!!
        param["sku_id"] = goodsData!!.sku_id
        param["product_id"] = goodsData!!.product_id

        viewModel.getOrderAfterSaleApplyStatus(param)
    }

    private fun initView() {
        // With no product extra the header stays empty, and goodsItem keeps its blank fields.
        if (goodsData != null) {
            goodsItem.after_sale_id = ""
            goodsItem.order_id = goodsData!!.order_id
            goodsItem.product_id = goodsData!!.product_id
            goodsItem.sku_id = goodsData!!.sku_id
            binding.tvGoodsName.text = goodsData!!.product_name
            // A quantity of 3 is shown as "x3".
            binding.tvGoodsCount.text = "x" + goodsData!!.product_nums
            Glide.with(this).load(ImgPathSplitUtils.getCompressImgPath(goodsData!!.product_img)).into(binding.ivGoodsPic)
        }
    }

    /**
     * The status is fetched again on every resume, so returning from the submit screen refreshes
     * which options are enabled.
     */
    override fun onResume() {
        super.onResume()
        getStatus()
    }

    companion object {
        /**
         * The extra keys here must match the ones initParam reads back.
         */
        fun newInstance(context: Context, data: GoodsDetailItem, orderNumber: String) {
            val intent = Intent(context, OrderApplyServiceOneActivity::class.java)
            intent.putExtras(
                bundleOf(
                    "order_product_bean_key" to data,
                    "order_number_key" to orderNumber
                )
            )
            context.startActivity(intent)
        }
    }

    override fun initParam() {
        super.initParam()
        if (intent != null) {
            goodsData = intent.getSerializableExtra("order_product_bean_key") as GoodsDetailItem
            orderNumber = intent.getStringExtra("order_number_key")
        }
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_order_apply_service_one
    }

    override fun initVariableId(): Int {
        return 32
    }

}
