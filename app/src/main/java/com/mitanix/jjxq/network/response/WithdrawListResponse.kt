/*
 * Holds one withdrawal record that Gson builds from JSON, matching each property to the JSON key
 * of the same name, except that `statusName` reads the key "StatusName".
 */
package com.mitanix.jjxq.network.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin adds a no-argument constructor; Gson then keeps these
 * zero or empty defaults for keys the JSON leaves out.
 */
data class WithdrawListResponse(

        val id: Int = 0,
        val apply_sn: String = "",
        val apply_type: Int = 0,
        val customer_id: Int = 0,
        val customer_name: String = "",
        val bank_card_id: String = "",
        val create_time: String = "",
        val user_name: String = "",
        val bank_name: String = "",
        val card_number: String = "",
        val branch_bank_name: String = "",
        val status: Int = 0,
        val tax_amount: String = "",
        val amount: String = "",
        val amount_type: Int = 0,
        val pay_type: Int = 0,
        val reject: String = "",
        val remark: String = "",
        @SerializedName("StatusName") val statusName: String = ""

) : Serializable
