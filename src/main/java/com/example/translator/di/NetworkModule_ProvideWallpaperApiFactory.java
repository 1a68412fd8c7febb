/*
 * Wraps NetworkModule's WallpaperApi method as a Dagger Factory so the object graph can get the
 * API on demand. Each get call asks the module again, and nothing is cached here.
 */
package com.example.translator.di;

import com.example.translator.model.api.WallpaperApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideWallpaperApiFactory implements Factory<WallpaperApi> {
  private final NetworkModule module;

  public NetworkModule_ProvideWallpaperApiFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public WallpaperApi get() {
    return provideWallpaperApi(module);
  }

  public static NetworkModule_ProvideWallpaperApiFactory create(NetworkModule module) {
    return new NetworkModule_ProvideWallpaperApiFactory(module);
  }

  public static WallpaperApi provideWallpaperApi(NetworkModule instance) {
    // Throws if the module method returns null, so consumers never receive a null WallpaperApi.
    return Preconditions.checkNotNullFromProvides(instance.provideWallpaperApi());
  }
}
