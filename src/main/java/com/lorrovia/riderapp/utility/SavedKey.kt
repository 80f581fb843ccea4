/*
 * Gathers string key constants grouped by topic: order progress, login and account, live location
 * tracking, pickup and drop points, job, and rider details. It also holds the request code that
 * LocationPermission sends with its fine-location request.
 */
package com.lorrovia.riderapp.utility

class SavedKey {
    companion object {
        const val KEY_ORDER_PROGRESS = "order_progress"
        const val KEY_IS_ORDER_IN_PROCESS = "is_order_in_process"
        const val KEY_MULTIPLE_ORDER = "is_multiple_order"
        const val KEY_ORDER_ID = "order_id"
        /**
         * KEY_ORDER_NO and KEY_ORDER_NUMBER are separate keys with different text, so a value
         * written under one is not found under the other.
         */
        const val KEY_ORDER_NO = "order_no"
        const val KEY_ORDER_NUMBER = "order_number"

        const val KEY_FIREBASE_TOKEN = "firebase_token"
        const val KEY_ENCRYPTED_KEY = "encrypted_key"
        const val KEY_API_ID = "api_id"
        const val KEY_IS_LOGGED_IN = "is_logged_in"
        const val KEY_IS_POLICY_ACCEPTED = "is_policy_accepted"
        /**
         * Its text, "mobile_number", matches the literal both profile dialogs use to read their
         * arguments, so changing one without the other breaks that lookup.
         */
        const val KEY_MOBILE_NUMBER = "mobile_number"

        const val KEY_CURRENT_LAT = "current_lat"
        const val KEY_CURRENT_LNG = "current_lng"
        const val KEY_OLD_LAT = "old_lat"
        const val KEY_OLD_LONG = "old_long"
        const val KEY_LAT_LNG_JSON = "lat_lng_json"
        const val KEY_DISTANCE_TRAVELLED = "distance_travelled"
        const val KEY_START_LOCATION_TRACK = "start_location_track"

        const val KEY_PICKUP_LAT = "pickup_lat"
        const val KEY_PICKUP_LNG = "pickup_lng"
        const val KEY_DROP_LAT = "drop_lat"
        const val KEY_DROP_LNG = "drop_lng"
        const val KEY_PICKUP_RADIUS_UPDATE = "pickup_radius_update"
        const val KEY_DROP_RADIUS_UPDATE = "drop_radius_update"

        const val KEY_JOB_ID = "job_id"

        const val KEY_RIDER_ID = "rider_id"
        const val KEY_RIDER_NAME = "rider_name"
        const val KEY_RIDER_MOBILE = "rider_mobile"
        const val KEY_RIDER_STATUS = "rider_status"
        const val KEY_RIDER_JOB = "rider_job"

        /**
         * LocationPermission passes this code for fine location and 200200 for background
         * location, so permission results can be told apart by code.
         */
        const val REQUEST_LOCATION_PERMISSIONS_REQUEST_CODE = 34
    }
}
