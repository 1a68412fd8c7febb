/*
 * Exposes DonationViewModel's key string as a Dagger Factory through one shared instance.
 */
package com.example.translator.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DonationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DonationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is initialized by the JVM only when first touched here, so the single factory
    // is built lazily.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module returns null; it returns a string literal, so the check passes.
    return Preconditions.checkNotNullFromProvides(DonationViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DonationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DonationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
