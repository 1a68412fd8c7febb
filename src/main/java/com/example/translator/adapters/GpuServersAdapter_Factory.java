/*
 * Supplies GpuServersAdapter for injection; get() builds a new adapter on each call and never
 * caches one.
 */
package com.example.translator.adapters;

import dagger.internal.Factory;

public final class GpuServersAdapter_Factory implements Factory<GpuServersAdapter> {
  @Override
  public GpuServersAdapter get() {
    return newInstance();
  }

  public static GpuServersAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GpuServersAdapter newInstance() {
    return new GpuServersAdapter();
  }

  /**
   * The JVM loads this holder only when create() first runs, so the shared factory is built
   * lazily, once.
   */
  private static final class InstanceHolder {
    private static final GpuServersAdapter_Factory INSTANCE = new GpuServersAdapter_Factory();
  }
}
