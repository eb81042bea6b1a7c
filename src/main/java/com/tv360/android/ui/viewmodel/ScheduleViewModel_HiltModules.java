/*
 * Registers ScheduleViewModel with Hilt. BindsModule files the injected instance under the
 * ScheduleViewModel class key in the HiltViewModelMap. KeyModule adds that same key to the key set
 * with the value true, so both maps must agree on the key.
 */
package com.tv360.android.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ScheduleViewModel_HiltModules {
  private ScheduleViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ScheduleViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ScheduleViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ScheduleViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key carries meaning in this entry; true is a constant placeholder.
      return true;
    }
  }
}
