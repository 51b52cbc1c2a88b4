/*
 * Gives Dagger an AmsApi that Retrofit builds on the selected store's store_url, with Gson
 * converting the bodies.
 */
package com.example.mvvmsamplebypraroop.di

import app.briravia.android.Mvvm.services.AmsApi
import app.briravia.android.Mvvm.utils.NewSharedPreference
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * AmsApi on the selected store's website.
 */
@Module
class ApiModule {

    @Provides
    fun provideAmsApi(): AmsApi {
        // The provider has no scope, so the preference is read on each injection; either !! throws
        // NullPointerException when no store is selected or it has no store_url.
        val storeUrl = NewSharedPreference.getInstance().selectedNewStore!!.store_url!!
        // Retrofit requires a base URL that ends in "/", so any number of trailing slashes becomes
        // exactly one.
        return Retrofit.Builder()
            .baseUrl(storeUrl.trimEnd('/') + "/")
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(AmsApi::class.java)
    }
}
