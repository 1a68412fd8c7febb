/*
 * Supplies ProductAdapter for injection; every get() call builds a new adapter, and none is
 * cached.
 */
package com.example.translator.adapters;

import dagger.internal.Factory;

public final class ProductAdapter_Factory implements Factory<ProductAdapter> {
  @Override
  public ProductAdapter get() {
    return newInstance();
  }

  public static ProductAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProductAdapter newInstance() {
    return new ProductAdapter();
  }

  /**
   * The JVM loads this holder on the first create() call, so the shared factory is built lazily,
   * once.
   */
  private static final class InstanceHolder {
    private static final ProductAdapter_Factory INSTANCE = new ProductAdapter_Factory();
  }
}
