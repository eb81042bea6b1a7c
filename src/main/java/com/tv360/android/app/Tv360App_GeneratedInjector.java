package com.tv360.android.app;

/**
 * Generated entry point to inject the members of {@link Tv360App}.
 */
public interface Tv360App_GeneratedInjector {
  /**
   * Must run on the application instance before its injected fields are read.
   */
  void injectTv360App(Tv360App tv360App);
}
