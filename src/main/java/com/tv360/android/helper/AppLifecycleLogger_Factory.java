/*
 * Dagger factory that builds an AppLifecycleLogger from a LogUseCase provider. create wraps the
 * provider. Each get call asks the provider for a LogUseCase and passes it to newInstance, so
 * every get returns a new logger.
 */
package com.tv360.android.helper;

import com.tv360.android.usecase.LogUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppLifecycleLogger_Factory implements Factory<AppLifecycleLogger> {
  private final Provider<LogUseCase> logUseCaseProvider;

  private AppLifecycleLogger_Factory(Provider<LogUseCase> logUseCaseProvider) {
    this.logUseCaseProvider = logUseCaseProvider;
  }

  @Override
  public AppLifecycleLogger get() {
    return newInstance(logUseCaseProvider.get());
  }

  public static AppLifecycleLogger_Factory create(Provider<LogUseCase> logUseCaseProvider) {
    return new AppLifecycleLogger_Factory(logUseCaseProvider);
  }

  public static AppLifecycleLogger newInstance(LogUseCase logUseCase) {
    return new AppLifecycleLogger(logUseCase);
  }
}
