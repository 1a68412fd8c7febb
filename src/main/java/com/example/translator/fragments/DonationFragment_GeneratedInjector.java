/*
 * Declares the entry point for injecting a DonationFragment's dependencies.
 */
package com.example.translator.fragments;

public interface DonationFragment_GeneratedInjector {
  void injectDonationFragment(DonationFragment donationFragment);
}
