/*
 * Supplies VersionService to Dagger: get() fetches a Retrofit from the provider fixed at
 * construction and passes it to RetrofitModule.INSTANCE.provideApiServiceForVersion. The private
 * constructor makes create() the only way to build one.
 */
package com.tv360.android.app;

import com.tv360.android.api.VersionService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

/**
 * Binds VersionService, built from the supplied Retrofit.
 */
public final class RetrofitModule_ProvideApiServiceForVersionFactory implements Factory<VersionService> {
  private final Provider<Retrofit> retrofitProvider;

  private RetrofitModule_ProvideApiServiceForVersionFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VersionService get() {
    return provideApiServiceForVersion(retrofitProvider.get());
  }

  public static RetrofitModule_ProvideApiServiceForVersionFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new RetrofitModule_ProvideApiServiceForVersionFactory(retrofitProvider);
  }

  public static VersionService provideApiServiceForVersion(Retrofit retrofit) {
    // Works without a provider when a Retrofit is already at hand; a null from the module raises
    // NullPointerException instead of reaching callers.
    return Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideApiServiceForVersion(retrofit));
  }
}
