/*
 * Dagger factory for VersionRepository, built on a VersionService provider rather than the
 * Tv360Service used by the other repository factories. Each get fetches the service and passes it
 * to newInstance, which returns a new repository.
 */
package com.tv360.android.repo;

import com.tv360.android.api.VersionService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class VersionRepository_Factory implements Factory<VersionRepository> {
  private final Provider<VersionService> apiServiceProvider;

  private VersionRepository_Factory(Provider<VersionService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public VersionRepository get() {
    return newInstance(apiServiceProvider.get());
  }

  public static VersionRepository_Factory create(Provider<VersionService> apiServiceProvider) {
    return new VersionRepository_Factory(apiServiceProvider);
  }

  public static VersionRepository newInstance(VersionService apiService) {
    return new VersionRepository(apiService);
  }
}
