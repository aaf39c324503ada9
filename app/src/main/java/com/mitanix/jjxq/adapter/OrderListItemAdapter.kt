/*
 * Binds each row of the order list: shop name, status, order number, a labelled total, one product
 * or a horizontal thumbnail strip, and a bottom bar whose buttons depend on ranges of
 * order_status. For status 100 with time left, it runs a one-second countdown per row on a
 * java.util.Timer whose ticks go through a Handler to change the text. mTimers keeps at most one
 * timer per view holder, and both convert and onViewRecycled cancel the holder's previous timer
 * before it is dropped. The bottom buttons and the shop name are child click views handled by the
 * host screen.
 */
package com.mitanix.jjxq.adapter

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Message
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mitanix.jjxq.R
import com.mitanix.jjxq.network.bean.OrderProductBean
import com.mitanix.jjxq.network.response.MyOrderItemResponse
import com.mitanix.jjxq.utils.DateTimeUtil
import com.mitanix.jjxq.utils.ImgPathSplitUtils
import com.mitanix.jjxq.utils.SpannableHelper
import com.mitanix.jjxq.view.myorder.OrderDetailActivity
import java.util.Timer
import java.util.TimerTask

/**
 * 订单列表适配器
 */
class OrderListItemAdapter(context: Context) : BaseQuickAdapter<MyOrderItemResponse, BaseViewHolder>(R.layout.item_order_list, null) {
    private var mContext: Context? = null
    /**
     * Keyed by holder, not by order, because a holder is rebound to different orders as the list
     * scrolls.
     */
    private val mTimers = HashMap<BaseViewHolder, Timer>()

    init {
        mContext = context
        addChildClickViewIds(R.id.iv_delete)
        addChildClickViewIds(R.id.tv_cancel_order)
        addChildClickViewIds(R.id.tv_pay)
        addChildClickViewIds(R.id.tv_evaluate)
        addChildClickViewIds(R.id.tv_take_delivery)
        addChildClickViewIds(R.id.tv_shop_name)
    }

    override fun onViewRecycled(holder: BaseViewHolder) {
        super.onViewRecycled(holder)
        // Stops a recycled row's countdown so its ticks no longer reach a view that will show
        // another order.
        mTimers.remove(holder)?.cancel()
    }

