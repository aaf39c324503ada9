package com.mitanix.jjxq.network.response

import com.mitanix.jjxq.sku.sku.EproSpec
import java.io.Serializable

data class SkuAttribute(
        val _id: String = "",
        var Name: String = "",
        val OptionId: String = "",
        var Value: String = "",
        var CustomValue: String = "",
        var DefaultValue: String = "",
        var realValue: String = "",
        val Image: String = ""
) : Serializable, EproSpec {
    /**
     * Declared outside the constructor, so selection and enable state are left out of equals,
     * hashCode, toString and copy.
     */
    override var isSelected: Boolean = false
    override var isEnable: Boolean = true
    val myValue: String get() = Value
    override fun getGroupId(): String {
        return _id
    }

    override fun getGroupName(): String {
        return Name
    }

    override fun getSpecId(): String {
        return OptionId
    }

    /**
     * The shown text is Value, not CustomValue or realValue.
     */
    override fun getShowText(): String {
        return myValue
    }

}
