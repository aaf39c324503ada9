/*
 * Opens the PictureSelector library either as a gallery picker or straight into the camera, with
 * the result delivered back to the given Activity. Both public entry points funnel into one
 * private createSelector, which picks the camera or gallery chain from openCamera and ends with
 * forResult(resultType). The Activity therefore tells the two apart by request code: 188 for the
 * gallery and 909 for the camera. type goes straight to openGallery or openCamera and decides
 * which media kinds are offered.
 */
package com.mitanix.jjxq.utils

import android.app.Activity
import android.os.Build

import com.mitanix.jjxq.R
import com.mitanix.jjxq.custormview.GlideEngine
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType

class PictureSelectorUtils {

    companion object {
        @JvmOverloads
        fun createSelector(activity: Activity, type: Int, maxImgtNum: Int = 5) {
            createSelector(activity, type, maxImgtNum, 1, 188)
        }

        /**
         * Camera capture is limited to one item and returns under request code 909, so results can
         * be told apart from the gallery's 188.
         */
        fun createCamera(activity: Activity, type: Int) {
            createSelector(
                activity,
                type,
                1,
                1,
                909,
                true
            )
        }

        /**
         * Only the gallery branch applies the selection limits; the camera branch sets just theme,
         * image engine and request code, so maxImgtNum and maxVideotNum have no effect when
         * openCamera is true.
         */
        private fun createSelector(
            activity: Activity,
            type: Int,
            maxImgtNum: Int,
            maxVideotNum: Int,
            resultType: Int,
            openCamera: Boolean = false
        ) {

            // openCamera defaults to false, so only createCamera reaches this branch.
            if (openCamera) {
                PictureSelector.create(activity)
                    .openCamera(type) // 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                    .theme(R.style.picture_custom_style)
                    .imageEngine(GlideEngine.createGlideEngine())
                    .forResult(resultType)
            } else {
                // Settings that shape the result: queryMimeTypeConditions(ofJPEG) lists only JPEG
                // files, minSelectNum(1) requires at least one image, cropping is disabled and
                // compression is enabled, and the in-grid camera button is hidden, so taking a
                // photo goes through createCamera.
                PictureSelector.create(activity)
                    .openGallery(type) // 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()

                    .theme(R.style.picture_custom_style)    // 主题样式
                    .imageEngine(GlideEngine.createGlideEngine())//
                    // 外部传入图片加载引擎，必传项
                    .isPageStrategy(false)  // 是否开启分页策略
                    .isSingleDirectReturn(false)    // 单选模式下是否直接返回，PictureConfig.SINGLE模式下有效
                    .isWeChatStyle(false)  // 是否开启微信图片选择风格
                    .isCamera(false)   // 是否显示拍照按钮 ture or false
                    .isZoomAnim(false)  // 图片列表点击 缩放效果
                    .maxSelectNum(maxImgtNum)   // 最大图片选择数量
                    .minSelectNum(1)   // 最小选择数量
                    .maxVideoSelectNum(maxVideotNum) // 视频最大选择数量
                    .minVideoSelectNum(0)  // 视频最小选择数量
                    .imageSpanCount(4) // 每行显示个数
                    .openClickSound(false) // 是否开启点击声音

                    .queryMimeTypeConditions(PictureMimeType.ofJPEG()) // 按格式查询文件
                    .previewEggs(true) // 预览图片时，若想要编辑是否勾选图片，自定义选择按钮，true：如若设置了图片编辑功能，编辑后的图片会自动勾选该图
                    .previewImage(true) // 是否显示预览图片按钮
                    .previewVideo(true) // 是否可预览视频

                    .enableCrop(false) // 是否裁剪
                    .cutOutQuality(100) // 裁剪压缩质量
                    .freeStyleCropEnabled(false)    // 裁剪框是否可拖拽
                    .circleDimmedLayer(false) // 是否圆形裁剪
                    .showCropFrame(false) // 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                    .showCropGrid(false)    // 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                    .rotateEnabled(false)    // 裁剪是否可旋转图片
                    .scaleEnabled(false)    // 裁剪是否可放大缩小图片
                    .isDragFrame(false)    // 是否可拖动裁剪框(固定)
                    .compress(true)
                    .minimumCompressSize(100) // 小于多远不压缩
                    .videoQuality(0)  // 拍摄视频质量 0 or 1
                    .compressQuality(100)
                    .synOrAsy(true) //同步true或异步false 压缩
                    .isMultipleSkipCrop(false) // 多图裁剪时是否支持跳过
                    .isMultipleRecyclerAnimation(false)
                    .isReturnEmpty(true)
                    .isAndroidQTransform(true)
                    .isOriginalImageControl(true) //是否开启原图功能
                    .isWithVideoImage(false) // 视频和图片能否同选
                    .isMaxSelectEnabledMask(true) // 选择数到了时候，是否开启蒙层
                    .isAutomaticTitleRecyclerTop(true)  // 连续点击标题栏RecyclerView是否自动回到顶部
                    .isAndroidQTransform(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                    .forResult(resultType)
            }
        }
    }


}
