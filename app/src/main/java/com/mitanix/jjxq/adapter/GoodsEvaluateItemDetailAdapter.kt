/*
 * Binds each product review to a list row, showing the author, time, VIP badge, star rating, spec
 * text, like state and count, and review text that collapses to a few lines. The media layout
 * depends on whether a video exists. With a video, its cover frame sits beside a vertical list of
 * at most two images. Without one, all images fill a three-column grid. An optional follow-up
 * review repeats that layout and adds a label built from the day gap between the two creation
 * dates. Tapping an image copies URLs into a shared LocalMedia list and opens PictureSelector's
 * external preview through the constructor's activity.
 */
package com.mitanix.jjxq.adapter

import android.app.Activity
import android.graphics.Color
import android.media.MediaPlayer
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mitanix.jjxq.R
import com.mitanix.jjxq.custormview.CircleImageView
import com.mitanix.jjxq.custormview.GlideEngine
import com.mitanix.jjxq.custormview.RoundCornerImageView
import com.mitanix.jjxq.network.bean.ProductReviewBean
import com.mitanix.jjxq.network.bean.VideosBean
import com.mitanix.jjxq.utils.TextEllipsizeUtil
import com.hedgehog.ratingbar.RatingBar
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * 商品详情 - 评论item
 */

class GoodsEvaluateItemDetailAdapter (activity: Activity) : BaseQuickAdapter<ProductReviewBean, BaseViewHolder>(R.layout.item_goods_evaluate_detail) {

    /**
     * PictureSelector.create receives this Activity to launch the full-screen image preview from
     * any row.
     */
    private var mActivity: Activity

    /**
     * Reused by every row for the main review's preview: each tap clears and refills it, so it
     * holds only the images of the most recently tapped row.
     */
    private val imgList : MutableList<LocalMedia> = mutableListOf()
    /**
     * Separate list for follow-up review previews, so filling it never disturbs imgList.
     */
    private val imgAddtoList : MutableList<LocalMedia> = mutableListOf()

    init {
        mActivity = activity
        // Registering these ids makes taps on the video cover and the like icon reach a
        // child-click listener set on this adapter; this class attaches no handler of its own for
        // them.
        addChildClickViewIds(R.id.ri_video)
        addChildClickViewIds(R.id.iv_zan)
    }


