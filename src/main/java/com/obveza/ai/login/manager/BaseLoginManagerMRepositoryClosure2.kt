/*
 * Builds the login repository as a chain: the network manager's singleton supplies the LoginApi,
 * which is wrapped in a remote data source and then in the repository, so every call creates a new
 * data source and repository.
 */
package com.obveza.ai.login.manager

import com.example.businessbase.network.NetworkManager
import com.obveza.ai.login.model.api.LoginApi
import com.obveza.ai.login.model.source.LoginRemoteDataSource
import com.obveza.ai.login.model.source.LoginRemoteRepository

/**
 * mRepository 的懒加载初始化，使用 [LoginApi] 创建登录远程仓库
 */
internal object BaseLoginManagerMRepositoryClosure2: ()->LoginRemoteRepository {
    override fun invoke(): LoginRemoteRepository {
        return LoginRemoteRepository(
            LoginRemoteDataSource(
                NetworkManager.getInstance().getApi(LoginApi::class.java)
            )
        )
    }
}
