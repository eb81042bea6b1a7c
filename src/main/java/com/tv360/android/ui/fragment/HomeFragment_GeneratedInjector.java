package com.tv360.android.ui.fragment;

/**
 * Entry point that injects the members of {@link HomeFragment}; FragmentC implements it.
 */
public interface HomeFragment_GeneratedInjector {
  /**
   * Called from inject() at most once per fragment instance.
   */
  void injectHomeFragment(HomeFragment homeFragment);
}
