/*
 * Gson-read history reply: error and message give the status, message is also read from
 * error_message, and the date groups keep the JSON order.
 */
package com.lorrovia.riderapp.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

class HistoryResponse : Serializable {
    @SerializedName("error")
    var error = 0

    @SerializedName(value = "message", alternate = ["error_message"])
    var message = ""

    @SerializedName("history_category")
    var historyCategory: ArrayList<HistoryCategory> = ArrayList()
}
