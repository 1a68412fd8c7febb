/*
 * Registers DonationViewModel with Hilt through two Dagger modules: BindsModule puts it into a map
 * of ViewModel keyed by its class name, and KeyModule adds that name to a string set.
 */
package com.example.translator.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DonationViewModel_HiltModules {
  private DonationViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.example.translator.viewmodels.DonationViewModel")
    public abstract ViewModel binds(DonationViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // The class's fully qualified name, identical to the map key given in BindsModule above.
      return "com.example.translator.viewmodels.DonationViewModel";
    }
  }
}
