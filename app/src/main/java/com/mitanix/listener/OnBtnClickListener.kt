package com.mitanix.listener

/**
 * The Boolean return decides whether the framework's default handling still runs.
 */
public interface OnBtnClickListener {
    // 立即更新 点击事件 返回 true  为自主处理，返回 false 交给框架处理
    fun onClick(): Boolean
}
