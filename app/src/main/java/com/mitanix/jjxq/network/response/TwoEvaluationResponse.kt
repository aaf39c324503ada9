package com.mitanix.jjxq.network.response

import com.mitanix.jjxq.network.base.BaseListResponseData
import java.util.ArrayList

/**
 * Only update_time, reply and videos are nullable and default to null, so building one by hand
 * needs every other field. Images come as a list, while videos is a single VideoArr. As a data
 * class, equality compares every field.
 */
data class TwoEvaluationResponse(

    val review_id: Int,//评论id
    val customer_id: Int,//会员id
    val order_id: Int,//订单id
    val product_id: Int,//产品id
    val sku_id: Int,//sku_id
    val sku_star: Int,//商品满意度
    val service_star: Int,//卖家服务态度
    val logistic_star: Int,//物流服务
    val overall_star: Int,//总体评价
    val file_type: Int,//1：图片 2：视频
    val pro_number: Int,//次数
    val approved: Int,//状态
    val is_append: Int,//是否追加评论
    val parent_id: Int,//上级评论
    val static_images: Int,//图片数
    val static_videos: Int,//视频数
    val review_source: Int,//评论来源
    val vip_type: Int,
    val pro_status: Int,
    val reply_surplus_time: Long,//商家回复期限
    val order_number: String,//订单号
    val sku_num: String,//sku属性
    val product_attr_ids: String,//商品属性ids
    val product_attr_desc: String,//商品属性描述
    val approval_staff: String,
    val reviews_label: String,//评价标签
    val content: String,//内容
    val shipping_model: String,//配送方式
    val create_time: String,//创建时间
    val update_time: String? = null,//更新时间
    val reply: String?=null,//卖家回复
    val customer_name: String,//用户名
    val customer_photo: String,//头像
    val create_time_original: String,//创建时间
    val images: ArrayList<ImgArr>,//图片列表
    val videos: VideoArr? = null //视频
) : BaseListResponseData()
