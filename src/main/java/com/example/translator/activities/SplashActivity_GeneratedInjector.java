/*
 * Declares injectSplashActivity, which ActivityC in App_HiltComponents implements to inject
 * SplashActivity.
 */
package com.example.translator.activities;

public interface SplashActivity_GeneratedInjector {
    void injectSplashActivity(SplashActivity splashActivity);
}
