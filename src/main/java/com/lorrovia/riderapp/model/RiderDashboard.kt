package com.lorrovia.riderapp.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Holds a rider's dashboard figures parsed by Gson: the rates and id are integers, the counts,
 * times, amounts and schedule values are text, and zones come as a list of strings.
 */
class RiderDashboard : Serializable {

    @SerializedName("acceptance_rate")
    var acceptanceRate = 0

    @SerializedName("cancellation_rate")
    var cancellationRate = 0

    @SerializedName("id")
    var id = 0

    @SerializedName("rider_name")
    var riderName = ""

    /**
     * Text, so the total count is not parsed as a number here.
     */
    @SerializedName("total_jobs")
    var totalJobs = ""

    @SerializedName("total_kms")
    var totalKms = ""

    @SerializedName("daily_date")
    var dailyDate = ""

    /**
     * Filled from the monthly_month key.
     */
    @SerializedName("monthly_month")
    var month = ""

    @SerializedName("accepted_time")
    var acceptedTime = ""

    /**
     * reachedOutlet and reachedCustomer drop the _time suffix of their keys.
     */
    @SerializedName("reached_outlet_time")
    var reachedOutlet = ""

    @SerializedName("pickedup_time")
    var pickedupTime = ""

    @SerializedName("reached_customer_time")
    var reachedCustomer = ""

    @SerializedName("delivered_time")
    var deliveredTime = ""

    @SerializedName("total_working_hour")
    var totalWorkingHour = ""

    @SerializedName("avg_delivery_time")
    var avgDeliveryTime = ""

    @SerializedName("total_tip_amount")
    var totalTipAmount = ""

    @SerializedName("schedule_login")
    var scheduleLogin = ""

    @SerializedName("schedule_logout")
    var scheduleLogout = ""

    @SerializedName("week_off")
    var weekOff = ""

    /**
     * Starts as an empty list; Gson puts its own parsed list here when the key is present.
     */
    @SerializedName("riderZoneArray")
    var riderZoneArray: List<String> = ArrayList()
}
