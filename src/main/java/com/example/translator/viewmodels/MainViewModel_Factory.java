/*
 * Supplies MainViewModel objects to Dagger, each built around the WallpaperRepository taken from
 * the injected provider.
 */
package com.example.translator.viewmodels;

import com.example.translator.model.source.WallpaperRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<WallpaperRepository> mRepositoryProvider;

  public MainViewModel_Factory(Provider<WallpaperRepository> mRepositoryProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
  }

  @Override
  public MainViewModel get() {
    // Asks the provider anew on each call, and newInstance uses new every time, so no view model
    // is cached here.
    return newInstance(mRepositoryProvider.get());
  }

  public static MainViewModel_Factory create(
      Provider<WallpaperRepository> mRepositoryProvider) {
    return new MainViewModel_Factory(mRepositoryProvider);
  }

  public static MainViewModel newInstance(WallpaperRepository mRepository) {
    return new MainViewModel(mRepository);
  }
}
