package com.tv360.android.ui.activity;

/**
 * Entry point that injects the members of {@link MainActivity}; ActivityC implements it.
 */
public interface MainActivity_GeneratedInjector {
  /**
   * Called from Hilt_MainActivity.inject, at most once per activity instance.
   */
  void injectMainActivity(MainActivity mainActivity);
}
