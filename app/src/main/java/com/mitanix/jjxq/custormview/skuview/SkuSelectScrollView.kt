/*
 * Lays out one title and one FlowLayout of tags per spec group and turns tag taps into selections.
 * setSkuList must run first because it builds the SKUSelector and the views. Until then,
 * setSelectedSku and taps return early. Each tap updates the selector and refreshes every
 * FlowLayout, then tells the listener either the complete matching SKU or the single spec that
 * changed.
 */
package com.mitanix.jjxq.custormview.skuview

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import com.mitanix.jjxq.network.response.Sku
import com.mitanix.jjxq.network.response.SkuAttribute
import com.mitanix.jjxq.sku.sku.SKUSelector
import com.mitanix.jjxq.sku.widget.FlowLayout

/**
 * SKU 规格列表：每个规格组（按规格名称分组）一行标题加一组标签，每组单选，
 * 无货的组合置灰（[SKUSelector]），选择结果通过 [OnSkuListener] 回调。
 */
class SkuSelectScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ScrollView(context, attrs) {

    private val density = resources.displayMetrics.density
    private val container = LinearLayout(context)
    private val flowLayouts = mutableListOf<FlowLayout>()
    /**
     * Spec groups in the order each name first appears across the SKUs. The FlowLayout at the same
     * index in flowLayouts shows that group.
     */
    private var groups: List<Pair<String, List<SkuAttribute>>> = emptyList()
    private var skuList: List<Sku> = emptyList()
    private var selector: SKUSelector? = null
    private var listener: OnSkuListener? = null

    init {
        container.orientation = LinearLayout.VERTICAL
        addView(container, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun setListener(listener: OnSkuListener) {
        this.listener = listener
    }

    fun setSkuList(skus: List<Sku>) {
        skuList = skus
        // 同一 optionId 的规格只保留第一个
        val distinct = LinkedHashMap<String, SkuAttribute>()
        for (sku in skus) {
            for (attr in sku.salesAttrs) {
                if (!distinct.containsKey(attr.optionId)) distinct[attr.optionId] = attr
            }
        }
        val specs = distinct.values.toList()
        // Every kept spec starts unselected, and getFirstUnelectedAttributeName later reads this
        // same flag.
        specs.forEach { it.isSelected = false }
        selector = SKUSelector(skus, specs)
        // For SKUs [红,S], [红,M], [蓝,S], the groups come out as 颜色 → [红, 蓝] and then 尺码 → [S, M],
        // because groupBy keeps the first-seen key order.
        groups = specs.groupBy { it.name }.toList()
        buildViews()
    }

    /** 选中一个 SKU 的全部规格（不回调） */
    fun setSelectedSku(sku: Sku) {
        val selector = selector ?: return
        for (spec in selector.selected.toList()) {
            selector.removeSelected(spec)
        }
        for ((_, specs) in groups) {
            for (spec in specs) {
                // Matching is by optionId, so the view's own spec objects get selected even when
                // sku carries other instances.
                if (sku.salesAttrs.any { it.optionId == spec.optionId }) {
                    selector.addSelected(spec)
                }
            }
        }
        flowLayouts.forEach { it.refresh() }
    }

    /** 第一个还没有选择的规格组名称，都已选择时为空串 */
    fun getFirstUnelectedAttributeName(): String {
        for ((name, specs) in groups) {
            // This reads each spec's isSelected flag, not the selector. With 颜色 chosen and 尺码 not,
            // it returns 尺码.
            if (specs.none { it.isSelected }) return name
        }
        return ""
    }

    private fun buildViews() {
        // Clearing both the views and flowLayouts stops a repeated setSkuList from stacking old
        // groups or refreshing layouts that are gone.
        container.removeAllViews()
        flowLayouts.clear()
        for ((name, specs) in groups) {
            val title = TextView(context)
            title.text = name
            title.setTextColor(Color.parseColor("#333333"))
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            val titleParams = LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            titleParams.topMargin = (15 * density).toInt()
            titleParams.bottomMargin = (10 * density).toInt()
            container.addView(title, titleParams)

            val flowLayout = FlowLayout(context)
            // The new state is the inverse of the tag's current selected flag, so tapping a chosen
            // tag unselects it.
            flowLayout.setOnTagClickListener(true) { _, view, item, _ ->
                onSpecClick(item as SkuAttribute, !view.isSelected)
            }
            flowLayout.setTags(specs)
            flowLayouts.add(flowLayout)
            container.addView(flowLayout, LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        }
    }

    private fun onSpecClick(attribute: SkuAttribute, select: Boolean) {
        val selector = selector ?: return
        if (select) selector.addSelected(attribute) else selector.removeSelected(attribute)
        flowLayouts.forEach { it.refresh() }
        val selected = selector.selected
        // With 红 chosen, tapping S makes a selection of size 2 that matches the 红/S SKU, so only
        // onSkuSelected fires. Tapping S again leaves one spec, and no SKU has a single attribute,
        // so onUnselected(S) fires.
        val sku = skuList.find { it.salesAttrs.size == selected.size && it.hasSpecs(selected) }
        when {
            sku != null -> listener?.onSkuSelected(sku)
            select -> listener?.onSelect(attribute)
            else -> listener?.onUnselected(attribute)
        }
    }
}
