/*
 * One-method contract for injecting dependencies into an AdminFragment instance.
 */
package com.example.translator.fragments;

public interface AdminFragment_GeneratedInjector {
  void injectAdminFragment(AdminFragment adminFragment);
}