    /**
     * Runs on each bind of a recycled holder, so visibility, images, listeners and nested adapters
     * are rewritten here for every review rather than inherited from the previous one.
     */
    override fun convert(holder: BaseViewHolder, item: ProductReviewBean) {
        //用户头像
        val ivUserHead = holder.getView<CircleImageView>(R.id.iv_user_head)
        //用户名
        val tvUserName = holder.getView<TextView>(R.id.tv_user_name)
        //评论时间
        val tvTime = holder.getView<TextView>(R.id.tv_time)
        //vip标志
        val ivVip = holder.getView<ImageView>(R.id.iv_vip)
        //赞
        val ivZan = holder.getView<ImageView>(R.id.iv_zan)
        //评论内容
        val tvEvaluateContent = holder.getView<TextView>(R.id.tv_evaluate_content)
        //规格信息
        val tvSpecs = holder.getView<TextView>(R.id.tv_specs)
        //星级
        val ratingBar = holder.getView<RatingBar>(R.id.ratingbar)
        //视频时间
        val tvVideoTime = holder.getView<TextView>(R.id.tv_video_time)
        //赞多少个
        val tvZanCount = holder.getView<TextView>(R.id.tv_zan_count)
        //添加view容器
        val constraintLayout = holder.getView<LinearLayoutCompat>(R.id.cl_video_img)
        //圆角图片
        val roundCornerImageView = holder.getView<RoundCornerImageView>(R.id.ri_video)
        //左侧图片
        val recyclerViewImg = holder.getView<RecyclerView>(R.id.recyclerView_img)
        //右侧图片
        val recyclerViewRightImg = holder.getView<RecyclerView>(R.id.recyclerView_right_img)

        // A pro_status of 0 picks the black like icon; every other value picks the red one.
        if(item.pro_status == 0) {
            ivZan.setImageResource(R.mipmap.icon_black_zan)
        } else {
            ivZan.setImageResource(R.mipmap.icon_red_za)
        }

        // Local to this bind and captured by the click listener below, so each rebind starts
        // collapsed and the toggle state belongs to that row alone.
        var isExpandDescripe = false // 默认不展开

        //用户名
        tvUserName.text = item.customer_name
        //时间
        tvTime.text = item.create_time
        //vip
        ivVip.visibility = View.VISIBLE
        // vip_type 1 shows the red badge and 2 the yellow one; any other value hides it. VISIBLE
        // is set first so a row hidden by an earlier bind shows its badge again.
        when (item.vip_type){
            1 -> ivVip.setImageResource(R.mipmap.icon_vip_red)
            2 -> ivVip.setImageResource(R.mipmap.icon_vip_yellow)
            else -> ivVip.visibility = View.GONE
        }

        // overall_star is converted to Float because setStar takes a float.
        ratingBar.setStar(item.overall_star.toFloat())
        //规格信息
        tvSpecs.text = "|   ${item.product_attr_desc}"

        //评论信息 - 评价内容
        tvEvaluateContent.text = item.content
        //头像
        if(item.customer_photo.isNotEmpty()&&item.customer_photo.length>0){
            // Relative avatar paths get a fixed host prefix, so "a/b.png" becomes prefix plus
            // "a/b.png". Values starting with "http" in any letter case, which includes "https",
            // are used unchanged.
            var imgUrl =""
            if(!item.customer_photo.toLowerCase(Locale.ROOT).startsWith("http")){
                imgUrl = "http://img.mall.example/"+item.customer_photo
            }else{
                imgUrl = item.customer_photo
            }
            Glide.with(context).load(imgUrl).into(ivUserHead)
        } else {
            // Setting the default head also overwrites any avatar left in a recycled holder.
            ivUserHead.setImageResource(R.mipmap.icon_evaluate_default_head)
        }

        //赞多少个
        tvZanCount.text = item.pro_number.toString()

        // First pass with the collapsed flag: text is limited to 3 lines and the "展开全部" hint is
        // drawn in the given colour; how the text is cut is decided inside TextEllipsizeUtil.
        TextEllipsizeUtil.toggleEllipsize(
            context,
            tvEvaluateContent,
            3,
            item.content,
            "展开全部",
            Color.parseColor("#1e90ff"),
            isExpandDescripe
        )

        // Each tap flips the flag, sets maxLines to 3 or unlimited, then reruns toggleEllipsize
        // with the new flag so the text, hint and line limit agree.
        tvEvaluateContent.setOnClickListener {
            if (isExpandDescripe) {
                isExpandDescripe = false
                tvEvaluateContent.maxLines = 3
            } else {
                isExpandDescripe = true
                tvEvaluateContent.maxLines = Int.MAX_VALUE
            }
            TextEllipsizeUtil.toggleEllipsize(
                context,
                tvEvaluateContent,
                3,
                item.content,
                "展开全部",
                Color.parseColor("#1e90ff"),
                isExpandDescripe
            )
        }

        //显示视频
        if (item.videos != null && item.videos.file_url.isNotEmpty()&&item.videos.file_url.length>0) {

            // Video case: the cover-plus-side-images container replaces the grid, which is hidden.
            constraintLayout.visibility = View.VISIBLE
            recyclerViewImg.visibility = View.GONE

            //网络上视频和缩略图设置
            val options = RequestOptions()
                .frame(4000000)        // 取视频第4秒的帧作封面（单位微秒）
                .centerCrop()
                .error(R.mipmap.ic_album_default)
                .placeholder(R.mipmap.ic_album_default)

            // Glide decodes a frame of the remote video as a still cover using the options above;
            // ic_album_default shows while loading and on failure.
            Glide.with(context)
                .load(item.videos.file_url) //设置视频路径
                .apply(options)
                .into(roundCornerImageView)

            //加载右侧图片，最多显示两张
            val adapterRightImg = GoodsEvaluateImgsAdapter("2",item.images.size)
            // A vertical LinearLayoutManager stacks the side images; a fresh adapter and manager
            // are created on every bind.
            recyclerViewRightImg.layoutManager = LinearLayoutManager(recyclerViewRightImg.context)
            recyclerViewRightImg.adapter = adapterRightImg
            // Only the first two images are shown, copied out of subList into a new ArrayList.
            // With 5 images, indices 0 and 1 appear, while the full count 5 was passed as the
            // adapter's second constructor argument.
            if (item.images.size > 2){
                val subImgList:ArrayList<VideosBean> = ArrayList()
                subImgList.addAll(item.images.subList(0,2))
                adapterRightImg.setList(subImgList)
            }else{
                adapterRightImg.setList(item.images)
            }
            // The tapped position is ignored: the preview list holds every image of the review,
            // not just the two shown, and opens at index 0. Tapping the second of 5 thumbnails
            // therefore opens on the first image.
            adapterRightImg.setOnItemClickListener { _, _, _ ->
                imgList.clear()
                for (i in 0 until item.images.size){
                    val localMedia = LocalMedia()
                    // Both path and compressPath hold the remote URL, so the preview engine loads
                    // the same address whichever field it reads.
                    localMedia.path = item.images[i].file_url
                    localMedia.compressPath = item.images[i].file_url
                    imgList.add(localMedia)
                }
                //预览图片
                PictureSelector.create(mActivity)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                    .openExternalPreview(0, imgList)
            }
        } else {
            // No-video case: the grid shows every image and the video container is hidden.
            constraintLayout.visibility = View.GONE
            recyclerViewImg.visibility = View.VISIBLE
            //图片
            val adapter = GoodsEvaluateImgsAdapter("1",0)
            // Three columns per row, so 7 images fill 3 rows.
            recyclerViewImg.layoutManager = GridLayoutManager(recyclerViewImg.context, 3)
            recyclerViewImg.adapter = adapter
            adapter.setList(item.images)
            // Here the preview opens at the tapped position, since the list is rebuilt from
            // adapter.data in the same order the grid shows.
            adapter.setOnItemClickListener { _, _, position ->
                imgList.clear()
                for (i in 0 until adapter.data.size){
                    val localMedia = LocalMedia()
                    localMedia.path = adapter.data[i].file_url
                    localMedia.compressPath = adapter.data[i].file_url
                    imgList.add(localMedia)
                }
                //预览图片
                PictureSelector.create(mActivity)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                    .openExternalPreview(position, imgList)
            }
        }

//给追评的
        val constraintLayoutaddto = holder.getView<ConstraintLayout>(R.id.cl_addto_evaluate)
        // The follow-up block is shown only when append_review exists; otherwise it is hidden in
        // the final else branch.
        if (item.append_review != null) {
            val appendReview = item.append_review

            //追评内容
            val tvAddtoEvaluateContent = holder.getView<TextView>(R.id.tv_addto_evaluate_content)
            //追评时间
            val tvAddtoTips = holder.getView<TextView>(R.id.tv_addto_tips)
            //追评视频容器
            val videoLayoutAddto = holder.getView<LinearLayoutCompat>(R.id.cl_addto_video_img)
            //追评圆角图片
            val roundCornerImageviewaddto = holder.getView<RoundCornerImageView>(R.id.ri_addto_video)
            //左侧追评图片
            val recyclerViewAddtoImg = holder.getView<RecyclerView>(R.id.recyclerView_addto_img)
            //右侧追评图片
            val recyclerViewAddtoRightImg = holder.getView<RecyclerView>(R.id.recyclerView_addto_right_img)

            //追评时间和评论间隔的天数
            val appenddata = appendReview.create_time
            // The original review's time is the start of the gap; the follow-up's time is the end.
            val creatData = item.create_time

            // Only a yyyy-MM-dd prefix is read; parse(String) stops after the date, so any time of
            // day in either string is dropped and both values fall at midnight.
            val formatter = SimpleDateFormat("yyyy-MM-dd")
            val date = formatter.parse(creatData)
            val appenddate = formatter.parse(appenddata)

            // With both values at midnight, the millisecond difference is a whole number of days
            // (barring clock shifts).
            val differ = appenddate.time - date.time
            // 86,400,000 ms per day with integer division: a follow-up three days later gives
            // 259,200,000 / 86,400,000 = 3.
            val day = differ / (1000 * 60 * 60 * 24)
            // Zero or negative gaps read as same day, 1 to 29 print the count, and 30 or more show
            // the fixed thirty-day text.
            if (day <= 0) {
                tvAddtoTips.text = "评价后当天追评"
            } else if (day in 1..29) {
                tvAddtoTips.text = "评价后${day}天追评"
            } else {
                tvAddtoTips.text = "评价三十天后追评"
            }
            // Kept apart from isExpandDescripe so the original and follow-up texts expand
            // independently.
            var isAppendExpandDescripe = false // 默认不展开
            tvAddtoEvaluateContent.text = appendReview.content
            // Only this branch reveals the follow-up block, matching the GONE in the else branch.
            constraintLayoutaddto.visibility = View.VISIBLE

            TextEllipsizeUtil.toggleEllipsize(
                context,
                tvAddtoEvaluateContent,
                3,
                appendReview.content,
                "展开全部",
                Color.parseColor("#1e90ff"),
                isAppendExpandDescripe
            )

            // Same toggle as the main review, but bound to the follow-up text and its own flag.
            tvAddtoEvaluateContent.setOnClickListener {
                if (isAppendExpandDescripe) {
                    isAppendExpandDescripe = false
                    tvAddtoEvaluateContent.maxLines = 3
                } else {
                    isAppendExpandDescripe = true
                    tvAddtoEvaluateContent.maxLines = Int.MAX_VALUE
                }
                TextEllipsizeUtil.toggleEllipsize(
                    context,
                    tvAddtoEvaluateContent,
                    3,
                    appendReview.content,
                    "展开全部",
                    Color.parseColor("#1e90ff"),
                    isAppendExpandDescripe
                )
            }

            //显示追评视频
            if (appendReview.videos != null && appendReview.videos.file_url.isNotEmpty()&&appendReview.videos.file_url.length>0) {
                // The follow-up video layout mirrors the main review: cover frame plus at most two
                // side images.
                videoLayoutAddto.visibility = View.VISIBLE
                recyclerViewAddtoImg.visibility = View.GONE

                //网络上视频和缩略图设置
                val options = RequestOptions()
                    .frame(4000000)        // 取视频第4秒的帧作封面（单位微秒）
                    .centerCrop()
                    .error(R.mipmap.ic_album_default)
                    .placeholder(R.mipmap.ic_album_default)


                Glide.with(context)
                    .load(appendReview.videos.file_url) //设置视频路径
                    .apply(options)
                    .into(roundCornerImageviewaddto)

                //加载右侧图片，最多显示两张
                val adapterAddtoRightImg = GoodsEvaluateImgsAdapter("2",appendReview.images.size)
                // Vertical stacking for the follow-up side images, rebuilt on every bind.
                recyclerViewAddtoRightImg.layoutManager = LinearLayoutManager(recyclerViewAddtoRightImg.context)
                recyclerViewAddtoRightImg.adapter = adapterAddtoRightImg

                // Caps the follow-up side list at two images, copied from subList into a new list.
                if (appendReview.images.size > 2){
                    val subImgList:ArrayList<VideosBean> = ArrayList()
                    subImgList.addAll(appendReview.images.subList(0,2))
                    adapterAddtoRightImg.setList(subImgList)
                }else{
                    adapterAddtoRightImg.setList(appendReview.images)
                }

                // Previews every follow-up image from index 0, using imgAddtoList so the main
                // review's list is left as is.
                adapterAddtoRightImg.setOnItemClickListener { _, _, _ ->
                    imgAddtoList.clear()
                    for (i in 0 until appendReview.images.size){
                        val localMedia = LocalMedia()
                        localMedia.path = appendReview.images[i].file_url
                        localMedia.compressPath = appendReview.images[i].file_url
                        imgAddtoList.add(localMedia)
                    }
                    //预览图片
                    PictureSelector.create(mActivity)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                        .openExternalPreview(0, imgAddtoList)
                }
            } else {
                videoLayoutAddto.visibility = View.GONE
                recyclerViewAddtoImg.visibility = View.VISIBLE
                //追评图片
                val adapterAddto = GoodsEvaluateImgsAdapter("1",0)
                // The follow-up grid also uses three columns.
                recyclerViewAddtoImg.layoutManager =
                    GridLayoutManager(recyclerViewAddtoImg.context, 3)
                recyclerViewAddtoImg.adapter = adapterAddto
                adapterAddto.setList(appendReview.images)
                // Opens the follow-up preview at the tapped grid position, built from
                // adapterAddto.data in display order.
                adapterAddto.setOnItemClickListener { _, _, position ->
                    imgAddtoList.clear()
                    for (i in 0 until adapterAddto.data.size){
                        val localMedia = LocalMedia()
                        localMedia.path = adapterAddto.data[i].file_url
                        localMedia.compressPath = adapterAddto.data[i].file_url
                        imgAddtoList.add(localMedia)
                    }
                    //预览图片
                    PictureSelector.create(mActivity)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                        .openExternalPreview(position, imgAddtoList)
                }
            }
        } else {
            // Hiding the block stops a recycled row from keeping an earlier review's follow-up.
            constraintLayoutaddto.visibility = View.GONE
        }
    }

    /**
     * 获取视频时长（秒）
     *
     * @param videoPath 视频路径
     */
    private fun getLocalVideoDuration(videoPath: String): Int{
        // prepare() is synchronous, so the duration is known on return; milliseconds divided by
        // 1000 truncate, e.g. 65,400 ms gives 65 seconds.
        val mediaPlayer = MediaPlayer()
        mediaPlayer.setDataSource(videoPath)
        mediaPlayer.prepare()
        //获得时长
        return mediaPlayer.duration / 1000
    }
}
