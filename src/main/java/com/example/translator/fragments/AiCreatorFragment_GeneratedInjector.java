/*
 * Declares how the object graph injects an AiCreatorFragment's dependencies.
 */
package com.example.translator.fragments;

public interface AiCreatorFragment_GeneratedInjector {
  void injectAiCreatorFragment(AiCreatorFragment aiCreatorFragment);
}
