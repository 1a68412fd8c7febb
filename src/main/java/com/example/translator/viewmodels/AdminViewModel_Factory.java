/*
 * Supplies AdminViewModel objects to Dagger, each built around the WallpaperRepository taken from
 * the injected provider.
 */
package com.example.translator.viewmodels;

import com.example.translator.model.source.WallpaperRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdminViewModel_Factory implements Factory<AdminViewModel> {
  private final Provider<WallpaperRepository> mRepositoryProvider;

  public AdminViewModel_Factory(Provider<WallpaperRepository> mRepositoryProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
  }

  @Override
  public AdminViewModel get() {
    // Asks the provider anew on each call, and newInstance uses new every time, so no view model
    // is cached here.
    return newInstance(mRepositoryProvider.get());
  }

  public static AdminViewModel_Factory create(
      Provider<WallpaperRepository> mRepositoryProvider) {
    return new AdminViewModel_Factory(mRepositoryProvider);
  }

  public static AdminViewModel newInstance(WallpaperRepository mRepository) {
    return new AdminViewModel(mRepository);
  }
}
