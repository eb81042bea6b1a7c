/*
 * Supplies GetFrequencyUC instances through Dagger's Factory contract; the InfoRepository provider
 * is stored at create time but only queried inside get(), so repository lookup waits until a use
 * case is requested.
 */
package com.tv360.android.usecase;

import com.tv360.android.repo.InfoRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetFrequencyUC_Factory implements Factory<GetFrequencyUC> {
  private final Provider<InfoRepository> infoRepositoryProvider;

  private GetFrequencyUC_Factory(Provider<InfoRepository> infoRepositoryProvider) {
    this.infoRepositoryProvider = infoRepositoryProvider;
  }

  @Override
  public GetFrequencyUC get() {
    return newInstance(infoRepositoryProvider.get());
  }

  public static GetFrequencyUC_Factory create(Provider<InfoRepository> infoRepositoryProvider) {
    return new GetFrequencyUC_Factory(infoRepositoryProvider);
  }

  /**
   * Static path that skips the provider, letting callers pass a repository directly.
   */
  public static GetFrequencyUC newInstance(InfoRepository infoRepository) {
    return new GetFrequencyUC(infoRepository);
  }
}
