/*
 * Supplies InflectionAdapter for injection; get() builds a new adapter on each call and never
 * caches one.
 */
package com.example.translator.adapters;

import dagger.internal.Factory;

public final class InflectionAdapter_Factory implements Factory<InflectionAdapter> {
  @Override
  public InflectionAdapter get() {
    return newInstance();
  }

  public static InflectionAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InflectionAdapter newInstance() {
    return new InflectionAdapter();
  }

  /**
   * The JVM loads this holder only when create() first runs, so the shared factory is built
   * lazily, once.
   */
  private static final class InstanceHolder {
    private static final InflectionAdapter_Factory INSTANCE = new InflectionAdapter_Factory();
  }
}
