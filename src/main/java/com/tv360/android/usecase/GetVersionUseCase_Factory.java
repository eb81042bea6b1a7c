/*
 * Builds GetVersionUseCase objects: create stores a VersionRepository provider, and each get()
 * resolves one repository and passes it to newInstance, returning a new use case per call.
 */
package com.tv360.android.usecase;

import com.tv360.android.repo.VersionRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetVersionUseCase_Factory implements Factory<GetVersionUseCase> {
  private final Provider<VersionRepository> repositoryProvider;

  private GetVersionUseCase_Factory(Provider<VersionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetVersionUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetVersionUseCase_Factory create(Provider<VersionRepository> repositoryProvider) {
    return new GetVersionUseCase_Factory(repositoryProvider);
  }

  /**
   * Takes the repository directly, bypassing the provider held by the factory.
   */
  public static GetVersionUseCase newInstance(VersionRepository repository) {
    return new GetVersionUseCase(repository);
  }
}
