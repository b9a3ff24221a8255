/*
 * Declares a Koin module that builds LoginManager from five dependencies resolved by type from the
 * container, so the modules declaring those types must be loaded too.
 */
package com.norlanex.jejuair.android16.di

import com.norlanex.jejuair.android16.data.localRepository.LocalRepository
import com.norlanex.jejuair.android16.data.memoryRepository.MemoryRepository
import com.norlanex.jejuair.android16.data.repository.Repository
import com.norlanex.jejuair.android16.data.room.userinfo.UserInfoRepository
import com.norlanex.jejuair.android16.util.login.LoginManager
import com.norlanex.jejuair.android16.util.provider.ApplicationInstanceProvider
import org.koin.dsl.module

/**
 * 로그인 처리를 담당하는 LoginManager를 싱글톤으로 제공하는 모듈.
 */
val loginModule = module {
    // Koin creates this instance on first request and then reuses it, so every injector shares one
    // LoginManager's state.
    single {
        // If any of the five types is not declared, Koin fails when this instance is first
        // created.
        LoginManager(
            applicationInstanceProvider = get<ApplicationInstanceProvider>(),
            localRepository             = get<LocalRepository>(),
            repository                  = get<Repository>(),
            memoryRepository            = get<MemoryRepository>(),
            userInfoRepository          = get<UserInfoRepository>()
        )
    }
}
