/*
 * Runs the screen where a buyer files or edits an after-sale request for one purchased item, as
 * return-and-refund (type 2) or refund only (type 3). initParam reads the item, order number, edit
 * flag and type from the intent. initData sets up the title and sections and asks the view model
 * for the application data; when it arrives, setDetail fills the form and then requests the reason
 * list. Quantity, amount, reason, address and image paths live in fields updated by clicks,
 * dialogs, an RxBus address event and image-compression callbacks, and submitApply packs them into
 * one request. A successful submit opens the refund detail screen and closes this screen and
 * OrderApplyServiceOneActivity.
 */
package com.mitanix.jjxq.view.myorder

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.bumptech.glide.Glide
import com.mitanix.jjxq.R
import com.mitanix.jjxq.adapter.PictureSelectorItemAdapter
import com.mitanix.jjxq.base.MyBaseActivity
import com.mitanix.jjxq.custormview.FullyGridLayoutManager
import com.mitanix.jjxq.custormview.GlideEngine
import com.mitanix.jjxq.custormview.MoneyValueFilter
import com.mitanix.jjxq.custormview.OrderRefundReasonDialog
import com.mitanix.jjxq.data.constans.Constants
import com.mitanix.jjxq.data.event.AddressSelectEvent
import com.mitanix.jjxq.databinding.ActivityOrderApplyServiceSubmitBinding
import com.mitanix.jjxq.network.base.BaseRequestBody
import com.mitanix.jjxq.network.bean.GoodsRefundItemBean
import com.mitanix.jjxq.network.bean.RefundReasonBean
import com.mitanix.jjxq.network.response.AddressDetailResponse
import com.mitanix.jjxq.network.response.SaleApplyServiceResponse
import com.mitanix.jjxq.utils.CheckDoubleClick
import com.mitanix.jjxq.utils.CommonUtil
import com.mitanix.jjxq.utils.LubanUtils
import com.mitanix.jjxq.utils.PictureSelectorUtils
import com.mitanix.jjxq.utils.RegexUtils
import com.mitanix.jjxq.utils.SharedPrefsUtil
import com.mitanix.jjxq.utils.ext.observer
import com.mitanix.jjxq.view.dialog.GoodsQuantityAffirmDialog
import com.mitanix.jjxq.view.personalcenter.AddressManageActivity
import com.google.gson.Gson
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.entity.LocalMedia
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.io.File
import java.text.DecimalFormat
import me.goldze.mvvmhabit.base.AppManager
import me.goldze.mvvmhabit.bus.RxBus
import top.zibin.luban.OnCompressListener
import com.blankj.utilcode.util.LogUtils

/**
 * 退货申请
 */
class OrderApplyServiceSubmitActivity : MyBaseActivity<ActivityOrderApplyServiceSubmitBinding, OrderApplyServiceSubmitVM>(), View.OnClickListener {
    /**
     * Backing list handed to the adapter at construction; setDetail clears and refills it with the
     * server's images.
     */
    private val mediaList: ArrayList<LocalMedia> = ArrayList()
    /**
     * Server-side image paths sent on submit, comma-joined; kept index-aligned with the adapter so
     * a delete at position n removes the same entry here.
     */
    private val picPathList: ArrayList<String> = ArrayList()
    /**
     * Lazy so it is first built in initRecycler, after mediaList exists.
     */
    private val mAdapter: PictureSelectorItemAdapter by lazy {
        PictureSelectorItemAdapter(this, mediaList)
    }

    /**
     * Only chooses the title and submit label; whether the request is an edit is decided elsewhere
     * by goodsData.after_sale_id being non-empty.
     */
    private var isRevise = false//是否修改申请详情

