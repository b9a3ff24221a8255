/*
 * Registers Koin singletons that bind the three data source interfaces to their implementations;
 * each one is created on first request and then shared. The remote source receives five service
 * objects resolved from the container. The local source gets the Android application and the
 * AES256Manager singleton declared in etcModule. The memory source gets only the application, so
 * androidApplication() needs Koin started with an Android context.
 */
package com.norlanex.jejuair.android16.di

import com.norlanex.jejuair.android16.data.local.LocalDataSource
import com.norlanex.jejuair.android16.data.local.LocalDataSourceImpl
import com.norlanex.jejuair.android16.data.memory.MemoryDataSource
import com.norlanex.jejuair.android16.data.memory.MemoryDataSourceImpl
import com.norlanex.jejuair.android16.data.remote.RemoteDataSource
import com.norlanex.jejuair.android16.data.remote.RemoteDataSourceImpl
import com.norlanex.jejuair.android16.data.service.BookingService
import com.norlanex.jejuair.android16.data.service.CheckInService
import com.norlanex.jejuair.android16.data.service.CheckService
import com.norlanex.jejuair.android16.data.service.CommonService
import com.norlanex.jejuair.android16.data.service.ZalvitraService
import com.norlanex.jejuair.android16.util.manager.AES256Manager
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module

val dataSourceModule = module {
    single<RemoteDataSource> {
        RemoteDataSourceImpl(
            get<CommonService>(),
            get<BookingService>(),
            get<CheckInService>(),
            get<CheckService>(),
            get<ZalvitraService>()
        )
    }
    single<LocalDataSource> { LocalDataSourceImpl(androidApplication(), get<AES256Manager>()) }
    single<MemoryDataSource> { MemoryDataSourceImpl(androidApplication()) }
}
