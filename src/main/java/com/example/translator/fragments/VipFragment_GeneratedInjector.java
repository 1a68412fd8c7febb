/*
 * Declares the one call that injects dependencies into a VipFragment.
 */
package com.example.translator.fragments;

public interface VipFragment_GeneratedInjector {
  void injectVipFragment(VipFragment vipFragment);
}
