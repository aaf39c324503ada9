/*
 * Shows one after-sale request, either a refund or a return, whose id comes from the launching
 * Intent. initParam reads that id, and every onResume asks the view model for fresh details. The
 * detailsData observer passes each response to setDetailData, which fills the labels, images and
 * progress lists and shows or hides the action buttons by status and type. setDetailData also
 * stores afterSaleId, orderNumber, mType, goodsData and logList, which onClick later reads to
 * build bundles for follow-up screens or to call the view model to cancel or to fetch
 * customer-service details.
 */
package com.mitanix.jjxq.view.myorder

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.mitanix.jjxq.R
import com.mitanix.jjxq.adapter.RefundHeadProgressAdapter
import com.mitanix.jjxq.adapter.RefundHeadTipsAdapter
import com.mitanix.jjxq.adapter.RefundImgAdapter
import com.mitanix.jjxq.base.MyBaseActivity
import com.mitanix.jjxq.custormview.GlideEngine
import com.mitanix.jjxq.data.event.RefundApplyEvent
import com.mitanix.jjxq.databinding.ActivityOrderRefundDetailBinding
import com.mitanix.jjxq.network.bean.GoodsRefundItemBean
import com.mitanix.jjxq.network.bean.RefundGoodsItemBean
import com.mitanix.jjxq.network.bean.RefundLogBean
import com.mitanix.jjxq.network.bean.RefundProgressDetailBean
import com.mitanix.jjxq.network.response.RefundDetailResponse
import com.mitanix.jjxq.utils.SpannableHelper
import com.mitanix.jjxq.utils.ext.observer
import com.mitanix.jjxq.view.dialog.CommonAffirmDialog
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.tools.ScreenUtils
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import me.goldze.mvvmhabit.bus.RxBus
import java.text.DecimalFormat

/**
 * 退款详情页
 *
 */
class OrderRefundDetailActivity : MyBaseActivity<ActivityOrderRefundDetailBinding, OrderRefundDetailVM>(),View.OnClickListener{

    companion object {
        /**
         * Puts the id under "after_sale_id_key", the same key initParam reads, so the screen can
         * only be opened with an id already in place.
         */
        fun newInstance(context: Context, afterSaleId: String) {
            val intent = Intent(context, OrderRefundDetailActivity::class.java)
            intent.putExtras(bundleOf("after_sale_id_key" to afterSaleId)    )
            context.startActivity(intent)
        }
    }
    /**
     * Set from the Intent in initParam and then replaced by after_sale_id from each detail
     * response; onResume and the cancel and logistics actions read it.
     */
    private var afterSaleId: String? = null
    private var orderNumber:String? = null

    /**
     * The pattern always gives two decimals and at least one integer digit, so 5 becomes "5.00"
     * and 0.456 becomes "0.46".
     */
    private val df = DecimalFormat("#####0.00")

    /**
     * Refilled only when a response has a non-empty log, so an empty log leaves the previous
     * entries in place; the progress button sends this list to RefundProgressDetailActivity.
     */
    private val logList = mutableListOf<RefundLogBean>()
    /**
     * Starts with four empty strings; setDetailData fills in the order id, after-sale id, sku id
     * and product id, and the revise action sends the whole object as a Serializable.
     */
    private val goodsData:GoodsRefundItemBean by lazy { GoodsRefundItemBean("","","","") }
    private val mediaList = mutableListOf<LocalMedia>()
    private val mImgAdapter:RefundImgAdapter by lazy { RefundImgAdapter(this) }

    private val mAdapter: RefundHeadProgressAdapter by lazy { RefundHeadProgressAdapter() }
    private val mTipsAdapter: RefundHeadTipsAdapter by lazy { RefundHeadTipsAdapter() }

    /**
     * Stays 2 until a response arrives; the value 3 selects refund wording in setDetailData and
     * the cancel dialog, changes the margins in initRecycler, and is passed on as open_type_key.
     */
    private var mType = 2
    override fun initData() {
        super.initData()
        //返回
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.tvCanelApply.setOnClickListener(this)
        binding.tvCopy.setOnClickListener(this)
        binding.llCustomerService.setOnClickListener(this)
        binding.tvLogistics.setOnClickListener(this)
        binding.tvReviseLogistics.setOnClickListener(this)
        binding.tvLookLogistics.setOnClickListener(this)
        binding.tvReviseApply.setOnClickListener(this)
        binding.rlRefundProgress.setOnClickListener(this)
    }

