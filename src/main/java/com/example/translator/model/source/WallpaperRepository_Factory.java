/*
 * Builds WallpaperRepository objects for Dagger from two providers, one for the local and one for
 * the remote data source. get() resolves both providers and hands the results to newInstance,
 * while the static create() and newInstance() let callers build the factory or the repository
 * directly.
 */
package com.example.translator.model.source;

import com.example.translator.model.source.local.LocalDataSource;
import com.example.translator.model.source.remote.RemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WallpaperRepository_Factory implements Factory<WallpaperRepository> {
  private final Provider<LocalDataSource> mLocalDataSourceProvider;

  private final Provider<RemoteDataSource> mRemoteDataSourceProvider;

  public WallpaperRepository_Factory(Provider<LocalDataSource> mLocalDataSourceProvider,
      Provider<RemoteDataSource> mRemoteDataSourceProvider) {
    this.mLocalDataSourceProvider = mLocalDataSourceProvider;
    this.mRemoteDataSourceProvider = mRemoteDataSourceProvider;
  }

  @Override
  public WallpaperRepository get() {
    // Local is fetched before remote because Java evaluates arguments left to right; every call
    // constructs a new repository.
    return newInstance(mLocalDataSourceProvider.get(), mRemoteDataSourceProvider.get());
  }

  public static WallpaperRepository_Factory create(
      Provider<LocalDataSource> mLocalDataSourceProvider,
      Provider<RemoteDataSource> mRemoteDataSourceProvider) {
    return new WallpaperRepository_Factory(mLocalDataSourceProvider, mRemoteDataSourceProvider);
  }

  public static WallpaperRepository newInstance(LocalDataSource mLocalDataSource,
      RemoteDataSource mRemoteDataSource) {
    return new WallpaperRepository(mLocalDataSource, mRemoteDataSource);
  }
}
