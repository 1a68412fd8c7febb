/*
 * Wraps a list of TabBean, so two instances are equal when their lists match element by element.
 */
package com.example.translator.model.bean

data class TabData(val tabs: List<TabBean>)
