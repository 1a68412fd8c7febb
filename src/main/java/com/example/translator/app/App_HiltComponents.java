/*
 * Defines the app's dependency-injection component tree and ties each level to its parent.
 * SingletonC is the root, and the builder modules a component lists declare its child
 * subcomponents. That gives SingletonC the children ActivityRetainedC and ServiceC,
 * ActivityRetainedC the children ActivityC and ViewModelC, ActivityC the children FragmentC and
 * ViewC, and FragmentC the child ViewWithFragmentC. Each child sees its parent's bindings, so
 * NetworkModule bindings reach every level. The injector interfaces a component implements decide
 * which activities, fragments and the App class it can inject, so an injected class's injector
 * must appear on the matching component.
 */
package com.example.translator.app;

import com.example.translator.activities.MainActivity_GeneratedInjector;
import com.example.translator.activities.OcrActivity_GeneratedInjector;
import com.example.translator.activities.SplashActivity_GeneratedInjector;
import com.example.translator.di.NetworkModule;
import com.example.translator.fragments.AccountCancellationFragment_GeneratedInjector;
import com.example.translator.fragments.AdminFragment_GeneratedInjector;
import com.example.translator.fragments.AiCreatorFragment_GeneratedInjector;
import com.example.translator.fragments.CreateVipFragment_GeneratedInjector;
import com.example.translator.fragments.DonationFragment_GeneratedInjector;
import com.example.translator.fragments.DrawerFragment_GeneratedInjector;
import com.example.translator.fragments.GpuServersFragment_GeneratedInjector;
import com.example.translator.fragments.HomePageFragment_GeneratedInjector;
import com.example.translator.fragments.ImagePreviewFragment_GeneratedInjector;
import com.example.translator.fragments.MyCreationFragment_GeneratedInjector;
import com.example.translator.fragments.SettingsFragment_GeneratedInjector;
import com.example.translator.fragments.UsersFragment_GeneratedInjector;
import com.example.translator.fragments.VipFragment_GeneratedInjector;
import com.example.translator.fragments.WallpapersFragment_GeneratedInjector;
import com.example.translator.viewmodels.AdminViewModel_HiltModules;
import com.example.translator.viewmodels.AiCreatorFmViewModel_HiltModules;
import com.example.translator.viewmodels.DonationViewModel_HiltModules;
import com.example.translator.viewmodels.ImagePreviewFmViewModel_HiltModules;
import com.example.translator.viewmodels.MainViewModel_HiltModules;
import com.example.translator.viewmodels.MyCreationFmViewModel_HiltModules;
import com.example.translator.viewmodels.SplashViewModel_HiltModules;
import com.example.translator.viewmodels.WallpapersFmViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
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
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Serves only as a namespace for the nested components and modules.
 */
public final class App_HiltComponents {
  /**
   * The private constructor keeps this holder class from being instantiated.
   */
  private App_HiltComponents() {
  }

