/*
 * Turns a ProgramsRepository provider into GetProgramDetailUC objects for Dagger, calling the
 * provider once per get() and wrapping the result in a new use case via newInstance.
 */
package com.tv360.android.usecase;

import com.tv360.android.repo.ProgramsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetProgramDetailUC_Factory implements Factory<GetProgramDetailUC> {
  private final Provider<ProgramsRepository> programsRepositoryProvider;

  private GetProgramDetailUC_Factory(Provider<ProgramsRepository> programsRepositoryProvider) {
    this.programsRepositoryProvider = programsRepositoryProvider;
  }

  @Override
  public GetProgramDetailUC get() {
    return newInstance(programsRepositoryProvider.get());
  }

  /**
   * The only way to construct this factory, since the constructor is private; the provider is kept
   * unresolved until get().
   */
  public static GetProgramDetailUC_Factory create(
      Provider<ProgramsRepository> programsRepositoryProvider) {
    return new GetProgramDetailUC_Factory(programsRepositoryProvider);
  }

  public static GetProgramDetailUC newInstance(ProgramsRepository programsRepository) {
    return new GetProgramDetailUC(programsRepository);
  }
}
