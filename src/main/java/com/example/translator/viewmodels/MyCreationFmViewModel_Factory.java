/*
 * Supplies MyCreationFmViewModel objects to Dagger, each built around the WallpaperRepository
 * taken from the injected provider.
 */
package com.example.translator.viewmodels;

import com.example.translator.model.source.WallpaperRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyCreationFmViewModel_Factory implements Factory<MyCreationFmViewModel> {
  private final Provider<WallpaperRepository> mRepositoryProvider;

  public MyCreationFmViewModel_Factory(Provider<WallpaperRepository> mRepositoryProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
  }

  @Override
  public MyCreationFmViewModel get() {
    // Asks the provider anew on each call, and newInstance uses new every time, so each get()
    // yields a distinct view model.
    return newInstance(mRepositoryProvider.get());
  }

  public static MyCreationFmViewModel_Factory create(
      Provider<WallpaperRepository> mRepositoryProvider) {
    return new MyCreationFmViewModel_Factory(mRepositoryProvider);
  }

  public static MyCreationFmViewModel newInstance(WallpaperRepository mRepository) {
    return new MyCreationFmViewModel(mRepository);
  }
}
