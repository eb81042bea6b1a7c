/*
 * Provides three Retrofit instances, each told apart by a @Named qualifier and holding one base
 * address. Each service interface is created from its matching instance. All three come from
 * buildRetrofit, which adds the Gson converter but sets no callback executor. @Singleton makes
 * each instance and each service be built only once per component.
 */
package com.tv360.android.app

import com.tv360.android.REST.Constant
import com.tv360.android.api.LogService
import com.tv360.android.api.Tv360Service
import com.tv360.android.api.VersionService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

// Üç ayrı sunucu için üç Retrofit; adresler Constant'tan sağlama anında okunur
@Module
@InstallIn(SingletonComponent::class)
object RetrofitModule {

    @Provides
    @Singleton
    @Named("api")
    fun provideRetrofit(): Retrofit = buildRetrofit(Constant.BASE_URL)

    @Provides
    @Singleton
    fun provideApiService(@Named("api") retrofit: Retrofit): Tv360Service =
        retrofit.create(Tv360Service::class.java)

    @Provides
    @Singleton
    @Named("log")
    fun provideRetrofitForLog(): Retrofit = buildRetrofit(Constant.BASE_URL_LOG)

    @Provides
    @Singleton
    fun provideApiServiceForLog(@Named("log") retrofit: Retrofit): LogService =
        retrofit.create(LogService::class.java)

    @Provides
    @Singleton
    @Named("version")
    fun provideRetrofitForVersion(): Retrofit = buildRetrofit(Constant.VERSION_CODE_URL)

    @Provides
    @Singleton
    fun provideApiServiceForVersion(@Named("version") retrofit: Retrofit): VersionService =
        retrofit.create(VersionService::class.java)

    /**
     * Retrofit.Builder throws IllegalArgumentException when the base url is not a valid http or
     * https address, or when it has a path that does not end in "/".
     */
    private fun buildRetrofit(baseUrl: String): Retrofit =
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
}
