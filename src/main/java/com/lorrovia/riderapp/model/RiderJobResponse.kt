/*
 * Wraps a job list reply: Gson fills error, a results list of RiderJob that starts empty, and
 * several numeric flags. message reads from either message or error_message.
 */
package com.lorrovia.riderapp.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

class RiderJobResponse:Serializable{
    @SerializedName("error")
    var error:Int = 0
    @SerializedName("results")
    var result:ArrayList<RiderJob> = ArrayList()
    @SerializedName(value = "message",alternate = ["error_message"])
    var message: String = ""

    @SerializedName("job_continue")
    var jobContinue = 0

    @SerializedName("multiple_order_handling")
    var multipleOrderHandling:Int = 0

    @SerializedName("pickup")
    var pickup = 0

    @SerializedName("pickup_date")
    var pickupDate = ""
}
