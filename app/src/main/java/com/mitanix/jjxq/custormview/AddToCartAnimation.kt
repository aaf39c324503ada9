/*
 * Builds a fly-to-cart effect as one AnimationSet: the view swells about its centre, then shrinks,
 * fades slightly and travels to the cart position. The first scale runs from 0 to 350 ms, and
 * every other child starts at 350 ms and lasts 700 ms, so the whole set spans 1050 ms. Passing
 * false to AnimationSet lets each child keep its own interpolator.
 */
package com.mitanix.jjxq.custormview

import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.LinearInterpolator
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation

class AddToCartAnimation(startLocation: IntArray, topCartLocation: IntArray) : AnimationSet(false) {

    init {
        //缩放动画
        val mScaleAnim1 = ScaleAnimation(1.0f, 1.5f, 1.0f, 1.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f)
        mScaleAnim1.interpolator = AccelerateDecelerateInterpolator()
        mScaleAnim1.duration = 350
        //缩放动画
        val mScaleAnim2 = ScaleAnimation(1.0f, 0.2f, 1.0f, 0.2f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f)
        mScaleAnim2.interpolator = AccelerateDecelerateInterpolator()
        mScaleAnim2.duration = 700
        mScaleAnim2.startOffset = 350
        //计算位移
        val xValue = topCartLocation[0] - startLocation[0]
        val yValue = topCartLocation[1] - startLocation[1]
        //抛物线动画
        //x轴抛物线
        val mTranslateAnimationX = TranslateAnimation(Animation.ABSOLUTE, 0f,
                Animation.ABSOLUTE, xValue.toFloat(), Animation.ABSOLUTE, 0f,
                Animation.ABSOLUTE, 0f)
        mTranslateAnimationX.interpolator = LinearInterpolator()
        mTranslateAnimationX.repeatCount = 0 //动画重复执行的次数
        mTranslateAnimationX.duration = 700
        mTranslateAnimationX.startOffset = 350
        //y轴抛物线
        val mTranslateAnimationY = TranslateAnimation(Animation.ABSOLUTE, 0f,
                Animation.ABSOLUTE, 0f, Animation.ABSOLUTE, 0f,
                Animation.ABSOLUTE, yValue.toFloat())
        // X moves at constant speed while Y eases in and out, so running both together bends the
        // path into a curve rather than a straight line.
        mTranslateAnimationY.interpolator = AccelerateDecelerateInterpolator()
        mTranslateAnimationY.repeatCount = 0 //动画重复执行的次数
        mTranslateAnimationY.duration = 700
        mTranslateAnimationY.startOffset = 350
        //alpha透明度变换
        val mAlphaAnimation = AlphaAnimation(1.0f, 0.8f)
        mAlphaAnimation.duration = 700
        mAlphaAnimation.startOffset = 350
        // With fillAfter false, the view is drawn without the set's transforms once the set ends,
        // back at its own position.
        fillAfter = false
        addAnimation(mScaleAnim1)
        addAnimation(mScaleAnim2)
        addAnimation(mTranslateAnimationX)
        addAnimation(mTranslateAnimationY)
        addAnimation(mAlphaAnimation)
    }
}
