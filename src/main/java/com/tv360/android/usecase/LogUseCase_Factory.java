/*
 * Supplies LogUseCase objects that need both a LogRepository and an Android Context; create stores
 * the two providers, and each get() queries both once and passes the results to newInstance in
 * that order.
 */
package com.tv360.android.usecase;

import android.content.Context;

import com.tv360.android.repo.LogRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LogUseCase_Factory implements Factory<LogUseCase> {
  private final Provider<LogRepository> logRepositoryProvider;

  private final Provider<Context> contextProvider;

  private LogUseCase_Factory(Provider<LogRepository> logRepositoryProvider,
      Provider<Context> contextProvider) {
    this.logRepositoryProvider = logRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public LogUseCase get() {
    // Argument order must match newInstance and the LogUseCase constructor: repository first,
    // context second.
    return newInstance(logRepositoryProvider.get(), contextProvider.get());
  }

  public static LogUseCase_Factory create(Provider<LogRepository> logRepositoryProvider,
      Provider<Context> contextProvider) {
    return new LogUseCase_Factory(logRepositoryProvider, contextProvider);
  }

  public static LogUseCase newInstance(LogRepository logRepository, Context context) {
    return new LogUseCase(logRepository, context);
  }
}
