package com.mitanix.jjxq.network.bean

/**
 * 立即支付的参数
 */
class CheckOutBean {
    /**
     * Every field starts null until assigned; Qty alone is numeric.
     */
    var StoreId : String?= null
    var ProductId : String?= null
    var Qty : Int?= null
    var SkuId : String?= null
}
