/*
 * Creates GetScheduleUC objects from a ScheduleRepository provider; create records the provider,
 * and get() fetches a repository from it and builds a fresh use case through newInstance on every
 * call.
 */
package com.tv360.android.usecase;

import com.tv360.android.repo.ScheduleRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetScheduleUC_Factory implements Factory<GetScheduleUC> {
  private final Provider<ScheduleRepository> scheduleRepositoryProvider;

  private GetScheduleUC_Factory(Provider<ScheduleRepository> scheduleRepositoryProvider) {
    this.scheduleRepositoryProvider = scheduleRepositoryProvider;
  }

  @Override
  public GetScheduleUC get() {
    // The repository is fetched here rather than in the constructor, so each request gets whatever
    // the provider returns at that moment.
    return newInstance(scheduleRepositoryProvider.get());
  }

  public static GetScheduleUC_Factory create(
      Provider<ScheduleRepository> scheduleRepositoryProvider) {
    return new GetScheduleUC_Factory(scheduleRepositoryProvider);
  }

  public static GetScheduleUC newInstance(ScheduleRepository scheduleRepository) {
    return new GetScheduleUC(scheduleRepository);
  }
}
