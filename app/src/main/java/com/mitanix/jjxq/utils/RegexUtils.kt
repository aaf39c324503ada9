/*
 * Checks and masks mainland mobile numbers.
 */
package com.mitanix.jjxq.utils

/**
 * 手机号校验与脱敏
 */
object RegexUtils {

    private val MOBILE_EXACT = Regex("^1[3-9]\\d{9}$")

    /**
     * 是否为 11 位大陆手机号
     */
    @JvmStatic
    fun isMobileExact(phone: CharSequence?): Boolean = phone != null && MOBILE_EXACT.matches(phone)

    /**
     * 手机号中间四位打码，如 138****0000；不是 11 位时原样返回
     */
    @JvmStatic
    fun phoneEncrypt(phone: String?): String {
        if (phone == null || phone.length != 11) return phone ?: ""
        // Characters at index 3 to 6 are replaced, so the first three and last four digits stay
        // visible.
        return phone.replaceRange(3, 7, "****")
    }
}
