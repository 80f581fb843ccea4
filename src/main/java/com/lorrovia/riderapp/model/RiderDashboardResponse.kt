/*
 * Wraps dashboard figures under the details key; unlike the order replies, message has no
 * error_message alternate.
 */
package com.lorrovia.riderapp.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class RiderDashboardResponse : Serializable {
    @SerializedName("error")
    var error = 0

    @SerializedName("message")
    var message = ""

    @SerializedName("details")
    var riderDashboard: RiderDashboard= RiderDashboard()
}
