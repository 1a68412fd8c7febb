/*
 * Wraps a plain function as an androidx lifecycle Observer, passing each changed value to it and
 * exposing it as the function delegate.
 */
package com.example.translator.fragments

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class AiCreatorFragmentSamAndroidxLifecycleObserverClosure0(private val function:(Any?)->Unit):Observer<Any?> ,
    FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    /**
     * Two adapters are equal when they wrap the same function, so an observer built again from
     * that function matches the registered one. hashCode uses the same delegate to stay
     * consistent.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

}
