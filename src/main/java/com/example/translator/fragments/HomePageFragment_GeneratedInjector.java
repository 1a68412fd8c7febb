/*
 * Single entry point for injecting a HomePageFragment's dependencies.
 */
package com.example.translator.fragments;

public interface HomePageFragment_GeneratedInjector {
  void injectHomePageFragment(HomePageFragment homePageFragment);
}
