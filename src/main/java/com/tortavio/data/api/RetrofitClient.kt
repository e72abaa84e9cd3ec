/*
 * Builds a Retrofit implementation of APIService on every call to getRestAdapter, each time with a
 * fresh OkHttp client. The client's read and connect timeouts both come from
 * Constants.API_TIME_OUT, in seconds. Calls go through an Rx call adapter created with the given
 * context, and bodies through a Gson converter.
 */
package com.tortavio.data.api

import android.content.Context

import com.scutt.android.data.api.RxErrorHandlingCallAdapterFactory
import com.tortavio.util.Constants
import com.tortavio.BuildConfig

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitClient {

    fun getRestAdapter(context: Context): APIService {

        val logging = HttpLoggingInterceptor()
        // Level NONE keeps the interceptor in the chain but logs nothing.
        logging.level = HttpLoggingInterceptor.Level.NONE

        // OkHttp client to connect to server
        val httpClientBuilder = OkHttpClient.Builder()
        httpClientBuilder.addInterceptor(logging)

        // Read and connect timeouts
        httpClientBuilder.readTimeout(Constants.API_TIME_OUT, TimeUnit.SECONDS)
        httpClientBuilder.connectTimeout(Constants.API_TIME_OUT, TimeUnit.SECONDS)

        val okhttpClient = httpClientBuilder.build()

        //Retrofit adapter to call the api
        val restAdapter =
            Retrofit.Builder()
                .addCallAdapterFactory(RxErrorHandlingCallAdapterFactory.create(context))
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(System.getProperty("tortavio.api.url", BuildConfig.URL))
                .client(okhttpClient)
                .build()

        return restAdapter.create(APIService::class.java)
    }


}
