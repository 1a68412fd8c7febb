/*
 * Declares the single call that injects dependencies into an AccountCancellationFragment.
 */
package com.example.translator.fragments;

public interface AccountCancellationFragment_GeneratedInjector {
  void injectAccountCancellationFragment(AccountCancellationFragment accountCancellationFragment);
}
