package com.mitanix.jjxq.custormview.skuview

import com.mitanix.jjxq.network.response.Sku
import com.mitanix.jjxq.network.response.SkuAttribute

/**
 * [SkuSelectScrollView] 的选择回调。
 */
interface OnSkuListener {
    /** 选中了一个规格，但还没有组成完整的 SKU */
    fun onSelect(attribute: SkuAttribute)

    /** 取消了一个规格 */
    fun onUnselected(attribute: SkuAttribute)

    /** 所有规格组都已选择，组成了这个 SKU */
    fun onSkuSelected(sku: Sku)
}
