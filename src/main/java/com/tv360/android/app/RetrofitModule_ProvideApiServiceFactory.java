/*
 * Supplies Tv360Service to Dagger by taking a Retrofit from the held provider and handing it to
 * the provideApiService method of RetrofitModule's shared INSTANCE. Nothing is cached here, so
 * every get() repeats both the provider lookup and the module call.
 */
package com.tv360.android.app;

import com.tv360.android.api.Tv360Service;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class RetrofitModule_ProvideApiServiceFactory implements Factory<Tv360Service> {
  private final Provider<Retrofit> retrofitProvider;

  private RetrofitModule_ProvideApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Tv360Service get() {
    return provideApiService(retrofitProvider.get());
  }

  public static RetrofitModule_ProvideApiServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new RetrofitModule_ProvideApiServiceFactory(retrofitProvider);
  }

  /**
   * Callers that already hold a Retrofit can use this without a provider; a null from the module
   * throws rather than being returned.
   */
  public static Tv360Service provideApiService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideApiService(retrofit));
  }
}
