/*
 * An empty final class that holds no state and has no behaviour.
 */
package com.example.translator.app;

public final class App_ComponentTreeDeps {
}
