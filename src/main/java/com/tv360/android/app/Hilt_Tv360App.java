/*
 * Lazily builds the application component through ApplicationComponentManager, and
 * generatedComponent hands that component to Hilt's lookups. onCreate calls hiltInternalInject
 * ahead of Application.onCreate, so Tv360App's @Inject fields are set by the time its own onCreate
 * body runs.
 */
package com.tv360.android.app;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of {@link Tv360App}: owns the SingletonC component, built on first use, and injects the
 * application before its own onCreate runs.
 */
public abstract class Hilt_Tv360App extends Application implements GeneratedComponentManagerHolder {
  /**
   * Stops a second injection when hiltInternalInject is called more than once.
   */
  private boolean injected = false;

  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerTv360App_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_Tv360App.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    // The flag is set before injecting, so a repeated call returns at once.
    if (!injected) {
      injected = true;
      // Safe only because Tv360App is the one subclass.
      ((Tv360App_GeneratedInjector) generatedComponent()).injectTv360App(UnsafeCasts.<Tv360App>unsafeCast(this));
    }
  }
}
