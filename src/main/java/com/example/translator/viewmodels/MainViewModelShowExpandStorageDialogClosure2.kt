package com.example.translator.viewmodels

/**
 * 空函数接口实现，用于作为showExpandStorageDialog的回调函数
 * 当前实现不执行任何操作
 */
internal object MainViewModelShowExpandStorageDialogClosure2 : () -> Unit {
    /**
     * 函数调用方法，当前实现为空方法
     * 调用此方法时不执行任何操作
     */
    override fun invoke() {}
}
