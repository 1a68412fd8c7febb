/*
 * Supplies ImagePreviewFmViewModel objects to Dagger, each built around the WallpaperRepository
 * taken from the injected provider.
 */
package com.example.translator.viewmodels;

import com.example.translator.model.source.WallpaperRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImagePreviewFmViewModel_Factory implements Factory<ImagePreviewFmViewModel> {
  private final Provider<WallpaperRepository> mRepositoryProvider;

  public ImagePreviewFmViewModel_Factory(Provider<WallpaperRepository> mRepositoryProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
  }

  @Override
  public ImagePreviewFmViewModel get() {
    // Asks the provider anew on each call, and newInstance uses new every time, so each get()
    // yields a distinct view model.
    return newInstance(mRepositoryProvider.get());
  }

  public static ImagePreviewFmViewModel_Factory create(
      Provider<WallpaperRepository> mRepositoryProvider) {
    return new ImagePreviewFmViewModel_Factory(mRepositoryProvider);
  }

  public static ImagePreviewFmViewModel newInstance(WallpaperRepository mRepository) {
    return new ImagePreviewFmViewModel(mRepository);
  }
}