    override fun convert(holder: BaseViewHolder, item: MyOrderItemResponse) {
        val line2 = holder.getView<View>(R.id.line2)
        val ll_bootom = holder.getView<LinearLayoutCompat>(R.id.ll_bootom)
        val line = holder.getView<View>(R.id.line)
        val tv_shop_name = holder.getView<TextView>(R.id.tv_shop_name)
        val iv_delete = holder.getView<ImageView>(R.id.iv_delete)
        val iv_goods_pic = holder.getView<ImageView>(R.id.iv_goods_pic)
        val tv_goods_name = holder.getView<TextView>(R.id.tv_goods_name)
        val tv_goods_price = holder.getView<TextView>(R.id.tv_goods_price)
        val tv_goods_count = holder.getView<TextView>(R.id.tv_goods_count)
        val tv_specs = holder.getView<TextView>(R.id.tv_specs)
        val tv_order_num = holder.getView<TextView>(R.id.tv_order_num)
        val tv_pay_money = holder.getView<TextView>(R.id.tv_pay_money)
        val tv_status = holder.getView<TextView>(R.id.tv_status)
        val rl_one_goods = holder.getView<RelativeLayout>(R.id.rl_one_goods)
        val recyclerView = holder.getView<RecyclerView>(R.id.recyclerView)
        val tv_pay = holder.getView<TextView>(R.id.tv_pay)
        val tv_evaluate = holder.getView<TextView>(R.id.tv_evaluate)
        val tv_cancel_order = holder.getView<TextView>(R.id.tv_cancel_order)
        val tv_take_delivery = holder.getView<TextView>(R.id.tv_take_delivery)
        val tv_wait_pay_time = holder.getView<TextView>(R.id.tv_wait_pay_time)
        val ll_wait_pay_time = holder.getView<LinearLayoutCompat>(R.id.ll_wait_pay_time)
        // An empty store name falls back to the fixed label.
        if (item.store_name.isEmpty()) {
            tv_shop_name.setText("酱酒")
        } else {
            tv_shop_name.setText(item.store_name)
        }


        tv_status.setText(item.order_status_name)
        tv_order_num.setText("订单号：" + item.order_number)


        // This local is captured by the TimerTask and the Handler; it is decremented on the timer
        // thread and read on the Handler's thread.
        var countdownTime = item.pay_close_time
        // Cancelling before a possible new timer keeps the one-timer-per-holder rule when a row is
        // rebound.
        mTimers.remove(holder)?.cancel()

        // When pay_close_time is zero or less, tv_wait_pay_time is cleared.
        if (item.pay_close_time > 0) {
            // The full remaining time is shown at once, because the first tick only comes after
            // one second.
            val waitPayTime = DateTimeUtil.secToTimeString(item.pay_close_time)
            tv_wait_pay_time.setText(waitPayTime)
        } else {
            tv_wait_pay_time.setText("")
        }
        if (100 == item.order_status) {
            line.setVisibility(View.GONE)
            iv_delete.setVisibility(View.GONE)
        } else {
            line.setVisibility(View.GONE)
            iv_delete.setVisibility(View.GONE)
        }
        val helper = SpannableHelper(mContext!!)


        // Statuses 100 and 1400 get the 应付 prefix; every other status gets 实付, with the same
        // currency and total parts.
        if (100 == item.order_status||1400 == item.order_status) {
            tv_pay_money.setText(helper.start("应付:", Color.parseColor("#333333"), 10)
                    .next(item.currency_value, Color.parseColor("#333333"), 10)
                    .next(item.grand_total, Color.parseColor("#333333"), 14).build())

        } else {

            tv_pay_money.setText(helper.start("实付:", Color.parseColor("#333333"), 10)
                    .next(item.currency_value, Color.parseColor("#333333"), 10)
                    .next(item.grand_total, Color.parseColor("#333333"), 14).build())


        }

        // For status 100 with time left, a Timer starts after one second and then ticks every
        // second on its own thread. Each tick posts message 1 to a Handler, so the text is changed
        // on the thread that built the Handler. Every bind of such a row starts a new Timer and
        // the holder's previous Timer is cancelled.
        if (100 == item.order_status) {
            ll_wait_pay_time.setVisibility(View.VISIBLE)
            if (countdownTime > 0) {
                val timer = Timer()
                // Registering the timer here lets the check in handleMessage and the cancels in
                // convert and onViewRecycled find it.
                mTimers[holder] = timer
                val delay: Long = 1000
                val period: Long = 1000
                val handler = object : Handler() {
                    override fun handleMessage(msg: Message) {
                        // Messages already queued from a timer that has since been replaced or
                        // removed fail the identity check and are dropped, so an old countdown
                        // cannot overwrite a rebound row.
                        if (msg.what == 1 && mTimers[holder] === timer) { //刷新msg
                            val waitPayTime = DateTimeUtil.secToTimeString(countdownTime)
                            tv_wait_pay_time.setText(waitPayTime)
                            // With pay_close_time 2, the ticks show 1, 0 and then -1; on the -1
                            // tick the timer is cancelled and the wait-time row hidden.
                            if (countdownTime < 0) {
                                timer.cancel()
                                ll_wait_pay_time.setVisibility(View.GONE)
                            }
                        }
                    }
                }
                timer.schedule(object : TimerTask() {
                    override fun run() {
                        countdownTime--
                        val message = Message()
                        message.what = 1
                        handler.sendMessage(message)
                    }
                }, delay, period)
            }
        }





        // 根据订单状态显示底部操作按钮
        if (item.order_status < 200) {
            line2.setVisibility(View.VISIBLE)
            ll_bootom.setVisibility(View.VISIBLE)
            tv_pay.setVisibility(View.VISIBLE)
            tv_evaluate.setVisibility(View.GONE)
            tv_take_delivery.setVisibility(View.GONE)
            ll_wait_pay_time.setVisibility(View.VISIBLE)
            tv_cancel_order.setVisibility(View.VISIBLE)

        } else if (700 == item.order_status) {

            line2.setVisibility(View.VISIBLE)
            ll_bootom.setVisibility(View.VISIBLE)
            tv_pay.setVisibility(View.GONE)
            tv_evaluate.setVisibility(View.GONE)
            ll_wait_pay_time.setVisibility(View.GONE)
            tv_take_delivery.setVisibility(View.VISIBLE)
            tv_cancel_order.setVisibility(View.GONE)

        } else if (900 <= item.order_status && item.order_status <= 910 || 950 <= item.order_status && item.order_status <= 1299) {

            line2.setVisibility(View.VISIBLE)
            ll_bootom.setVisibility(View.VISIBLE)
            tv_pay.setVisibility(View.GONE)
            tv_evaluate.setVisibility(View.VISIBLE)
            ll_wait_pay_time.setVisibility(View.GONE)
            tv_take_delivery.setVisibility(View.GONE)
            tv_cancel_order.setVisibility(View.GONE)
        } else if (920 == item.order_status || 921 == item.order_status) {
            // Hiding ll_bootom hides all of its buttons, so those left set by an earlier bind of
            // this holder do not show.
            line2.setVisibility(View.GONE)
            ll_wait_pay_time.setVisibility(View.GONE)
            ll_bootom.setVisibility(View.GONE)
            tv_cancel_order.setVisibility(View.GONE)

        } else {
            line2.setVisibility(View.GONE)
            ll_wait_pay_time.setVisibility(View.GONE)
            ll_bootom.setVisibility(View.GONE)
            tv_cancel_order.setVisibility(View.GONE)
        }
        /**
         *
         * 数据处理
         *
         */

        if (item.item.size > 1) {
            rl_one_goods.setVisibility(View.GONE)
            recyclerView.setVisibility(View.VISIBLE)
        } else {

            rl_one_goods.setVisibility(View.VISIBLE)
            recyclerView.setVisibility(View.GONE)

        }

        // Assumes item holds at least one product; index 0 fills the single-goods views even when
        // they are hidden behind the strip.
        val orderProductBean = item.item[0]
        tv_goods_name.setText(orderProductBean.product_name)
        tv_goods_count.setText("x" + orderProductBean.product_nums)
        tv_goods_price.setText(item.currency_value + orderProductBean.captured_price)
        // Only the part before the first "|" is shown, for example "A|B" shows "A".
        val product_attr_desc = orderProductBean.product_attr_desc!!.split("|")
        tv_specs.setText(product_attr_desc.get(0))

        Glide.with(mContext!!).load(ImgPathSplitUtils.getCompressImgPath(orderProductBean.product_img)).into(iv_goods_pic)


        if (item.item.size > 1) {

            // A new inner adapter and layout manager are set on every bind of a multi-product row.
            val adapter = OrderGoodsImgAdapter()
            recyclerView.setLayoutManager(LinearLayoutManager(mContext!!, RecyclerView.HORIZONTAL, false))
            recyclerView.setAdapter(adapter)

            // More than five products keeps the first four (indices 0 to 3), for example seven
            // products give four cells; two to five products are passed in full.
            if (item.item.size > 5) {
                val productList = ArrayList<OrderProductBean>()
                for (i in 0..3) {
                    productList.add(item.item.get(i))
                }
                adapter.setList(productList)
            } else {
                adapter.setList(item.item)
            }

            // Tapping any thumbnail opens the order detail for this row's order number.
            adapter.setOnItemClickListener { adapter, view, position ->
                OrderDetailActivity.Companion.newInstance(mContext!!, item.order_number)
            }
        }


    }
}
