/*
 * Loads affiliate benefit entries and splits them into rows for a home component. Entries come
 * from a string resource holding JSON, read field by field into BenefitItem. If that fails or
 * yields nothing, the built-in JSON is parsed instead. init then builds the rows once: two items
 * per row below 580 dp of content width, four otherwise. The rows are published through rows, and
 * a click forwards the item's URL as an ItemClickEvent.
 */
package com.norlanex.jejuair.android16.ui.main.fragment.home2.component

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import event.Event
import model.BenefitInfo
import model.BenefitItem
import provider.AppInstanceProvider
import state.ComponentState
import state.ItemClickEvent
import util.ResourceUtils

class AffiliateBenefitsViewModel(applicationInstanceProvider: AppInstanceProvider) :
    ComponentBaseViewModel(applicationInstanceProvider) {

    /**
     * Fallback data, parsed into BenefitInfo. Each entry sets either "image" or "imageA", not
     * both.
     */
    private val defaultJson = "{\n" +
            "    \"homeBenefitInfo\" :[\n" +
            "        {\n" +
            "            \"text\":\"렌터카\",\n" +
            "            \"textId\":\"main_home2_txt_048\",\n" +
            "            \"url\":\"/premium/jjmembers/jjmembersPartners.do?dataIndex=1\",\n" +
            "            \"image\":\"benefit_02\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"text\":\"호텔/숙소\",\n" +
            "            \"textId\":\"main_home2_txt_047\",\n" +
            "            \"url\":\"/premium/jjmembers/jjmembersPartners.do?dataIndex=2\",\n" +
            "            \"image\":\"benefit_01\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"text\":\"금융/\n" +
            "여행자 보험\",\n" +
            "            \"textId\":\"main_home2_txt_049\",\n" +
            "            \"url\":\"/premium/jjmembers/jjmembersPartners.do?dataIndex=3\",\n" +
            "            \"imageA\":\"benefit_03\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"text\":\"골프/투어\",\n" +
            "            \"textId\":\"main_home2_txt_050\",\n" +
            "            \"url\":\"/premium/jjmembers/jjmembersPartners.do?dataIndex=4\",\n" +
            "            \"imageA\":\"benefit_04\"\n" +
            "        }\n" +
            "    ]\n" +
            "} "
    // 기기 크기에 따라 리니어와 그리드 레이아웃 변경
    val compactLayout = Event(true)

    /**
     * Holds the chosen source list, from the resource or the defaults, before it is split into
     * rows.
     */
    private var benefits: kotlin.collections.List<BenefitItem> = emptyList()

    private val mutableRows = MutableLiveData<kotlin.collections.List<kotlin.collections.List<BenefitItem>>>()
    val rows: MutableLiveData<kotlin.collections.List<kotlin.collections.List<BenefitItem>>> = mutableRows

    init {
        screenName = "affiliateBenefits"
        val list = try {
            ResourceUtils.getStringByName(
                applicationInstanceProvider.get(),
                "main_home2_Affiliate_benefit_info"
            )?.let {
                val dataList = mutableListOf<BenefitItem>()
                val rootMap = Gson().fromJson(it, HashMap<String, Any>().javaClass) as Map<String, Any>

                // The resource path reads "affiliateBenefitItems", which is a different key from
                // the "homeBenefitInfo" used by the default JSON.
                val items = rootMap["affiliateBenefitItems"]

                @Suppress("UNCHECKED_CAST")
                val listItems = items as? List<Map<String, Any>>
                listItems?.forEach { item ->
                    val text = item["text"] as String? ?: ""
                    val textId = item["textId"] as String? ?: ""
                    val url = item["url"] as String? ?: ""
                    // 두 키 모두 파싱하여 전달
                    val image = item["image"] as String? ?: ""
                    val imageA = item["imageA"] as String? ?: ""
                    dataList.add(
                        BenefitItem(
                            text = text,
                            textId = textId,
                            url = url,
                            image = image,
                            imageA = imageA
                        )
                    )
                }
                // Turns an empty list into null so that the defaults are used.
                if (dataList.isEmpty()) null else dataList
            }
        } catch (_: Exception) {
            null
        }

        list?.let {
            benefits = it
        } ?: run {
            val configData: BenefitInfo = Gson().fromJson(defaultJson, BenefitInfo::class.java)
            benefits = configData.homeBenefitInfo
        }

        // 화면 크기에 따라 2(좁음) 또는 4(넓음)개씩 분할
        compactLayout.value = contentWidthDp < 580
        val rows = mutableListOf<MutableList<BenefitItem>>()
        // rowSize를 화면폭에 따라 결정
        val rowSize = if (compactLayout.value == true) 2 else 4
        var row: MutableList<BenefitItem>? = null
        // Starts a new row at every multiple of rowSize. The 4 default items give [[0,1],[2,3]]
        // when compact and one row of 4 otherwise; 5 items with rowSize 2 leave a last row of one.
        benefits.forEachIndexed { idx, model ->
            if (idx % rowSize == 0) {
                row = mutableListOf<BenefitItem>().also { rows.add(it) }
            }
            row?.add(model)
        }
        mutableRows.value = rows
        setState(ComponentState.Ready)
    }

    fun onItemClicked(item: BenefitItem) {
        // Sends only the URL; the second event argument is always null here.
        sendEvent(ItemClickEvent(item.url, null))
    }
}
