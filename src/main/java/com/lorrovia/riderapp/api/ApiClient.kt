package com.lorrovia.riderapp.api

import com.lorrovia.riderapp.BuildConfig
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object ApiClient {
    private var retrofit: Retrofit? = null
    private var builtFor = ""

    /**
     * The System property "api.base.url" overrides the base URL; the client is rebuilt whenever
     * the base URL differs from the one it was built for.
     */
    fun getClient(): Retrofit? {
        val baseUrl = System.getProperty("api.base.url")
            ?: if (BuildConfig.DEBUG) Constant.BASE_URL_TEST else Constant.BASE_URL_LIVE
        if (retrofit == null || baseUrl != builtFor) {
            retrofit = Retrofit.Builder()
                .baseUrl(baseUrl)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
            builtFor = baseUrl
        }
        return retrofit
    }
}
