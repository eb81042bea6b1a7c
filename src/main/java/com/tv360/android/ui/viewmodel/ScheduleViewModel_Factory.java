/*
 * Builds ScheduleViewModel instances for the dependency graph. Each get() pulls a GetScheduleUC
 * from the stored provider and hands it to the constructor, so every call yields a new view model.
 * create() wraps a provider; newInstance() builds directly from a use case the caller already
 * holds.
 */
package com.tv360.android.ui.viewmodel;

import com.tv360.android.usecase.GetScheduleUC;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ScheduleViewModel_Factory implements Factory<ScheduleViewModel> {
  private final Provider<GetScheduleUC> getScheduleUCProvider;

  private ScheduleViewModel_Factory(Provider<GetScheduleUC> getScheduleUCProvider) {
    this.getScheduleUCProvider = getScheduleUCProvider;
  }

  @Override
  public ScheduleViewModel get() {
    return newInstance(getScheduleUCProvider.get());
  }

  public static ScheduleViewModel_Factory create(Provider<GetScheduleUC> getScheduleUCProvider) {
    return new ScheduleViewModel_Factory(getScheduleUCProvider);
  }

  public static ScheduleViewModel newInstance(GetScheduleUC getScheduleUC) {
    return new ScheduleViewModel(getScheduleUC);
  }
}
