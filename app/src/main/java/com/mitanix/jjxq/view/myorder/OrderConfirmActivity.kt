/*
 * Runs the order confirmation screen: it reads the SKU, leader and buy-type extras, fires
 * independent view-model requests for settlement, coupons, default address, points and red
 * packets, and renders each LiveData result as it arrives into the goods list, address card,
 * discount rows and price lines. Red-packet picks and the points switch both go through
 * viewModel.useCancelCash, and its isUseSuccess result is interpreted through isIntegralClick.
 * That result settles the selected packet and restyles the rows, and setUseIntegralStyle then
 * re-renders the amounts from useCancelCashData. Submitting needs an address and a positive
 * payable flag. A PaySelectDialog choice then calls placeOrder, whose payOrderData result starts
 * payment through PayUtils. A later RxBus OrderPayEvent opens the order detail and closes this
 * screen, and address changes arrive as an RxBus AddressSelectEvent backed by cached JSON.
 */
package com.mitanix.jjxq.view.myorder

import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.mitanix.jjxq.R
import com.mitanix.jjxq.adapter.OrderConfirmGoodsAdapter
import com.mitanix.jjxq.base.MyBaseActivity
import com.mitanix.jjxq.custormview.CouponListDialog
import com.mitanix.jjxq.custormview.PaySelectDialog
import com.mitanix.jjxq.custormview.RedPacketDialog
import com.mitanix.jjxq.data.event.AddressSelectEvent
import com.mitanix.jjxq.data.event.OrderPayEvent
import com.mitanix.jjxq.databinding.ActivityOrderConfirmBinding
import com.mitanix.jjxq.network.response.AddressDetailResponse
import com.mitanix.jjxq.network.response.OrderAmount
import com.mitanix.jjxq.network.response.OrderCouponResponse
import com.mitanix.jjxq.network.response.RedPacketResponse
import com.mitanix.jjxq.utils.PayUtils
import com.mitanix.jjxq.utils.RegexUtils
import com.mitanix.jjxq.utils.SharedPrefsUtil
import com.mitanix.jjxq.utils.SpannableHelper
import com.mitanix.jjxq.utils.ext.observer
import com.mitanix.jjxq.view.personalcenter.AddressManageActivity
import com.google.gson.Gson
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import me.goldze.mvvmhabit.bus.RxBus
import java.text.DecimalFormat

