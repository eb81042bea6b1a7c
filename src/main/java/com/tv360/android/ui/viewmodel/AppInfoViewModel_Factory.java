/*
 * Builds AppInfoViewModel instances for the dependency graph. Each get() asks the stored provider
 * for a GetVersionUseCase and hands it to the constructor, so repeated calls produce separate view
 * models. create() only wraps the provider. newInstance() lets callers that already hold the use
 * case build the view model directly.
 */
package com.tv360.android.ui.viewmodel;

import com.tv360.android.usecase.GetVersionUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppInfoViewModel_Factory implements Factory<AppInfoViewModel> {
  private final Provider<GetVersionUseCase> getVersionUseCaseProvider;

  private AppInfoViewModel_Factory(Provider<GetVersionUseCase> getVersionUseCaseProvider) {
    this.getVersionUseCaseProvider = getVersionUseCaseProvider;
  }

  @Override
  public AppInfoViewModel get() {
    return newInstance(getVersionUseCaseProvider.get());
  }

  public static AppInfoViewModel_Factory create(
      Provider<GetVersionUseCase> getVersionUseCaseProvider) {
    return new AppInfoViewModel_Factory(getVersionUseCaseProvider);
  }

  public static AppInfoViewModel newInstance(GetVersionUseCase getVersionUseCase) {
    return new AppInfoViewModel(getVersionUseCase);
  }
}
