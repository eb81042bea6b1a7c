package com.tv360.android.ui.fragment;

/**
 * Entry point that injects the members of {@link DetailFragment}; FragmentC implements it.
 */
public interface DetailFragment_GeneratedInjector {
  /**
   * Fills in DetailFragment's injected members, given the fragment itself.
   */
  void injectDetailFragment(DetailFragment detailFragment);
}
