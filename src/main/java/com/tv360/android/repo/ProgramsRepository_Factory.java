/*
 * Dagger factory for ProgramsRepository. The private constructor leaves create as the only way to
 * obtain the factory. Each get pulls a Tv360Service from the stored provider and wraps it in a new
 * repository via newInstance.
 */
package com.tv360.android.repo;

import com.tv360.android.api.Tv360Service;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProgramsRepository_Factory implements Factory<ProgramsRepository> {
  private final Provider<Tv360Service> apiServiceProvider;

  private ProgramsRepository_Factory(Provider<Tv360Service> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ProgramsRepository get() {
    return newInstance(apiServiceProvider.get());
  }

  public static ProgramsRepository_Factory create(Provider<Tv360Service> apiServiceProvider) {
    return new ProgramsRepository_Factory(apiServiceProvider);
  }

  public static ProgramsRepository newInstance(Tv360Service apiService) {
    return new ProgramsRepository(apiService);
  }
}