class OrderConfirmActivity : MyBaseActivity<ActivityOrderConfirmBinding, OrderConfirmViewModel>(),
    View.OnClickListener {

    /**
     * skuId, leaderId and buyOperateType are filled from intent extras in initParam; each of those
     * three extras must be present, since the `as String` cast on a missing extra throws.
     */
    private var skuId: String = ""//商品的id
    private var leaderId: String = ""//团长ID
    /**
     * Set only through setAddressData and cleared when the cached address is emptied; while null,
     * submission stops with a toast, and at submit its addressID is passed to placeOrder.
     */
    private var mAddressBean: AddressDetailResponse? = null
    private var couponDialog: CouponListDialog? = null
    private var redPacketDialog: RedPacketDialog? = null
    /**
     * When true, the points switch is forced on when settlement data arrives, and the click
     * handler will not let it be turned off.
     */
    private var isPageUseIntegral: Boolean = false//页面是否只支持积分
    private var buyOperateType: String = "1"//购买操作类型
    /**
     * Holds the packet actually applied: its ID goes to placeOrder and its amount is printed by
     * setOrderData; it is cleared whenever a points toggle result arrives.
     */
    private var selectRedPacket: RedPacketResponse? = null//选中的红包 抵扣金额
    /**
     * Holds the packet picked in the dialog until the server answers; it is copied into
     * selectRedPacket only when that useCancelCash call succeeds.
     */
    private var tempRedPacket: RedPacketResponse? = null//选中的红包 抵扣金额
    /**
     * Latest non-null coupon response; couponDialog dereferences it with !!, and
     * setUseIntegralStyle uses its couponUseList to decide whether the coupon row is shown.
     */
    private var couponData: OrderCouponResponse? = null//优惠券信息
    /**
     * Last amount bean passed to setOrderData; its point value is sent with the order, or an empty
     * string when it is null.
     */
    private var mAmountBean: OrderAmount? = null
    private val mDisposables = CompositeDisposable()

    /**
     * Only ever set to true; every place that re-enables the coupon row checks it, so a group-buy
     * order keeps coupons disabled.
     */
    private var isGroupBuyGoods: Boolean = false//是否为拼团商品
    /**
     * Tells the isUseSuccess handler which action the latest useCancelCash came from: true for the
     * points switch or the submit guard, false for a red-packet pick.
     */
    private var isIntegralClick: Boolean = false//是否点击了积分开关

    private val mAdapter: OrderConfirmGoodsAdapter by lazy { OrderConfirmGoodsAdapter(this) }

    //红包数据
    private var redData: MutableList<RedPacketResponse> = ArrayList()

    //整单备注数据
    private var remarkData: MutableMap<String, String> = LinkedHashMap()

    /**
     * Stored in sumbitOrder before placeOrder so the payOrderData callback knows the channel: 1
     * goes to PayUtils.payWX, any other value to payZFB.
     */
    private var payType: Int = 1 //支付方式
    /**
     * 0 only when pay_price is exactly the string "0.00", otherwise 1; for example "0.00" gives 0
     * but "0" gives 1. The submit handler refuses to continue while it is 0.
     */
    private var tempPayableMoney: Int = 0//实付金额是否大于0

    /**
     * Empty until payOrderData arrives, so OrderPayEvent is ignored before an order exists; it is
     * set to null once handled, so a repeated event does nothing.
     */
    private var orderNumber: String? = ""//订单编号

    /**
     * Always prints two decimals and at least one integer digit, e.g. 90.0 + 10.5 formats as
     * "100.50"; the decimal separator follows the default locale.
     */
    private var df: DecimalFormat = DecimalFormat("#####0.00")

    override fun initVariableId(): Int = 34

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.activity_order_confirm

    /**
     * Event subscriptions and click listeners are set up before the five requests go out. The
     * requests do not wait for each other, so their callbacks can land in any order.
     */
    override fun initData() {
        super.initData()
        setEventData()
        initRecycler()
        binding.ivBack.setOnClickListener(this)
        binding.clAddress.setOnClickListener(this)
        binding.clNoAddress.setOnClickListener(this)
        binding.llRedPacketAmount.setOnClickListener(this)
        binding.llCouponAmount.setOnClickListener(this)
        binding.switchIntegral.setOnClickListener(this)//积分
        binding.tvSubmitOrder.setOnClickListener(this)//提交订单
        //请求网络
        viewModel.goToSettleAccounts(skuId)//请求信息与优惠券
        viewModel.getCustomerOrderSettleCouponList(skuId, buyOperateType)
        viewModel.getDefaultAddress()
        viewModel.getPayPoints()//请求积分
        viewModel.getPayRedPacket(skuId, buyOperateType)//请求红包

    }

    private fun setEventData() {
        // The event payload is not read; the address is taken from the JSON cached under
        // "address_data_key", and an empty cache hides the card and nulls mAddressBean so an order
        // cannot be submitted.
        mDisposables.add(RxBus.getDefault().toObservable(AddressSelectEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                val addressJson: String =
                    SharedPrefsUtil.getValue(this, "address_data_key", "")
                if (addressJson.isNotEmpty()) {
                    binding.clAddress.visibility = View.VISIBLE
                    binding.clNoAddress.visibility = View.GONE
                    val editAddressBean: AddressDetailResponse =
                        Gson().fromJson(addressJson, AddressDetailResponse::class.java)
                    setAddressData(editAddressBean)
                } else {
                    mAddressBean = null
                    binding.clAddress.visibility = View.GONE
                    binding.clNoAddress.visibility = View.VISIBLE
                }
            })
        // Acts only after an order number exists. Success (0), failure (-1) and any other code all
        // show a toast, then open OrderDetailActivity with the number and finish this screen.
        mDisposables.add(RxBus.getDefault().toObservable(OrderPayEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (!orderNumber.isNullOrEmpty()) {
                    when (it.code) {
                        0 -> {
                            // 成功
                            showToast("支付成功")
                        }
                        -1 -> {
                            // 失败
                            showToast("支付失败")
                        }
                        else -> {
                            // 取消
                            showToast("取消支付")
                        }
                    }
                    val bundle = Bundle()
                    bundle.putString("order_number_key", orderNumber)
                    startActivity(OrderDetailActivity::class.java, bundle)
                    orderNumber = null
                    finish()
                }

            })
    }

    override fun onDestroy() {
        super.onDestroy()
        mDisposables.clear()
        // Clears any sticky OrderPayEvent when this screen goes away.
        RxBus.getDefault().removeStickyEvent(OrderPayEvent::class.java);
    }

    //应付金额的样式设置
    private fun setPayableStyle(price: String, point: String?) {
        // Splits the price into an integer part plus dot at size 15 and a fraction at size 10. For
        // example, "12.50" becomes "¥", "12." and "50"; a price with no dot such as "12" gets
        // "12." and a fixed "00".
        if (price.contains(".")) {
            val arr = price.split(".")
            val spannableString =
                SpannableHelper(this).start("应付金额 ", Color.parseColor("#333333"), 13)
                    .next("¥", Color.parseColor("#FF0000"), 10)
                    .next("${arr[0]}.", Color.parseColor("#FF0000"), 15)
                    .next("${arr[1]}", Color.parseColor("#FF0000"), 10).build()
            binding.tvPayable.text = spannableString
        } else {
            val spannableString =
                SpannableHelper(this).start("应付金额 ", Color.parseColor("#333333"), 13)
                    .next("¥", Color.parseColor("#FF0000"), 10)
                    .next("${price}.", Color.parseColor("#FF0000"), 15)
                    .next("00", Color.parseColor("#FF0000"), 10).build()
            binding.tvPayable.text = spannableString
        }
        // The points-deducted line is only rewritten when point is non-null; otherwise it keeps
        // its previous text.
        point?.let {
            val spannableString =
                SpannableHelper(this).start("已减积分", Color.parseColor("#333333"), 13)
                    .next("${point}", Color.parseColor("#FF0000"), 10).build()
            binding.tvReduceIntegral.text = spannableString
        }
        //应付金额为0.00时为0，否则为1
        tempPayableMoney = if ("0.00" == price) 0 else 1
    }

    private fun initRecycler() {
        binding.recyclerViewGoods.layoutManager = LinearLayoutManager(mContext)
        binding.recyclerViewGoods.adapter = mAdapter
    }

    override fun initParam() {
        super.initParam()
        if (intent != null) {
            skuId = intent.getStringExtra("order_sku_id_key") as String
            leaderId = intent.getStringExtra("leader_id_key") as String
            isPageUseIntegral = intent.getBooleanExtra("use_integral_key", false)
            buyOperateType = intent.getStringExtra("buy_operate_type_key") as String
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Settlement result. Unless the page is points-only, amounts are shown right away; on a
        // points-only page they wait for the useCancelCash result started below.
        observer(viewModel.orderData) {
            //商品数据
            mAdapter.setNewInstance(it.cart)//数据
            // Throws if the settlement has no extra. Group buys disable the coupon row here, and
            // later coupon or restyle callbacks keep it disabled.
            if ("1" == it.extra!!.is_group_buy) {
                //拼团商品，优惠券不参与结算
                isGroupBuyGoods = true
                binding.llCouponAmount.isEnabled = false
            }
            if (isPageUseIntegral) {//积分专属商品是否使用了积分
                binding.switchIntegral.isChecked = true
                // Lets submission pass the payable guard until setOrderData recomputes the flag
                // from the server's amounts.
                tempPayableMoney = 1//非真正的实付款金额，无意义
                isIntegralClick = true
                // Because isIntegralClick is set just above, the isUseSuccess result clears any
                // packet and restyles the rows for points use.
                viewModel.useCancelCash(skuId, "2", "", "1")
            } else {
                setOrderData(it.amount)//金额信息
            }
            // amount, total_price and reduce_price must all be present, or the !! throws; for
            // example, total "90.00" plus reduce "10.5" shows "¥100.50" as the original price.
            binding.tvIntegralAmount.text = "-¥" + it.amount!!.point_amount
            //原价=商品总价+减免金额
            binding.tvOriginalPrice.text =
                "¥" + df.format(it.amount!!.total_price!!.toDouble() + it.amount!!.reduce_price!!.toDouble())
        }
        //地址数据回调
        observer(viewModel.addressData) {
            //查看缓存是否有数据
            val addressJson: String =
                SharedPrefsUtil.getValue(this, "address_data_key", "")
            // A null addressID is treated as "no default address".
            if (it.addressID != null) {
                binding.clAddress.visibility = View.VISIBLE
                binding.clNoAddress.visibility = View.GONE
                if (addressJson.isNotEmpty()) {
                    val editAddressBean: AddressDetailResponse =
                        Gson().fromJson(addressJson, AddressDetailResponse::class.java)
                    setAddressData(editAddressBean)
                } else {
                    setAddressData(it)
                }

            } else {
                // With no default address, a cached pick is shown and used for submission.
                if (addressJson.isNotEmpty()) {
                    binding.clAddress.visibility = View.VISIBLE
                    binding.clNoAddress.visibility = View.GONE
                    setAddressData(Gson().fromJson(addressJson, AddressDetailResponse::class.java))
                } else {
                    binding.clAddress.visibility = View.GONE
                    binding.clNoAddress.visibility = View.VISIBLE
                }
            }
        }
        //红包数据回调
        observer(viewModel.redPacketData) {
            if (it != null) {
                if (it.size == 0) {
                    binding.llRedPacketAmount.isEnabled = false
                    binding.llRedPacketAmount.visibility = View.GONE
                    binding.tvDisabledRedPacket.visibility = View.VISIBLE
                } else {
                    binding.llRedPacketAmount.isEnabled = true
                    binding.llRedPacketAmount.visibility = View.VISIBLE
                    binding.tvDisabledRedPacket.visibility = View.GONE
                    redData.clear()
                    redData.addAll(it)
                    binding.tvRedPacketAmount.text = "-¥0.00"
                }
            } else {
                binding.llRedPacketAmount.isEnabled = false
                binding.llRedPacketAmount.visibility = View.GONE
                binding.tvDisabledRedPacket.visibility = View.VISIBLE
            }
        }
        //优惠券信息
        observer(viewModel.couponData) {
            if (it != null) {
                couponData = it
                binding.tvCouponAmount.text = "-¥${it.coupon_selected_total_price}"
                if (it.couponUseList != null) {
                    if (it.couponUseList!!.size == 0) {
                        binding.llCouponAmount.isEnabled = false
                        binding.llCouponAmount.visibility = View.GONE
                        binding.tvDisabledCoupon.visibility = View.VISIBLE
                    } else {
                        binding.llCouponAmount.isEnabled = !isGroupBuyGoods
                        binding.llCouponAmount.visibility = View.VISIBLE
                        binding.tvDisabledCoupon.visibility = View.GONE
                    }
                } else {
                    binding.llCouponAmount.isEnabled = false
                    binding.llCouponAmount.visibility = View.GONE
                    binding.tvDisabledCoupon.visibility = View.VISIBLE
                }

            } else {
                //无优惠券
                binding.llCouponAmount.isEnabled = false
                binding.llCouponAmount.visibility = View.GONE
                binding.tvDisabledCoupon.visibility = View.VISIBLE
            }
        }
        //积分数据回调
        observer(viewModel.integralData) {
            if (it != null) {
                if (it.point == null) {
                    binding.tvIntegral.text = "(共0分)"
                    binding.switchIntegral.isEnabled = false
                    binding.switchIntegral.isChecked = false
                } else {
                    if (it.changeMoney!!.toDouble() < 0.01) {
                        binding.tvIntegral.text = "(共${it.point}分，不可用)"
                    } else {
                        binding.tvIntegral.text = "(共${it.point}分)"
                    }
                }
            }
        }

        //使用取消红包积分回调
        observer(viewModel.isUseSuccess) {

            if (!isIntegralClick) {
                if (it) {
                    selectRedPacket = tempRedPacket
                }
                if (redPacketDialog != null && selectRedPacket != null) {
                    redPacketDialog!!.notifyData(selectRedPacket!!)
                }
            } else {
                selectRedPacket = null
                if (redPacketDialog != null) {
                    redPacketDialog!!.notifyDataNoSelete()
                }
            }
            if (it) {//使用积分的回调，需要更改红包优惠券界面的状态
                setUseIntegralStyle(it)
            }

        }

        //支付订单
        observer(viewModel.payOrderData) {
            if (it != null) {
                orderNumber = it.order_number
                if (payType == 1) {
                    PayUtils.payWX(this, it)
                } else {
                    PayUtils.payZFB(this, it.pay_data.content)
                }
            }
        }
    }

    //整体设置使用积分后的界面状态
    private fun setUseIntegralStyle(useIntegral: Boolean) {
        if (useIntegral) {
            //改变积分开关的状态
            if (binding.switchIntegral.isChecked) {//true使用 false 取消
                if (isIntegralClick) {
                    binding.switchIntegral.isChecked = true
                }

                binding.tvRedPacketTips.visibility = View.VISIBLE
                binding.tvCouponTips.visibility = View.VISIBLE
                binding.tvReduceIntegral.visibility = View.VISIBLE

                binding.llRedPacketAmount.isEnabled = false
                binding.llCouponAmount.isEnabled = false
                //红包
                if (redData.size == 0) {
                    binding.llRedPacketAmount.visibility = View.GONE
                    binding.tvDisabledRedPacket.visibility = View.VISIBLE
                } else {
                    binding.tvRedPacketAmount.setTextColor(resources.getColor(R.color.color_999999))
                    binding.tvRedPacketAmount.paint.flags =
                        Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG //中划线
                    binding.llRedPacketAmount.visibility = View.VISIBLE
                    binding.tvDisabledRedPacket.visibility = View.GONE
                }
                //优惠券
                if (couponData != null) {
                    if (couponData!!.couponUseList != null && couponData!!.couponUseList!!.size > 0) {
                        binding.tvCouponAmount.setTextColor(resources.getColor(R.color.color_999999))
                        binding.tvCouponAmount.paint.flags =
                            Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG //中划线
                        binding.llCouponAmount.visibility = View.VISIBLE
                        binding.tvDisabledCoupon.visibility = View.GONE
                    } else {
                        binding.llCouponAmount.visibility = View.GONE
                        binding.tvDisabledCoupon.visibility = View.VISIBLE
                    }

                } else {
                    binding.llCouponAmount.visibility = View.GONE
                    binding.tvDisabledCoupon.visibility = View.VISIBLE
                }
            } else {
                if (isIntegralClick) {
                    binding.switchIntegral.isChecked = false
                }

                binding.tvRedPacketTips.visibility = View.GONE
                binding.tvCouponTips.visibility = View.GONE
                binding.tvReduceIntegral.visibility = View.GONE

                //红包
                if (redData.size == 0) {
                    binding.llRedPacketAmount.isEnabled = false
                    binding.llRedPacketAmount.visibility = View.GONE
                    binding.tvDisabledRedPacket.visibility = View.VISIBLE
                } else {
                    binding.tvRedPacketAmount.setTextColor(resources.getColor(R.color.universal_red))
                    binding.tvRedPacketAmount.paint.flags = Paint.ANTI_ALIAS_FLAG//去除中划线
                    binding.llRedPacketAmount.isEnabled = true
                    binding.llRedPacketAmount.visibility = View.VISIBLE
                    binding.tvDisabledRedPacket.visibility = View.GONE
                }
                //优惠券
                if (couponData != null) {
                    if (couponData!!.couponUseList != null && couponData!!.couponUseList!!.size > 0) {
                        binding.tvCouponAmount.setTextColor(resources.getColor(R.color.universal_red))
                        binding.tvCouponAmount.paint.flags =
                            Paint.ANTI_ALIAS_FLAG//去除中划线
                        binding.llCouponAmount.isEnabled = !isGroupBuyGoods
                        binding.llCouponAmount.visibility = View.VISIBLE
                        binding.tvDisabledCoupon.visibility = View.GONE
                    } else {
                        binding.llCouponAmount.isEnabled = false
                        binding.llCouponAmount.visibility = View.GONE
                        binding.tvDisabledCoupon.visibility = View.VISIBLE
                    }

                } else {
                    binding.llCouponAmount.isEnabled = false
                    binding.llCouponAmount.visibility = View.GONE
                    binding.tvDisabledCoupon.visibility = View.VISIBLE
                }
            }
            //金额相关数据
            setOrderData(viewModel.useCancelCashData.value)
        }

    }


    //金额相关数据
    private fun setOrderData(amountBean: OrderAmount?) {
        amountBean?.let {
            mAmountBean = amountBean
            binding.tvPromptlyReduceMoney.text = "-¥${amountBean.reduce_price}"
            binding.tvGoodsAmount.text = "¥${amountBean.total_price}"
            binding.tvFare.text = "¥${amountBean.ship_price}"
            binding.tvPreferential.text = "-¥${it.total_reduce_price}"

            val spannableString =
                SpannableHelper(this).start("合计：", Color.parseColor("#333333"), 13)
                    .next("¥", Color.parseColor("#FF0000"), 11)
                    .next("${amountBean.amount_price}", Color.parseColor("#FF0000"), 13)
                    .build()
            binding.tvOrderTotal.text = spannableString
            if (amountBean.point != null) {
                setPayableStyle(amountBean.pay_price!!, amountBean.point)
            } else {
                setPayableStyle(amountBean.pay_price!!, null)
            }
            // Shows the applied packet's amount, not the pending pick, so a failed pick keeps the
            // old figure.
            if (selectRedPacket != null) {
                binding.tvRedPacketAmount.text = "-¥${selectRedPacket!!.redPacketAmount}"
            } else {
                binding.tvRedPacketAmount.text = "-¥0.00"
            }

        }
    }


    //地址数据
    private fun setAddressData(address: AddressDetailResponse?) {
        address?.let {
            mAddressBean = address
            binding.tvConsigneeName.text = it.contactName
            binding.tvConsigneePhone.text = RegexUtils.phoneEncrypt(it.mobile)
            binding.tvAddress.text = "${it.province}${it.city}${it.area}${it.township}"
            binding.tvDetailAddress.text = it.street1
            if ("1" == address.isDefault) {
                binding.tvDefault.visibility = View.VISIBLE
            } else {
                binding.tvDefault.visibility = View.GONE
            }
        }
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.iv_back -> {
                finish()
            }
            // Both address rows open address management in selection mode; this screen picks up
            // the choice when an AddressSelectEvent arrives and it rereads the cached JSON.
            R.id.cl_address, R.id.cl_no_address -> {
                val bundle = Bundle()
                bundle.putInt("address_selete_type_key", 1)
                startActivity(AddressManageActivity::class.java, bundle)
            }
            R.id.ll_coupon_amount -> {
                couponDialog()//优惠券
            }
            R.id.ll_red_packet_amount -> {
                redPacketDialog()//红包
            }
            //积分
            R.id.switch_integral -> {
                //可抵扣金额小于0.01时不能使用积分
                if (viewModel.integralData.value != null) {
                    val integralBean = viewModel.integralData.value!!
                    if (integralBean.changeMoney!!.toDouble() < 0.01) {
                        binding.switchIntegral.isChecked = false
                        binding.switchIntegral.isEnabled = false
                        showToast("可抵扣的金额小于0.01元不能使用积分")
                        return
                    }
                }
                //积分专属商品必须使用积分
                if (isPageUseIntegral) {
                    binding.switchIntegral.isChecked = true
                    binding.switchIntegral.isEnabled = false
                    showToast("积分专属商品，一定要包含积分金额")
                    return
                } else if (binding.switchIntegral.isChecked) {
                    viewModel.useCancelCash(skuId, "2", "", "1")
                } else {
                    viewModel.useCancelCash(skuId, "2", "", "2")
                }
                // Marks the next isUseSuccess result as a points toggle, so it clears the packet
                // selection.
                isIntegralClick = true
            }
            R.id.tv_submit_order -> {
                // A zero payable flag cancels points use and unchecks the switch, so the
                // isUseSuccess result recomputes the amounts without points instead of placing the
                // order.
                if (mAddressBean == null) {
                    showToast("收货地址不能为空~")
                } else if (tempPayableMoney <= 0) {
                    viewModel.useCancelCash(skuId, "2", "", "2")
                    binding.switchIntegral.isChecked = false
                    isIntegralClick = true
                    showToast("抱歉，下单失败，实际付款金额不可小于0元")
                } else {
                    // The order is only placed once the dialog reports a pay type; closing it
                    // without a choice sends nothing.
                    val mDialog = PaySelectDialog()
                    mDialog.show(supportFragmentManager, "PaySelectDialog")
                    mDialog.setOnSelectListener(object : PaySelectDialog.SelectTypeListener {
                        override fun onTypeSelect(type: Int) {
                            sumbitOrder(type)
                        }
                    })
                }
            }
            else -> {
            }
        }
    }

    //提交订单
    private fun sumbitOrder(type: Int) {
        //备注信息整理
        setRemarkData()
        // An empty string means no red packet is applied; the same empty-string convention is used
        // for point and remark.
        val redwebage = if (selectRedPacket != null) {
            selectRedPacket!!.ID.toString()
        } else {
            ""
        }
        val point = if (mAmountBean != null && mAmountBean!!.point != null) {
            mAmountBean!!.point!!
        } else {
            ""
        }
        // Must be set before placeOrder so the payOrderData callback picks the right channel.
        payType = type
        val useRemark = if (remarkData.isNotEmpty()) {
            Gson().toJson(remarkData)
        } else {
            ""
        }
        // The address must carry an addressID; a cached address without one makes the !! throw
        // here.
        viewModel.placeOrder(
            skuId,
            mAddressBean!!.addressID!!,
            redwebage,
            point,
            useRemark,
            type,
            leaderId, isGroupBuyGoods,
            binding.switchIntegral.isChecked
        )
    }

    //整理提交的备注数据
    private fun setRemarkData() {
        // Cleared first so remarks removed since the last attempt are not resent. Blank remarks
        // are skipped, and goods from the same store overwrite one another: remarks "x" then "y"
        // for store A give {"A":"y"}.
        remarkData.clear()
        val goodsList = mAdapter.data
        if (goodsList != null && goodsList.size > 0) {
            for (bean in goodsList) {
                if (bean.remark.isNotEmpty()) {
                    remarkData[bean.storeId] = bean.remark
                }
            }
        }
    }

    //显示优惠券弹框
    private fun couponDialog() {
        // One dialog instance is created lazily and reused; it requires a stored coupon response,
        // or the !! throws.
        if (couponDialog == null) {
            couponDialog = CouponListDialog(this)
        }
        couponDialog.let {
            couponDialog!!.show(supportFragmentManager, "CouponListDialog")
            couponDialog!!.setCouponData(couponData!!)
        }

    }

    //显示红包弹框
    private fun redPacketDialog() {
        // The packet list is handed over only when the dialog is first created; the listener is
        // set again on every show.
        if (redPacketDialog == null) {
            redPacketDialog = RedPacketDialog(this)
            redPacketDialog!!.setRedPacketData(redData)
        }
        // Refreshes the tip text for the dialog's currently selected position before it is shown.
        redPacketDialog!!.setTipsText(redPacketDialog!!.getSeletePosition())
        redPacketDialog!!.show(supportFragmentManager, "RedPacketDialog")
        redPacketDialog!!.setOnSelectRedPacketListener(object : RedPacketDialog.SelectRedPacketListener {
            override fun onRedSelect(bean: RedPacketResponse?) {
                // A null selection makes the bean!! below throw. The pick is only applied once the
                // useCancelCash result succeeds, through the isUseSuccess handler.
                tempRedPacket = bean//记录当前选择的，且没点使用前
                isIntegralClick = false//红包的回调不是积分点击引起的
                viewModel.useCancelCash(skuId, "1", bean!!.ID.toString(), "2")
            }

        })
    }

}
