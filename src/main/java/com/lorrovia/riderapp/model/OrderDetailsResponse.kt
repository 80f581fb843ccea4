/*
 * Wraps one order under the result key, alongside the reply's error code and message.
 */
package com.lorrovia.riderapp.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class OrderDetailsResponse : Serializable {
    @SerializedName("error")
    var error = 0

    /**
     * Gson also accepts error_message here.
     */
    @SerializedName(value = "message", alternate = ["error_message"])
    var message = ""

    /**
     * Starts as an empty OrderDetail when result is absent.
     */
    @SerializedName("result")
    var orderDetail: OrderDetail = OrderDetail()
}
