package com.tv360.android.app;

import com.tv360.android.api.VersionService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

/**
 * Despite the Retrofit name, this binds VersionService, built from the supplied Retrofit.
 */
public final class RetrofitModule_ProvideApiServiceForRetrofitFactory implements Factory<VersionService> {
  private final Provider<Retrofit> retrofitProvider;

  private RetrofitModule_ProvideApiServiceForRetrofitFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VersionService get() {
    return provideApiServiceForRetrofit(retrofitProvider.get());
  }

  public static RetrofitModule_ProvideApiServiceForRetrofitFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new RetrofitModule_ProvideApiServiceForRetrofitFactory(retrofitProvider);
  }

  /**
   * Null results from the module throw immediately, so callers can rely on a non-null
   * VersionService.
   */
  public static VersionService provideApiServiceForRetrofit(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideApiServiceForRetrofit(retrofit));
  }
}
