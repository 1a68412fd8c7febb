/*
 * Supplies WallpapersFmViewModel objects to Dagger, each built around the WallpaperRepository
 * taken from the injected provider.
 */
package com.example.translator.viewmodels;

import com.example.translator.model.source.WallpaperRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WallpapersFmViewModel_Factory implements Factory<WallpapersFmViewModel> {
  private final Provider<WallpaperRepository> mRepositoryProvider;

  public WallpapersFmViewModel_Factory(Provider<WallpaperRepository> mRepositoryProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
  }

  @Override
  public WallpapersFmViewModel get() {
    // Asks the provider anew on each call, and newInstance uses new every time, so each get()
    // yields a distinct view model.
    return newInstance(mRepositoryProvider.get());
  }

  public static WallpapersFmViewModel_Factory create(
      Provider<WallpaperRepository> mRepositoryProvider) {
    return new WallpapersFmViewModel_Factory(mRepositoryProvider);
  }

  public static WallpapersFmViewModel newInstance(WallpaperRepository mRepository) {
    return new WallpapersFmViewModel(mRepository);
  }
}
