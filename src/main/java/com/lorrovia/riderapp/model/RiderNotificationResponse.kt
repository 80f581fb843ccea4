/*
 * Decodes a notification reply into an error code, a Notification list that starts empty, and a
 * message read from message or error_message.
 */
package com.lorrovia.riderapp.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

class RiderNotificationResponse:Serializable {
    @SerializedName("error")
    var error = 0
    @SerializedName("notifications")
    var notifications: ArrayList<Notification> = ArrayList()
    @SerializedName(value = "message", alternate = arrayOf("error_message"))
    var message: String = ""
}
