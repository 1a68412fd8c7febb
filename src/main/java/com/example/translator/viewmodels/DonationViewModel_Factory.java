/*
 * Supplies DonationViewModel objects to Dagger, each built around the WallpaperRepository taken
 * from the injected provider.
 */
package com.example.translator.viewmodels;

import com.example.translator.model.source.WallpaperRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DonationViewModel_Factory implements Factory<DonationViewModel> {
  private final Provider<WallpaperRepository> mRepositoryProvider;

  public DonationViewModel_Factory(Provider<WallpaperRepository> mRepositoryProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
  }

  @Override
  public DonationViewModel get() {
    // Asks the provider anew on each call, and newInstance uses new every time, so each get()
    // yields a distinct view model.
    return newInstance(mRepositoryProvider.get());
  }

  public static DonationViewModel_Factory create(
      Provider<WallpaperRepository> mRepositoryProvider) {
    return new DonationViewModel_Factory(mRepositoryProvider);
  }

  public static DonationViewModel newInstance(WallpaperRepository mRepository) {
    return new DonationViewModel(mRepository);
  }
}
