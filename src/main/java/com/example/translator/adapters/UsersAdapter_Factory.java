/*
 * Supplies UsersAdapter for injection; every get() call builds a new adapter, none cached.
 */
package com.example.translator.adapters;

import dagger.internal.Factory;

public final class UsersAdapter_Factory implements Factory<UsersAdapter> {
  @Override
  public UsersAdapter get() {
    return newInstance();
  }

  public static UsersAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UsersAdapter newInstance() {
    return new UsersAdapter();
  }

  /**
   * The JVM loads this holder on the first create() call, building the shared factory once.
   */
  private static final class InstanceHolder {
    private static final UsersAdapter_Factory INSTANCE = new UsersAdapter_Factory();
  }
}
