/*
 * Builds the list of travel-convenience categories for a home-screen component and splits the
 * chosen category's items into a first item and the rest. The constructor runs in a fixed order:
 * it loads the categories, selects the first loaded one, then reports Success, so selection sees
 * whatever list loading produced. Loading first tries a resource index that names one resource per
 * category and parses each with Gson into a ConvenienceSection. If the index is missing or no
 * category loads, it parses the built-in JSON and keeps sections by language. selectCategory marks
 * the chosen section by name and hands its items to firstItemLive and remainingItemsLive.
 */
package com.norlanex.jejuair.android16.ui.main.fragment.home2.component

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson

import event.Event

import model.ConvenienceItem
import model.ConvenienceResponse
import model.ConvenienceSection

import provider.AppInstanceProvider

import state.ComponentUiState

import util.ResourceUtils

/**
 * Travel Convenience component ViewModel
 *
 * - Loads travel convenience categories from resource files, falling back to built-in defaults
 * - Provides category selection
 */
class TravelConvenienceViewModel(
    applicationInstanceProvider: AppInstanceProvider
) : ComponentBaseViewModel(applicationInstanceProvider) {

    // Built-in categories used when the resource-based categories cannot be loaded
    val defaultConvenienceInfoJson: String = "{\n    \"homeTravelConvenienceInfo\" :[\n        {\n            \"name\":\"\uc5ec\ud589 \uc804\",\n            \"nameId\":\"main_home2_txt_014\",\n            \"items\": [\n                {\n                    \"text1\":\"\uc0ac\uc804 \uc88c\uc11d\",\n                    \"text2\":\"\uc6d0\ud558\ub294 \uc88c\uc11d\uc744\n\uc608\uc57d\ud574 \ubcf4\uc138\uc694.\",\n                    \"textId1\":\"main_home2_txt_017\",\n                    \"textId2\":\"main_home2_txt_018\",\n                    \"url\":\"/additionalService/service/preorderedSeat.do?tabIndex=1\",\n                    \"imageA\":\"travel_convenience_01_01\"\n                },\n                {\n                    \"text1\":\"\ube44\uc988\ub2c8\uc2a4 \ub77c\uc774\ud2b8\",\n                    \"text2\":\"\ub113\uace0 \ud3b8\uc548\ud55c \uc88c\uc11d\uc774 \uc900\ube44\ub418\uc5b4 \uc788\uc5b4\uc694.\",\n                    \"textId1\":\"main_home2_txt_019\",\n                    \"textId2\":\"main_home2_txt_020\",\n                    \"url\":\"/premium/businesslite/main.do\",\n                    \"imageA\":\"travel_convenience_01_02\"\n                },\n                {\n                    \"text1\":\"\uc0ac\uc804 \uc218\ud558\ubb3c\",\n                    \"text2\":\"\ud604\uc7a5\ubcf4\ub2e4 \uc800\ub834\ud558\uac8c \uad6c\ub9e4\ud574 \ubcf4\uc138\uc694.\",\n                    \"textId1\":\"main_home2_txt_021\",\n                    \"textId2\":\"main_home2_txt_022\",\n                    \"url\":\"/additionalService/service/preorderedBaggage.do\",\n                    \"imageA\":\"travel_convenience_01_03\"\n                }\n            ]\n        },\n        {\n            \"name\":\"\uae30\ub0b4\uc5d0\uc11c\",\n            \"nameId\":\"main_home2_txt_015\",\n            \"items\": [\n                {\n                    \"text1\":\"\uc0ac\uc804 \uae30\ub0b4\uc2dd\",\n                    \"text2\":\"\ud2b9\ubcc4\ud55c \uba54\ub274\ub4e4\uc774\n\uc900\ube44\ub418\uc5b4 \uc788\uc5b4\uc694.\",\n                    \"textId1\":\"main_home2_txt_023\",\n                    \"textId2\":\"main_home2_txt_024\",\n                    \"url\":\"/additionalService/service/preorderedMeal.do\",\n                    \"imageA\":\"travel_convenience_02_01\"\n                },\n                {\n                    \"text1\":\"\uc5d0\uc5b4\uce74\ud398 & \uc124\ub818\ubc30\uc1a1\",\n                    \"text2\":\"\ub2e4\uc591\ud55c \uc0c1\ud488\ub4e4\uc744 \ub9cc\ub098\ubcf4\uc138\uc694.\",\n                    \"textId1\":\"main_home2_txt_025\",\n                    \"textId2\":\"main_home2_txt_026\",\n                    \"url\":\"/cabinService/service/airCafe.do\",\n                    \"imageA\":\"travel_convenience_02_02\"\n                },\n                {\n                    \"text1\":\"\uae30\ub0b4 \uba74\uc138\ud488 \uc0ac\uc804 \uc8fc\ubb38\",\n                    \"text2\":\"\uc6d0\ud558\ub294 \uba74\uc138\ud488\uc744 \uae30\ub0b4\uc5d0\uc11c \ubc1b\uc544\ubcf4\uc138\uc694.\",\n                    \"textId1\":\"main_home2_txt_027\",\n                    \"textId2\":\"main_home2_txt_028\",\n                    \"url\":\"/cabinService/service/dutyFree.do\",\n                    \"imageA\":\"travel_convenience_02_03\"\n                }\n            ]\n        },\n        {\n            \"language\":\"_ko_\",\n            \"name\":\"\uc5ec\ud589 \ub3d9\ubc18\",\n            \"nameId\":\"main_home2_txt_016\",\n            \"items\": [\n                {\n                    \"text1\":\"\uc5ec\ud589\uc790 \ubcf4\ud5d8\",\n                    \"text2\":\"\uc548\uc804\ud55c \uc5ec\ud589\uc744 \uc704\ud574\n\uc900\ube44\ud574 \ubcf4\uc138\uc694.\",\n                    \"textId1\":\"main_home2_txt_029\",\n                    \"textId2\":\"main_home2_txt_030\",\n                    \"url\":\"/additionalService/service/insurance.do\",\n                    \"imageA\":\"travel_convenience_03_01\"\n                },\n                {\n                    \"text1\":\"\uc790\uc804\uac70 \ucf00\uc774\uc2a4\",\n                    \"text2\":\"\ud2b9\ubcc4\ud55c \uc790\uc804\uac70 \uc5ec\ud589\uc744 \ub5a0\ub098\ubcf4\uc138\uc694.\",\n                    \"textId1\":\"main_home2_txt_031\",\n                    \"textId2\":\"main_home2_txt_032\",\n                    \"url\":\"/additionalService/service/carringBagGuide.do\",\n                    \"imageA\":\"travel_convenience_03_02\"\n                },\n                {\n                    \"text1\":\"\uc2e4\uc2dc\uac04 \uace8\ud504 \uc608\uc57d\",\n                    \"text2\":\"\uc5ec\ud589\uacfc \uace8\ud504\ub97c \ud568\uaed8 \uc990\uaca8\ubcf4\uc138\uc694.\",\n                    \"textId1\":\"main_home2_txt_033\",\n                    \"textId2\":\"main_home2_txt_034\",\n                    \"url\":\"https://booking.example?jjout=Y\",\n                    \"imageA\":\"travel_convenience_03_03\"\n                }\n            ]\n        }\n    ]\n} "

    /**
     * Backing list of categories, exposed read-only through convenienceItems. selectCategory
     * copies its current value with !!, so it must hold a list before selectCategory is called.
     */
    private val _convenienceItems = MutableLiveData<List<ConvenienceSection>>()
    val convenienceItems: LiveData<List<ConvenienceSection>> = _convenienceItems

    // First item of the selected category
    val firstItemLive = Event(ConvenienceItem(0))

    // Remaining items of the selected category
    val remainingItemsLive = Event(emptyList<ConvenienceItem>())

    init {
        componentKey = "travelConvenience"
        loadTravelConvenienceItems(applicationInstanceProvider)
        // firstOrNull means an empty or unset list leaves no category selected instead of
        // throwing.
        _convenienceItems.value?.firstOrNull()?.let { selectCategory(it) }
        // Success is reported whether the resource path or the built-in fallback supplied the
        // data, and even when no category was selected.
        setUiState(ComponentUiState.Success)
    }

    /**
     * Load travel convenience items from resource files
     * The resource "main_home2_travel_convenience_info" returns a Map whose "homeTravelConvenienceInfo" key
     * lists the resource names of the categories.
     * Falls back to the built-in categories, filtered by language, if nothing could be loaded.
     */
    private fun loadTravelConvenienceItems(applicationInstanceProvider: AppInstanceProvider) {
        // Any exception while reading or parsing the index is caught here, and control continues
        // to the built-in fallback below.
        try {
            // Resource is a Map with "homeTravelConvenienceInfo" key
            val data = ResourceUtils.getStringByName(applicationInstanceProvider.getContext(), "main_home2_travel_convenience_info")

            // A null result, meaning the index resource was not found, also goes straight to the
            // fallback.
            if (data != null) {
                // Parse as Map first
                @Suppress("UNCHECKED_CAST")
                val dataMap = Gson().fromJson(data, HashMap<String, Any>().javaClass) as Map<String, Any>

                // Get "homeTravelConvenienceInfo" array
                @Suppress("UNCHECKED_CAST")
                val homeTravelConvenienceInfo = dataMap["homeTravelConvenienceInfo"] as? List<String>

                // The safe cast gives null when the key is missing or its value is not a JSON
                // array, which sends control to the fallback.
                if (homeTravelConvenienceInfo != null) {
                    // Collects only the categories that loaded and parsed, in the order their
                    // names appear in the index.
                    val items = mutableListOf<ConvenienceSection>()
                   
                    // Load each category item from individual resource files
                    homeTravelConvenienceInfo.forEach { key ->
                        try {
                            // Each index entry is used as a resource name. A failure for one name
                            // is caught per entry, so the remaining names still load.
                            val itemData = ResourceUtils.getStringByName(applicationInstanceProvider.getContext(), key)
                            if (itemData != null) {
                                val item = Gson().fromJson(itemData, ConvenienceSection::class.java)
                                // Gson returns null for empty input, so a blank category resource
                                // is dropped here instead of being added.
                                if (item != null) {
                                    items.add(item)
                                }
                            }
                        } catch (e: Exception) {
                        }
                    }

                    // If every named category failed, items stays empty and the built-in data is
                    // used instead. For example, an index of three names whose resources are all
                    // missing ends in the fallback.
                    if (items.isNotEmpty()) {
                        _convenienceItems.l(items)
                        // Returning here skips the fallback, so the built-in data is parsed only
                        // when the resource path produced nothing.
                        return
                    }
                }
            }
        } catch (e: Exception) {
        }

        // Fallback: built-in categories for all languages or the current one
        val response = Gson().fromJson(defaultConvenienceInfoJson, ConvenienceResponse::class.java)
        // The fallback has no non-empty check, so this list goes on even if every section is
        // filtered out.
        val infos: MutableList<ConvenienceSection> = mutableListOf<ConvenienceSection>()
        for (info in response.sections) {
            // A section with no language field is always kept. One with a language is kept only if
            // the field contains "all" or the primaryTheme value, with "ko" used when primaryTheme
            // is null. Only the third built-in section carries a language, "_ko_". It stays when
            // primaryTheme is "ko" and is skipped when it is "en".
            val language = info.language
            if (language != null) {
                if (language.contains("all", ignoreCase = false) == false) {
                    // Matching is a case-sensitive substring test, so "KO" would not match "_ko_",
                    // while "ko" matches anywhere inside the field.
                    if (language.contains(primaryTheme.value ?: "ko", ignoreCase = false) == false) {
                        continue
                    }
                }
            }
            infos.add(info)
        }

        _convenienceItems.l(infos)
    }

    /**
     * Select a category and update LiveData events
     */
    fun selectCategory(selectedItem: ConvenienceSection) {
        // Update selected state
        val updatedList = convenienceItems.value!!.toMutableList()
        // Selection goes by name, not identity: every section whose name equals the chosen one is
        // marked and all others are cleared. toMutableList copies the list but not the sections,
        // so the flags change on the existing objects.
        updatedList.forEach { item ->
            item.isSelected = selectedItem.name == item.name
        }
        _convenienceItems.l(updatedList)

        // First item to firstItemLive, rest to remainingItemsLive
        val remaining = mutableListOf<ConvenienceItem>()
        // Index 0 goes to firstItemLive, and indices 1 and up are collected into remaining. For
        // example, three items give one first item and a list of two. With an empty items list,
        // firstItemLive is not updated at all.
        selectedItem.items
            .forEachIndexed { index, convenienceItem ->
                if (index == 0) {
                    // Fire first item event
                    firstItemLive.update(convenienceItem)
                } else {
                    remaining.add(convenienceItem)
                }
            }

        // Sent once after the loop, so the rest arrives as a single list. An empty list is still
        // sent when the category has one item or none.
        remainingItemsLive.update(remaining)
    }
}
