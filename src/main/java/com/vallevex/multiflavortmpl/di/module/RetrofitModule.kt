package com.vallevex.multiflavortmpl.di.module

import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.vallevex.multiflavortmpl.data.model.network.errors.CommonErrorResponse
import com.vallevex.multiflavortmpl.data.remote.ApiInterface
import com.vallevex.multiflavortmpl.data.remote.ApiInterfaceNoAuth
import com.vallevex.multiflavortmpl.data.remote.ApiInterfaceNoRedirects
import com.vallevex.multiflavortmpl.data.remote.network.RxErrorHandlingCallAdapterFactory
import com.vallevex.multiflavortmpl.di.holders.ApiInterfaceHolder

import dagger.Module
import dagger.Provides

import javax.inject.Named

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Sets up everything related to the Retrofit HTTP client
 */
@Module(includes = [NetworkModule::class])
class RetrofitModule {
    /**
     * Gson is used internally by Retrofit and takes responsibility of serializing/deserializing
     * request/response data returned by the server
     */
    @Provides
    fun provideGson(): Gson = GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .setPrettyPrinting()
            // Skips the String "detail" field of CommonErrorResponse when deserializing
            .addDeserializationExclusionStrategy(object : ExclusionStrategy {
                // Matches on the field name, not the JSON key, so renaming the property stops the
                // skip. This applies to parsing only, so the field is still written when
                // serializing.
                override fun shouldSkipField(f: FieldAttributes): Boolean {
                    // All three must hold. A "detail" field declared in another class, or one of a
                    // non-String type, is still read.
                    return f.declaringClass == CommonErrorResponse::class.java
                            && f.name == "detail"
                            && f.declaredType == String::class.java
                }
                // No whole class is excluded; only the field rule above applies.
                override fun shouldSkipClass(clazz: Class<*>): Boolean = false
            })
            .create()

    /**
     * Specifies an interface encompassing all of the API endpoints with their HTTP methods,
     * required parameters and possible responses. The created instance is also stored in the
     * [ApiInterfaceHolder].
     */
    @Provides
    fun provideApiInterfaceAuth(
            @Named("RetrofitAuth") retrofit: Retrofit,
            apiInterfaceHolder: ApiInterfaceHolder
    ): ApiInterface {
        // Unscoped, so every request builds a new ApiInterface and overwrites the holder's
        // reference with it.
        return retrofit.create(ApiInterface::class.java).also {
            // Only the auth interface is stored; the no-redirect and no-auth interfaces are never
            // put in a holder.
            apiInterfaceHolder.apiInterface = it
        }
    }

    /**
     * Specifies an interface encompassing all of the API endpoints with their HTTP methods,
     * required parameters and possible responses.
     */
    @Provides
    fun provideApiInterfaceAuthNoRedirects(
            @Named("RetrofitAuthNoRedirects") retrofit: Retrofit
    ): ApiInterfaceNoRedirects {
        // Calls go through the OkHttpClientAuthNoRedirects client rather than OkHttpClientAuth.
        // The base URL, Gson and call adapter are the same.
        return retrofit.create(ApiInterfaceNoRedirects::class.java)
    }

    /**
     * Specifies an interface encompassing all the API endpoints that do not require authentication,
     * their HTTP methods, required parameters and possible responses.
     */
    @Provides
    fun provideApiInterfaceNoAuth(@Named("RetrofitNoAuth") retrofit: Retrofit): ApiInterfaceNoAuth {
        // All three Retrofit instances share one base URL, and Retrofit rejects a base URL without
        // its trailing slash.
        return retrofit.create(ApiInterfaceNoAuth::class.java)
    }

    private val apiInterfaceHolder = ApiInterfaceHolder()

    /**
     * Every injection point receives the same holder, so the stored apiInterface is shared.
     */
    @Provides
    fun provideApiInterfaceHolder(): ApiInterfaceHolder =
            apiInterfaceHolder

    /**
     * Provides a [Retrofit] instance which will wrap all of the created API interfaces.
     */
    @Provides
    @Named("RetrofitAuth")
    fun provideRetrofitAuth(
            @Named("OkHttpClientAuth") okHttpClientBuilder: OkHttpClient.Builder,
            gson: Gson
    ): Retrofit = Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxErrorHandlingCallAdapterFactory.create())
            .client(okHttpClientBuilder.build())
            .baseUrl("https://api.backend.example/")
            .build()

    /**
     * Provides a [Retrofit] instance which will wrap all of the created API interfaces.
     */
    @Provides
    @Named("RetrofitAuthNoRedirects")
    fun provideRetrofitAuthNoRedirects(
            @Named("OkHttpClientAuthNoRedirects") okHttpClientBuilder: OkHttpClient.Builder,
            gson: Gson
    ): Retrofit = Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxErrorHandlingCallAdapterFactory.create())
            .client(okHttpClientBuilder.build())
            .baseUrl("https://api.backend.example/")
            .build()

    /**
     * Provides a [Retrofit] instance which will wrap all of the created API interfaces
     * that do not require authentication.
     */
    @Provides
    @Named("RetrofitNoAuth")
    fun provideRetrofitNoAuth(
            @Named("OkHttpClientNoAuth") okHttpClientBuilder: OkHttpClient.Builder,
            gson: Gson
    ): Retrofit = Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxErrorHandlingCallAdapterFactory.create())
            .client(okHttpClientBuilder.build())
            .baseUrl("https://api.backend.example/")
            .build()

}
