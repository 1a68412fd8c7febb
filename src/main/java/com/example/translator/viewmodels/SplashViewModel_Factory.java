/*
 * Supplies SplashViewModel objects to Dagger, each built around the WallpaperRepository taken from
 * the injected provider.
 */
package com.example.translator.viewmodels;

import com.example.translator.model.source.WallpaperRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<WallpaperRepository> mRepositoryProvider;

  public SplashViewModel_Factory(Provider<WallpaperRepository> mRepositoryProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
  }

  @Override
  public SplashViewModel get() {
    // Asks the provider anew on each call, and newInstance uses new every time, so no view model
    // is cached here.
    return newInstance(mRepositoryProvider.get());
  }

  public static SplashViewModel_Factory create(
      Provider<WallpaperRepository> mRepositoryProvider) {
    return new SplashViewModel_Factory(mRepositoryProvider);
  }

  public static SplashViewModel newInstance(WallpaperRepository mRepository) {
    return new SplashViewModel(mRepository);
  }
}
