package com.tv360.android.ui.fragment;

/**
 * Entry point that injects the members of {@link ProgramsFragment}; FragmentC implements it.
 */
public interface ProgramsFragment_GeneratedInjector {
  /**
   * Called from inject() at most once per fragment instance.
   */
  void injectProgramsFragment(ProgramsFragment programsFragment);
}
