/*
 * Dagger factory for InfoRepository. create stores the Tv360Service provider. Each get call
 * fetches a service from it and builds a new repository through newInstance, which callers can
 * also use directly when they already hold a service.
 */
package com.tv360.android.repo;

import com.tv360.android.api.Tv360Service;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class InfoRepository_Factory implements Factory<InfoRepository> {
  private final Provider<Tv360Service> apiServiceProvider;

  private InfoRepository_Factory(Provider<Tv360Service> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public InfoRepository get() {
    return newInstance(apiServiceProvider.get());
  }

  public static InfoRepository_Factory create(Provider<Tv360Service> apiServiceProvider) {
    return new InfoRepository_Factory(apiServiceProvider);
  }

  public static InfoRepository newInstance(Tv360Service apiService) {
    return new InfoRepository(apiService);
  }
}
