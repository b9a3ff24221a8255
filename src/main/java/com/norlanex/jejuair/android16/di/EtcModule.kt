/*
 * Registers Koin singletons for app-wide helpers. Both providers are built from a Context that
 * must already be in the Koin graph. AES256Manager and RegionManager share the single
 * ApplicationInstanceProvider instance, which is created when either manager is first requested.
 */
package com.norlanex.jejuair.android16.di

import android.content.Context
import com.norlanex.jejuair.android16.util.manager.AES256Manager
import com.norlanex.jejuair.android16.util.manager.RegionManager
import com.norlanex.jejuair.android16.util.provider.ApplicationInstanceProvider
import com.norlanex.jejuair.android16.util.provider.ApplicationInstanceProviderImpl
import com.norlanex.jejuair.android16.util.provider.ResourceProvider
import com.norlanex.jejuair.android16.util.provider.ResourceProviderImpl
import org.koin.dsl.module

val etcModule = module {
    single<ApplicationInstanceProvider> { ApplicationInstanceProviderImpl(get<Context>()) }
    single<ResourceProvider> { ResourceProviderImpl(get<Context>()) }
    single { AES256Manager(get<ApplicationInstanceProvider>()) }
    single { RegionManager(get<ApplicationInstanceProvider>()) }
}
