/*
 * Builds AboutViewModel instances for the dependency graph. Each get() pulls a fresh GetAboutUC
 * from the stored provider and passes it to the constructor, so every call yields a new view
 * model. create() wraps the provider, while newInstance() skips it.
 */
package com.tv360.android.ui.viewmodel;

import com.tv360.android.usecase.GetAboutUC;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AboutViewModel_Factory implements Factory<AboutViewModel> {
  private final Provider<GetAboutUC> getAboutUCProvider;

  private AboutViewModel_Factory(Provider<GetAboutUC> getAboutUCProvider) {
    this.getAboutUCProvider = getAboutUCProvider;
  }

  @Override
  public AboutViewModel get() {
    return newInstance(getAboutUCProvider.get());
  }

  public static AboutViewModel_Factory create(Provider<GetAboutUC> getAboutUCProvider) {
    return new AboutViewModel_Factory(getAboutUCProvider);
  }

  public static AboutViewModel newInstance(GetAboutUC getAboutUC) {
    return new AboutViewModel(getAboutUC);
  }
}
