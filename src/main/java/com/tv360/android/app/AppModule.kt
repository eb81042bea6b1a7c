package com.tv360.android.app

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

// Uygulama geneli bağımlılıklar
@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    // LogUseCase düz Context ister: uygulama context'i verilir
    @Provides
    fun provideContext(@ApplicationContext context: Context): Context = context
}
