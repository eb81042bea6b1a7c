/*
 * Builds HomeViewModel instances for the dependency graph. Each get() pulls a GetHomeUC from the
 * stored provider and passes it to the constructor, so repeated calls give separate view models.
 * create() wraps the provider, while newInstance() skips it.
 */
package com.tv360.android.ui.viewmodel;

import com.tv360.android.usecase.GetHomeUC;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<GetHomeUC> getHomeUCProvider;

  private HomeViewModel_Factory(Provider<GetHomeUC> getHomeUCProvider) {
    this.getHomeUCProvider = getHomeUCProvider;
  }

  @Override
  public HomeViewModel get() {
    return newInstance(getHomeUCProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<GetHomeUC> getHomeUCProvider) {
    return new HomeViewModel_Factory(getHomeUCProvider);
  }

  public static HomeViewModel newInstance(GetHomeUC getHomeUC) {
    return new HomeViewModel(getHomeUC);
  }
}
