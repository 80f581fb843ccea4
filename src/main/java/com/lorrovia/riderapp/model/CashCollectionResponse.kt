/*
 * Gson-read reply for cash collection: error and message give the status, message is also filled
 * from an error_message key, and both lists stay empty when their arrays are absent.
 */
package com.lorrovia.riderapp.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

class CashCollectionResponse : Serializable {
    @SerializedName("error")
    var error = 0

    @SerializedName(value = "message", alternate = ["error_message"])
    var message = ""

    @SerializedName("cash_collection")
    var cashCollection: ArrayList<CashCollection> = ArrayList()

    /**
     * The server sends one entry holding the totals.
     */
    @SerializedName("total_collection")
    var totalCollection: ArrayList<TotalCollection> = ArrayList()
}
