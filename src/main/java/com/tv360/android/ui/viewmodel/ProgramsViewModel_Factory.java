/*
 * Builds ProgramsViewModel instances for the dependency graph. Each get() fetches a GetProgramsUC
 * from the stored provider and passes it to the constructor, so repeated calls produce separate
 * view models. create() only wraps the provider. newInstance() builds directly from a use case the
 * caller already holds.
 */
package com.tv360.android.ui.viewmodel;

import com.tv360.android.usecase.GetProgramsUC;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProgramsViewModel_Factory implements Factory<ProgramsViewModel> {
  private final Provider<GetProgramsUC> getProgramsUCProvider;

  private ProgramsViewModel_Factory(Provider<GetProgramsUC> getProgramsUCProvider) {
    this.getProgramsUCProvider = getProgramsUCProvider;
  }

  @Override
  public ProgramsViewModel get() {
    return newInstance(getProgramsUCProvider.get());
  }

  public static ProgramsViewModel_Factory create(
      Provider<GetProgramsUC> getProgramsUCProvider) {
    return new ProgramsViewModel_Factory(getProgramsUCProvider);
  }

  public static ProgramsViewModel newInstance(GetProgramsUC getProgramsUC) {
    return new ProgramsViewModel(getProgramsUC);
  }
}
