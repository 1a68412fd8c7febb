/*
 * Fills the four adapter fields of a HomePageFragment, one for each Dagger provider held here.
 * injectMembers fetches a value from each provider in turn and passes it to the matching static
 * setter, which assigns the fragment field directly. The setters also work on their own, so other
 * code can set one field without touching the rest.
 */
package com.example.translator.fragments;

import com.example.translator.adapters.Cn2EnMeaningAdapter;
import com.example.translator.adapters.InflectionAdapter;
import com.example.translator.adapters.MeaningAdapter;
import com.example.translator.adapters.SentAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomePageFragment_MembersInjector implements MembersInjector<HomePageFragment> {
  /**
   * Each provider field is final and set once in the constructor. This one feeds mMeaningAdapter.
   */
  private final Provider<MeaningAdapter> mMeaningAdapterProvider;

  private final Provider<Cn2EnMeaningAdapter> mCn2EnMeaningAdapterProvider;

  private final Provider<InflectionAdapter> mInflectionAdapterProvider;

  private final Provider<SentAdapter> mSentAdapterProvider;

  /**
   * Stores the providers without calling them, so no adapter is obtained until injectMembers runs.
   */
  public HomePageFragment_MembersInjector(Provider<MeaningAdapter> mMeaningAdapterProvider,
      Provider<Cn2EnMeaningAdapter> mCn2EnMeaningAdapterProvider,
      Provider<InflectionAdapter> mInflectionAdapterProvider,
      Provider<SentAdapter> mSentAdapterProvider) {
    this.mMeaningAdapterProvider = mMeaningAdapterProvider;
    this.mCn2EnMeaningAdapterProvider = mCn2EnMeaningAdapterProvider;
    this.mInflectionAdapterProvider = mInflectionAdapterProvider;
    this.mSentAdapterProvider = mSentAdapterProvider;
  }

  public static MembersInjector<HomePageFragment> create(
      Provider<MeaningAdapter> mMeaningAdapterProvider,
      Provider<Cn2EnMeaningAdapter> mCn2EnMeaningAdapterProvider,
      Provider<InflectionAdapter> mInflectionAdapterProvider,
      Provider<SentAdapter> mSentAdapterProvider) {
    // Only forwards to the constructor and keeps the provider order unchanged.
    return new HomePageFragment_MembersInjector(mMeaningAdapterProvider, mCn2EnMeaningAdapterProvider, mInflectionAdapterProvider, mSentAdapterProvider);
  }

  @Override
  public void injectMembers(HomePageFragment instance) {
    // Fields are filled in declaration order. If a provider throws, the fields after it keep their
    // old values.
    injectMMeaningAdapter(instance, mMeaningAdapterProvider.get());
    injectMCn2EnMeaningAdapter(instance, mCn2EnMeaningAdapterProvider.get());
    injectMInflectionAdapter(instance, mInflectionAdapterProvider.get());
    injectMSentAdapter(instance, mSentAdapterProvider.get());
  }

  public static void injectMMeaningAdapter(HomePageFragment instance,
      MeaningAdapter mMeaningAdapter) {
    instance.mMeaningAdapter = mMeaningAdapter;
  }

  public static void injectMCn2EnMeaningAdapter(HomePageFragment instance,
      Cn2EnMeaningAdapter mCn2EnMeaningAdapter) {
    instance.mCn2EnMeaningAdapter = mCn2EnMeaningAdapter;
  }

  public static void injectMInflectionAdapter(HomePageFragment instance,
      InflectionAdapter mInflectionAdapter) {
    instance.mInflectionAdapter = mInflectionAdapter;
  }

  /**
   * Assigns without a null check, so a null argument clears the field.
   */
  public static void injectMSentAdapter(HomePageFragment instance, SentAdapter mSentAdapter) {
    instance.mSentAdapter = mSentAdapter;
  }
}
