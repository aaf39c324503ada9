/*
 * Shows one order's detail screen, looked up by an order number passed in the launching intent,
 * and lets the user pay, cancel, confirm receipt, review, copy the number or open customer
 * service. Clicks and bus events call the view model. Its LiveData results come back through
 * initViewObservable, where setDetailData redraws every section from one OrderDetailResponse and
 * caches it in detailBean for later button handlers. The order detail is reloaded on every resume
 * and after any payment, refund, receipt or cancel success, so the screen always redraws from
 * server data rather than patching itself. A scroll listener fades the title bar in as the content
 * scrolls.
 */
package com.mitanix.jjxq.view.myorder

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.mitanix.jjxq.R
import com.mitanix.jjxq.adapter.ClassificationGoodsAdapter
import com.mitanix.jjxq.adapter.OrderDetailGoodsAdapter
import com.mitanix.jjxq.adapter.OrderDetailLogisticsAdapter
import com.mitanix.jjxq.base.MyBaseActivity
import com.mitanix.jjxq.custormview.OrderCancelReasonDialog
import com.mitanix.jjxq.data.event.MainTabEvent
import com.mitanix.jjxq.data.event.OrderPayEvent
import com.mitanix.jjxq.data.event.RefundApplyEvent
import com.mitanix.jjxq.databinding.ActivityOrderDetailBinding
import com.mitanix.jjxq.network.response.CancelReasonResponse
import com.mitanix.jjxq.network.response.OrderAddressItem
import com.mitanix.jjxq.network.response.OrderDetailResponse
import com.mitanix.jjxq.network.response.OrderPackageBean
import com.mitanix.jjxq.network.bean.OrderProductBean
import com.mitanix.jjxq.utils.CommonUtil
import com.mitanix.jjxq.utils.CustomGridDividerItemDecoration
import com.mitanix.jjxq.utils.DateTimeUtil
import com.mitanix.jjxq.utils.PayUtils
import com.mitanix.jjxq.utils.StatusBarUtil
import com.mitanix.jjxq.utils.ext.observer
import com.mitanix.jjxq.view.goodsdetail.GoodsDetailActivity
import com.mitanix.jjxq.view.main.MainActivity
import com.mitanix.jjxq.view.mainshop.ShopMainActivity
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.Timer
import java.util.TimerTask
import me.goldze.mvvmhabit.bus.RxBus

class OrderDetailActivity : MyBaseActivity<ActivityOrderDetailBinding,OrderDetailViewModel>() {
    /**
     * Set once in initParam from the "order_number_key" extra and used for every detail, pay,
     * cancel and receive request.
     */
    private var orderNumber = ""
    /**
     * Last detail drawn by setDetailData; the copy, head-button and pay handlers read its status,
     * items and pay type from here.
     */
    private var detailBean:OrderDetailResponse?=null
    private val mGoodsAdapter by lazy {  OrderDetailGoodsAdapter(this) }
    private val mLogisticsAdapter by lazy { OrderDetailLogisticsAdapter() }
    private val recommendAdapter by lazy { ClassificationGoodsAdapter() }
    /**
     * 1 selects the WeChat payment call and 2 the payZFB call; gotoPay sets it just before
     * requesting payment, and the payOrderData observer reads it when the response arrives.
     */
    private var payType = 1
    /**
     * Holds the RxBus subscriptions made in initData so onDestroy can drop them together.
     */
    private val busDisposables = CompositeDisposable()
    /**
     * Only one countdown runs at a time: each redraw cancels the previous timer before possibly
     * starting a new one.
     */
    private var payTimer: Timer? = null

    override fun initVariableId(): Int {
        return 35
    }