    /**
     * Stays 1 until setDetail runs; it bounds the plus button and the quantity dialog.
     */
    private var maxRefundNums = 1//申请退货最大数量
    /**
     * Upper limit enforced by the amount TextWatcher added in setDetail.
     */
    private var totalCapturedPrice = 0.0//商品全部实收款金额
    /**
     * Unit amount used to refill the refund field whenever the quantity changes, e.g. 12.5 × 3
     * gives "¥37.5".
     */
    private var productPrice = 0.0//一个商品的实际支付款
    /**
     * Empty blocks submission; filled from the reason dialog, or in edit mode from the saved
     * reason in setDetail.
     */
    private var reasonId = ""//退款原因id
    /**
     * Server's address, sent only when the user has not picked another one.
     */
    private var addressId = ""//地址id
    private var reasonDialog: OrderRefundReasonDialog? = null
    /**
     * Always two decimals and at least one integer digit, e.g. 5.0 becomes "5.00" and 0.5 becomes
     * "0.50".
     */
    private var df = DecimalFormat("#####0.00")
    /**
     * Also picks which reason group in refundData is used, by matching its code.
     */
    private var mType: Int = 3//申请类型  2 退货退款   3仅退款
    private var reasonType: Int? = null//已选的退款原因类型

    private var orderNumber: String? = null//订单唯一编号
    private var reasonData = ArrayList<RefundReasonBean>()//退款原因数据
    private var goodsData: GoodsRefundItemBean? = null//商品数据
    /**
     * Set from the address-selection event; at submit its addressID takes precedence over
     * addressId.
     */
    private var mAddressBean: AddressDetailResponse? = null
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_order_apply_service_submit
    }

    override fun initVariableId(): Int {
        return 33
    }

    /**
     * Must run before initData, which reads goodsData, orderNumber, isRevise and mType.
     */
    override fun initParam() {
        super.initParam()
        if (intent == null) {
            return
        }
        // The non-null cast throws if the extra is missing or of another type.
        goodsData = intent.getSerializableExtra("order_product_bean_key") as GoodsRefundItemBean
        orderNumber = intent.getStringExtra("order_number_key")//订单唯一编号
        isRevise = intent.getBooleanExtra("after_sale_revise_key", false)//true 是修改申请详情
        // Defaults to 2 when the extra is absent, unlike the field's initial value of 3.
        mType = intent.getIntExtra("open_type_key", 2)//申请类型  2 退货退款    3仅退款

    }

    override fun initData() {
        super.initData()

        // Both branches use the same layout: type 2 shows llContent and hides rlTuikuan, and any
        // other type does the opposite. Only the title and button text differ.
        when (isRevise) {
            true -> {
                if (mType == 2) {
                    binding.tvTitle.text = "修改退货退款"
                    binding.llContent.visibility = View.VISIBLE
                    binding.rlTuikuan.visibility = View.GONE
                } else {
                    binding.tvTitle.text = "修改仅退款"
                    binding.llContent.visibility = View.GONE
                    binding.rlTuikuan.visibility = View.VISIBLE
                }
                binding.tvSubmit.text = "修改"
            }
            false -> {
                if (mType == 2) {
                    binding.tvTitle.text = "退货退款"
                    binding.llContent.visibility = View.VISIBLE
                    binding.rlTuikuan.visibility = View.GONE
                } else {
                    binding.tvTitle.text = "仅退款"
                    binding.llContent.visibility = View.GONE
                    binding.rlTuikuan.visibility = View.VISIBLE
                }
                binding.tvSubmit.text = "提交"
            }
        }
        initRecycler()
        binding.etMoney.filters = arrayOf<InputFilter>(MoneyValueFilter())
        // The detail request is made only when goodsData exists; each of the five ids is
        // force-unwrapped, so a null one throws.
        goodsData?.let {
            viewModel.getOrderAfterSaleApplyData(it.order_id!!, orderNumber!!, it.product_id!!, it.sku_id!!, it.after_sale_id!!)
        }
        initEvent()
        binding.ivBack.setOnClickListener {
            finish()
        }
        // These views route through onClick, which filters fast double clicks; the back button
        // does not.
        binding.rlRefundReason.setOnClickListener(this)
        binding.btnQuantityMinus.setOnClickListener(this)
        binding.btnQuantityPlus.setOnClickListener(this)
        binding.clAddress.setOnClickListener(this)
        binding.tvSubmit.setOnClickListener(this)
        binding.tvGoodsQuantity.setOnClickListener(this)

    }

    /**
     * Refund quantity kept within 1..maxRefundNums by the plus and minus handlers.
     */
    private var goodsCount = 1//退货商品数量
    private var addressDisposable: Disposable? = null

    /**
     * 事件监听
     */
    private fun initEvent() {

        // The event carries no data. The chosen address is read back as JSON from shared
        // preferences, and an empty value clears mAddressBean so submit falls back to addressId.
        // The subscription is disposed in onDestroy.
        addressDisposable = RxBus.getDefault().toObservable(AddressSelectEvent::class.java).observeOn(AndroidSchedulers.mainThread()).subscribe {
            val addressBeanJson = SharedPrefsUtil.getValue(this, "address_data_key", "")
            if (addressBeanJson.isNotEmpty()) {
                binding.clAddress.visibility = View.VISIBLE
                val addressBean = Gson().fromJson(addressBeanJson, AddressDetailResponse::class.java)
                setAddressData(addressBean)
            } else {
                mAddressBean = null
                binding.clAddress.visibility = View.GONE
            }
        }

    }


    override fun onDestroy() {
        // Disposed before super so no address callback touches the binding after the screen is
        // gone.
        addressDisposable?.dispose()
        super.onDestroy()
    }

    override fun initViewObservable() {

        super.initViewObservable()
        //获取退款原因集合
        observer(viewModel.refundData) {
            // refundData holds reason groups. Only the group whose code equals mType is copied
            // into reasonData, which is cleared first so a repeat emission does not duplicate
            // entries.
            for (i in 0 until viewModel.refundData.value!!.size) {
                if (mType == viewModel.refundData.value!![i].code) {
                    reasonData.clear()
                    val refundReasonList = viewModel.refundData.value!![i].reason
                    val refundId = goodsData!!.after_sale_id
                    // In edit mode the reason whose code equals reasonId is flagged and shown.
                    // This works because setDetail sets reasonId before it calls getCancelReason.
                    if (refundId != null && refundId.isNotEmpty()) {//修改申请时，选中已选的原因
                        for (j in 0 until refundReasonList.size) {
                            val refundReasonBean = refundReasonList[j]
                            if (reasonId == refundReasonBean.code) {
                                binding.tvReason.text = refundReasonBean.name
                                refundReasonBean.select = true
                            } else {
                                refundReasonBean.select = false
                            }
                        }
                    }
                    reasonData.addAll(refundReasonList)
                }
            }
        }
        observer(viewModel.applyData) {//填充页面数据
            setDetail(it)
        }
        // Each upload result adds a one-item preview with the local path and appends the returned
        // image_url entries to picPathList, so both grow together.
        observer(viewModel.localUploadBean) {//图片上传
            val list: ArrayList<LocalMedia> = ArrayList()
            val media = LocalMedia()
            media.path = it.local_url
            list.add(media)
            mAdapter.setPicData(list)
            picPathList.addAll(it.image_url)
        }
        // Navigates only when a non-empty after_sale_id comes back; otherwise the form stays open.
        observer(viewModel.applySuccess) {//申请退货或修改申请结果
            if (it.after_sale_id.isNotEmpty()) {
                val bundle = Bundle()
                bundle.putString("after_sale_id_key", it.after_sale_id)
                startActivity(OrderRefundDetailActivity::class.java, bundle)
                // Also closes the previous step of the flow, so going back does not return to it.
                AppManager.getAppManager().finishActivity(OrderApplyServiceOneActivity::class.java)
                finish()
            }
        }


    }

    /**
     * 填充页面数据
     */
    @SuppressLint("SetTextI18n")
    private fun setDetail(applyServiceResponse: SaleApplyServiceResponse) {

        // These fields feed the quantity handlers, the amount cap and the submit fallback address.
        maxRefundNums = applyServiceResponse.max_refund_nums//申请退货最大数量
        totalCapturedPrice = applyServiceResponse.total_captured_price//全部商品实收款金额
        productPrice = applyServiceResponse.captured_price//一个商品的实际支付款
        addressId = applyServiceResponse.address_id//地址id

        binding.tvGoodsName.text = applyServiceResponse.product_name//商品名称
        binding.tvGoodsCount.text = "数量：${applyServiceResponse.product_nums}"//购买商品数量
        Glide.with(this).load(applyServiceResponse.product_img).into(binding.ivGoodsPic)//商品主图
        binding.tvConsigneeName.text = applyServiceResponse.contact_name//收货人名称
        // The phone number is shown masked through RegexUtils.
        binding.tvConsigneePhone.text = RegexUtils.phoneEncrypt(applyServiceResponse.mobile)//收货人联系电话
        // Address parts are concatenated with no separators.
        binding.tvDetailAddress.text = "${applyServiceResponse.province}${applyServiceResponse.city}${applyServiceResponse.area}${applyServiceResponse.township}${applyServiceResponse.street1}"//地址详情
        binding.tvRealityRefundPrice.text = "¥${df.format(applyServiceResponse.total_captured_price)}"//实际实收款金额
        binding.tvOnlinePayMoney.text = "¥${df.format(applyServiceResponse.captured_price)}"//单个商品实际支付金额
        binding.tvPayTotalMoney.text = "¥${df.format(applyServiceResponse.grand_total)}"//单个商品总金额
        binding.tvImportPrice.text = "最多可输入¥${df.format(applyServiceResponse.total_captured_price)}"//最多可输入
        if (applyServiceResponse.remarks != null && applyServiceResponse.remarks.isNotEmpty()) {
            binding.etRemark.setText(applyServiceResponse.remarks)//备注信息
        }
        // Editing shows the saved quantity and refunded fee and records the saved reason. A new
        // request starts at the full purchased quantity and the full captured total.
        if (goodsData!!.after_sale_id != null && goodsData!!.after_sale_id!!.isNotEmpty()) {
            reasonType=applyServiceResponse.type
            reasonId = applyServiceResponse.after_sale_reason.toString()
            binding.tvGoodsQuantity.text = "${applyServiceResponse.refund_nums}"//退货商品数量
            binding.etMoney.setText("¥${applyServiceResponse.refunded_fee}")//退款金额
        } else {
            binding.tvGoodsQuantity.text = "${applyServiceResponse.product_nums}"//退货商品数量
            binding.etMoney.setText("¥${applyServiceResponse.total_captured_price}")//退款金额
        }
        // Server images replace both lists in the same order, so adapter position i matches
        // picPathList[i].
        if (applyServiceResponse.imgs != null && applyServiceResponse.imgs.size > 0) {
            mediaList.clear()
            picPathList.clear()
            for (k in 0 until applyServiceResponse.imgs.size) {
                val media = LocalMedia()
                media.path = applyServiceResponse.imgs[k]
                mediaList.add(media)
                picPathList.add(applyServiceResponse.imgs[k])
            }
            mAdapter.setPicData(mediaList)//图片请求成功后设置图片展示
        }
        // The counter starts at the quantity shown above, capped at the maximum refundable
        // quantity. Minus is enabled above one and plus below the maximum.
        goodsCount = minOf(binding.tvGoodsQuantity.text.toString().trim().toIntOrNull() ?: maxRefundNums, maxRefundNums)
        // Written back so the label shows the clamped value, e.g. 4 shown with max 2 becomes "2".
        binding.tvGoodsQuantity.text = "$goodsCount"//退货商品数量
        binding.btnQuantityMinus.isEnabled = goodsCount > 1//退货商品数量减
        binding.btnQuantityPlus.isEnabled = goodsCount < maxRefundNums//退货商品数量加
        binding.tvPayCommission.text = "¥${df.format(applyServiceResponse.pay_fee)}"//支付手续费
        //红包
        if (applyServiceResponse.red_packet_price > 0) {
            binding.rlRedPacket.visibility = View.VISIBLE
            binding.tvRedPacketMoney.text = "¥${df.format(applyServiceResponse.red_packet_price)}"
        } else {
            binding.rlRedPacket.visibility = View.GONE
        }
        //积分
        if (applyServiceResponse.points_price > 0) {
            binding.rlIntegral.visibility = View.VISIBLE
            binding.tvIntegralMoney.text = "¥${df.format(applyServiceResponse.points_price)}"
        } else {
            binding.rlIntegral.visibility = View.GONE
        }
        //优惠券
        if (applyServiceResponse.coupon_price > 0) {
            binding.rlCoupon.visibility = View.VISIBLE
            binding.tvCouponMoney.text = "¥${df.format(applyServiceResponse.coupon_price)}"
        } else {
            binding.rlCoupon.visibility = View.GONE
        }

        //退款金额最大值，不能大于实收款金额
        binding.etMoney.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    val toString = it.toString().trim()

                    if (toString.isNotEmpty()) {
                        if (toString.toDouble() > totalCapturedPrice) {
                            binding.etMoney.setText("¥$totalCapturedPrice")
                            binding.etMoney.setSelection(binding.etMoney.text.toString().length)
                        }
                    }
                }

            }

        })

        // The reason list is requested only after the detail arrives, so reasonId is already set
        // for preselection.
        viewModel.getCancelReason()//退款原因数据申请

    }

    /**
     * Five-column grid with 8dp spacing. Change animations are turned off so updated items are
     * redrawn without the cross-fade. The cast assumes the default item animator.
     */
    private fun initRecycler() {
        binding.recyclerViewImg.layoutManager = LinearLayoutManager(mContext)
        binding.recyclerViewImg.adapter = mAdapter
        val gridLayoutManager = FullyGridLayoutManager(this, 5, GridLayoutManager.VERTICAL, false)
        binding.recyclerViewImg.layoutManager = gridLayoutManager
        binding.recyclerViewImg.itemAnimator?.let {
            (it as SimpleItemAnimator).supportsChangeAnimations = false
        }
        binding.recyclerViewImg.addItemDecoration(GridSpacingItemDecoration(5, CommonUtil.dp2px(this, 8f), false))
        binding.recyclerViewImg.adapter = mAdapter
        mAdapter.setOpenPictureListener(object : PictureSelectorItemAdapter.OnOpenPictureClickListener {
            override fun openPicture() {
                // The picker's result comes back through onActivityResult with
                // PictureConfig.CHOOSE_REQUEST.
                PictureSelectorUtils.createSelector(this@OrderApplyServiceSubmitActivity, PictureMimeType.ofImage())
            }

            override fun onItemClick(v: View, position: Int) {
                // 预览图片
                PictureSelector.create(this@OrderApplyServiceSubmitActivity)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .openExternalPreview(position, mAdapter.getPicData())
            }

            override fun onItemDeleteClick(position: Int) {
                // The same position is removed from both lists to keep them aligned.
                mAdapter.delete(position)
                picPathList.removeAt(position)
            }

        })
    }

    /**
     * 设置收货地址
     */
    @SuppressLint("SetTextI18n")
    private fun setAddressData(addressBean: AddressDetailResponse?) {
        // A null bean is ignored, leaving the previous address and mAddressBean unchanged.
        addressBean?.let {
            mAddressBean = it
            binding.tvConsigneeName.text = it.contactName//收货人名称
            binding.tvConsigneePhone.text = RegexUtils.phoneEncrypt(it.mobile)//收货人联系电话
            binding.tvDetailAddress.text = "${it.province}${it.city}${it.area}${it.township}${it.street1}"//收货详细地址
        }
    }

    //退货原因选择弹窗
    private fun setCancelReasonDialog(refundReasonList: List<RefundReasonBean>) {
        // One dialog is created and reused; its data and listener are reset on every open. A
        // selection updates both the shown name and reasonId, which submit checks.
        if (reasonDialog == null) {
            reasonDialog = OrderRefundReasonDialog(this)
        }
        reasonDialog!!.show(supportFragmentManager, "OrderRefundReasonDialog")
        reasonDialog!!.setReasonData(refundReasonList.toMutableList())
        reasonDialog!!.setOnSelectReasonListener(object : OrderRefundReasonDialog.SelectReasonListener {
            override fun onReasonSelect(refundReasonBean: RefundReasonBean?) {
                refundReasonBean?.let {
                    binding.tvReason.text = it.name //退款原因
                    reasonId = it.code //退款原因id
                }
            }
        })

    }

    override fun onClick(v: View?) {

        // Applies to every button handled here, so rapid repeat taps are dropped.
        if (CheckDoubleClick.isFastDoubleClick()) return
        when (v!!.id) {
            R.id.rl_refund_reason -> setCancelReasonDialog(reasonData) //退货原因选择
            R.id.cl_address -> {//退货地址
                val bundle = Bundle()
                bundle.putInt("address_selete_type_key", 2)
                startActivity(AddressManageActivity::class.java, bundle)
            }
            R.id.btn_quantity_minus -> {//退货数量减
                // With at most one refundable item the quantity cannot go lower, so minus is
                // disabled and nothing changes. Example: count 2, max 5 gives count 1, minus
                // disabled, amount productPrice × 1.
                if (maxRefundNums <= 1) {
                    binding.btnQuantityMinus.isEnabled = false
                    return
                }
                goodsCount--
                //当点击后数量至少为1
                binding.btnQuantityPlus.isEnabled = true
                if (goodsCount < 1) {
                    goodsCount = 1
                    binding.btnQuantityMinus.isEnabled = false
                    binding.tvGoodsQuantity.text = "1"//退货商品数量
                } else {
                    binding.btnQuantityMinus.isEnabled = true
                    binding.tvGoodsQuantity.text = "${goodsCount}"//退货商品数量
                }
                // The amount is recomputed from the unit price, overwriting any manual entry.
                binding.etMoney.setText("¥${productPrice * goodsCount}")//退款金额
            }
            R.id.btn_quantity_plus -> {//退货数量加,不能大于可退数量
                // Increments first, then clamps. Example: max 3 at count 3 goes to 4, is set back
                // to 3, and plus is disabled.
                goodsCount++
                binding.btnQuantityMinus.isEnabled = maxRefundNums > 1
                if (goodsCount >= maxRefundNums) {
                    binding.btnQuantityPlus.isEnabled = false
                    goodsCount = maxRefundNums
                    binding.tvGoodsQuantity.text = "$maxRefundNums"//退货商品数量
                } else {
                    binding.btnQuantityPlus.isEnabled = true
                    binding.tvGoodsQuantity.text = "${goodsCount}"//退货商品数量
                }
                binding.etMoney.setText("¥${productPrice * goodsCount}")//退款金额
            }
            R.id.tv_goods_quantity -> {//退货数量弹窗选择

                // The dialog opens with the current count. Counts above maxRefundNums are ignored
                // without a message, and the plus and minus states are left as they were.
                val goodsQuantityAffirmDialog = GoodsQuantityAffirmDialog(goodsCount)
                goodsQuantityAffirmDialog.show(supportFragmentManager, "GoodsQuantityAffirmDialog")
                goodsQuantityAffirmDialog.setOnGoodsCountListener(object : GoodsQuantityAffirmDialog.OnGoodsCountListener {
                    override fun onGoodsCount(count: Int) {
                        if (count > maxRefundNums) {
                            return
                        }
                        goodsCount = count
                        binding.tvGoodsQuantity.text = "${goodsCount}"//退货商品数量
                        binding.etMoney.setText("¥${productPrice * goodsCount}")//退款金额
                    }
                })

            }
            R.id.tv_submit -> {//提交
                submitApply()
            }
        }

    }

    //提交申请
    private fun submitApply() {
        // Checks run in order: a reason first, then at least one uploaded image path. The message
        // wording follows the request type.
        if (reasonId == "" || reasonId.isEmpty()) {
            if (mType == 3) {
                showToast("请先选择退款原因")
            } else {
                showToast("请先选择退货原因")
            }
            return
        }
        if (picPathList.size == 0) {
            showToast("至少上传一张图片")
            return
        }
        val submitParams = BaseRequestBody().anyMap
        submitParams["order_id"] = goodsData!!.order_id!!//订单编号
        // after_sale_id is sent only when editing; it is what marks the request as a change.
        if (goodsData!!.after_sale_id!!.isNotEmpty()) {
            submitParams["after_sale_id"] = goodsData!!.after_sale_id!!//售后编号，修改时传递
        }
        submitParams["order_number"] = orderNumber!!//订单唯一编号
        submitParams["sku_id"] = goodsData!!.sku_id!!//规格id
        submitParams["product_id"] = goodsData!!.product_id!!//商品id
        submitParams["type"] = mType//类型
        // Quantity and amount are sent as the text currently shown in the fields, not from
        // goodsCount or productPrice.
        submitParams["product_nums"] = binding.tvGoodsQuantity.text.toString().trim()//数量
        submitParams["refunded_fee"] = binding.etMoney.text.toString().trim()//退款金额
        submitParams["refunded_fee"] = binding.etMoney.text.toString().trim()//退货金额
        submitParams["remarks"] = binding.etRemark.text.toString().trim()//备注
        submitParams["after_sale_reason"] = reasonId//退货原因id
        // A user-picked address wins; otherwise the address from the loaded detail is used.
        submitParams["address_id"] = mAddressBean?.addressID ?: addressId//地址id：选了退货地址就用所选的
        submitParams["imgs"] = picPathList.joinToString(",")//图片上传
        viewModel.submitOrderAfterSaleApply(submitParams)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful results from the picture picker are handled.
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == RESULT_OK) {
            // 图片选择结果回调
            val selectList = PictureSelector.obtainMultipleResult(data!!)
            for (i in selectList.indices) {
                // On Android 10 and later the picker's androidQToPath is used, otherwise path; the
                // loop index is passed as the position.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    startCompressImg(i, selectList[i].androidQToPath)
                } else {
                    startCompressImg(i, selectList[i].path)
                }
            }
        }
    }


    /**
     * 通过index调用 压缩图片
     */
    private fun startCompressImg(position: Int, path: String) {

        // The target folder is created on demand so the compressor has somewhere to write.
        val dirFile = File(Constants.AllKeyString.USER_LOGO_CROP_FOLDER)
        if (!dirFile.exists()) {
            dirFile.mkdirs()
        }
        // Images are compressed into the same folder, with a size threshold of 600 passed to
        // ignoreBy.
        LubanUtils.with(this)
                .ignoreBy(600)
                .setTargetDir(Constants.AllKeyString.USER_LOGO_CROP_FOLDER)
                .load(path)
                .setCompressListener(object : OnCompressListener {
                    override fun onStart() {
                        LogUtils.v("图片压缩", "开始压缩 文件大小：" + File(path).length() + "   文件地址：" + path)
                    }

                    override fun onSuccess(file: File) {
                        LogUtils.v("图片压缩", "压缩成功 已压缩到指定目录===文件大小：" + file.length())
                        // The compressed file's path is uploaded, tagged with the original
                        // selection index.
                        viewModel.localUpload(position, file.absolutePath)
                    }

                    // When compression fails, the original file is uploaded instead.
                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                        LogUtils.eTag("图片压缩", "压缩失败：" + e.message)
                        viewModel.localUpload(position, path)
                    }
                }).launch()


    }
}
