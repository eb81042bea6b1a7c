/*
 * Builds FrequencyViewModel instances for the dependency graph. Each get() fetches a
 * GetFrequencyUC from the stored provider and passes it to the constructor, so every call yields a
 * new view model. create() wraps a provider; newInstance() builds directly from a use case the
 * caller already holds.
 */
package com.tv360.android.ui.viewmodel;

import com.tv360.android.usecase.GetFrequencyUC;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FrequencyViewModel_Factory implements Factory<FrequencyViewModel> {
  private final Provider<GetFrequencyUC> getFrequencyUCProvider;

  private FrequencyViewModel_Factory(Provider<GetFrequencyUC> getFrequencyUCProvider) {
    this.getFrequencyUCProvider = getFrequencyUCProvider;
  }

  @Override
  public FrequencyViewModel get() {
    return newInstance(getFrequencyUCProvider.get());
  }

  public static FrequencyViewModel_Factory create(
      Provider<GetFrequencyUC> getFrequencyUCProvider) {
    return new FrequencyViewModel_Factory(getFrequencyUCProvider);
  }

  public static FrequencyViewModel newInstance(GetFrequencyUC getFrequencyUC) {
    return new FrequencyViewModel(getFrequencyUC);
  }
}
