/*
 * Builds GetAboutUC objects for Dagger: create wraps an InfoRepository provider, and each get()
 * pulls a repository from it and hands it to newInstance, so every call yields a new use case.
 */
package com.tv360.android.usecase;

import com.tv360.android.repo.InfoRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetAboutUC_Factory implements Factory<GetAboutUC> {
  private final Provider<InfoRepository> infoRepositoryProvider;

  /**
   * Private, so instances come only through create.
   */
  private GetAboutUC_Factory(Provider<InfoRepository> infoRepositoryProvider) {
    this.infoRepositoryProvider = infoRepositoryProvider;
  }

  @Override
  public GetAboutUC get() {
    return newInstance(infoRepositoryProvider.get());
  }

  public static GetAboutUC_Factory create(Provider<InfoRepository> infoRepositoryProvider) {
    return new GetAboutUC_Factory(infoRepositoryProvider);
  }

  public static GetAboutUC newInstance(InfoRepository infoRepository) {
    return new GetAboutUC(infoRepository);
  }
}
