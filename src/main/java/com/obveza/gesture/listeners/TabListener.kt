package com.obveza.gesture.listeners

/**
 * tap 监听
 */
interface TabListener {
    /*
    *扩大图片
    */
    fun onScaleLarge()

    /*
       点击
  */
    fun onSingleTapUp()

    /*
        双击
   */
    fun onDoubleTap()

}
