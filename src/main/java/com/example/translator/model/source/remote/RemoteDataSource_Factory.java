/*
 * Supplies RemoteDataSource objects to Dagger by taking a WallpaperApi from its provider and
 * passing it to the RemoteDataSource constructor.
 */
package com.example.translator.model.source.remote;

import com.example.translator.model.api.WallpaperApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteDataSource_Factory implements Factory<RemoteDataSource> {
  private final Provider<WallpaperApi> mServiceProvider;

  public RemoteDataSource_Factory(Provider<WallpaperApi> mServiceProvider) {
    this.mServiceProvider = mServiceProvider;
  }

  @Override
  public RemoteDataSource get() {
    // The provider is asked again on each call, so every get() returns a newly constructed
    // RemoteDataSource.
    return newInstance(mServiceProvider.get());
  }

  public static RemoteDataSource_Factory create(Provider<WallpaperApi> mServiceProvider) {
    return new RemoteDataSource_Factory(mServiceProvider);
  }

  public static RemoteDataSource newInstance(WallpaperApi mService) {
    return new RemoteDataSource(mService);
  }
}
