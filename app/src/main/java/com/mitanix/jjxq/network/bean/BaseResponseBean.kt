package com.mitanix.jjxq.network.bean

/**
 * 通用返回：code 200 为成功，msg 为提示，data 不限类型（只读，故协变）
 */
class BaseResponseBean<out T>(
    val code: Int,
    val msg: String,
    val data: T
)
