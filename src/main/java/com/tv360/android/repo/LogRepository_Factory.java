/*
 * Dagger factory for LogRepository. create keeps a LogService provider, and get asks it for a
 * service on every call. newInstance then constructs a new repository around that service, so two
 * get calls yield two repositories.
 */
package com.tv360.android.repo;

import com.tv360.android.api.LogService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LogRepository_Factory implements Factory<LogRepository> {
  private final Provider<LogService> logServiceProvider;

  private LogRepository_Factory(Provider<LogService> logServiceProvider) {
    this.logServiceProvider = logServiceProvider;
  }

  @Override
  public LogRepository get() {
    return newInstance(logServiceProvider.get());
  }

  public static LogRepository_Factory create(Provider<LogService> logServiceProvider) {
    return new LogRepository_Factory(logServiceProvider);
  }

  public static LogRepository newInstance(LogService logService) {
    return new LogRepository(logService);
  }
}