    /**
     * Fetching here rather than once means that coming back from the logistics or revise screens
     * shows the updated state.
     */
    override fun onResume() {
        super.onResume()
        viewModel.afterSaleApplyDetails(afterSaleId!!)
    }

    /**
     * Runs on every detail update and replaces both layout managers; size is the number of
     * progress steps.
     */
    private fun initRecycler(size:Int){
        // Horizontal scrolling is turned off, so every step must fit across the screen, and the
        // left margin below helps centre them.
        val manager = object :LinearLayoutManager(this){
            override fun canScrollHorizontally(): Boolean {
                return false
            }
        }
        manager.orientation = RecyclerView.HORIZONTAL


        // Expects the RecyclerView's parent to be a LinearLayoutCompat; otherwise this cast
        // throws.
        val params = binding.recyclerView.layoutParams as LinearLayoutCompat.LayoutParams
        // Example: with type 3, 2 steps get 80dp, 3 or 4 steps get 50dp and 5 steps get 25dp; with
        // any other type, 3 steps already drop to 25dp.
        if (mType == 3){
            if (size <= 2){
                params.leftMargin = ScreenUtils.dip2px(this, 80F)
            }else if (size > 4){
                params.leftMargin = ScreenUtils.dip2px(this, 25F)
            }else{
                params.leftMargin = ScreenUtils.dip2px(this, 50F)
            }
        }else{
            if (size <= 2){
                params.leftMargin = ScreenUtils.dip2px(this, 80F)
            }else{
                params.leftMargin = ScreenUtils.dip2px(this, 25F)
            }
        }
        binding.recyclerView.layoutParams = params
        binding.recyclerView.apply {
            layoutManager = manager
            adapter = mAdapter
        }
        // GridLayoutManager rejects a span count below 1, so an empty status list still gets one
        // column; otherwise each tip sits under its own step.
        val manager2:GridLayoutManager = GridLayoutManager(mContext,size.coerceAtLeast(1))
        binding.recyclerViewTips.apply {
            layoutManager = manager2
            adapter = mTipsAdapter
        }


    }

