package com.mitanix.jjxq.network.bean

/**
 * Every scalar field is nullable and defaults to null, so an instance can be built with any subset
 * of fields. Only pro_number and pro_status are var, so the like count and like state can change
 * in place. image and video default to empty lists.
 */
data class PraiseData (
    val review_id:Int? = null,//评论id
    val customer_id:Int? = null,//客户id
    val order_id:Int? = null,// 订单id
    val order_number:String? = null,//订单号
    val product_id:Int? = null,//商品id
    val sku_id:Int? = null,//商品sku id
    val sku_num:String? = null,//商品sku编码
    val product_attr_ids:String? = null,//商品属性
    val product_attr_desc:String? = null,//商品属性描述
    val sku_star:Int? = null,//商品星级
    val service_star:Int? = null,//服务星级
    val logistic_star:Int? = null,//物流星级
    val overall_star:Int? = null,//总体星级
    val file_type:Int? = null,//是否上传文件，0无文件，1图片，2视频，3图片和视频
    var pro_number:Int? = null,//点赞数
    val approved:Int? = null,//是否审核通过：0未审核，1审核中，2已审核，3已屏蔽
    val approval_staff:String? = null,//审核临时code
    val reviews_label:String? = null,//标签，多个逗号拼接
    val content:String? = null,//内容
    val is_append:Int? = null,//是否有追加评论,0否,1是
    val parent_id:Int? = null,//父评论id，如果有该值则是追评
    val shipping_model:String? = null,//发货模式：1普清，2精度
    val static_images:Int? = null,//静态图片条数
    val static_videos:Int? = null,//静态视频条数
    val review_source:Int? = null,//评论来源：1app端，2pc端
    val create_time:String? = null,//创建时间
    val update_time:String? = null,//修改时间
    val vip_type:String? = null,//会员等级
    val customer_name:String? = null,//昵称
    val customer_photo:String? = null,//头像
    var pro_status:Int? = null,//0未点赞 1点赞
    val image:ArrayList<FileData> = arrayListOf(),//评价列表图片
    val video:ArrayList<FileData> = arrayListOf()//评价列表视频

)
