/*
 * Supplies PictureSelector with image loading done by Glide, through one shared instance returned
 * by createGlideEngine. Plain previews load straight into the ImageView. The preview variant with
 * a long-image view first decodes a Bitmap and reports the start and end of loading through the
 * callback. It then shows either the long-image view or the ImageView, depending on the bitmap's
 * proportions. Folder covers and grid thumbnails are requested at a fixed pixel size and
 * centre-cropped.
 */
package com.mitanix.jjxq.custormview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.listener.OnImageCompleteCallback
import com.luck.picture.lib.tools.MediaUtils
import com.luck.picture.lib.widget.longimage.ImageSource
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView

/**
 * PictureSelector 的图片加载引擎，全部用 Glide 加载。
 */
class GlideEngine private constructor() : ImageEngine {

    /** 预览大图 */
    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).into(imageView)
    }

    /** 预览大图；长图交给 longImageView 分块显示 */
    override fun loadImage(
        context: Context,
        url: String,
        imageView: ImageView,
        longImageView: SubsamplingScaleImageView?,
        callback: OnImageCompleteCallback?
    ) {
        // asBitmap is needed because the size check and both display paths work on a Bitmap.
        Glide.with(context).asBitmap().load(url)
            .into(object : CustomViewTarget<ImageView, Bitmap>(imageView) {
                override fun onResourceLoading(placeholder: Drawable?) {
                    callback?.onShowLoading()
                }

                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    callback?.onHideLoading()
                    // The decision uses width and height only. A long image falls back to the
                    // ImageView when no long-image view was supplied.
                    val isLongImg = MediaUtils.isLongImg(resource.width, resource.height)
                    if (isLongImg && longImageView != null) {
                        longImageView.visibility = View.VISIBLE
                        imageView.visibility = View.GONE
                        longImageView.isQuickScaleEnabled = true
                        longImageView.isZoomEnabled = true
                        // Quick scale and zoom are enabled before the cached bitmap is handed to
                        // the long-image view.
                        longImageView.setImage(ImageSource.cachedBitmap(resource))
                    } else {
                        // The two views are switched together, so only one of them is visible for
                        // this load.
                        longImageView?.visibility = View.GONE
                        imageView.visibility = View.VISIBLE
                        imageView.setImageBitmap(resource)
                    }
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    // A failed load only hides the loading indicator; no error image is set.
                    callback?.onHideLoading()
                }

                override fun onResourceCleared(placeholder: Drawable?) {
                }
            })
    }

    /** 相册目录封面 */
    override fun loadFolderImage(context: Context, url: String, imageView: ImageView) {
        // Covers are decoded at 180 by 180 px and grid cells at 200 by 200 px.
        Glide.with(context).asBitmap().load(url)
            .override(180, 180)
            .centerCrop()
            .into(imageView)
    }

    /** 图片列表缩略图 */
    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url)
            .override(200, 200)
            .centerCrop()
            .into(imageView)
    }

    companion object {
        /**
         * by lazy uses synchronised initialisation by default, so concurrent first calls still get
         * one instance.
         */
        private val instance: GlideEngine by lazy { GlideEngine() }

        @JvmStatic
        fun createGlideEngine(): GlideEngine = instance
    }
}
