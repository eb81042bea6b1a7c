/*
 * Registers ProgramsViewModel with Hilt. BindsModule maps the ProgramsViewModel class key to the
 * injected instance in the HiltViewModelMap. KeyModule maps the same key to true in the key set,
 * and the two entries are linked by that shared key.
 */
package com.tv360.android.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ProgramsViewModel_HiltModules {
  private ProgramsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ProgramsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ProgramsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ProgramsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The stored true is fixed; only the key records that ProgramsViewModel is registered.
      return true;
    }
  }
}
