/*
 * Builds the list of additional-service shortcut items for a home component and picks a compact or
 * wide layout from the screen width. Items come first from a string resource that lists other
 * resource names, each holding one item's JSON. If that yields nothing, the built-in JSON is
 * parsed and filtered by the language in primaryTheme. updateLayout then derives a per-item size
 * from contentWidthDp, sets compactLayout, and sends LayoutChanged when the layout is compact.
 * refreshScreenWidth repeats this after the width is recomputed.
 */
package com.norlanex.jejuair.android16.ui.main.fragment.home2.component

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import event.Event
import model.AdditionalServiceInfo
import model.AdditionalServiceItem
import provider.AppInstanceProvider
import state.ComponentState
import util.ResourceUtils

class AdditionalViewModel(applicationInstanceProvider: AppInstanceProvider) :
    ComponentBaseViewModel(applicationInstanceProvider) {
    /**
     * Fallback catalogue, parsed into AdditionalServiceInfo only when the resource path produces
     * no items. Entries without a "language" key are kept for every language; the others are
     * matched against the language code as a substring.
     */
    private val defaultJson = "{\n" +
            "    \"homeAdditionalServiceInfo\": [\n" +
            "        {\n" +
            "            \"title\":\"사전 좌석\",\n" +
            "            \"titleId\":\"main_home2_txt_005\",\n" +
            "            \"imageA\":\"additional_service_01\",\n" +
            "            \"url\":\"/additionalService/service/preorderedSeat.do?tabIndex=1\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"title\":\"사전 수하물\",\n" +
            "            \"titleId\":\"main_home2_txt_006\",\n" +
            "            \"imageA\":\"additional_service_02\",\n" +
            "            \"url\":\"/additionalService/service/preorderedBaggage.do\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"title\":\"사전 기내식\",\n" +
            "            \"titleId\":\"main_home2_txt_007\",\n" +
            "            \"imageA\":\"additional_service_03\",\n" +
            "            \"url\":\"/additionalService/service/preorderedMeal.do\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"language\":\"_ko_\",\n" +
            "            \"title\":\"여행자 보험\",\n" +
            "            \"titleId\":\"main_home2_txt_008\",\n" +
            "            \"imageA\":\"additional_service_04\",\n" +
            "            \"url\":\"/additionalService/service/insurance.do\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"language\":\"_en_ja_zh-cn_zh-hk_zh-tw\",\n" +
            "            \"title\":\"Dutyfree Pre\",\n" +
            "            \"titleId\":\"main_home2_txt_008\",\n" +
            "            \"imageA\":\"additional_service_04_1\",\n" +
            "            \"url\":\"/cabinService/service/dutyFree.do\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"language\":\"_ko_\",\n" +
            "            \"title\":\"모바일 탑승권\",\n" +
            "            \"titleId\":\"main_home2_txt_009\",\n" +
            "            \"imageA\":\"additional_service_05\",\n" +
            "            \"url\":\"https://checkin.airline.example/ko/ibe/checkin/viewCheckin.do\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"title\":\"공항 정보\",\n" +
            "            \"titleId\":\"main_home2_txt_010\",\n" +
            "            \"imageA\":\"additional_service_06\",\n" +
            "            \"url\":\"/linkService/airport/info.do\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"title\":\"운송제한 물품\",\n" +
            "            \"titleId\":\"main_home2_txt_011\",\n" +
            "            \"imageA\":\"additional_service_07\",\n" +
            "            \"url\":\"/linkService/boardingProcessGuide/transportLimitation.do\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"title\":\"반려동물 동반\",\n" +
            "            \"titleId\":\"main_home2_txt_012\",\n" +
            "            \"imageA\":\"additional_service_08\",\n" +
            "            \"url\":\"/linkService/help/main.do\"\n" +
            "        }\n" +
            "    ]\n" +
            "}"
    // 기기 크기에 따라 리니어와 그리드 레이아웃 변경
    val compactLayout = Event(true)

    /**
     * Starts at 80 but is overwritten by updateLayout during init.
     */
    val itemHeight: Event<Float?> = Event(80f)

    // 목록
    private val mutableItems = MutableLiveData<List<AdditionalServiceItem>>()
    val items: MutableLiveData<List<AdditionalServiceItem>> = mutableItems
    /**
     * Converts 40 dp to pixels once, at construction, so it does not follow later width changes.
     */
    val margin = Event(ResourceUtils.dpToPx(applicationInstanceProvider.get(), 40f))
    init {
        screenName = "additionalService"
        // The whole resource path sits inside one try, so any exception from lookup or parsing
        // makes list null and leads to the built-in defaults.
        val list = try {
            ResourceUtils.getStringByName(
                applicationInstanceProvider.get(),
                "main_home2_additional_service_info"
            )?.let {
                val dataList = mutableListOf<AdditionalServiceItem>()
                // Reads the top-level resource JSON as an untyped map, since only one key is used.
                val rootMap = Gson().fromJson(it, HashMap<String, Any>().javaClass) as Map<String, Any>

                val items = rootMap["homeAdditionalServiceInfo"]

                @Suppress("UNCHECKED_CAST")
                val dataItemKeyList = items as? List<String>
                dataItemKeyList?.let {
                    for (dataItemKey in dataItemKeyList) {
                        // Resolves each name to another string resource holding one item's JSON. A
                        // missing resource or a parse failure drops only that item.
                        val item = try {
                            ResourceUtils.getStringByName(
                                applicationInstanceProvider.get(),
                                dataItemKey
                            )?.let { json ->
                                Gson().fromJson(json, AdditionalServiceItem::class.java)
                            }
                        } catch (_: Exception) {
                            null
                        }

                        item?.let { dataList.add(it) }
                    }
                }

                // Turns an empty result into null, so the default catalogue is used instead of an
                // empty component.
                if (dataList.isEmpty()) null else dataList
            }
        } catch (_: Exception) {
            null
        }
        // Uses resource items as they are, without language filtering; only the default catalogue
        // is filtered.
        mutableItems.value = list ?: run {
            val configData: AdditionalServiceInfo = Gson().fromJson(defaultJson, AdditionalServiceInfo::class.java)
            // Falls back to "ko" when the theme value is null. With "ko", the six untagged entries
            // plus the two tagged "_ko_" give 8 items; with "en", the six plus the "_en_ja_..."
            // entry give 7.
            val lang = primaryTheme.value ?: "ko"
            val list = mutableListOf<AdditionalServiceItem>()
            configData.homeAdditionalServiceInfo.forEach { m ->
                val language = m.language
                // Matching uses contains, so a code such as "zh" also matches the "zh-cn" part of
                // a tag.
                if (language == null || language.contains("all") || language.contains(lang))
                    list.add(m)
            }
            list
        }
        // Must run after mutableItems is assigned, because updateLayout dereferences items.value
        // with !!.
        updateLayout()
        setState(ComponentState.Ready)
    }
    // 화면 너비 갱신 후 레이아웃 재계산
    override fun refreshScreenWidth() {
        // Calls super first so that updateLayout sees the freshly computed contentWidthDp.
        super.refreshScreenWidth()
        updateLayout()
    }
    // 화면 너비에 따라 항목 크기와 컴팩트 레이아웃 여부 계산
    private fun updateLayout() {
        // Subtracts 24 dp plus 16 dp per item from the width, then divides by the item count. For
        // example, 360 dp with 8 items gives (360 - 24 - 128) / 8 = 26, which is compact. With 8
        // items, a size above 80 needs more than 792 dp.
        val itemHeight = contentWidthDp.let {
            ((it - 24 - items.value!!.size * 16) / (items.value!!.size))
        }
        this.itemHeight.value = itemHeight
        // 80dp 이하이면 컴팩트 레이아웃으로 변경
        compactLayout.value = itemHeight <= 80f

        // Only the compact case emits LayoutChanged; a switch to the wide layout sends no event.
        if (compactLayout.value!!) {
            sendEvent(ComponentState.LayoutChanged)
        }
    }
}
