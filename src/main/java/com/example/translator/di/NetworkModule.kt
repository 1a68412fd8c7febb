/*
 * A Hilt module in the singleton component that supplies WallpaperApi.
 */
package com.example.translator.di

import com.example.businessbase.network.NetworkManager
import com.example.translator.model.api.WallpaperApi

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class NetworkModule {

    @Provides
    @Singleton
    fun provideWallpaperApi(): WallpaperApi {
        // Because of @Singleton, this runs once, and every injection point shares the instance
        // returned by NetworkManager.
        return NetworkManager.getInstance().getApi(WallpaperApi::class.java)
    }

}
