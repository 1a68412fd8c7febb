/*
 * Supplies SentAdapter for injection; every get() call builds a new adapter, none cached.
 */
package com.example.translator.adapters;

import dagger.internal.Factory;

public final class SentAdapter_Factory implements Factory<SentAdapter> {
  @Override
  public SentAdapter get() {
    return newInstance();
  }

  public static SentAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SentAdapter newInstance() {
    return new SentAdapter();
  }

  /**
   * The JVM loads this holder on the first create() call, building the shared factory once.
   */
  private static final class InstanceHolder {
    private static final SentAdapter_Factory INSTANCE = new SentAdapter_Factory();
  }
}
