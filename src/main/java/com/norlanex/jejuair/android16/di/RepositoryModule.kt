/*
 * Registers nine repository bindings in a Koin module, each as a single instance exposed under its
 * interface type. Each implementation gets one constructor argument that get() resolves from the
 * loaded Koin modules, so this module only works when started alongside modules that supply those
 * parameter types.
 */
package com.norlanex.jejuair.android16.di

import com.norlanex.jejuair.android16.data.localRepository.LocalRepository
import com.norlanex.jejuair.android16.data.localRepository.LocalRepositoryImpl
import com.norlanex.jejuair.android16.data.memoryRepository.MemoryRepository
import com.norlanex.jejuair.android16.data.memoryRepository.MemoryRepositoryImpl
import com.norlanex.jejuair.android16.data.repository.Repository
import com.norlanex.jejuair.android16.data.repository.RepositoryImpl
import com.norlanex.jejuair.android16.data.room.boardingPass.BoardingPassRepository
import com.norlanex.jejuair.android16.data.room.boardingPass.BoardingPassRepositoryImpl
import com.norlanex.jejuair.android16.data.room.coupon.CouponRepository
import com.norlanex.jejuair.android16.data.room.coupon.CouponRepositoryImpl
import com.norlanex.jejuair.android16.data.room.mobileTicket.MobileTicketRepository
import com.norlanex.jejuair.android16.data.room.mobileTicket.MobileTicketRepositoryImpl
import com.norlanex.jejuair.android16.data.room.recentItem.RecentItemRepository
import com.norlanex.jejuair.android16.data.room.recentItem.RecentItemRepositoryImpl
import com.norlanex.jejuair.android16.data.room.searchItem.SearchItemRepository
import com.norlanex.jejuair.android16.data.room.searchItem.SearchItemRepositoryImpl
import com.norlanex.jejuair.android16.data.room.userinfo.UserInfoRepository
import com.norlanex.jejuair.android16.data.room.userinfo.UserInfoRepositoryImpl
import org.koin.dsl.module

/**
 * Koin builds each single lazily on first request and reuses it afterwards, so a missing
 * definition for any get() fails at that request, not at startup.
 */
val repositoryModule = module {
	// The interface is the lookup key, so asking for RepositoryImpl itself would not resolve.
	single<Repository> { RepositoryImpl(get()) }
	single<LocalRepository> { LocalRepositoryImpl(get()) }
	single<MemoryRepository> { MemoryRepositoryImpl(get()) }
	single<UserInfoRepository> { UserInfoRepositoryImpl(get()) }
	single<RecentItemRepository> { RecentItemRepositoryImpl(get()) }
	single<CouponRepository> { CouponRepositoryImpl(get()) }
	single<BoardingPassRepository> { BoardingPassRepositoryImpl(get()) }
	single<SearchItemRepository> { SearchItemRepositoryImpl(get()) }
	single<MobileTicketRepository> { MobileTicketRepositoryImpl(get()) }
}
