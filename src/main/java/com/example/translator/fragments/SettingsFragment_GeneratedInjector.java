/*
 * Declares the single method that injects a SettingsFragment.
 */
package com.example.translator.fragments;

public interface SettingsFragment_GeneratedInjector {
  void injectSettingsFragment(SettingsFragment settingsFragment);
}
