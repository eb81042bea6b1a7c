/*
 * Builds HomeRepository objects from a provider of the API service. get asks the provider for a
 * service each time and passes it to newInstance, so nothing is cached here; whether the service
 * itself is shared depends on that provider.
 */
package com.tv360.android.repo;

import com.tv360.android.api.Tv360Service;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger factory for HomeRepository. Each get() returns a new instance.
 */
public final class HomeRepository_Factory implements Factory<HomeRepository> {
  private final Provider<Tv360Service> apiServiceProvider;

  private HomeRepository_Factory(Provider<Tv360Service> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public HomeRepository get() {
    // The provider is queried on every call rather than once at construction.
    return newInstance(apiServiceProvider.get());
  }

  public static HomeRepository_Factory create(Provider<Tv360Service> apiServiceProvider) {
    return new HomeRepository_Factory(apiServiceProvider);
  }

  /**
   * Usable directly when a service is already at hand, bypassing the provider.
   */
  public static HomeRepository newInstance(Tv360Service apiService) {
    return new HomeRepository(apiService);
  }
}
