/*
 * Injects MyCreationFragment's single adapter. injectMembers asks the provider for a
 * MyCreationAdapter, and the static setter assigns it to the fragment's mAdapter field.
 */
package com.example.translator.fragments;

import com.example.translator.adapters.MyCreationAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCreationFragment_MembersInjector implements MembersInjector<MyCreationFragment> {
  private final Provider<MyCreationAdapter> mAdapterProvider;

  public MyCreationFragment_MembersInjector(Provider<MyCreationAdapter> mAdapterProvider) {
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<MyCreationFragment> create(
      Provider<MyCreationAdapter> mAdapterProvider) {
    return new MyCreationFragment_MembersInjector(mAdapterProvider);
  }

  @Override
  public void injectMembers(MyCreationFragment instance) {
    // Each injection calls get again, so whether fragments share an adapter depends on how the
    // provider's binding is set up.
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMAdapter(MyCreationFragment instance, MyCreationAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
