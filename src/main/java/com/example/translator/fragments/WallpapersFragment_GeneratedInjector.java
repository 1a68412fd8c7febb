/*
 * Single method for injecting dependencies into a WallpapersFragment.
 */
package com.example.translator.fragments;

public interface WallpapersFragment_GeneratedInjector {
  void injectWallpapersFragment(WallpapersFragment wallpapersFragment);
}
