/*
 * Sets WallpapersFragment's list adapter from a Dagger provider. The provider is stored at
 * construction but only called when injectMembers runs.
 */
package com.example.translator.fragments;

import com.example.translator.adapters.WallpapersAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WallpapersFragment_MembersInjector implements MembersInjector<WallpapersFragment> {
  private final Provider<WallpapersAdapter> mListAdapterProvider;

  public WallpapersFragment_MembersInjector(Provider<WallpapersAdapter> mListAdapterProvider) {
    this.mListAdapterProvider = mListAdapterProvider;
  }

  public static MembersInjector<WallpapersFragment> create(
      Provider<WallpapersAdapter> mListAdapterProvider) {
    return new WallpapersFragment_MembersInjector(mListAdapterProvider);
  }

  @Override
  public void injectMembers(WallpapersFragment instance) {
    // The fetched WallpapersAdapter goes through the static setter, which other code can also call
    // directly to swap the adapter.
    injectMListAdapter(instance, mListAdapterProvider.get());
  }

  public static void injectMListAdapter(WallpapersFragment instance,
      WallpapersAdapter mListAdapter) {
    instance.mListAdapter = mListAdapter;
  }
}
