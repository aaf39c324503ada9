package com.mitanix.jjxq.network.bean

import com.mitanix.jjxq.network.base.BaseListResponseData

/**
 * 团购信息
 * @param id Int 团ID
 * @param order_id Int 主订单ID
 * @param order_number String 主订单编号
 * @param customer_id Int = 0
 * @param customer_name String 团长名称
 * @param customer_avatar String 团长头像
 * @param create_time String 参团时间
 * @param end_time Long 结束时间（时间戳）
 * @param remaining_time_seconds Long 剩余时间（秒）
 * @param title String 活动名称
 * @param group_customer_number Int 需要用户数
 * @param activity_id Int 活动ID
 * @param group_status Int 拼团状态
 * @param is_join_group Int 当前用户是否可参与该拼团
 * @param spu_id Int 产品ID
 * @param sku_code String sku代码
 * @param sku_id Int sku ID
 * @param product_name String 拼团商品名称
 * @param group_sn String 团编号
 * @param store_id Int 门店ID
 * @param store_name String 门店名称
 * @param group_wait_number Int 待参团人数
 */
data class GroupBuyInfoBean(
    val id: Int,
    val order_id: Int,
    val order_number: String,
    val customer_id: Int = 0,
    val customer_name: String,
    val customer_avatar: String,
    val create_time: String,
    val end_time: Long,
    val remaining_time_seconds: Long,
    val title: String,
    val group_customer_number: Int,
    val activity_id: Int,
    val group_status: Int,
    val is_join_group: Int,
    val spu_id: Int,
    val sku_code: String,
    val sku_id: Int,
    val product_name: String,
    val group_sn: String,
    val store_id: Int,
    val store_name: String,
    val group_wait_number: Int
) : BaseListResponseData()
