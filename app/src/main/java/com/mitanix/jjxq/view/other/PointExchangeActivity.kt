/*
 * Shows a points-exchange shop screen: a two-column product grid, the user's point balance, an
 * HTML notice in a WebView, and the amount that points can deduct. initData reads the saved login
 * user to pass its vipType to the adapter, requests the product list, and wires clicks and
 * pull-to-refresh. initViewObservable subscribes to the view model's live values and pushes each
 * one into its view. Product results replace the adapter contents and close any running refresh or
 * load-more animation. The view model's hasMore decides whether load-more stays enabled.
 */
package com.mitanix.jjxq.view.other

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mitanix.jjxq.R
import com.mitanix.jjxq.app.AppApplication
import com.mitanix.jjxq.base.MyBaseActivity
import com.mitanix.jjxq.databinding.ActivityPointExchangeBinding
import com.mitanix.jjxq.network.bean.PointShopProduct
import com.mitanix.jjxq.network.bean.PointShopProductList
import com.mitanix.jjxq.network.bean.UserBean
import com.mitanix.jjxq.utils.ImgPathSplitUtils
import com.mitanix.jjxq.utils.SpannableHelper
import com.mitanix.jjxq.utils.ext.observer
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class PointExchangeActivity : MyBaseActivity<ActivityPointExchangeBinding, PointExchangeViewModel>() {

    private val pointShopProductAdapter: PointShopProductAdapter by lazy { PointShopProductAdapter() }
    /**
     * The US symbols force a dot as the decimal separator, and the pattern always gives at least
     * one integer digit and exactly two fraction digits, so splitting on "." yields two parts; for
     * example, 12.5 becomes "12.50".
     */
    private var df = DecimalFormat("#####0.00", DecimalFormatSymbols(Locale.US))

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_point_exchange
    }

    // 布局绑定变量的 id
    override fun initVariableId(): Int {
        return 46
    }

    override fun initData() {
        super.initData()
        // Null when no user is saved under "login_user", and the adapter then falls back to
        // vipType 0, the normal-user layout.
        val userBean: UserBean? = AppApplication.mmkv.decodeParcelable("login_user", UserBean::class.java)
        // Clears the WebView background so the notice is drawn over the screen's own background.
        binding.webDetail.setBackgroundColor(0)
        binding.webDetail.background.alpha = 0
        viewModel.getPointShopProductList()

        binding.rvPointProductList.run {
            // Set before the adapter is attached so that the first bind of every row already sees
            // the member type.
            pointShopProductAdapter.vipType = userBean?.vipType ?: 0
            adapter = pointShopProductAdapter
            layoutManager = GridLayoutManager(context, 2)
        }

        initOnClickListener()

        initRefresh()

        // 添加 item 中的子view事件
        pointShopProductAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = pointShopProductAdapter.getItem(position)
            when (view.id) {
                // 立即购买
                R.id.cv_buy_right_now_text -> {
                    // 积分满足且积分抵扣后价格低于会员价时才立即购买
                    if (item.points.toDouble() > 1 && item.afterPointsDeductVipPrice < item.lowVipPrice) {
                        // Buys one unit of the product's default SKU; when the check above fails,
                        // the tap does nothing.
                        viewModel.addToCartBuyNow(item.storeID, item.id.toString(), item.defaultSkuId.toString(), 1)
                    }
                }
                else -> {

                }
            }
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()

        observer(this, viewModel.userPoints) {
            onGetUserPoints(it)
        }

        observer(this, viewModel.pointShopProductList) {
            onGetPointShopProduct(it)
        }

        observer(this, viewModel.pointTis) {
            binding.webDetail.loadDataWithBaseURL(
                null, getHtmlData(it),
                "text/html;charset=utf-8", "utf-8", null
            )
        }

        observer(this, viewModel.pointsDeductionAmount) {
            // For example, 8.5 formats to "8.50" and is shown as "¥", then a larger "8.", then
            // "50元".
            val result = df.format(it)
            val splitRes = result.split(".")
            val priceSpannable = SpannableHelper(this)
                .start("¥", Color.parseColor("#FF0000"), 15)
                .next("${splitRes[0]}.", Color.parseColor("#FF0000"), 30)
                .next("${splitRes[1]}元", Color.parseColor("#FF0000"), 15)
                .build()
            binding.tvWorthPrice.text = priceSpannable
        }
    }

    /**
     * Wraps an HTML fragment in a page with a device-width viewport and CSS that shrinks images to
     * fit the screen width.
     */
    private fun getHtmlData(bodyHTML: String): String {
        val head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto;}p{-webkit-margin-before:5px;-webkit-margin-after:5px;}</style></head><body>"
        return "$head$bodyHTML</body></html>"
    }

    /*拿到用户的积分*/
    fun onGetUserPoints(points : String?) {
        // A null balance is shown as "0.00" instead of leaving the old text.
        points?.let { binding.tvPointNum.text = it } ?: binding.tvPointNum.setText("0.00")
    }

    /*拿到积分兑换商品数据*/
    fun onGetPointShopProduct(dataList : PointShopProductList) {
        // setList replaces the list rather than appending, so whatever dataList.data holds becomes
        // the whole grid.
        pointShopProductAdapter.setList(dataList.data)
        finishLoadMore()
        finishRefresh()
    }

    private fun initOnClickListener() {
        binding.ivBack.setOnClickListener {
            finish()
        }
    }

    /**
     * Pull-down reloads the list through refreshData, and reaching the bottom calls loadMore on
     * the view model.
     */
    private fun initRefresh() {
        binding.smartRefreshLayout.run {
            setEnableLoadMore(true)
            setEnableAutoLoadMore(true)
            setEnableRefresh(true)
            setRefreshFooter(ClassicsFooter(this.context))
            setRefreshHeader(ClassicsHeader(this.context))
            setOnLoadMoreListener {
                viewModel.loadMore()
            }
            setOnRefreshListener {
                refreshData()
            }
        }
    }

    private fun refreshData() {
        viewModel.getPointShopProductList()
        // Load-more is re-enabled or disabled from the view model's hasMore at the moment of the
        // refresh; finishLoadMore updates it again after a page arrives.
        binding.smartRefreshLayout.setEnableLoadMore(viewModel.hasMore)
    }

    // 完成加载
    private fun finishLoadMore() {
        val refreshFooter = binding.smartRefreshLayout

        // Only acts while a load-more is running, so results from the first request or a refresh
        // leave the footer alone.
        if (refreshFooter.isLoading) {
            refreshFooter.finishLoadMore()
            refreshFooter.setEnableLoadMore(viewModel.hasMore)
        }
    }

    // 完成刷新
    private fun finishRefresh() {
        val refreshLayout = binding.smartRefreshLayout
        if (refreshLayout.isRefreshing) {
            refreshLayout.finishRefresh()
        }
    }

    /**
     * Rounds to two decimals, so 3.456 gives "3.46".
     */
    fun keepTwoDigits(price: Double): String {
        return String.format("%.2f", price)
    }

    /**
     * For 12.5, the text is "¥12.50" with length 6; spans 0..1 and 4..6 shrink "¥" and "50" to
     * 70%, and the colour and optional strikethrough cover the whole text.
     */
    fun priceHandle(price: Double, color: String = "#ff0000", deleteLine: Boolean = false): SpannableString {
        val priceString = "¥" + keepTwoDigits(price)
        return SpannableString(priceString).apply {
            // ¥ 号缩小
            setSpan(RelativeSizeSpan(0.7f), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(RelativeSizeSpan(0.7f), length - 2, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // 颜色
            setSpan(ForegroundColorSpan(Color.parseColor(color)), 0, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            // 删除线
            if (deleteLine) {
                setSpan(StrikethroughSpan(), 0, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        }
    }

    /**
     * An inner class, because it uses the activity's df, priceHandle and getDrawable.
     */
    inner class PointShopProductAdapter(
        var vipType: Int = 0  // 普通用户传 0, 会员用户传非 0 值
    ) : BaseQuickAdapter<PointShopProduct, BaseViewHolder>(R.layout.item_point_shop_product) {

        private val priceColor: String = "#ff0000"
        private val priceVipColor: String = "#3d4376"
        private val priceGrayColor: String = "#808080"
        // 会员标识
        private val vipIcon: Drawable? = getDrawable(R.mipmap.icon_vip_red)?.apply {
            setBounds(0, 0, minimumWidth, minimumHeight)
        }

        /**
         * Registered ids are what route taps to the activity's setOnItemChildClickListener.
         */
        init {
            // 添加 item 中的子 view 的点击事件
            addChildClickViewIds(R.id.cv_buy_right_now_text)
            addChildClickViewIds(R.id.ll_home)
        }

        // 添加 ViewHolder 中的数据
        override fun convert(holder: BaseViewHolder, item: PointShopProduct) {
            val ivProductPic = holder.getView<ImageView>(R.id.iv_product_pic)
            val tvProductTitle = holder.getView<TextView>(R.id.tv_product_title)
            val tvProductPrice = holder.getView<TextView>(R.id.tv_product_price)
            val tvProductVipPrice = holder.getView<TextView>(R.id.tv_product_vip_price)
            val tvProductDeleteLinePrice = holder.getView<TextView>(R.id.tv_product_delete_line_price)
            val tvProductGrandPrice = holder.getView<TextView>(R.id.tv_product_grand_price)
            val btnBuyRightNow = holder.getView<View>(R.id.cv_buy_right_now_text)
            val llGrandAmountBox = holder.getView<View>(R.id.ll_grand_amount_box)

            // 加载图片
            Glide.with(context).load(ImgPathSplitUtils.getCompressImgPath(item.firstProductImage)).into(ivProductPic)

            // 标题
            tvProductTitle.text = item.title

            // 处理显示价格
            val result = df.format(item.lowPrice)
            val splitRes = result.split(".")
            // The regular price is drawn in gray, with a small yuan sign and fraction around a
            // larger integer part.
            tvProductPrice.text = SpannableHelper(context)
                .start("¥", Color.parseColor("#666666"), 9)
                .next("${splitRes[0]}.", Color.parseColor("#666666"), 13)
                .next("${splitRes[1]}", Color.parseColor("#666666"), 9)
                .build()

            // Normal users see the member price in the member colour, while members see it in red
            // with the VIP icon after it.
            if (vipType == 0) {
                // 普通用户
                tvProductVipPrice.text = priceHandle(item.lowVipPrice, priceVipColor)
            } else {
                tvProductVipPrice.apply {
                    text = priceHandle(item.lowVipPrice, priceColor)
                    setCompoundDrawables(null, null, vipIcon, null)
                }
            }

            // 如果是 vip 用户
            if (vipType != 0) {
                tvProductDeleteLinePrice.visibility = View.GONE
                tvProductDeleteLinePrice.text = priceHandle(item.lowPrice, priceGrayColor, true)
            }

            // 处理显示到手价
            if (item.afterPointsDeductPrice > 0) {
                tvProductGrandPrice.text = priceHandle(item.afterPointsDeductPrice)
            } else if (item.afterPointsDeductVipPrice > 0) {
                // 登录用户积分抵扣售价是会员价
                tvProductGrandPrice.text = priceHandle(item.afterPointsDeductVipPrice)
            } else {
                tvProductGrandPrice.text = ""
            }

            // 积分满足时才可点击立即购买
            btnBuyRightNow.isEnabled = item.points.toDouble() > 1
        }
    }

}
