/*
 * Supplies WallpapersAdapter for injection; get() builds a new adapter on each call and never
 * caches one.
 */
package com.example.translator.adapters;

import dagger.internal.Factory;

public final class WallpapersAdapter_Factory implements Factory<WallpapersAdapter> {
  @Override
  public WallpapersAdapter get() {
    return newInstance();
  }

  public static WallpapersAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WallpapersAdapter newInstance() {
    return new WallpapersAdapter();
  }

  /**
   * The JVM loads this holder only when create() first runs, so the shared factory is built
   * lazily, once.
   */
  private static final class InstanceHolder {
    private static final WallpapersAdapter_Factory INSTANCE = new WallpapersAdapter_Factory();
  }
}
