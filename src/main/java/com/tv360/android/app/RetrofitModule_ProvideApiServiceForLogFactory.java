/*
 * Supplies LogService to Dagger in the same way: get() asks the held Retrofit provider for an
 * instance and passes it to RetrofitModule.INSTANCE.provideApiServiceForLog, whose result must be
 * non-null. Which Retrofit arrives depends entirely on the provider given to create().
 */
package com.tv360.android.app;

import com.tv360.android.api.LogService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class RetrofitModule_ProvideApiServiceForLogFactory implements Factory<LogService> {
  private final Provider<Retrofit> retrofitProvider;

  private RetrofitModule_ProvideApiServiceForLogFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LogService get() {
    // There is no caching, so each call re-runs both the provider and the module method.
    return provideApiServiceForLog(retrofitProvider.get());
  }

  public static RetrofitModule_ProvideApiServiceForLogFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new RetrofitModule_ProvideApiServiceForLogFactory(retrofitProvider);
  }

  public static LogService provideApiServiceForLog(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideApiServiceForLog(retrofit));
  }
}
