package com.example.businessbase.consts

/**
 * 布局里以变量 consts 引用的公共常量
 */
object CommonConst
