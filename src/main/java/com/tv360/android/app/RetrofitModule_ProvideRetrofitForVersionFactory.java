/*
 * Supplies the version Retrofit from RetrofitModule.INSTANCE.provideRetrofitForVersion; having no
 * dependencies, create() always hands back the same factory.
 */
package com.tv360.android.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class RetrofitModule_ProvideRetrofitForVersionFactory implements Factory<Retrofit> {
  @Override
  public Retrofit get() {
    return provideRetrofitForVersion();
  }

  public static RetrofitModule_ProvideRetrofitForVersionFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Each call reaches the module again, and a null result throws NullPointerException instead of
   * being returned.
   */
  public static Retrofit provideRetrofitForVersion() {
    return Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideRetrofitForVersion());
  }

  private static final class InstanceHolder {
    static final RetrofitModule_ProvideRetrofitForVersionFactory INSTANCE = new RetrofitModule_ProvideRetrofitForVersionFactory();
  }
}
