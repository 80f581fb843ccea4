package com.lorrovia.riderapp.utility

import android.util.Log
import com.lorrovia.riderapp.api.ApiServiceInterface
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Sends the push token (app_id) of the rider (api_id) to save_app_id; the answer is only logged.
 */
class UpdateAppId {
    fun sendRegistrationToServer(token: String, apiId: String) {
        val params = HashMap<String, Any>()
        params["api_id"] = apiId
        params["app_id"] = token
        ApiServiceInterface.create().updateAppId(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ Log.d("UpdateAppId", it.toString()) }, { Log.d("UpdateAppId", it.message.toString()) })
    }
}
