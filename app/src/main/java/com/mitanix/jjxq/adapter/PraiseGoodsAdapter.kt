/*
 * Binds search-result goods to rows that show the product image, title, an optional tag line, the
 * market price and a red price drawn in mixed sizes, followed by a preview of one customer review.
 * The review part is driven by item.reviewData. A null review_id hides the reviewer views.
 * Otherwise the avatar, name, date, VIP badge, like icon and like count are filled in, and a
 * content and thumbnail area appears only when the review has text, images or video. Visibility is
 * set explicitly in the branches because rows are recycled and would otherwise keep an earlier
 * row's state. Taps on ll_discuss and iv_zan go to the adapter's child click listener, so the
 * screen that sets that listener handles them.
 */
package com.mitanix.jjxq.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mitanix.jjxq.R
import com.mitanix.jjxq.app.AppApplication
import com.mitanix.jjxq.custormview.RoundCornerImageView
import com.mitanix.jjxq.network.bean.SearchGoodsBean
import com.mitanix.jjxq.network.bean.UserBean
import com.mitanix.jjxq.utils.DateTimeUtil
import com.mitanix.jjxq.utils.ImgPathSplitUtils
import com.mitanix.jjxq.utils.SpannableHelper

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class PraiseGoodsAdapter :
    BaseQuickAdapter<SearchGoodsBean, BaseViewHolder>(R.layout.item_search_goods_praise) {
    private var vipType = 0
    /**
     * Formats with exactly two decimals, a '.' separator whatever the device locale, and no
     * grouping, so 1234.5 becomes "1234.50". The price split below relies on that single dot.
     */
    private val df = DecimalFormat("#####0.00", DecimalFormatSymbols(Locale.US))

    init {
        val user: UserBean? = AppApplication.mmkv.decodeParcelable("login_user", UserBean::class.java)
        vipType = user?.vipType ?: 0
        // Only these two views forward taps as child clicks; what a tap does is decided wherever
        // the child click listener is set.
        addChildClickViewIds(R.id.ll_discuss)
        addChildClickViewIds(R.id.iv_zan)
    }

    /**
     * Suppresses the lint warning about building display text by concatenation, as done for the
     * market price.
     */
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: SearchGoodsBean) {
        // market_price
        var tvMarketPrice = holder.itemView.findViewById<TextView>(R.id.tv_market_price)
        Glide.with(context)
            .load(ImgPathSplitUtils.getCompressImgPath(item.firstProductImage))
            .centerInside()
            .into(holder.itemView.findViewById<ImageView>(R.id.iv_goods_pic))
        holder.setText(R.id.tv_goods_name, item.title)
        var tvDesc = holder.itemView.findViewById<TextView>(R.id.tv_keywords)

        // The tag line is shown only for items that have a review with a non-empty description.
        if (item.reviewData?.review_id != null) {
            if (item.reviewData!!.product_attr_desc!!.isNotEmpty()) {
                tvDesc.visibility = View.VISIBLE
                tvDesc.text = item.reviewData!!.product_attr_desc
            } else {
                tvDesc.visibility = View.GONE
            }

        } else {
            tvDesc.visibility = View.GONE
        }

        // The market price goes through df and gets the literal label in front, so 99 becomes
        // 市场价¥99.00.
        tvMarketPrice.text = "市场价¥" + df.format(item.marketPrice)
        // price
        var price = df.format(item.lowVipPrice)
        // For an ordinary number df writes exactly one dot, so 12.5 gives "12.50" and then ["12",
        // "50"].
        var splitPrice = price.split(".")
        // The price is all red: a small ¥ at size 11, the integer part with its dot at 16, and the
        // decimals at 11. So "12.50" shows as ¥ 12. 50 with the whole number emphasised.
        holder.setText(
            R.id.tv_price, SpannableHelper(context)
                .start("¥", Color.parseColor("#FF0000"), 11)
                .next(splitPrice[0] + ".", Color.parseColor("#FF0000"), 16)
                .next(splitPrice[1], Color.parseColor("#FF0000"), 11)
                .build()
        )

        // discussView
        var ivAvatar = holder.itemView.findViewById<ImageView>(R.id.iv_user_avatar)
        var tvUserName = holder.itemView.findViewById<TextView>(R.id.tv_username)
        var tvDate = holder.itemView.findViewById<TextView>(R.id.tv_date)
        var tvZanNum = holder.itemView.findViewById<TextView>(R.id.tv_zan_count)
        var ivZan = holder.itemView.findViewById<ImageView>(R.id.iv_zan)
        var ivThumb = holder.itemView.findViewById<RoundCornerImageView>(R.id.iv_pic_thumb)
        var clThumb = holder.itemView.findViewById<ConstraintLayout>(R.id.cl_pic_thumb)
        var llDiscuss = holder.itemView.findViewById<LinearLayout>(R.id.ll_discuss)
        var tvImgNum = holder.itemView.findViewById<TextView>(R.id.tv_img_num)
        var tvContent = holder.itemView.findViewById<TextView>(R.id.tv_praise_content)
        var line = holder.itemView.findViewById<View>(R.id.line)
        // With no review, the reviewer views and the discussion area are hidden, so a recycled row
        // shows only the goods part.
        if (item.reviewData!!
                .review_id == null
        ) {
            llDiscuss.visibility = View.GONE
            ivAvatar.visibility = View.GONE
            tvUserName.visibility = View.GONE
            tvDate.visibility = View.GONE
            line.visibility = View.GONE
            tvZanNum.visibility = View.GONE
            ivZan.visibility = View.GONE
        } else {
            // With a review present, views that were hidden for an earlier row are made visible
            // again before they are filled.
            ivAvatar.visibility = View.VISIBLE
            tvUserName.visibility = View.VISIBLE
            tvDate.visibility = View.VISIBLE
            line.visibility = View.VISIBLE
            tvZanNum.visibility = View.VISIBLE
            ivZan.visibility = View.VISIBLE
            Glide.with(context)
                .load(item.reviewData!!.customer_photo)
                .placeholder(R.mipmap.default_avatar)
                .error(R.mipmap.default_avatar)
                .into(ivAvatar)
            tvUserName.setText(item.reviewData!!.customer_name)
            // Only a non-empty create_time is reformatted, and only the date part of a yyyy-MM-dd
            // HH:mm:ss timestamp is kept.
            if (item.reviewData!!.create_time != null && !item.reviewData!!.create_time!!.isEmpty()) {
                tvDate.setText(
                    DateTimeUtil.oldDateFormatNewDate(
                        "yyyy-MM-dd HH:mm:ss",
                        "yyyy-MM-dd",
                        (item.reviewData!!.create_time)
                    )
                )
            }
            // vip
            var ivVip = holder.itemView.findViewById<AppCompatImageView>(R.id.iv_user_vip)
            // vip_type is a string code. "1" shows the red badge and "2" the yellow one, while
            // "0", any other value or null hides the badge.
            if (item.reviewData!!.vip_type != null) {
                when (item.reviewData!!.vip_type) {
                    "0" -> ivVip.visibility = View.GONE
                    "1" -> {
                        ivVip.visibility = View.VISIBLE
                        ivVip.setImageResource(R.mipmap.icon_vip_red)
                    }
                    "2" -> {
                        ivVip.visibility = View.VISIBLE
                        ivVip.setImageResource(R.mipmap.icon_vip_yellow)
                    }
                    else -> ivVip.visibility = View.GONE
                }
            } else {
                ivVip.visibility = View.GONE
            }
            // zan
            if (item.reviewData!!.pro_status == 0) {
                // 没点赞 0
                ivZan.setImageResource(R.mipmap.icon_black_zan)
            } else {
                // 点赞
                ivZan.setImageResource(R.mipmap.icon_red_za)
            }
            tvZanNum.text = item.reviewData!!.pro_number.toString()
            // The discussion area appears only if the review has content, images or video. An
            // empty list or empty text counts the same as null.
            if ((item.reviewData!!.image == null || item.reviewData!!.image!!.isEmpty())
                && (item.reviewData!!.video == null || item.reviewData!!.video!!.isEmpty())
                && (item.reviewData!!.content == null || item.reviewData!!.content!!.isEmpty())
            ) {
                llDiscuss.visibility = View.GONE
            } else {
                llDiscuss.visibility = View.VISIBLE
                // content
                if (item.reviewData!!.content == null || item.reviewData!!.content!!.isEmpty()) {
                    // INVISIBLE, unlike GONE, keeps the text's space in the layout when there is
                    // media but no content.
                    tvContent.visibility = View.INVISIBLE
                } else {
                    tvContent.visibility = View.VISIBLE
                    tvContent.text = item.reviewData!!.content
                }
                // thumb
                if (((item.reviewData!!.image == null || item.reviewData!!.image!!.isEmpty())
                            && (item.reviewData!!.video == null || item.reviewData!!.video!!.isEmpty()))
                ) {
                    clThumb.visibility = View.GONE
                } else {
                    // Only one thumbnail is shown: the first image's thumb_url when there are
                    // images, otherwise the first video's thumb_url.
                    clThumb.visibility = View.VISIBLE
                    // 判断图文 优先显示图片
                    if (item.reviewData!!.image == null || item.reviewData!!.image!!.isEmpty()) {
                        // 视频
                        Glide.with(context)
                            .load(item.reviewData!!.video!!.get(0).thumb_url)
                            .placeholder(R.mipmap.ic_album_default)
                            .error(R.mipmap.ic_album_default)
                            .into(ivThumb)
                    } else {
                        // 图片
                        Glide.with(context)
                            .load(item.reviewData!!.image!!.get(0).thumb_url)
                            .placeholder(R.mipmap.ic_album_default)
                            .error(R.mipmap.ic_album_default)
                            .into(ivThumb)
                    }
                    // The count covers all media, so 3 images and 1 video show "4". A null list
                    // adds 0.
                    tvImgNum.text =
                        ((item.reviewData!!.image?.size ?: 0) + (item.reviewData!!.video?.size ?: 0)).toString()
                }
            }
        }


    }
}
