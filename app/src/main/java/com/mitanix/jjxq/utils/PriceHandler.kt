package com.mitanix.jjxq.utils

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan

import java.text.DecimalFormat

/**
 * @param color The color of the whole price text.
 * @param deleteLine Whether the price has deleted lines,default false.
 */
fun Double.priceHandle(
        color:String = "#ff0000",
        deleteLine: Boolean = false,
        relativeSizeSymbol: Float = 0.7f,
        relativeSizeAfterDigits: Float = 0.7f,
        keepDigits: Boolean = true
): SpannableString {
    // The pattern always gives two decimals and no grouping, e.g. 1234.5 becomes "¥1234.50". The
    // spans below rely on index 0 being the ¥ and the last two characters being the decimals.
    val price = "¥"+DecimalFormat("#####0.00").format(this)
    val ssBuilder = SpannableString(price)

    //Currency symbol size.
    ssBuilder.setSpan(RelativeSizeSpan(relativeSizeSymbol), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    //keep two digits size.
    ssBuilder.setSpan(RelativeSizeSpan(relativeSizeAfterDigits), ssBuilder.length - 2, ssBuilder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    //Whole text color
    ssBuilder.setSpan(ForegroundColorSpan(Color.parseColor(color)), 0, ssBuilder.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
    if (deleteLine) {
        //Add deleted lines.
        ssBuilder.setSpan(StrikethroughSpan(), 0, ssBuilder.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
    }
    return ssBuilder
}

/**
 * Formats the number with two digits after the decimal point; num is not used.
 * @this The digit should be handle.
 */
fun Double.keepTwoDigits(num: Int = 2):String{
    // Same pattern as priceHandle without the symbol, e.g. 5.0 becomes "5.00".
    val format = DecimalFormat("#####0.00").format(this)
    return format
}
