/*
 * Declares the method that injects dependencies into an ImagePreviewFragment.
 */
package com.example.translator.fragments;

public interface ImagePreviewFragment_GeneratedInjector {
  void injectImagePreviewFragment(ImagePreviewFragment imagePreviewFragment);
}
