/*
 * Holds one attribute option parsed from JSON and exposes it as an EproSpec: _id gives the group
 * id, Name the group name, OptionId the spec id, and Value the shown text.
 */
package com.mitanix.jjxq.network.response

import com.google.gson.annotations.SerializedName
import com.mitanix.jjxq.sku.sku.EproSpec
import java.io.Serializable

data class SkuAttribute(
        val _id: String = "",
        @SerializedName("Name") var name: String = "",
        @SerializedName("OptionId") val optionId: String = "",
        @SerializedName("Value") var value: String = "",
        @SerializedName("CustomValue") var customValue: String = "",
        @SerializedName("DefaultValue") var defaultValue: String = "",
        var realValue: String = "",
        @SerializedName("Image") val image: String = ""
) : Serializable, EproSpec {
    /**
     * Declared in the body rather than the constructor, so selection and enabled state are left
     * out of equals, hashCode, toString and copy.
     */
    override var isSelected: Boolean = false
    override var isEnable: Boolean = true
    val myValue: String get() = value
    override val groupId: String get() {
        return _id
    }

    override val groupName: String get() {
        return name
    }

    override val specId: String get() {
        return optionId
    }

    override val showText: String get() {
        return myValue
    }

}
