/*
 * Supplies MeaningAdapter for injection; every get() call builds a new adapter, and none is
 * cached.
 */
package com.example.translator.adapters;

import dagger.internal.Factory;

public final class MeaningAdapter_Factory implements Factory<MeaningAdapter> {
  @Override
  public MeaningAdapter get() {
    return newInstance();
  }

  public static MeaningAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MeaningAdapter newInstance() {
    return new MeaningAdapter();
  }

  /**
   * The JVM loads this holder on the first create() call, so the shared factory is built lazily,
   * once.
   */
  private static final class InstanceHolder {
    private static final MeaningAdapter_Factory INSTANCE = new MeaningAdapter_Factory();
  }
}
