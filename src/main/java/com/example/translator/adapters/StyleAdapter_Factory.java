/*
 * Supplies StyleAdapter for injection; every get() call builds a new adapter, none cached.
 */
package com.example.translator.adapters;

import dagger.internal.Factory;

public final class StyleAdapter_Factory implements Factory<StyleAdapter> {
  @Override
  public StyleAdapter get() {
    return newInstance();
  }

  public static StyleAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StyleAdapter newInstance() {
    return new StyleAdapter();
  }

  /**
   * The JVM loads this holder on the first create() call, building the shared factory once.
   */
  private static final class InstanceHolder {
    private static final StyleAdapter_Factory INSTANCE = new StyleAdapter_Factory();
  }
}
