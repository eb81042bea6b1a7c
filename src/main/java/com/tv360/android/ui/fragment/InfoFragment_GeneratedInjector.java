package com.tv360.android.ui.fragment;

/**
 * Entry point that injects the members of {@link InfoFragment}; FragmentC implements it.
 */
public interface InfoFragment_GeneratedInjector {
  /**
   * Called from inject() at most once per fragment instance.
   */
  void injectInfoFragment(InfoFragment infoFragment);
}
