/*
 * One cash-collection record filled by Gson from its JSON names; amount and date stay strings as
 * sent, empty when absent.
 */
package com.lorrovia.riderapp.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class CashCollection : Serializable {
    @SerializedName("amount")
    var amount = ""

    @SerializedName("created_at")
    var createdAt = ""

    /**
     * "credit" for cash collected, "debit" for cash deposited.
     */
    @SerializedName("amount_type")
    var amountType = ""

    @SerializedName("id_number")
    var idNumber = ""
}
