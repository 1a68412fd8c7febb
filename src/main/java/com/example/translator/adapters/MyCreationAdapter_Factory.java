/*
 * Supplies MyCreationAdapter for injection; get() builds a new adapter on each call and never
 * caches one.
 */
package com.example.translator.adapters;

import dagger.internal.Factory;

public final class MyCreationAdapter_Factory implements Factory<MyCreationAdapter> {
  @Override
  public MyCreationAdapter get() {
    return newInstance();
  }

  public static MyCreationAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MyCreationAdapter newInstance() {
    return new MyCreationAdapter();
  }

  /**
   * The JVM loads this holder only when create() first runs, so the shared factory is built
   * lazily, once.
   */
  private static final class InstanceHolder {
    private static final MyCreationAdapter_Factory INSTANCE = new MyCreationAdapter_Factory();
  }
}
