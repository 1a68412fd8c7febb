package com.example.translator.model.bean.event

/**
 * 更新壁纸列表
 */
class RefreshWallpapers
