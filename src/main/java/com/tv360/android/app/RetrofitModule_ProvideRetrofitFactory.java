/*
 * get calls RetrofitModule.provideRetrofit each time, so every get builds a new Retrofit; the
 * factory holds no instance of its own.
 */
package com.tv360.android.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

/**
 * Stateless factory for the Retrofit behind Tv360Service; create() hands back one shared instance.
 */
public final class RetrofitModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  @Override
  public Retrofit get() {
    return provideRetrofit();
  }

  public static RetrofitModule_ProvideRetrofitFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Retrofit provideRetrofit() {
    return Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideRetrofit());
  }

  /**
   * The holder class loads only when create first runs, so the factory object is made lazily and
   * only once.
   */
  private static final class InstanceHolder {
    static final RetrofitModule_ProvideRetrofitFactory INSTANCE = new RetrofitModule_ProvideRetrofitFactory();
  }
}
