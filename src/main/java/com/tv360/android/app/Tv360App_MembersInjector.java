/*
 * Fills the application object's lifecycleLogger field. create wraps a Provider, and injectMembers
 * takes one logger from it per call and passes it to the static injectLifecycleLogger, which
 * writes the field directly.
 */
package com.tv360.android.app;

import com.tv360.android.helper.AppLifecycleLogger;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class Tv360App_MembersInjector implements MembersInjector<Tv360App> {
  private final Provider<AppLifecycleLogger> lifecycleLoggerProvider;

  private Tv360App_MembersInjector(Provider<AppLifecycleLogger> lifecycleLoggerProvider) {
    this.lifecycleLoggerProvider = lifecycleLoggerProvider;
  }

  @Override
  public void injectMembers(Tv360App instance) {
    // get runs on every injection, so whether callers share one logger depends on the scope behind
    // the provider.
    injectLifecycleLogger(instance, lifecycleLoggerProvider.get());
  }

  public static MembersInjector<Tv360App> create(
      Provider<AppLifecycleLogger> lifecycleLoggerProvider) {
    return new Tv360App_MembersInjector(lifecycleLoggerProvider);
  }

  // The static form lets callers set the field from a ready logger without going through a
  // provider.
  public static void injectLifecycleLogger(Tv360App instance,
      AppLifecycleLogger lifecycleLogger) {
    instance.lifecycleLogger = lifecycleLogger;
  }
}
