/*
 * Holds a summary reply whose result object becomes a RiderSummary, created up front so it stays
 * non-null when the key is absent.
 */
package com.lorrovia.riderapp.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class RiderSummaryResponse : Serializable {

    @SerializedName("error")
    var error = 0
    @SerializedName("message")
    var message: String = ""
    @SerializedName("result")
    var riderSummary: RiderSummary = RiderSummary()
}
