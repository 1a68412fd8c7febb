/*
 * Supplies AiCreatorFmViewModel objects to Dagger, each built around the WallpaperRepository taken
 * from the injected provider.
 */
package com.example.translator.viewmodels;

import com.example.translator.model.source.WallpaperRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AiCreatorFmViewModel_Factory implements Factory<AiCreatorFmViewModel> {
  private final Provider<WallpaperRepository> mRepositoryProvider;

  public AiCreatorFmViewModel_Factory(Provider<WallpaperRepository> mRepositoryProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
  }

  @Override
  public AiCreatorFmViewModel get() {
    // Asks the provider anew on each call, and newInstance uses new every time, so each get()
    // yields a distinct view model.
    return newInstance(mRepositoryProvider.get());
  }

  public static AiCreatorFmViewModel_Factory create(
      Provider<WallpaperRepository> mRepositoryProvider) {
    return new AiCreatorFmViewModel_Factory(mRepositoryProvider);
  }

  public static AiCreatorFmViewModel newInstance(WallpaperRepository mRepository) {
    return new AiCreatorFmViewModel(mRepository);
  }
}
