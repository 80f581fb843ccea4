/*
 * One past order from the history reply, plus two fields the app fills itself so date headers and
 * order rows share one list.
 */
package com.lorrovia.riderapp.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class History : Serializable {
    @SerializedName("order_number")
    var orderNumber = ""

    @SerializedName("create_date")
    var createDate = ""

    /**
     * Kept as the server's string; no unit or number parsing happens here.
     */
    @SerializedName("distance")
    var distance = ""

    @SerializedName("pay_heading")
    var payHeading = ""

    @SerializedName("pay_text")
    var payText = ""

    @SerializedName("pickup_zone")
    var pickupZone = ""

    @SerializedName("pickup_address")
    var pickupAddress = ""

    @SerializedName("dropoff_zone")
    var dropoffZone = ""

    @SerializedName("dropoff_address")
    var dropoffAddress = ""

    /**
     * Not from the response: date header rows carry catDate and viewType 1; order rows keep
     * viewType 2.
     */
    var catDate = ""

    var viewType = 2
}
