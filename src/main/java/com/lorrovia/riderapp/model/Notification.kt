/*
 * Holds one notification record parsed by Gson, each field bound to its annotated key; missing
 * keys keep the defaults below.
 */
package com.lorrovia.riderapp.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class Notification :
    Serializable {
    @SerializedName("status")
    var status: Int? = null

    @SerializedName("id")
    var id: String = ""

    @SerializedName("rider_id")
    var riderId: String = ""

    @SerializedName("notification_text")
    var notificationText: String = ""

    @SerializedName("notification_description")
    var notificationDescription: String = ""

    @SerializedName("notification_time")
    var notificationTime: String = ""

    @SerializedName("created_at")
    var createdAt: String = ""


}
