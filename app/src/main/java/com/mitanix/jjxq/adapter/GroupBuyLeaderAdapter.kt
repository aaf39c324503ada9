/*
 * Binds one group-buy leader row: the missing-member count, the avatar, a join button whose label
 * and enabled state follow is_join_group, and a countdown that ticks each second. The countdown
 * subscription is stored in the row's itemView tag under R.id.tv_end_time, so rebinding a recycled
 * row disposes the old timer before starting a new one.
 */
package com.mitanix.jjxq.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mitanix.jjxq.R
import com.mitanix.jjxq.network.bean.GroupBuyInfoBean
import com.mitanix.jjxq.utils.DateTimeUtil
import com.mitanix.jjxq.utils.ImgPathSplitUtils
import com.mitanix.jjxq.utils.SpannableHelper
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class GroupBuyLeaderAdapter : BaseQuickAdapter<GroupBuyInfoBean, BaseViewHolder>(R.layout.item_rv_group_buy_leader) {

    init {
        // Join taps are delivered through the item-child click listener. The button is disabled
        // once joined, so no tap is delivered.
        addChildClickViewIds(R.id.tv_join_group)
    }

    /**
     * The lint check is suppressed because the Disposable from subscribe() is kept in the view tag
     * rather than used directly.
     */
    @SuppressLint("CheckResult")
    override fun convert(holder: BaseViewHolder, item: GroupBuyInfoBean) {

        // Renders "还差N人成团" at size 11, with the count in red between grey text.
        holder.setText(R.id.tv_person_num,
                SpannableHelper(context)
                        .start("还差",Color.parseColor("#666666"), 11)
                        .next("${item.group_wait_number}人",Color.parseColor("#FF0000"), 11)
                        .next("成团",Color.parseColor("#666666"), 11)
                        .build())

        // The same default avatar is shown while loading and when loading fails.
        Glide.with(context)
                .load(ImgPathSplitUtils.getCompressImgPath(item.customer_avatar))
                .centerInside()
                .placeholder(R.mipmap.default_avatar)
                .error(R.mipmap.default_avatar)
                .into(holder.getView<ImageView>(R.id.iv_avatar))

        val tvJoinGroup = holder.getView<TextView>(R.id.tv_join_group)
        // Only 1 counts as joined. Any other value allows joining.
        if ( item.is_join_group == 1){
            tvJoinGroup.text = "已参团"
            tvJoinGroup.isEnabled = false
        }else{
            tvJoinGroup.text = "去参团"
            tvJoinGroup.isEnabled = true
        }

        //每秒刷新剩余时间
        (holder.itemView.getTag(R.id.tv_end_time) as? Disposable)?.dispose()
        // Emits 0 up to remaining_time_seconds - 1, the first one at once and then one per second;
        // a count of 0 emits nothing.
        holder.itemView.setTag(R.id.tv_end_time, Flowable.intervalRange(0,item.remaining_time_seconds,0,1, TimeUnit.SECONDS)
                .onBackpressureDrop()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext{
                    // Counts down from the full remaining time; with 3 seconds left, ticks 0, 1
                    // and 2 show 3, 2 and 1.
                    val time = item.remaining_time_seconds - it
                    holder.setText(R.id.tv_end_time,DateTimeUtil.secToTime(time.toInt()))
                }
                .subscribe())

    }

}
