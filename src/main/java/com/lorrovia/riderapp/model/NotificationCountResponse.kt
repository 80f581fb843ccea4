/*
 * Reply carrying a notification count; HomeActivity shows its pending marker only when
 * notificationCount is above 0.
 */
package com.lorrovia.riderapp.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class NotificationCountResponse : Serializable {
    @SerializedName("error")
    var error = 0

    @SerializedName(value = "message", alternate = ["error_message"])
    var message = ""

    @SerializedName("notification_count")
    var notificationCount = 0
}
