/*
 * A date and the orders listed under it in the history reply; history stays empty when its key is
 * absent.
 */
package com.lorrovia.riderapp.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

class HistoryCategory : Serializable {
    @SerializedName("date")
    var date = ""

    @SerializedName("history")
    var history: ArrayList<History> = ArrayList()
}
