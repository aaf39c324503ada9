/*
 * Holds one product review as returned data: the author, the star rating, the text, the media and
 * an optional follow-up review.
 */
package com.mitanix.jjxq.network.bean

/**
 * append_review has this same type, so a follow-up keeps the same fields; videos and append_review
 * may be null but images may not.
 */
data class ProductReviewBean(
        val review_id: String,
        val customer_id: String,
        val order_id: String,
        val order_number: String,
        val content: String,
        val product_attr_desc: String,
        val overall_star: Int,
        val pro_number: Int,
        val pro_status: Int,
        val is_append: Int,
        val static_images: Int,
        val static_videos: Int,
        val create_time: String,
        val customer_name: String,
        val customer_photo: String,
        val images: List<VideosBean>,
        val videos: VideosBean?,
        val vip_type: Int,
        val append_review: ProductReviewBean?
)
