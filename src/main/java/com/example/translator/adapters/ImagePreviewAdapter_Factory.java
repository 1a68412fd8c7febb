/*
 * Supplies ImagePreviewAdapter for injection; get() builds a new adapter on each call and never
 * caches one.
 */
package com.example.translator.adapters;

import dagger.internal.Factory;

public final class ImagePreviewAdapter_Factory implements Factory<ImagePreviewAdapter> {
  @Override
  public ImagePreviewAdapter get() {
    return newInstance();
  }

  public static ImagePreviewAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ImagePreviewAdapter newInstance() {
    return new ImagePreviewAdapter();
  }

  /**
   * The JVM loads this holder only when create() first runs, so the shared factory is built
   * lazily, once.
   */
  private static final class InstanceHolder {
    private static final ImagePreviewAdapter_Factory INSTANCE = new ImagePreviewAdapter_Factory();
  }
}
