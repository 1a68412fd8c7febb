package com.valriza.ct.ui.event

// 刷新历史记录
object RefreshHistoryEvent
