package com.valriza.ct.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * 以ViewBinding为布局的Fragment基类: 从泛型参数[T]反射调用 inflate 创建布局,
 * onViewCreated 里依次调用 [initView]、[setListener]
 */
abstract class ViewBindFragment<T : ViewBinding> : Fragment() {

    var nullableViewBinding: T? = null
        private set

    val viewBinding: T
        get() = nullableViewBinding
            ?: throw IllegalStateException("ViewBinding of ${javaClass.simpleName} is not available")

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = createViewBinding(inflater, container)
        nullableViewBinding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(savedInstanceState)
        setListener(savedInstanceState)
    }

    open fun initView(savedInstanceState: Bundle?): Boolean = true

    open fun setListener(savedInstanceState: Bundle?): Boolean = true

    override fun onDestroyView() {
        super.onDestroyView()
        nullableViewBinding = null
    }

    @Suppress("UNCHECKED_CAST")
    private fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): T {
        var type: Class<*>? = javaClass
        while (type != null) {
            val superType = type.genericSuperclass
            if (superType is ParameterizedType) {
                val bindingClass = superType.actualTypeArguments
                    .filterIsInstance<Class<*>>()
                    .firstOrNull { ViewBinding::class.java.isAssignableFrom(it) }
                if (bindingClass != null) {
                    val inflate = bindingClass.getMethod(
                        "inflate",
                        LayoutInflater::class.java,
                        ViewGroup::class.java,
                        Boolean::class.javaPrimitiveType
                    )
                    return inflate.invoke(null, inflater, container, false) as T
                }
            }
            type = type.superclass
        }
        throw IllegalStateException("No ViewBinding type argument on ${javaClass.name}")
    }
}
