/*
 * Builds ProgramDetailViewModel instances for the dependency graph. Each get() asks the stored
 * provider for a GetProgramDetailUC and hands it to the constructor, so every call yields a new
 * view model. create() wraps the provider. newInstance() builds the view model directly from a use
 * case the caller already has, without going through a provider.
 */
package com.tv360.android.ui.viewmodel;

import com.tv360.android.usecase.GetProgramDetailUC;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProgramDetailViewModel_Factory implements Factory<ProgramDetailViewModel> {
  private final Provider<GetProgramDetailUC> getProgramDetailUCProvider;

  private ProgramDetailViewModel_Factory(
      Provider<GetProgramDetailUC> getProgramDetailUCProvider) {
    this.getProgramDetailUCProvider = getProgramDetailUCProvider;
  }

  @Override
  public ProgramDetailViewModel get() {
    return newInstance(getProgramDetailUCProvider.get());
  }

  public static ProgramDetailViewModel_Factory create(
      Provider<GetProgramDetailUC> getProgramDetailUCProvider) {
    return new ProgramDetailViewModel_Factory(getProgramDetailUCProvider);
  }

  public static ProgramDetailViewModel newInstance(GetProgramDetailUC getProgramDetailUC) {
    return new ProgramDetailViewModel(getProgramDetailUC);
  }
}
