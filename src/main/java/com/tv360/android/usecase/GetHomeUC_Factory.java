/*
 * Produces GetHomeUC objects from a HomeRepository provider: create stores the provider, and get()
 * asks it for a repository and passes that to newInstance.
 */
package com.tv360.android.usecase;

import com.tv360.android.repo.HomeRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetHomeUC_Factory implements Factory<GetHomeUC> {
  private final Provider<HomeRepository> homeRepositoryProvider;

  private GetHomeUC_Factory(Provider<HomeRepository> homeRepositoryProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  @Override
  public GetHomeUC get() {
    // A new GetHomeUC is built on each call; this class keeps no instance of its own.
    return newInstance(homeRepositoryProvider.get());
  }

  public static GetHomeUC_Factory create(Provider<HomeRepository> homeRepositoryProvider) {
    return new GetHomeUC_Factory(homeRepositoryProvider);
  }

  public static GetHomeUC newInstance(HomeRepository homeRepository) {
    return new GetHomeUC(homeRepository);
  }
}
