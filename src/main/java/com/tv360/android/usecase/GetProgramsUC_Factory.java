/*
 * Supplies GetProgramsUC objects built around a ProgramsRepository, resolving the repository from
 * the stored provider each time get() is called and delegating construction to newInstance.
 */
package com.tv360.android.usecase;

import com.tv360.android.repo.ProgramsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetProgramsUC_Factory implements Factory<GetProgramsUC> {
  private final Provider<ProgramsRepository> programsRepositoryProvider;

  private GetProgramsUC_Factory(Provider<ProgramsRepository> programsRepositoryProvider) {
    this.programsRepositoryProvider = programsRepositoryProvider;
  }

  @Override
  public GetProgramsUC get() {
    return newInstance(programsRepositoryProvider.get());
  }

  public static GetProgramsUC_Factory create(
      Provider<ProgramsRepository> programsRepositoryProvider) {
    return new GetProgramsUC_Factory(programsRepositoryProvider);
  }

  /**
   * Shared by get() and by any caller already holding a repository, so both paths construct the
   * use case the same way.
   */
  public static GetProgramsUC newInstance(ProgramsRepository programsRepository) {
    return new GetProgramsUC(programsRepository);
  }
}
