/*
 * Fills the three adapter fields of an AiCreatorFragment from Dagger providers. injectMembers
 * takes one value from each provider and passes it to a static setter that writes the field
 * directly. Because of that direct write, the fields must be visible within this package. Each
 * static setter can also be called on its own to set a single field.
 */
package com.example.translator.fragments;

import com.example.translator.adapters.ImageSizeAdapter;
import com.example.translator.adapters.StyleAdapter;
import com.example.translator.adapters.ThemeAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AiCreatorFragment_MembersInjector implements MembersInjector<AiCreatorFragment> {
  /**
   * Supplies the theme adapter and is queried once per injectMembers call.
   */
  private final Provider<ThemeAdapter> mThemeAdapterProvider;

  private final Provider<StyleAdapter> mStyleAdapterProvider;

  private final Provider<ImageSizeAdapter> mImageSizeAdapterProvider;

  public AiCreatorFragment_MembersInjector(Provider<ThemeAdapter> mThemeAdapterProvider,
      Provider<StyleAdapter> mStyleAdapterProvider,
      Provider<ImageSizeAdapter> mImageSizeAdapterProvider) {
    this.mThemeAdapterProvider = mThemeAdapterProvider;
    this.mStyleAdapterProvider = mStyleAdapterProvider;
    this.mImageSizeAdapterProvider = mImageSizeAdapterProvider;
  }

  public static MembersInjector<AiCreatorFragment> create(
      Provider<ThemeAdapter> mThemeAdapterProvider, Provider<StyleAdapter> mStyleAdapterProvider,
      Provider<ImageSizeAdapter> mImageSizeAdapterProvider) {
    return new AiCreatorFragment_MembersInjector(mThemeAdapterProvider, mStyleAdapterProvider, mImageSizeAdapterProvider);
  }

  @Override
  public void injectMembers(AiCreatorFragment instance) {
    // The theme, style and image-size adapters are fetched and set in this order. A provider that
    // throws leaves the later fields unset.
    injectMThemeAdapter(instance, mThemeAdapterProvider.get());
    injectMStyleAdapter(instance, mStyleAdapterProvider.get());
    injectMImageSizeAdapter(instance, mImageSizeAdapterProvider.get());
  }

  /**
   * Overwrites any value already in the field, including with null.
   */
  public static void injectMThemeAdapter(AiCreatorFragment instance, ThemeAdapter mThemeAdapter) {
    instance.mThemeAdapter = mThemeAdapter;
  }

  public static void injectMStyleAdapter(AiCreatorFragment instance, StyleAdapter mStyleAdapter) {
    instance.mStyleAdapter = mStyleAdapter;
  }

  public static void injectMImageSizeAdapter(AiCreatorFragment instance,
      ImageSizeAdapter mImageSizeAdapter) {
    instance.mImageSizeAdapter = mImageSizeAdapter;
  }
}
