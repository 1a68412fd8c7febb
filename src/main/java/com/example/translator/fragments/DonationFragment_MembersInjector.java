/*
 * Sets DonationFragment's product adapter from a Dagger provider. injectMembers asks the provider
 * for a value and passes it to the static setter, which assigns the field directly.
 */
package com.example.translator.fragments;

import com.example.translator.adapters.ProductAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DonationFragment_MembersInjector implements MembersInjector<DonationFragment> {
  private final Provider<ProductAdapter> mProductAdapterProvider;

  public DonationFragment_MembersInjector(Provider<ProductAdapter> mProductAdapterProvider) {
    this.mProductAdapterProvider = mProductAdapterProvider;
  }

  public static MembersInjector<DonationFragment> create(
      Provider<ProductAdapter> mProductAdapterProvider) {
    return new DonationFragment_MembersInjector(mProductAdapterProvider);
  }

  @Override
  public void injectMembers(DonationFragment instance) {
    // get is called on every injection, so injecting again may replace the adapter with a
    // different instance.
    injectMProductAdapter(instance, mProductAdapterProvider.get());
  }

  public static void injectMProductAdapter(DonationFragment instance,
      ProductAdapter mProductAdapter) {
    instance.mProductAdapter = mProductAdapter;
  }
}
