/*
 * Declares the rider backend's HTTP calls as a Retrofit interface, each returning an RxJava
 * Observable that emits the parsed response. Paths come from Constant and resolve against the base
 * URL of the Retrofit instance that ApiClient supplies. Every GET carries api_id, as a query or a
 * path segment. Every POST body is serialized from whatever object the caller passes. Callers get
 * an implementation through create() and subscribe to the Observable it returns.
 */
package com.lorrovia.riderapp.api

import com.lorrovia.riderapp.model.CashCollectionResponse
import com.lorrovia.riderapp.model.FakeGpsResponse
import com.lorrovia.riderapp.model.HistoryResponse
import com.lorrovia.riderapp.model.LoginLogoutDetailsResponse
import com.lorrovia.riderapp.model.LoginResponse
import com.lorrovia.riderapp.model.NotificationCountResponse
import com.lorrovia.riderapp.model.OnlineResponse
import com.lorrovia.riderapp.model.OrderDetailsResponse
import com.lorrovia.riderapp.model.OrderUpdateResponse
import com.lorrovia.riderapp.model.RiderDashboardResponse
import com.lorrovia.riderapp.model.RiderDetailsResponse
import com.lorrovia.riderapp.model.RiderJobResponse
import com.lorrovia.riderapp.model.RiderNearLocationResponse
import com.lorrovia.riderapp.model.RiderNotificationResponse
import com.lorrovia.riderapp.model.RiderSummaryResponse
import com.lorrovia.riderapp.model.VerifyOtpResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiServiceInterface {

    /**
     * api_id goes out as a query parameter, so apiId "42" requests GET_RIDER_JOB?api_id=42.
     */
    @GET(Constant.GET_RIDER_JOB)
    fun getRiderJob(@Query("api_id") apiId:String): Observable<RiderJobResponse>

    @GET(Constant.GET_RIDER_JOB_DETAILS)
    fun getRiderJobDetails(@Query("api_id") apiId:String): Observable<RiderJobResponse>

    @GET(Constant.GET_NOTIFICATION)
    fun getRiderNotification(@Query("api_id") apiId:String): Observable<RiderNotificationResponse>

    @GET(Constant.GET_NOTIFICATION_COUNT)
    fun getNotificationCount(@Query("api_id") apiId:String): Observable<NotificationCountResponse>

    @GET(Constant.GET_RIDER_DETAILS)
    fun getRiderDetails(@Query("api_id") apiId:String): Observable<RiderDetailsResponse>

    @GET(Constant.GET_RIDER_LOGIN_DETAILS)
    fun getRiderLoginDetails(@Query("api_id") apiId:String,@Query("month_name") monthName:String): Observable<LoginLogoutDetailsResponse>

    @GET(Constant.GET_RIDER_DASHBOARD)
    fun getRiderDashboard(@Query("api_id") apiId:String,@Query("filter_type") filterType:String): Observable<RiderDashboardResponse>

    /**
     * Two overloads share the history path: this one sends only api_id, and the next adds the
     * day-count and day-type filters as extra query parameters.
     */
    @GET(Constant.GET_HISTORY)
    fun getHistory(@Query("api_id") apiId:String): Observable<HistoryResponse>

    /**
     * Query names go out exactly as written, including the capital T in filter_day_Type.
     */
    @GET(Constant.GET_HISTORY)
    fun getHistory(@Query("api_id") apiId:String, @Query("filter_day_nos") dayNo:String, @Query("filter_day_Type") dayType:String): Observable<HistoryResponse>

    /**
     * Here api_id is a path segment rather than a query, so apiId "42" gives
     * rider/order/get_summmay/42, with the value URL-encoded by Retrofit.
     */
    @GET(Constant.GET_RIDER_SUMMARY+"/{apiId}")
    fun getRiderSummary(@Path("apiId") apiId:String): Observable<RiderSummaryResponse>

    /**
     * Both ids fill path segments in order, so apiId "42" and orderID "7" give
     * rider/order/get_order_detail/42/7.
     */
    @GET(Constant.GET_ORDER_DETAILS+"/{apiId}/{orderID}")
    fun getOrderDetails(@Path("apiId") apiId:String,@Path("orderID") mOrderID:String): Observable<OrderDetailsResponse>

    /**
     * Bodies are typed Any, so the converter on ApiClient's Retrofit decides how the object is
     * serialized and the compiler checks none of its fields.
     */
    @POST(Constant.LOGIN)
    fun login(@Body params:Any): Observable<LoginResponse>

    @POST(Constant.GET_CASH_COLLECTION)
    fun getCashCollected(@Body params:Any): Observable<CashCollectionResponse>

    @POST(Constant.OTP_VERIFY)
    fun verifyOtp(@Body params:Any): Observable<VerifyOtpResponse>

    /**
     * Observable<Any> leaves the reply untyped, so callers receive whatever the converter makes of
     * the response body.
     */
    @POST(Constant.UPDATE_APP_ID)
    fun updateAppId(@Body params:Any): Observable<Any>

    @POST(Constant.UPDATE_NOTIFICATION_STATUS)
    fun updateNotificationStatus(@Body params:Any): Observable<Any>

    @POST(Constant.GO_ONLINE)
    fun goOnline(@Body params:Any): Observable<OnlineResponse>

    /**
     * Shares OnlineResponse with goOnline, so both replies have to fit that one model.
     */
    @POST(Constant.ESCALATE_ISSUE)
    fun escalateIssue(@Body params:Any): Observable<OnlineResponse>

    @POST(Constant.ADD_FAKE_GPS)
    fun addFakeGps(@Body params:Any): Observable<FakeGpsResponse>

    @POST(Constant.UPDATE_RIDER_LOCATION)
    fun updateRiderLocation(@Body params:Any): Observable<Any>

    @POST(Constant.CHANGE_MOBILE)
    fun changeMobile(@Body params:Any): Observable<OrderUpdateResponse>

    @POST(Constant.VERIFY_MOBILE)
    fun verifyMobile(@Body params:Any): Observable<OrderUpdateResponse>

    @POST(Constant.MARK_PICKUP)
    fun markPickup(@Body params:Any): Observable<OrderUpdateResponse>

    @POST(Constant.MARK_DELIVERED)
    fun markDelivered(@Body params:Any): Observable<OrderUpdateResponse>

    @POST(Constant.IGNORE_RIDER_JOB)
    fun ignoreRiderJob(@Body params:Any): Observable<OrderUpdateResponse>

    @POST(Constant.ACCEPT_RIDER_JOB)
    fun acceptRiderJob(@Body params:Any): Observable<OrderUpdateResponse>

    @POST(Constant.UPDATE_NEAR_REST)
    fun updateNearRest(@Body params:Any): Observable<RiderNearLocationResponse>

    @POST(Constant.UPDATE_NEAR_CUST)
    fun updateNearCust(@Body params:Any): Observable<RiderNearLocationResponse>

    /**
     * The companion is named, so callers may write ApiServiceInterface.create() or
     * ApiServiceInterface.Factory.create().
     */
    companion object Factory {
        fun create(): ApiServiceInterface {
            // The !! throws NullPointerException if getClient() returns null, and each call asks
            // Retrofit for a new implementation of the interface.
            return ApiClient.getClient()!!.create(ApiServiceInterface::class.java)
        }
    }
}
