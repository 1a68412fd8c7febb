/*
 * Gives an ImagePreviewFragment its preview adapter and its ImagePreviewLayoutManager from two
 * Dagger providers. injectMembers takes one value from each provider and routes it through a
 * static setter that writes the field directly.
 */
package com.example.translator.fragments;

import com.example.translator.adapters.ImagePreviewAdapter;
import com.example.translator.views.ImagePreviewLayoutManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImagePreviewFragment_MembersInjector implements MembersInjector<ImagePreviewFragment> {
  private final Provider<ImagePreviewAdapter> mImagePreviewAdapterProvider;

  /**
   * Kept separate from the adapter provider. Each provider is queried once per injection.
   */
  private final Provider<ImagePreviewLayoutManager> mLayoutManagerProvider;

  public ImagePreviewFragment_MembersInjector(
      Provider<ImagePreviewAdapter> mImagePreviewAdapterProvider,
      Provider<ImagePreviewLayoutManager> mLayoutManagerProvider) {
    this.mImagePreviewAdapterProvider = mImagePreviewAdapterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
  }

  public static MembersInjector<ImagePreviewFragment> create(
      Provider<ImagePreviewAdapter> mImagePreviewAdapterProvider,
      Provider<ImagePreviewLayoutManager> mLayoutManagerProvider) {
    return new ImagePreviewFragment_MembersInjector(mImagePreviewAdapterProvider, mLayoutManagerProvider);
  }

  @Override
  public void injectMembers(ImagePreviewFragment instance) {
    // The adapter is set before the layout manager. If the adapter provider throws, mLayoutManager
    // is left unset.
    injectMImagePreviewAdapter(instance, mImagePreviewAdapterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
  }

  public static void injectMImagePreviewAdapter(ImagePreviewFragment instance,
      ImagePreviewAdapter mImagePreviewAdapter) {
    instance.mImagePreviewAdapter = mImagePreviewAdapter;
  }

  /**
   * Replaces any layout manager the fragment already holds.
   */
  public static void injectMLayoutManager(ImagePreviewFragment instance,
      ImagePreviewLayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }
}
