package com.mitanix.jjxq.network.response

//通用返回体
data class DataSum<T>(
    var sum: T
)
