/*
 * Declares the Dagger component tree behind the app's Hilt injection. SingletonC is the root, and
 * each nested builder module uses its subcomponents attribute to hang one child component under
 * whichever component lists that module. The chain runs from SingletonC to ActivityRetainedC and
 * ServiceC. It continues from ActivityRetainedC to ActivityC and ViewModelC, from ActivityC to
 * FragmentC and ViewC, and from FragmentC to ViewWithFragmentC. Activities and fragments are
 * filled through the injector interfaces their components extend. View models are resolved from
 * the KeyModule entries in ActivityRetainedC together with the BindsModule entries in ViewModelC.
 */
package com.tv360.android.app;

import com.tv360.android.ui.activity.MainActivity_GeneratedInjector;
import com.tv360.android.ui.activity.SplashActivity_GeneratedInjector;
import com.tv360.android.ui.fragment.DetailFragment_GeneratedInjector;
import com.tv360.android.ui.fragment.HomeFragment_GeneratedInjector;
import com.tv360.android.ui.fragment.InfoFragment_GeneratedInjector;
import com.tv360.android.ui.fragment.ProgramsFragment_GeneratedInjector;
import com.tv360.android.ui.fragment.ScheduleFragment_GeneratedInjector;
import com.tv360.android.ui.viewmodel.AboutViewModel_HiltModules;
import com.tv360.android.ui.viewmodel.AppInfoViewModel_HiltModules;
import com.tv360.android.ui.viewmodel.FrequencyViewModel_HiltModules;
import com.tv360.android.ui.viewmodel.HomeViewModel_HiltModules;
import com.tv360.android.ui.viewmodel.ProgramDetailViewModel_HiltModules;
import com.tv360.android.ui.viewmodel.ProgramsViewModel_HiltModules;
import com.tv360.android.ui.viewmodel.ScheduleViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import jakarta.inject.Singleton;

public final class Tv360App_HiltComponents {
  /**
   * The private constructor stops the holder class from being created; only its nested
   * declarations are used.
   */
  private Tv360App_HiltComponents() {
  }

  @Module(subcomponents = ActivityRetainedC.class)
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Listed by ActivityRetainedC, so every activity component is a child of a retained component
   * and can see its scoped bindings.
   */
  @Module(subcomponents = ActivityC.class)
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Also listed by ActivityRetainedC, which makes view-model components siblings of activity
   * components rather than their children.
   */
  @Module(subcomponents = ViewModelC.class)
  interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Listed by ActivityC, so a fragment component is built from the component of its host activity.
   */
  @Module(subcomponents = FragmentC.class)
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Listed by ActivityC, not FragmentC, so plain views get a component whose parent is the
   * activity's.
   */
  @Module(subcomponents = ViewC.class)
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Listed by FragmentC, so views created inside a fragment get a component whose parent is that
   * fragment's.
   */
  @Module(subcomponents = ViewWithFragmentC.class)
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Listed by SingletonC, so service components hang directly under the root with no activity in
   * between.
   */
  @Module(subcomponents = ServiceC.class)
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Each BindsModule adds one view model's binding, and ViewModelFactoriesEntryPoint exposes those
   * bindings to the view-model factory. The same seven view models appear here and as KeyModule
   * entries in ActivityRetainedC, and the two lists have to stay in step when one is added or
   * removed.
   */
  @Subcomponent(
      modules = {
          AboutViewModel_HiltModules.BindsModule.class,
          AppInfoViewModel_HiltModules.BindsModule.class,
          FrequencyViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          ProgramDetailViewModel_HiltModules.BindsModule.class,
          ProgramsViewModel_HiltModules.BindsModule.class,
          ScheduleViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Only MainActivity and SplashActivity have injectors here, so those are the activities this
   * component can fill. The entry points hand out fragment and view builders and the default
   * view-model factories.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  public abstract static class ActivityC implements MainActivity_GeneratedInjector, SplashActivity_GeneratedInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          AboutViewModel_HiltModules.KeyModule.class,
          AppInfoViewModel_HiltModules.KeyModule.class,
          FrequencyViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          ProgramDetailViewModel_HiltModules.KeyModule.class,
          ProgramsViewModel_HiltModules.KeyModule.class,
          ScheduleViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Extends the injectors for the Detail, Home, Info, Programs and Schedule fragments. Its only
   * module adds the builder for view-with-fragment components.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements DetailFragment_GeneratedInjector, HomeFragment_GeneratedInjector, InfoFragment_GeneratedInjector, ProgramsFragment_GeneratedInjector, ScheduleFragment_GeneratedInjector, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * ViewC, ViewWithFragmentC and ServiceC list no modules of their own, so everything they provide
   * comes from their parent components.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * The root component collects the app-wide modules, including AppModule, RetrofitModule and the
   * application-context module. It carries both the jakarta and the javax Singleton annotation, so
   * singleton bindings marked with either one are accepted here. Tv360App_GeneratedInjector lets
   * it inject the application object.
   */
  @Component(
      modules = {
          AppModule.class,
          ApplicationContextModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          RetrofitModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class
      }
  )
  @Singleton
  @javax.inject.Singleton
  public abstract static class SingletonC implements Tv360App_GeneratedInjector, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
  }
}
