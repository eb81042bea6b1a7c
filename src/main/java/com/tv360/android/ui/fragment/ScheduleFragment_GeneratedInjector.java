package com.tv360.android.ui.fragment;

/**
 * Entry point that injects the members of {@link ScheduleFragment}; FragmentC implements it.
 */
public interface ScheduleFragment_GeneratedInjector {
  /**
   * Called from inject() at most once per fragment instance.
   */
  void injectScheduleFragment(ScheduleFragment scheduleFragment);
}
