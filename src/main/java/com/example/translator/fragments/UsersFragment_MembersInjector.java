/*
 * Hands UsersFragment its list adapter. The stored provider is asked for a UsersAdapter on each
 * injectMembers call, and the static setter writes it into mListAdapter.
 */
package com.example.translator.fragments;

import com.example.translator.adapters.UsersAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UsersFragment_MembersInjector implements MembersInjector<UsersFragment> {
  private final Provider<UsersAdapter> mListAdapterProvider;

  public UsersFragment_MembersInjector(Provider<UsersAdapter> mListAdapterProvider) {
    this.mListAdapterProvider = mListAdapterProvider;
  }

  public static MembersInjector<UsersFragment> create(Provider<UsersAdapter> mListAdapterProvider) {
    return new UsersFragment_MembersInjector(mListAdapterProvider);
  }

  @Override
  public void injectMembers(UsersFragment instance) {
    injectMListAdapter(instance, mListAdapterProvider.get());
  }

  public static void injectMListAdapter(UsersFragment instance, UsersAdapter mListAdapter) {
    // Plain field assignment with no checks. Calling it again overwrites the earlier adapter.
    instance.mListAdapter = mListAdapter;
  }
}
