/*
 * Carries the error code and text of a location reply, where message may come from any of three
 * keys.
 */
package com.lorrovia.riderapp.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class RiderNearLocationResponse: Serializable {

    @SerializedName("error")
    var error: Int = 0

    @SerializedName(value = "message", alternate = ["error_message", "msg"])
    var message: String = ""
}
