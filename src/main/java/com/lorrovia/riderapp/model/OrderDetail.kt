/*
 * Holds one order's pickup, dropoff, timing and payment data as strings parsed by Gson, so amounts
 * and distances stay text and absent keys stay empty.
 */
package com.lorrovia.riderapp.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class OrderDetail : Serializable {
    @SerializedName("order_number")
    var orderNumber = ""

    @SerializedName("dropoff_customer_name")
    var dropoffCustomerName = ""

    @SerializedName("pickup_address")
    var pickupAddress = ""

    @SerializedName("pickup_zone")
    var pickupZone = ""

    @SerializedName("dropoff_address")
    var dropoffAddress = ""

    @SerializedName("dropoff_zone")
    var dropoffZone = ""

    @SerializedName("pick_up_time")
    var pickUpTime = ""

    @SerializedName("delivery_time")
    var deliveryTime = ""

    /**
     * Filled from the rest_delivery_distance key, not a key matching its name.
     */
    @SerializedName("rest_delivery_distance")
    var kmDistance = ""

    @SerializedName("total_amount")
    var totalAmount = ""

    @SerializedName("total_items")
    var totalItems = ""

    @SerializedName("payment_type")
    var paymentType = ""

    /**
     * This key is camel case, unlike the snake case keys around it.
     */
    @SerializedName("travelTime")
    var travelTime = ""

    @SerializedName("pickup_rest_name")
    var pickupRestName = ""

    @SerializedName("client_order_number")
    var clientOrderNumber = ""

    /**
     * Read from the tip_amount key.
     */
    @SerializedName("tip_amount")
    var riderTip = ""

}
