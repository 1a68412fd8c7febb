/*
 * Gives fragments a data-binding root whose layout id comes from the constructor; onCreateView
 * inflates it and returns the binding's root view.
 */
package com.example.businessbase.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.example.businessbase.model.bean.ThemeChangeBean

abstract class BaseFragment<DB : ViewDataBinding>(private val layoutId: Int) : Fragment() {
    lateinit var mBinding: DB
        protected set
    private var mThemeChangeListener: ((themeChangeBean: ThemeChangeBean) -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself. mBinding stays uninitialized until this runs.
        mBinding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        return mBinding.root
    }
}
