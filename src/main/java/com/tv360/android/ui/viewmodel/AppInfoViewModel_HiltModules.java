/*
 * Registers AppInfoViewModel with Hilt. BindsModule maps the AppInfoViewModel class key to the
 * injected instance in the HiltViewModelMap. KeyModule adds that same key to the key set paired
 * with true, so both maps must use an identical key for the view model to be found.
 */
package com.tv360.android.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AppInfoViewModel_HiltModules {
  private AppInfoViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AppInfoViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AppInfoViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AppInfoViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The stored value is a fixed placeholder; only the key records that AppInfoViewModel is
      // registered.
      return true;
    }
  }
}
