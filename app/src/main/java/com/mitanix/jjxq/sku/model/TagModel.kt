/*
 * Contract for a selectable tag: display text plus mutable selected and enabled flags.
 */
package com.mitanix.jjxq.sku.model

interface TagModel {
    /**
     *  最后显示的文本
     */
    val showText: String
    var isSelected: Boolean
    var isEnable: Boolean
}
