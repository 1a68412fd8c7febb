package com.valriza.ct.ui.fragment

import com.scwang.smart.refresh.layout.SmartRefreshLayout

fun SmartRefreshLayout.isRefreshOrLoading(): Boolean {
    return isRefreshing || isLoading
}
