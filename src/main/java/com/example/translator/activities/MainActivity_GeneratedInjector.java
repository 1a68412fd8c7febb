/*
 * Declares injectMainActivity, which ActivityC in App_HiltComponents implements to inject
 * MainActivity.
 */
package com.example.translator.activities;

public interface MainActivity_GeneratedInjector {
    void injectMainActivity(MainActivity mainActivity);
}