    /**
     * Called each time a response has images; it sets the adapter and the click listener again.
     */
    private fun initImagsRecycler(){
        val manager = LinearLayoutManager(this).also {
            it.orientation = RecyclerView.HORIZONTAL
        }
        binding.recyclerViewImg.apply {
            layoutManager = manager
            adapter = mImgAdapter
        }
        // Tapping an image opens a full-screen preview of all the adapter's images, starting at
        // the tapped position.
        mImgAdapter.setOnItemClickListener { adapter, view, position ->
            PictureSelector.create(this).openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .openExternalPreview(position,mImgAdapter.data);

        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        observer(viewModel.detailsData) {
            setDetailData(it)
        }
        observer(viewModel.cancelData){
            // A false result is ignored, and the screen stays open.
            if (it){
                showToast("撤销成功")
                //post消息通知
                RxBus.getDefault().post(RefundApplyEvent())
                finish()
            }
        }
        observer(viewModel.serviceData){bean ->
            val url = bean.url
            // With a null or empty url nothing happens, and nothing happens either when the
            // installed WeChat reports a supported API level below the threshold.
            if(url!= null && url.isNotEmpty()) {
                val api = WXAPIFactory.createWXAPI(this,"YOUR_WECHAT_APP_ID")
                if(api.wxAppSupportAPI >= 671090490){
                    //拉起微信客服
                    val req: WXOpenCustomerServiceChat.Req = WXOpenCustomerServiceChat.Req()
                    // The corp id and url both come from the view model's response and are passed
                    // to WeChat unchanged.
                    req.corpId = bean.corpId//企业ID
                    req.url = url//客服URL
                    api.sendReq(req)
                }
            }
        }
    }


    private fun setDetailData(itemData: RefundDetailResponse?) {
        // A null response is ignored and the screen keeps its previous content.
        itemData?.let {
            mType = it.type
            orderNumber = it.order_number
            goodsData.order_id = it.order_id
            goodsData.after_sale_id = it.after_sale_id
            afterSaleId = it.after_sale_id
            // Only type 3 switches these labels to refund wording; for other types the layout's
            // own text stays, although tvRefundType is set from type_str further down in any case.
            if (3 == mType){//退款类型
                binding.tvTitle.text = "退款详情"
                binding.tvRefundType.text = "退款"
                binding.tvRefundReasonTips.text = "退款原因"
                binding.tvRefundMoneyTips.text = "退款方式"
                binding.tvRefundMoneyType.text = "原路返回"
            }
           //处理提示语
           var ask = SpannableHelper(this)
                       .start("商家将在 ", Color.parseColor("#333333"), 14)
                       .next( "${it.auto_agree_apply_day}天",Color.parseColor("#FF0000"), 14)
                       .next(" 内处理，超时会自动同意", Color.parseColor("#333333"), 14)
                       .build()
            binding.tvRefundTime.text = ask
            // An empty log leaves logList as it was.
            if (it.log.size > 0){
                logList.clear()
                logList.addAll(it.log)
            }
            // Only the first entry of item fills the goods block and the sku and product ids in
            // goodsData.
            val refundItem: RefundGoodsItemBean? = it.item[0]
            refundItem?.let {
                it_data->
                goodsData.sku_id = it_data.sku_id.toString()
                goodsData.product_id = it_data.product_id
                binding.tvGoodsName.text = it_data.product_name
                binding.tvGoodsCount.text = "数量：${it_data.product_nums}"
                Glide.with(this).load(it_data.product_img).into(binding.ivGoodsPic)
            }

            if (it.remarks.isNullOrEmpty()){
                binding.tvRemark.visibility = View.GONE
            }else{
                binding.tvRemark.visibility = View.VISIBLE
                //处理提示语
                val tips = SpannableHelper(this)
                    .start("补充描述: ", Color.parseColor("#333333"), 14)
                    .next( "${it.remarks}",Color.parseColor("#666666"), 13)
                    .build()
                binding.tvRemark.text = tips
            }

            val imgs = it.imgs
            // Each URL string is wrapped in a LocalMedia, the type the adapter and the
            // PictureSelector preview both use.
            if (imgs != null && imgs.isNotEmpty()){
                binding.llImgs.visibility = View.VISIBLE
                //初始化图片Adaapter
                initImagsRecycler()
                mediaList.clear()
                for (i in 0 until imgs.size){
                    val media = LocalMedia().also {
                        it.path = imgs[i]
                    }
                    mediaList.add(media)
                }
                mImgAdapter.setList(mediaList)
            }else{
                binding.llImgs.visibility = View.GONE
            }

            //退款金额
           binding.tvApplyMoney.text = "¥${df.format(it.captured_refunded_fee)}"

            binding.tvAmountRefundMoney.text = "¥${df.format(it.captured_refunded_fee)}"

            //手续费
            if (it.pay_handle_fee > 0.0){
                binding.tvPayHandle.text = "-¥${df.format(it.pay_handle_fee)}"
                binding.rlPayHandle.visibility = View.VISIBLE
            }else{
                binding.rlPayHandle.visibility = View.GONE
            }

            binding.tvOrderNumber.text = it.order_number
            binding.tvRefundType.text = it.type_str
            binding.tvReason.text = it.after_sale_reason_str

           //退换货状态提示
            binding.tvStatusTips.text = it.status_str
            binding.tvHeadStatus.text = it.status_str
            binding.tvNextStatusTips.text = it.next_status_str

            //进度
            initRecycler(it.status_list.size)

            if (it.status_list.size > 0){
                mAdapter.setList(it.status_list)
                mTipsAdapter.setList(it.status_list)
            }
            // Status 1 allows cancelling and revising; the same status shows the
            // processing-deadline hint and the line further down.
            if (it.status == 1){
                //撤销
                binding.tvCanelApply.visibility = View.VISIBLE
                //修改申请
                binding.tvReviseApply.visibility = View.VISIBLE
            }else{//撤销
                binding.tvCanelApply.visibility = View.GONE
                //修改申请
                binding.tvReviseApply.visibility = View.GONE
            }
            // Entering logistics is offered only when status is 2 and type is 2; status 3 with
            // type 2 offers editing and viewing it instead.
            if (it.status == 2 && it.type == 2){
                //录入物流
                binding.tvLogistics.visibility = View.VISIBLE
            }else{
                //录入物流
                binding.tvLogistics.visibility = View.GONE
            }

            if (it.status == 3 && it.type == 2){
                //修改物流
                binding.tvReviseLogistics.visibility = View.VISIBLE
                //查看物流
                binding.tvLookLogistics.visibility = View.VISIBLE
            }else{//修改物流
                binding.tvReviseLogistics.visibility = View.GONE
                //查看物流
                binding.tvLookLogistics.visibility = View.GONE
            }

            // The bottom bar is hidden for any status outside 1 to 3.
            if (it.status >= 4 || it.status < 1){
                binding.llBootom.visibility = View.GONE
            }
            if (it.status == 1){
                binding.tvRefundTime.visibility = View.VISIBLE
                binding.line.visibility = View.VISIBLE
            }else{
                binding.tvRefundTime.visibility = View.GONE
                binding.line.visibility = View.GONE
            }


        }
    }


    override fun initParam() {
        super.initParam()
        // Stores only the id here; the rest of the screen waits for the request made in onResume.
        intent?.let {
            afterSaleId = it.getStringExtra("after_sale_id_key")
        }
    }


    override fun onClick(v: View?) {
        // Dispatches by view id; the back button has its own listener in initData and is not
        // handled here.
        when(v!!.id){
            R.id.tv_copy -> {
                val cmb = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // Copies the order number as currently shown, so before the first response arrives
                // the copy holds the layout's default text.
                cmb.setPrimaryClip(ClipData.newPlainText("Label", binding.tvOrderNumber.text.toString()))
                showToast("复制成功")
            }
            R.id.ll_customer_service ->{//在线客服
                viewModel.getOnlineCall()
            }
            R.id.rl_refund_progress ->{
                //退款进度详情

                val bundle = Bundle()
                // logList is wrapped in a Serializable bean so the progress screen gets every log
                // entry from the latest response.
                bundle.putSerializable("data_key",RefundProgressDetailBean(logList))
                startActivity(RefundProgressDetailActivity::class.java,bundle)
            }
            R.id.tv_canel_apply ->{//撤销
                val dialog = CommonAffirmDialog()
                if (3 == mType) {
                    dialog.setMsg("取消本次退款吗？")
                }else{
                    dialog.setMsg("取消本次退货吗？")
                }
                dialog.show(supportFragmentManager, "CommonAffirmDialog")
                // Confirming only sends the cancel request; the toast, event and finish happen
                // later when cancelData reports true.
                dialog.setConfirmClick {
                    viewModel.cancelOrderAfterSaleApply(afterSaleId!!)
                    dialog.dismiss()
                }
            }
            R.id.tv_logistics->{//填写物流
                val bundle = Bundle()
                bundle.putString("after_sale_id_key",afterSaleId)
                // The logistics entry and edit actions open the same screen; this flag is false
                // for a new entry and true for an edit.
                bundle.putBoolean("expressage_type_key",false)
                bundle.putString("order_number_key",orderNumber)
                startActivity(RefundLogisticsWriteActivity::class.java,bundle)
            }
            R.id.tv_revise_logistics->{//修改物流
                val bundle = Bundle()
                bundle.putString("after_sale_id_key",afterSaleId)
                bundle.putBoolean("expressage_type_key",true)
                bundle.putString("order_number_key",orderNumber)
                startActivity(RefundLogisticsWriteActivity::class.java,bundle)
            }
            R.id.tv_look_logistics->{//查看物流
                val bundle = Bundle()
                bundle.putString("after_sale_id_key",afterSaleId)
                bundle.putString("order_number_key",orderNumber)
                startActivity(RefundLogisticsLookActivity::class.java,bundle)
            }
            R.id.tv_revise_apply->{//修改申请
                val bundle = Bundle()
                // Sends the goodsData collected in setDetailData with the revise flag, so the
                // submit screen can edit this request instead of starting a new one.
                bundle.putSerializable("order_product_bean_key",goodsData)
                bundle.putString("order_number_key",orderNumber)
                bundle.putBoolean("after_sale_revise_key",true)
                bundle.putInt("open_type_key",mType)
                startActivity(OrderApplyServiceSubmitActivity::class.java,bundle)
            }
        }
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_order_refund_detail
    }

    override fun initVariableId(): Int {
        return 38
    }


}
