/*
 * Single method through which the object graph injects a CreateVipFragment.
 */
package com.example.translator.fragments;

public interface CreateVipFragment_GeneratedInjector {
  void injectCreateVipFragment(CreateVipFragment createVipFragment);
}
