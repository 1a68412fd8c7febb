/*
 * Entry point through which the object graph injects a UsersFragment.
 */
package com.example.translator.fragments;

public interface UsersFragment_GeneratedInjector {
  void injectUsersFragment(UsersFragment usersFragment);
}
