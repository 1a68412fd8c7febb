package com.example.translator.model.bean.event

/**
 * 更新我的创作
 */
class RefreshMyCreation
