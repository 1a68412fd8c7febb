/*
 * Registers AdminViewModel with Hilt through two modules. One puts the instance into a
 * string-keyed ViewModel map inside each ViewModelComponent. The other adds the same key to a set
 * at activity-retained scope, which Hilt's ViewModel factory checks before building a ViewModel
 * from that map.
 */
package com.example.translator.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AdminViewModel_HiltModules {
  private AdminViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.example.translator.viewmodels.AdminViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AdminViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string must match the @StringKey on binds exactly. If it does not, the key set and
      // the map disagree, and the factory's lookup for AdminViewModel misses.
      return "com.example.translator.viewmodels.AdminViewModel";
    }
  }
}
