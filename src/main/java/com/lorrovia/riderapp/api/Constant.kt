/*
 * Holds the two base URLs and the relative endpoint paths that ApiServiceInterface puts in its
 * Retrofit annotations. They are const vals in a companion object, so they are compile-time
 * constants and may appear as annotation arguments. The paths have no leading slash, so Retrofit
 * resolves them relative to the base URL, which ends in a slash.
 */
package com.lorrovia.riderapp.api

class Constant {
    companion object{
        const val BASE_URL_TEST: String     = "https://api-test.example/"
        const val BASE_URL_LIVE: String     = "https://api-live.example/"
        const val GET_RIDER_JOB: String     = "rider/v1/get_rider_job_v1"
        const val GET_RIDER_JOB_DETAILS: String     = "rider/v1/get_rider_job"
        const val GET_RIDER_DETAILS: String     = "rider/v1/get_rider_details"
        const val GET_RIDER_LOGIN_DETAILS: String     = "rider/v1/get_rider_login_logout_time"
        /**
         * Both getHistory overloads use this path and differ only in their query parameters.
         */
        const val GET_HISTORY: String       = "rider/order/get_rider_done_jobs"
        const val GET_ORDER_DETAILS: String = "rider/order/get_order_detail"
        const val GET_CASH_COLLECTION: String = "users/v1/cash_collected"
        /**
         * ApiServiceInterface appends "/{apiId}" to this and to GET_ORDER_DETAILS, so a trailing
         * slash on either would put a doubled slash in the request path.
         */
        const val GET_RIDER_SUMMARY: String = "rider/order/get_summmay"
        const val GET_RIDER_DASHBOARD: String = "rider/v1/get_dashboard_data"
        const val GET_NOTIFICATION: String   = "rider/v1/get_rider_notification"
        const val GET_NOTIFICATION_COUNT: String   = "rider/v1/rider_notification_icon"
        const val ESCALATE_ISSUE: String = "rider/v1/add_escalation"
        const val ADD_FAKE_GPS: String = "rider/v1/add_fake_gps_detection"
        const val CHANGE_MOBILE: String = "users/v1/change_mobile"
        const val VERIFY_MOBILE: String = "users/v1/verify_chanage_mobile"

        /**
         * Each path is sent exactly as written, so it has to match the server's route character
         * for character.
         */
        const val LOGIN: String              = "users/v1/login_mobile_v1"
        const val UPDATE_APP_ID: String       = "rider/v1/save_app_id"
        const val OTP_VERIFY: String         = "users/v1/verify_login_mobile"
        const val ACCEPT_RIDER_JOB: String         = "rider/v1/accept_rider_job"
        const val IGNORE_RIDER_JOB: String         = "rider/v1/ignore_rider_job"
        const val MARK_PICKUP: String         = "rider/order/update_pickup_v1"
        const val MARK_DELIVERED: String         = "rider/order/update_deliver_v1"
        const val GO_ONLINE: String         = "rider/v1/rider_online"
        const val UPDATE_NOTIFICATION_STATUS: String         = "rider/v1/rider_notification_status_update"
        const val UPDATE_RIDER_LOCATION: String         = "rider/v1/update_rider_location"
        const val UPDATE_NEAR_REST: String         = "rider/order/update_near_rest"
        const val UPDATE_NEAR_CUST: String         = "rider/order/update_customer_rest"


    }
}
