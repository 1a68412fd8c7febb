/*
 * Adapts a plain function to a LiveData Observer by passing every changed value to it. Equality
 * and hash code follow the wrapped function, so two adapters around equal functions count as
 * equal.
 */
package com.example.translator.fragments

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

// ==================== 观察者实现类 ====================

internal class HomePageFragmentSamAndroidxLifecycleObserverClosure0(
    private val function: (Any?) -> Unit,
) :
    Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        // This is true only for another Observer that is also a FunctionAdapter with an equal
        // delegate.
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun getFunctionDelegate(): Function<*> = function
}
