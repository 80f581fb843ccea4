/*
 * Holds a rider's profile and vehicle data parsed by Gson; online is an integer, and every other
 * field is text that stays empty when its key is absent.
 */
package com.lorrovia.riderapp.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class Rider : Serializable {
    @SerializedName("online")
    var online = 0

    @SerializedName("id")
    var id = ""

    @SerializedName("name")
    var name = ""

    @SerializedName("email")
    var email = ""

    @SerializedName("mobile")
    var mobile = ""

    @SerializedName("comany_id")
    var comanyId = ""

    @SerializedName("vehicle_type")
    var vehicleType = ""

    @SerializedName("vehicle_number")
    var vehicleNumber = ""

    /**
     * Bound to the emirate_id_number key.
     */
    @SerializedName("emirate_id_number")
    var emiratesIdNumber = ""

    @SerializedName("driver_image")
    var driverImage = ""


}
