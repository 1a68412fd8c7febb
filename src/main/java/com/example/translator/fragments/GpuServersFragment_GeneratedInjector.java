/*
 * Declares the call that injects dependencies into a GpuServersFragment.
 */
package com.example.translator.fragments;

public interface GpuServersFragment_GeneratedInjector {
  void injectGpuServersFragment(GpuServersFragment gpuServersFragment);
}
