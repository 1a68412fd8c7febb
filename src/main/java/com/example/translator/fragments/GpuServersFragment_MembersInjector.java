/*
 * Supplies GpuServersFragment's list adapter. injectMembers fetches one value from the provider,
 * and the static setter writes it straight into the fragment's field.
 */
package com.example.translator.fragments;

import com.example.translator.adapters.GpuServersAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GpuServersFragment_MembersInjector implements MembersInjector<GpuServersFragment> {
  private final Provider<GpuServersAdapter> mListAdapterProvider;

  public GpuServersFragment_MembersInjector(Provider<GpuServersAdapter> mListAdapterProvider) {
    this.mListAdapterProvider = mListAdapterProvider;
  }

  public static MembersInjector<GpuServersFragment> create(
      Provider<GpuServersAdapter> mListAdapterProvider) {
    return new GpuServersFragment_MembersInjector(mListAdapterProvider);
  }

  @Override
  public void injectMembers(GpuServersFragment instance) {
    injectMListAdapter(instance, mListAdapterProvider.get());
  }

  /**
   * Usable without an injector instance, for example to set the adapter by hand. It overwrites
   * whatever the field held.
   */
  public static void injectMListAdapter(GpuServersFragment instance,
      GpuServersAdapter mListAdapter) {
    instance.mListAdapter = mListAdapter;
  }
}
