/*
 * Gives activities a data-binding root: onCreate sets the constructor's layout id as the content
 * view and keeps its binding in mBinding.
 */
package com.example.businessbase.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class BaseActivity<DB : ViewDataBinding>(private val layoutId: Int) : AppCompatActivity() {
    protected lateinit var mBinding: DB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, layoutId)
    }
}
