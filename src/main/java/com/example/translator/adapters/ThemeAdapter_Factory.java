/*
 * Supplies ThemeAdapter for injection; every get() call builds a new adapter, none cached.
 */
package com.example.translator.adapters;

import dagger.internal.Factory;

public final class ThemeAdapter_Factory implements Factory<ThemeAdapter> {
  @Override
  public ThemeAdapter get() {
    return newInstance();
  }

  public static ThemeAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ThemeAdapter newInstance() {
    return new ThemeAdapter();
  }

  /**
   * The JVM loads this holder on the first create() call, building the shared factory once.
   */
  private static final class InstanceHolder {
    private static final ThemeAdapter_Factory INSTANCE = new ThemeAdapter_Factory();
  }
}