    /**
     * Subscribes to bus events, sizes the two status-bar spacer views to the real status bar
     * height, wires up the lists and click handlers and requests the recommended products once.
     */
    override fun initData() {
        super.initData()
        StatusBarUtil.setTranslucentForImageView(this,null)
        val statusBarHeight = StatusBarUtil.getStatusBarHeight(this)
        val headParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight)
        // 支付成功通知
        busDisposables.add(RxBus.getDefault().toObservable(OrderPayEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { event->
                if (event.code ==0){
                    // Only an event with code 0 triggers a reload; other payment results leave the
                    // screen unchanged.
                    viewModel.getMyOrderDetail(orderNumber)
                }
            })
        // 申请售后成功
        busDisposables.add(RxBus.getDefault().toObservable(RefundApplyEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Any after-sale application event reloads the order, whatever its content.
                viewModel.getMyOrderDetail(orderNumber)
            })
        binding?.apply {
            vTitleLine.layoutParams = headParams
            vTitleLine1.layoutParams = headParams
            ivBack.setOnClickListener{
                finish()
            }
            setScrollStyle()
            initRecycler()
            viewModel.getNewArrivalsProducts()
            llCustomerService.setOnClickListener {
                viewModel.getOnlineCall()
            }
            tvHeadButton.setOnClickListener{
                setButtonEvent()
            }
            // Copies the cached order number, so it relies on a detail having been loaded first.
            tvCopy.setOnClickListener {
                val manager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clipData = ClipData.newPlainText("Label", detailBean!!.order_number)
                manager.setPrimaryClip(clipData)
                showToast("复制成功")
            }
            tvCancelOrder.setOnClickListener {
                viewModel.getCancelReason()
            }
            tvPay.setOnClickListener {
                gotoPay()
            }
        }
    }

    /**
     * The first detail request also happens here, since initData does not load the order itself;
     * coming back from payment or other screens refreshes it again.
     */
    override fun onResume() {
        super.onResume()
        viewModel.getMyOrderDetail(orderNumber)
    }

    private fun initRecycler() {
        binding?.apply {

            recyclerViewLogistics.apply {
                layoutManager = LinearLayoutManager(this@OrderDetailActivity)
                adapter  = mLogisticsAdapter
                // A logistics row opens tracking for this order and that row's package_id.
                mLogisticsAdapter.setOnItemClickListener { _, _, position ->
                    val bean = mLogisticsAdapter.data[position]
                    TrackingInfoActivity.newInstance(mContext!!,orderNumber,bean.package_id)
                }
            }
            recyclerViewGoods.apply {
                layoutManager = LinearLayoutManager(this@OrderDetailActivity)
                adapter  = mGoodsAdapter
                // A goods row opens the store page of that item's store_id, not the product
                // itself.
                mGoodsAdapter.setOnItemClickListener { _, _, position ->
                    val bundle = Bundle()
                    bundle.putString("shop_id_key", mGoodsAdapter.data[position].store_id)
                    startActivity(ShopMainActivity::class.java,bundle)
                }
            }
            recyclerViewLike.apply {
                layoutManager = GridLayoutManager(this@OrderDetailActivity,2)
                adapter  = recommendAdapter
                addItemDecoration(CustomGridDividerItemDecoration(CommonUtil.dp2px(context,10f),CommonUtil.dp2px(context,10f)))
                // Recommended items open the product detail by id with an empty second argument.
                recommendAdapter.setOnItemClickListener { _, _, position ->
                    GoodsDetailActivity.newInstance(this@OrderDetailActivity,recommendAdapter.getItem(position).id.toString(), "")
                }
            }

        }

    }