  /**
   * The innermost level, reached from FragmentC. It lists no modules or injectors, so it sees only
   * the bindings it inherits.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * ViewWithFragmentCBuilderModule exposes this builder as a ViewWithFragmentComponentBuilder.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Fragment-level child of ActivityC, whose module declares ViewWithFragmentC as its own child.
   * It implements the injector for each of the fourteen listed fragments, and its entry points let
   * fragments reach the default ViewModel factories and ViewWithFragmentC builders.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements AccountCancellationFragment_GeneratedInjector, AdminFragment_GeneratedInjector, AiCreatorFragment_GeneratedInjector, CreateVipFragment_GeneratedInjector, DonationFragment_GeneratedInjector, DrawerFragment_GeneratedInjector, GpuServersFragment_GeneratedInjector, HomePageFragment_GeneratedInjector, ImagePreviewFragment_GeneratedInjector, MyCreationFragment_GeneratedInjector, SettingsFragment_GeneratedInjector, UsersFragment_GeneratedInjector, VipFragment_GeneratedInjector, WallpapersFragment_GeneratedInjector, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    /**
     * FragmentCBuilderModule binds this builder as the FragmentComponentBuilder used inside
     * ActivityC.
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * View-level child of ActivityC. It has no modules or injectors, so views get only
   * activity-level and wider bindings.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * ViewCBuilderModule binds this builder as the ViewComponentBuilder.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * ViewModel scope, a child of ActivityRetainedC rather than ActivityC. Each BindsModule listed
   * contributes one of the eight view models, and the matching KeyModule for each sits one level
   * up in ActivityRetainedC. The ViewModelFactoriesEntryPoint exposes these bindings to
   * HiltViewModelFactory.
   */
  @Subcomponent(
      modules = {
          AdminViewModel_HiltModules.BindsModule.class,
          AiCreatorFmViewModel_HiltModules.BindsModule.class,
          DonationViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          ImagePreviewFmViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          MyCreationFmViewModel_HiltModules.BindsModule.class,
          SplashViewModel_HiltModules.BindsModule.class,
          WallpapersFmViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // ViewModelCBuilderModule binds this builder as the ViewModelComponentBuilder.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Activity-level child of ActivityRetainedC. Its builder modules make FragmentC and ViewC its
   * children, and it implements the injectors for MainActivity, OcrActivity and SplashActivity.
   * Its entry points expose the default ViewModel factories, the ViewModel creator, and the
   * fragment and view component builders to Hilt's managers.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements MainActivity_GeneratedInjector, OcrActivity_GeneratedInjector, SplashActivity_GeneratedInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    // ActivityCBuilderModule binds this builder as the ActivityComponentBuilder.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Sits between SingletonC and ActivityC. It owns ActivityC and ViewModelC as children, so both
   * share its bindings, and it also lists the eight ViewModel KeyModules and the retained
   * lifecycle module. Its entry points give ActivityComponentManager the ActivityC builder and
   * expose the retained lifecycle.
   */
  @Subcomponent(
      modules = {
          AdminViewModel_HiltModules.KeyModule.class,
          AiCreatorFmViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          DonationViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          ImagePreviewFmViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          MyCreationFmViewModel_HiltModules.KeyModule.class,
          SplashViewModel_HiltModules.KeyModule.class,
          WallpapersFmViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    // ActivityRetainedCBuilderModule binds this builder as the ActivityRetainedComponentBuilder.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Service-level child of SingletonC. It has no modules or injectors, so services see only
   * singleton bindings.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * ServiceCBuilderModule binds this builder as the ServiceComponentBuilder.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * The root component, whose modules supply the application context, the fragment context flag,
   * the NetworkModule bindings and the builders for ActivityRetainedC and ServiceC. The Singleton
   * scope ties scoped bindings to this one component, and App_GeneratedInjector lets it inject
   * App.
   */
  @Component(
      modules = {
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          ApplicationContextModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          NetworkModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements App_GeneratedInjector, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
  }

  /**
   * Each module below declares one subcomponent and binds that subcomponent's own Builder to the
   * general builder interface that Hilt's component managers ask for. Whichever component lists
   * the module becomes the parent of that child.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Lets FragmentC hand out ViewWithFragmentC builders through its
     * ViewWithFragmentComponentBuilderEntryPoint.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * ActivityC lists this module, which makes FragmentC its child.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Reaches FragmentComponentManager through ActivityC's FragmentComponentBuilderEntryPoint.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * ActivityC lists this module, which makes ViewC its child.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Reaches Hilt's view manager through ActivityC's ViewComponentBuilderEntryPoint.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * ActivityRetainedC lists this module, which makes ViewModelC its child rather than ActivityC's.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Exposes ViewModelC's builder as the ViewModelComponentBuilder available inside
     * ActivityRetainedC and its children.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * ActivityRetainedC lists this module, which makes ActivityC its child.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Returned to ActivityComponentManager through ActivityRetainedC's
     * ActivityComponentBuilderEntryPoint.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * SingletonC lists this module, which makes ActivityRetainedC a direct child of the root.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Reached through SingletonC's ActivityRetainedComponentBuilderEntryPoint.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * SingletonC lists this module, which makes ServiceC a direct child of the root.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Reached by ServiceComponentManager through SingletonC's ServiceComponentBuilderEntryPoint.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
