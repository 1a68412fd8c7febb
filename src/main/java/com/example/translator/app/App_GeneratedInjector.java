/*
 * Declares injectApp, which SingletonC in App_HiltComponents implements to inject App.
 */
package com.example.translator.app;

public interface App_GeneratedInjector {
    void injectApp(App app);
}
