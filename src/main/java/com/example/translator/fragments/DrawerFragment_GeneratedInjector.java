/*
 * One-method contract used to inject dependencies into a DrawerFragment.
 */
package com.example.translator.fragments;

public interface DrawerFragment_GeneratedInjector {
  void injectDrawerFragment(DrawerFragment drawerFragment);
}
