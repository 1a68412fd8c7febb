/*
 * Supplies Cn2EnMeaningAdapter for injection; get() builds a new adapter on each call and never
 * caches one.
 */
package com.example.translator.adapters;

import dagger.internal.Factory;

public final class Cn2EnMeaningAdapter_Factory implements Factory<Cn2EnMeaningAdapter> {
  @Override
  public Cn2EnMeaningAdapter get() {
    return newInstance();
  }

  public static Cn2EnMeaningAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Cn2EnMeaningAdapter newInstance() {
    return new Cn2EnMeaningAdapter();
  }

  /**
   * The JVM loads this holder only when create() first runs, so the shared factory is built
   * lazily, once.
   */
  private static final class InstanceHolder {
    private static final Cn2EnMeaningAdapter_Factory INSTANCE = new Cn2EnMeaningAdapter_Factory();
  }
}
