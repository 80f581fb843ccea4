/*
 * Wraps a Rider under the details key, with the reply's error code and message.
 */
package com.lorrovia.riderapp.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class RiderDetailsResponse : Serializable {
    @SerializedName("error")
    var error = 0

    @SerializedName("message")
    var message = ""

    @SerializedName("details")
    var rider: Rider = Rider()
}
