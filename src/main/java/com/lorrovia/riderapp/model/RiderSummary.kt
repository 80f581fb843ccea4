/*
 * Holds a rider's distance, hours and job count as strings, each empty until Gson fills it.
 */
package com.lorrovia.riderapp.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class RiderSummary : Serializable {

    @SerializedName("total_km")
    var totalKm: String = ""

    @SerializedName("total_hr")
    var totalHr: String = ""

    @SerializedName("total_jobs")
    var totalJobs: String = ""
}