    /**
     * Tints the back arrow; setScrollStyle calls it with white, black or a grey in between.
     */
    private fun iconColorFilter(color: Int) {
        val defaultFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)
        binding!!.ivBack.colorFilter =defaultFilter
    }

    /**
     * Connects every view-model result to the screen; each action here ends either in a UI change
     * or in another getMyOrderDetail call.
     */
    override fun initViewObservable() {
        super.initViewObservable()
        observer(viewModel.orderData){
            setDetailData(it)
        }
        observer(viewModel.recommendList){
            recommendAdapter.setNewInstance((it.data))
        }
        // Reads payType as last set by gotoPay to choose the payment SDK: WeChat gets the whole
        // response, the other path only pay_data.content.
        observer(viewModel.payOrderData){
            it?.apply {
                if (payType==1) {
                    PayUtils.payWX(this@OrderDetailActivity,this)
                } else {
                    PayUtils.payZFB(this@OrderDetailActivity,pay_data.content)
                }

            }

        }
        // After a successful receipt confirmation the order is reloaded so the status and buttons
        // change.
        observer(viewModel.receiveSuccess){
            if (it){
                viewModel.getMyOrderDetail(orderNumber)
            }
        }
        observer(viewModel.cancelData){
            setCancelReasonDialog(it)
        }
        // On failure the view model's cancelFailMsg is shown if it has text; otherwise a generic
        // failure toast appears.
        observer(viewModel.cancelSuccess){
            if (it){
                showToast("取消成功")
                viewModel.getMyOrderDetail(orderNumber)
            }else{
                if (!viewModel.cancelFailMsg.value.isNullOrEmpty()){
                    showToast(viewModel.cancelFailMsg.value.toString())
                }else{
                    showToast("取消失败")
                }
            }
        }

        // Opens a WeChat customer-service chat only when a URL came back and the installed WeChat
        // reports an API level at or above the threshold; otherwise the tap does nothing.
        observer(viewModel.serviceData){
            if (!it.url.isNullOrEmpty()){
                val api = WXAPIFactory.createWXAPI(this@OrderDetailActivity, "YOUR_WECHAT_APP_ID")
                if (api.wxAppSupportAPI >= 671090490) {
                    val req = WXOpenCustomerServiceChat.Req()
                    req.corpId = it.corpId
                    req.url = it.url

                    api.sendReq(req)
                }
            }
        }
    }
    /**
     * Shows the cancel-reason dialog for the list from getCancelReason; choosing a reason sends
     * cancelOrder with that reason's code, and the result arrives through cancelSuccess.
     */
    private fun setCancelReasonDialog(reasons:List<CancelReasonResponse>){

        val cancelReasonDialog = OrderCancelReasonDialog(this)
        cancelReasonDialog.show(supportFragmentManager,"CouponListDialog")
        cancelReasonDialog.setReasonData(reasons.toMutableList())
        cancelReasonDialog.setOnSelectReasonListener(object :OrderCancelReasonDialog.SelectReasonListener{
            override fun onReasonSelect(bean: CancelReasonResponse?) {
                viewModel.cancelOrder(orderNumber,bean!!.code)
            }

        })
    }
    /**
     * A null detail is ignored, so the previous drawing and detailBean stay as they were.
     * Otherwise every section is redrawn from the same object, and the goods adapter also gets the
     * order number and status for its rows.
     */
    private fun setDetailData(detail:OrderDetailResponse?){
        detail?.apply {
            detailBean = this
            binding!!.tvOrderStatus.text = order_status_name
            setCollageStatus(this)
            setHeadStatusText(order_status)
            setBottomStatus(order_status)
            setWaitPayTime(this)
            setLogisticsData(order_package)
            setAddressData(shipping_address)
            setOrderConcreteData(this)
            mGoodsAdapter.setNewInstance(item.toMutableList())
            order_number?.apply {
                mGoodsAdapter.setOrderNumber(this)
            }
            mGoodsAdapter.setOrderStatus(order_status)
        }
    }

    /**
     * The group-buy row appears only when leader_id is above zero. order_branch_status 1 and 2 get
     * their own labels, and any other value falls to the failed label.
     */
    private fun setCollageStatus(detail: OrderDetailResponse) {
        with(binding!!){
            if (detail.leader_id>0){
                rlCollage.visibility = View.VISIBLE
                tvCollageStatus.text = when (detail.order_branch_status){
                    1->"拼团中"
                    2->"拼团完成"
                    else->"拼团失败"
                }

            }else{
                rlCollage.visibility = View.GONE
            }
        }
    }

    /**
     * The bottom bar with cancel and pay is visible only for status 100, the same status that
     * shows the pay countdown and the pay head button.
     */
    private fun setBottomStatus(orderStatus: Int) {
        if(100 == orderStatus){
            binding!!.rlBottom.visibility = View.VISIBLE
        }else{
            binding!!.rlBottom.visibility = View.GONE
        }
    }

    /**
     * Fills the price breakdown. Each deduction row (discount, coupon, red packet, points) is
     * shown only when its amount is above zero, so a zero value hides the row instead of showing
     * "-¥0.0".
     */
    private fun setOrderConcreteData(detail: OrderDetailResponse) {
        with(binding!!){
            tvOrderNumber.text = detail.order_number
            tvPlaceOrderTime.text = detail.create_on_text
            tvPayWay.text = detail.pay_type
            val payTime = detail.pay_time_text
            // The pay-time row is hidden when the text is null or empty, as for an order not yet
            // paid.
            if (payTime != null && payTime.isNotEmpty()){
                llPayTime.visibility = View.VISIBLE
                tvPayTime.text = payTime
            }else{
                llPayTime.visibility = View.GONE
            }

            tvGoodsAmount.text = "¥"+detail.item_active_price
            tvCarriage.text = "+¥"+detail.shipping_fee.toString()
            if (detail.discount_total>0.0){
                rlDeducting.visibility = View.VISIBLE
                tvDeducting.text = "-¥"+detail.discount_total
            }else{
                rlDeducting.visibility = View.GONE
            }
            if (detail.coupon_price_total>0.0){
                rlPreferential.visibility = View.VISIBLE
                tvPreferential.text = "-¥"+detail.coupon_price_total
            }else{
                rlPreferential.visibility = View.GONE
            }
            if (detail.red_packet_total>0.0){
                rlRedPacket.visibility = View.VISIBLE
                tvRedPacket.text = "-¥"+detail.red_packet_total
            }else{
                rlRedPacket.visibility = View.GONE
            }
            if (detail.points_total>0.0){
                rlIntegral.visibility = View.VISIBLE
                tvIntegral.text = "-¥"+detail.points_total
            }else{
                rlIntegral.visibility = View.GONE
            }
            // The final amount is always shown; its label is chosen separately in setWaitPayTime
            // according to status.
            tvRealityPayMoney.text = "¥"+detail.grand_total
        }
    }

    /**
     * A null address leaves the previous address text in place rather than clearing it.
     */
    private fun setAddressData(bean: OrderAddressItem?) {
        with(binding!!){
            bean?.apply {
                tvConsigneeName.text =contact_name
                tvConsigneePhone.text = mobile
                // The full address is the plain concatenation of its parts with no separators.
                tvDetailAddress.text = province+city+area+township+street1
            }
        }
    }

    /**
     * The logistics block is shown only for a non-empty package list; the divider line is hidden
     * in all three cases.
     */
    private fun setLogisticsData(data: List<OrderPackageBean>?) {
        with(binding!!){
            if (data != null) {
                if (data.isEmpty()){
                    clLogistics.visibility = View.GONE
                    line.visibility = View.GONE
                }else{
                    clLogistics.visibility = View.VISIBLE
                    line.visibility = View.GONE

                    mLogisticsAdapter.setNewInstance(data.toMutableList())


                }

            }else{
                clLogistics.visibility = View.GONE
                line.visibility = View.GONE
            }
        }
    }

    /**
     * For status 100 it shows the amount due and the remaining time and starts a one-second
     * countdown from pay_close_time. For other statuses it hides the countdown and picks the
     * amount label: 1400 gets its own label, and every other status gets the paid-amount label.
     */
    private fun setWaitPayTime(detail:OrderDetailResponse){
        // Cancelling first keeps reloads from stacking timers that would each decrement their own
        // counter and write to the same text view.
        payTimer?.cancel()
        if (100==detail.order_status){
            binding?.apply {
                tvWaitPayTime.visibility = View.VISIBLE
                tvRealityText.text = "需付金额:"
                tvWaitPayTime.text = "需付款：¥${detail.grand_total}  剩余：${DateTimeUtil.secToTimeString(detail.pay_close_time)}"
            }
            // Captured by both the timer task and the handler, so the background decrement and the
            // main-thread redraw share this one variable.
            var countdownTime = detail.pay_close_time
            if (countdownTime>0) {
                val timer = Timer()
                payTimer = timer
                // The handler is created on the main thread here, so its handleMessage runs there
                // and may touch views that the timer thread must not touch.
                val handler1 =object : Handler(){
                    override fun handleMessage(msg: Message) {
                        if (msg.what == 1) {
                            binding!!.tvWaitPayTime.text ="需付款：¥${detail.grand_total}  剩余：${DateTimeUtil.secToTimeString(countdownTime)}"
                            // For example, pay_close_time 90 gives 89 after the first tick; after
                            // 91 ticks the value is below zero, so the timer stops and the label
                            // is hidden.
                            if (countdownTime <0){
                                timer.cancel()
                                binding!!.tvWaitPayTime.visibility = View.GONE
                            }
                        }
                    }
                }

                // 每秒递减倒计时并通知主线程刷新
                timer.schedule(object : TimerTask() {
                    override fun run() {

                        // Runs on the Timer's own thread, one second after scheduling and then
                        // every second.
                        countdownTime--
                        val message = Message()
                        message.what = 1
                        handler1.sendMessage(message)
                    }
                },1000,1000)
            }

        }else{
            binding?.apply {
                tvWaitPayTime.visibility = View.GONE
                if (1400==detail.order_status){
                    tvRealityText.text = "应付金额:"
                }else{
                    tvRealityText.text = "实付金额:"
                }

            }
        }
    }

    /**
     * The order number extra is required; a launch without "order_number_key" throws here.
     */
    override fun initParam() {
        super.initParam()
        intent?.apply {
            orderNumber = getStringExtra("order_number_key")!!
        }
    }

    /**
     * Acts on the cached status with the same grouping as setHeadStatusText, so the two whens must
     * be changed together.
     */
    private fun setButtonEvent(){
        when(detailBean!!.order_status){
            600->{
                viewModel.confirmReceiveOrder(orderNumber)
            }
            700->{
                viewModel.confirmReceiveOrder(orderNumber)
            }
            // One item with exactly one good goes straight to the review screen with that
            // product's fields copied into an OrderProductBean; more items or goods open the list
            // of goods waiting for review.
            900,1000,1200->{
                val bundle = Bundle()

                if (detailBean!!.item.size<=1 && detailBean!!.item[0].order_goods.size==1){
                    val goodsDetailItem = detailBean!!.item[0].order_goods[0]
                    val bean = OrderProductBean()

                    bean.order_id = goodsDetailItem.order_id

                    bean.product_name = goodsDetailItem.product_name

                    bean.product_attr_desc = goodsDetailItem.product_attr_desc
                    bean.product_img = goodsDetailItem.product_img
                    bean.sku_id = goodsDetailItem.sku_id
                    bean.product_id = goodsDetailItem.product_id
                    bean.sku_num = goodsDetailItem.sku_num
                    bundle.putSerializable("order_product_bean_key",bean)
                    startActivity(OrderEvaluateActivity::class.java,bundle)
                }else if (detailBean!!.item.size>1 || detailBean!!.item[0].order_goods.size>1){
                    bundle.putString("order_id_key",detailBean!!.order_id)
                    startActivity(OrderWaitEvaluateListActivity::class.java,bundle)
                }

            }

            100->{
                gotoPay()
            }
            else->{
                // Any unlisted status posts a tab event selecting index 0, opens the main screen
                // and closes this one.
                val event = MainTabEvent()
                event.index = 0
                RxBus.getDefault().post(event)
                startActivity(MainActivity::class.java)
                finish()
            }
        }

    }

    /**
     * Payment goes through the same method the order was placed with: a pay_type of exactly "微信"
     * selects 1 and any other text selects 2.
     */
    private fun gotoPay(){
        payType = if ("微信" == detailBean!!.pay_type) 1 else 2
        viewModel.payOrder(orderNumber , payType)
    }


    /**
     * The head button label per status; setButtonEvent decides what a tap does for the same status
     * groups.
     */
    private fun setHeadStatusText(orderStatus: Int){
        when(orderStatus){
            100->{
                binding!!.tvHeadButton.text = "去支付"
            }
            600,700->{
                binding!!.tvHeadButton.text = "确认收货"
            }
            900,1000->{
                binding!!.tvHeadButton.text = "立即评价"
            }
            1200->{
                binding!!.tvHeadButton.text = "立即追评"
            }
            else->{
                binding!!.tvHeadButton.text = "返回首页"
            }
        }
    }


    /**
     * Maps the scroll position to an alpha from 0 to 255 for the title bar, which fades from
     * transparent with white text and icon to solid white with black text and icon.
     */
    private fun setScrollStyle(){
        binding?.apply {
            nsContent.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->

                val imageHeight = llTitleTop.measuredHeight- 45

                // With llTitleTop measured at 345, imageHeight is 300: scrollY 45 or less gives 0,
                // above 300 gives 255, and 172 gives 255*127/255 = 127 by integer division.
                val changeAlpha = if (nsContent.scrollY <=45) {//当滑动到指定位置之前，透明度为0
                    0
                } else if (nsContent.scrollY > imageHeight) {//当屏幕滑动到指定位置之后，透明度为255
                    255
                } else {//当屏幕滑动到指定位置过程中，透明度随着位置的变化而变化（255以内）
                    255 * (nsContent.scrollY-45)/( imageHeight - 45)
                }
                when {
                    // The status-bar dark mode is switched only at the two ends and is left
                    // unchanged while the alpha is in between.
                    changeAlpha<=0->{
                        StatusBarUtil.darkMode(this@OrderDetailActivity, false)
                        (tvTitle).setTextColor(Color.rgb(255, 255, 255))
                        iconColorFilter(Color.parseColor("#ffffff"))
                        llTitle.setBackgroundColor(Color.argb(0,255,255,255))
                    }
                    changeAlpha>=255->{
                        StatusBarUtil.darkMode(this@OrderDetailActivity, true)
                        (tvTitle).setTextColor(Color.rgb(0, 0, 0))
                        iconColorFilter(Color.parseColor("#000000"))
                        llTitle.setBackgroundColor(Color.argb(changeAlpha,255,255,255))
                    }
                    else-> {
                        (tvTitle).setTextColor(Color.rgb(255-changeAlpha, 255-changeAlpha, 255-changeAlpha))
                        // The text and icon grey is 255 minus alpha, so at alpha 127 both are
                        // rgb(128,128,128), halfway from white to black.
                        iconColorFilter(Color.rgb(255-changeAlpha, 255-changeAlpha, 255-changeAlpha))
                        llTitle.setBackgroundColor(Color.argb(changeAlpha,255,255,255))
                    }
                }

            })

        }

    }

    /**
     * Ends the bus subscriptions and any countdown, and removes the sticky OrderPayEvent so a
     * later instance does not receive an old payment result.
     */
    override fun onDestroy() {
        super.onDestroy()
        busDisposables.clear()
        payTimer?.cancel()
        RxBus.getDefault().removeStickyEvent(OrderPayEvent::class.java)
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_order_detail
    }
    companion object {
        /**
         * Starts this screen for one order; the number must be passed under "order_number_key",
         * which initParam reads.
         */
        fun newInstance(context: Context,orderNumber:String) {
            val intent = Intent(context, OrderDetailActivity::class.java)
            intent.putExtras(bundleOf("order_number_key" to orderNumber))
            context.startActivity(intent)
        }
    }
}
