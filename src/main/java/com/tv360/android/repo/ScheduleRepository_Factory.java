/*
 * Dagger factory for ScheduleRepository. create captures a Tv360Service provider. get resolves
 * that provider on every call, so whether the service is shared depends on the provider, and it
 * always constructs a new repository through newInstance.
 */
package com.tv360.android.repo;

import com.tv360.android.api.Tv360Service;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ScheduleRepository_Factory implements Factory<ScheduleRepository> {
  private final Provider<Tv360Service> apiServiceProvider;

  private ScheduleRepository_Factory(Provider<Tv360Service> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ScheduleRepository get() {
    return newInstance(apiServiceProvider.get());
  }

  public static ScheduleRepository_Factory create(Provider<Tv360Service> apiServiceProvider) {
    return new ScheduleRepository_Factory(apiServiceProvider);
  }

  public static ScheduleRepository newInstance(Tv360Service apiService) {
    return new ScheduleRepository(apiService);
  }
}
