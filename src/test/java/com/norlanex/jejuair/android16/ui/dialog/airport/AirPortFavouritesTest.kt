/*
 * Exercises AirPortViewModel directly, without any screen. With member1 set as the user in
 * MemoryRepository, it inserts CJU as a favourite on the BackendServer and then reads the
 * favourites back. The select must run after the insert so that it sees the new entry. Each
 * request is awaited until its NetworkResult LiveData turns to Success.
 */
package com.norlanex.jejuair.android16.ui.dialog.airport

import android.os.Looper
import backend.BackendServer
import com.norlanex.jejuair.android16.const_.BASE_URL
import com.norlanex.jejuair.android16.const_.IBE_URL
import com.norlanex.jejuair.android16.data.memoryRepository.MemoryRepository
import com.norlanex.jejuair.android16.model.bridge.UserInfoModel
import com.norlanex.jejuair.android16.model.service.StationsItem
import com.norlanex.jejuair.android16.util.network.NetworkResult
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The airport picker keeps a member's favourite airports on the back end: insert, then select. */
@RunWith(RobolectricTestRunner::class)
class AirPortFavouritesTest {
    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = BackendServer.start()
        BASE_URL = server.url(); IBE_URL = server.url()
    }

    @After
    fun stop() = server.stop()

    /**
     * Waits up to 10 seconds, advancing the main looper 50 ms per round; an error result never
     * becomes Success, so a failed call runs to the timeout and the cast below then fails.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    @Test
    fun insertedFavouriteIsSelectedAgain() {
        // Set before any request, so both favourites calls are made for member1.
        get<MemoryRepository>(MemoryRepository::class.java).userInfoModel.value = UserInfoModel(userId = "member1", ffpNo = "100000001")
        val viewModel = get<AirPortViewModel>(AirPortViewModel::class.java)

        viewModel.onRequestBookingInsertAirportFavorites(StationsItem(stationCode = "CJU"))
        idleUntil { viewModel.insertAirportFavoritesService.value is NetworkResult.Success }
        viewModel.onRequestBookingSelectAirportFavorites()
        idleUntil { viewModel.selectAirportFavoritesService.value is NetworkResult.Success }

        val answer = (viewModel.selectAirportFavoritesService.value as NetworkResult.Success).response!!
        assertEquals("0000", answer.code)
        // Exactly one favourite, CJU, is expected, so a duplicate insert or a leftover entry fails
        // the test.
        assertEquals(listOf("CJU"), answer.data?.mtxTt?.map { it.aIRPORTCD })
    }
}
