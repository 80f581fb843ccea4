/*
 * Holds one delivery job as decoded by Gson from a JSON object, with each field bound to the JSON
 * key named in its annotation rather than to its Kotlin name. Every scalar value is kept as text,
 * including coordinates, amounts and counts, so readers must convert values themselves. Each field
 * starts with a default, so a key missing from the response leaves that default in place instead
 * of failing. Serializing an instance also serializes the nested comment and item lists, so their
 * element types must be Serializable as well.
 */
package com.lorrovia.riderapp.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

class RiderJob: Serializable{
    @SerializedName("id")
    var id:String = ""
    @SerializedName("order_id")
    var orderId:String = ""
    @SerializedName("client_id")
    var clientId:String = ""
    @SerializedName("our_order_number")
    var ourOrderNumber:String = ""
    @SerializedName("client_order_number")
    var clientOrderNumber:String = ""
    @SerializedName("client_order_id")
    var clientOrderId:String = ""
    @SerializedName("rider_id")
    var riderId:String = ""
    @SerializedName("rider_assign_time")
    var riderAssignTime:String = ""
    @SerializedName("cancelled_time")
    var cancelledTime:String = ""
    @SerializedName("delivery_start")
    var deliveryStart:String = ""
    @SerializedName("delivery_start_time")
    var deliveryStartTime:String = ""
    @SerializedName("delivery_end")
    var deliveryEnd:String = ""
    @SerializedName("delivery_end_time")
    var deliveryEndTime:String = ""
    @SerializedName("pickup_rest_name")
    var pickupRestName:String = ""
    /**
     * Coordinates arrive as strings, so code that places the pickup or drop-off on a map must
     * parse each latitude and longitude pair.
     */
    @SerializedName("pickup_lat")
    var pickupLat:String = ""
    @SerializedName("pickup_lng")
    var pickupLng:String = ""
    @SerializedName("pickup_schedule")
    var pickupSchedule:String = ""
    @SerializedName("pickup_address")
    var pickupAddress:String = ""
    @SerializedName("pickup_zone")
    var pickupZone:String = ""
    @SerializedName("pickup_zone_id")
    var pickupZoneId:String = ""
    @SerializedName("pickup_number")
    var pickupNumber:String = ""
    @SerializedName("pickup_notes")
    var pickupNotes:String = ""
    @SerializedName("pickup_time")
    var pickupTime:String = ""
    @SerializedName("dropoff_customer_name")
    var dropoffCustomerName:String = ""
    @SerializedName("dropoff_lat")
    var dropoffLat:String = ""
    @SerializedName("dropoff_lng")
    var dropoffLng:String = ""
    @SerializedName("dropoff_number")
    var dropoffNumber:String = ""
    @SerializedName("dropoff_address")
    var dropoffAddress:String = ""
    @SerializedName("dropoff_zone")
    var dropoffZone:String = ""
    @SerializedName("dropoff_zone_id")
    var dropoffZoneId:String = ""
    @SerializedName("dropoff_notes")
    var dropoffNotes:String = ""
    @SerializedName("payment_type")
    var paymentType:String = ""
    @SerializedName("total_amount")
    var totalAmount:String = ""
    @SerializedName("total_items")
    var totalItems:String = ""
    @SerializedName("total_collected_amount")
    var totalCollectedAmount:String = ""
    @SerializedName("expected_delivery_time")
    var expectedDeliveryTime:String = ""
    /**
     * The JSON key is spelled formated, so the annotation value must keep that spelling or the
     * field will stay empty.
     */
    @SerializedName("expected_delivery_time_formated")
    var expectedDeliveryTimeFormated:String = ""
    @SerializedName("total_kms")
    var totalKms:String = ""
    @SerializedName("total_cost")
    var totalCost:String = ""
    @SerializedName("current_status")
    var currentStatus:String = ""
    @SerializedName("created_at")
    var createdAt:String = ""
    @SerializedName("updated_at")
    var updatedAt:String = ""
    @SerializedName("status")
    var status:String = ""
    /**
     * Unlike most string fields here, this defaults to "0" rather than empty, so a job without a
     * tip key still reads as zero.
     */
    @SerializedName("tip_amount")
    var tipAmount:String = "0"
    @SerializedName("kms_distance")
    var kmsDistance:String = ""
    /**
     * Lists start empty rather than null, so callers can iterate them even when the response
     * leaves the key out.
     */
    @SerializedName("admin_comments")
    var adminComments:ArrayList<AdminComments> = ArrayList()
    @SerializedName("order_items")
    var orderItems:ArrayList<OrderItems> = ArrayList()

    /**
     * This is typed as Int, not String like its neighbours, so Gson must find a number here.
     */
    @SerializedName("external_gps_detected")
    var externalGpsDetected:Int = 0

    @SerializedName("escalation_issues_list")
    var escalationIssueList:ArrayList<String> = ArrayList()

    @SerializedName("ignore_reason_list")
    var ignoreReasonList: ArrayList<String> = ArrayList()

    /**
     * Defaults to "0" as text, while the flag above is an Int, so the two are checked in different
     * ways.
     */
    @SerializedName("escalation_created")
    var escalationCreated:String = "0"

}
