/*
 * Supplies ImageSizeAdapter for injection; every get() call builds a new adapter, and none is
 * cached.
 */
package com.example.translator.adapters;

import dagger.internal.Factory;

public final class ImageSizeAdapter_Factory implements Factory<ImageSizeAdapter> {
  @Override
  public ImageSizeAdapter get() {
    return newInstance();
  }

  public static ImageSizeAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ImageSizeAdapter newInstance() {
    return new ImageSizeAdapter();
  }

  /**
   * The JVM loads this holder on the first create() call, so the shared factory is built lazily,
   * once.
   */
  private static final class InstanceHolder {
    private static final ImageSizeAdapter_Factory INSTANCE = new ImageSizeAdapter_Factory();
  }
}
