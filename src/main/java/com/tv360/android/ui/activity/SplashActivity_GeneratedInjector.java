package com.tv360.android.ui.activity;

/**
 * Entry point that injects the members of {@link SplashActivity}; ActivityC implements it.
 */
public interface SplashActivity_GeneratedInjector {
  /**
   * Called from Hilt_SplashActivity.inject, at most once per activity instance.
   */
  void injectSplashActivity(SplashActivity splashActivity);
}
