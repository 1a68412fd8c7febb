package com.example.translator.di

import com.example.businessbase.network.NetworkManager
import com.example.translator.model.api.WallpaperApi

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class NetworkModule {

    @Provides
    @Singleton
    fun provideWallpaperApi(): WallpaperApi {
        return NetworkManager.getInstance().getApi(WallpaperApi::class.java)
    }

}
