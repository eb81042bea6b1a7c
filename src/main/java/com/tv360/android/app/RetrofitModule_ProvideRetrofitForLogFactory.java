/*
 * Supplies the log Retrofit from RetrofitModule.INSTANCE.provideRetrofitForLog; since it needs no
 * inputs, create() returns one shared factory.
 */
package com.tv360.android.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class RetrofitModule_ProvideRetrofitForLogFactory implements Factory<Retrofit> {
  @Override
  public Retrofit get() {
    return provideRetrofitForLog();
  }

  public static RetrofitModule_ProvideRetrofitForLogFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Retrofit provideRetrofitForLog() {
    return Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideRetrofitForLog());
  }

  /**
   * The JVM initializes this holder the first time create() touches it, so the single instance is
   * built lazily.
   */
  private static final class InstanceHolder {
    static final RetrofitModule_ProvideRetrofitForLogFactory INSTANCE = new RetrofitModule_ProvideRetrofitForLogFactory();
  }
}
