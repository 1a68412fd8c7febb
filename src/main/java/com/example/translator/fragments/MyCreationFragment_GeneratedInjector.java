/*
 * One-method contract for injecting a MyCreationFragment instance.
 */
package com.example.translator.fragments;

public interface MyCreationFragment_GeneratedInjector {
  void injectMyCreationFragment(MyCreationFragment myCreationFragment);
}
