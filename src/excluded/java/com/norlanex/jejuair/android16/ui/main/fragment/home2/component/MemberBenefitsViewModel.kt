/*
 * Supplies the home screen's member-benefit cards and the width each card should take. At
 * construction the view model first tries a JSON string resource and reads every entry of its
 * homeMemberBenefitInfo array into BenefitItem objects. If that yields nothing or throws, it
 * parses the embedded JSON instead and keeps only the entries that match the current primary
 * theme. The chosen list goes into benefitItems, which updateCardWidth reads to size the cards, so
 * the list must be set before any width calculation. refreshScreenWidth reruns that calculation
 * whenever the base class reports a new width.
 */
package com.norlanex.jejuair.android16.ui.main.fragment.home2.component

import androidx.lifecycle.MutableLiveData
import app.AppInstanceProvider
import binding.Event
import com.google.gson.Gson
import event.ComponentEvent
import json.GenericType
import model.BenefitItem
import model.BenefitListResponse
import util.ResourceUtils
import java.util.HashMap

class MemberBenefitsViewModel(applicationInstanceProvider: AppInstanceProvider) :
    ComponentBaseViewModel(applicationInstanceProvider) {
    // JSON 문자열로 데이터 미리 정의
    val memberBenefitsJson = """{
    "homeMemberBenefitInfo" :[
        {
            "language":"_ko_",
            "text1":"J 멤버스 등급제도 개편!",
            "text2":"#더욱 강력해진 등급별 혜택",
            "textId1":"main_home2_txt_036",
            "textId2":"main_home2_txt_037",
            "bg":"#ffd5b4",
            "url":"/event/eventDetail.do?eventNo=0000002809",
            "imageA":"member_benefit_01"
        },
        {
            "language":"_en_",
            "text1":"J 멤버스 등급제도 개편!",
            "text2":"#더욱 강력해진 등급별 혜택",
            "textId1":"main_home2_txt_036",
            "textId2":"main_home2_txt_037",
            "bg":"#ffd5b4",
            "url":"/event/eventDetail.do?eventNo=0000002869",
            "imageA":"member_benefit_01"
        },
        {
            "language":"_ja_",
            "text1":"J 멤버스 등급제도 개편!",
            "text2":"#더욱 강력해진 등급별 혜택",
            "textId1":"main_home2_txt_036",
            "textId2":"main_home2_txt_037",
            "bg":"#ffd5b4",
            "url":"/event/eventDetail.do?eventNo=0000002851",
            "imageA":"member_benefit_01"
        },
        {
            "language":"_zh-cn_",
            "text1":"J 멤버스 등급제도 개편!",
            "text2":"#더욱 강력해진 등급별 혜택",
            "textId1":"main_home2_txt_036",
            "textId2":"main_home2_txt_037",
            "bg":"#ffd5b4",
            "url":"/event/eventDetail.do?eventNo=0000002862",
            "imageA":"member_benefit_01"
        },
        {
            "language":"_zh-tw_",
            "text1":"J 멤버스 등급제도 개편!",
            "text2":"#더욱 강력해진 등급별 혜택",
            "textId1":"main_home2_txt_036",
            "textId2":"main_home2_txt_037",
            "bg":"#ffd5b4",
            "url":"/event/eventDetail.do?eventNo=0000002862",
            "imageA":"member_benefit_01"
        },
        {
            "language":"_zh-hk_",
            "text1":"J 멤버스 등급제도 개편!",
            "text2":"#더욱 강력해진 등급별 혜택",
            "textId1":"main_home2_txt_036",
            "textId2":"main_home2_txt_037",
            "bg":"#ffd5b4",
            "url":"/event/eventDetail.do?eventNo=0000002865",
            "imageA":"member_benefit_01"
        },
        {
            "text1":"떠날수록 쌓이는 J 포인트",
            "text2":"#포인트로 떠나는 여행",
            "textId1":"main_home2_txt_038",
            "textId2":"main_home2_txt_039",
            "bg":"#dacbff",
            "url":"/memberBenefit/refreshPoint/main.do",
            "imageA":"member_benefit_02"
        },
        {
            "language":"_ko_",
            "text1":"하늘나래 멤버십 혜택전!",
            "text2":"#스포츠 매니아 #골프 여행 #반려동물과 함께",
            "textId1":"main_home2_txt_040",
            "textId2":"main_home2_txt_041",
            "bg":"#ffd5b4",
            "url":"/event/eventDetail.do?eventNo=0000003190",
            "imageA":"member_benefit_03"
        },
        {
            "language":"_en_",
            "text1":"하늘나래 멤버십 혜택전!",
            "text2":"#스포츠 매니아 #골프 여행 #반려동물과 함께",
            "textId1":"main_home2_txt_040",
            "textId2":"main_home2_txt_041",
            "bg":"#ffd5b4",
            "url":"/event/eventDetail.do?eventNo=0000003221",
            "imageA":"member_benefit_03"
        },
        {
            "language":"_ja_",
            "text1":"하늘나래 멤버십 혜택전!",
            "text2":"#스포츠 매니아 #골프 여행 #반려동물과 함께",
            "textId1":"main_home2_txt_040",
            "textId2":"main_home2_txt_041",
            "bg":"#ffd5b4",
            "url":"/event/eventDetail.do?eventNo=0000003223",
            "imageA":"member_benefit_03"
        },
        {
            "language":"_zh-cn_",
            "text1":"하늘나래 멤버십 혜택전!",
            "text2":"#스포츠 매니아 #골프 여행 #반려동물과 함께",
            "textId1":"main_home2_txt_040",
            "textId2":"main_home2_txt_041",
            "bg":"#ffd5b4",
            "url":"/event/eventDetail.do?eventNo=0000003224",
            "imageA":"member_benefit_03"
        },
        {
            "language":"_zh-tw_",
            "text1":"하늘나래 멤버십 혜택전!",
            "text2":"#스포츠 매니아 #골프 여행 #반려동물과 함께",
            "textId1":"main_home2_txt_040",
            "textId2":"main_home2_txt_041",
            "bg":"#ffd5b4",
            "url":"/event/eventDetail.do?eventNo=0000003225",
            "imageA":"member_benefit_03"
        },
        {
            "language":"_zh-hk_",
            "text1":"하늘나래 멤버십 혜택전!",
            "text2":"#스포츠 매니아 #골프 여행 #반려동물과 함께",
            "textId1":"main_home2_txt_040",
            "textId2":"main_home2_txt_041",
            "bg":"#ffd5b4",
            "url":"/event/eventDetail.do?eventNo=0000003226",
            "imageA":"member_benefit_03"
        },
        {
            "text1":"쉽고 간편한 여행의 시작, 기프티켓",
            "text2":"#여행을 선물해 보세요.",
            "textId1":"main_home2_txt_042",
            "textId2":"main_home2_txt_043",
            "bg":"#b8e3ff",
            "url":"/additionalService/service/gifticket.do",
            "imageA":"member_benefit_04"
        }
    ]
} """.trimIndent()

    // 카드 가로 크기
    val cardWidth = Event(300f)

    // 화면에 표시할 혜택 아이템 리스트
    val benefitItems = MutableLiveData<List<BenefitItem>>()
    /**
     * Another name for the same LiveData instance, not a copy, so setting benefitItems also
     * updates observers of this property.
     */
    val visibleBenefitItems: MutableLiveData<List<BenefitItem>> = benefitItems

    init {
        screenName = "memberBenefits"
        // Stays false unless the resource path produces at least one item, and it alone decides
        // whether the embedded fallback runs.
        var dataFetched = false

        // 키에 해당하는 혜택 정보 JSON을 먼저 읽는다
        try {
            // A null result skips the let block and leaves dataFetched false. Any exception below,
            // including a failed cast of the parsed root, is swallowed by the empty catch and
            // likewise ends in the fallback.
            val jsonFile = ResourceUtils.getString(applicationInstanceProvider.getApplication(), "main_home2_member_benefit_info")
            jsonFile?.let { json ->
                val items = mutableListOf<BenefitItem>()

                val typeToken = GenericType(HashMap<String, Any>().javaClass)
                // The resource is parsed into an untyped map so the loop can read fields by key.
                // Unlike the fallback path, this path applies no language filtering to its
                // entries.
                val rootMap = Gson().fromJson<Any>(json, typeToken) as Map<String, Any>

                // The safe cast yields null when the key is missing or its value is not a list, so
                // forEach does nothing and the list stays empty.
                val benefitInfoList = rootMap["homeMemberBenefitInfo"] as? List<Map<String, Any?>>

                benefitInfoList?.forEach { itemMap ->
                    val textId1 = itemMap["textId1"] as String? ?: ""
                    // A missing key becomes an empty string, so an entry with absent fields still
                    // produces a BenefitItem. A present but non-string value throws instead, which
                    // sends the whole load to the fallback.
                    val textId2 = itemMap["textId2"] as String? ?: ""
                    val bg = itemMap["bg"] as String? ?: ""
                    val url = itemMap["url"] as String? ?: ""
                    // The image and imageA keys are read independently, so an entry that carries
                    // only imageA gets an empty image.
                    val image = itemMap["image"] as String? ?: ""
                    val imageA = itemMap["imageA"] as String? ?: ""

                    items.add(
                        BenefitItem(textId1 = textId1, textId2 = textId2, bg = bg, url = url, image = image, imageA = imageA)
                    )
                }

                // An empty resulting list counts as a failed read, so even an empty array in the
                // resource falls back to the embedded data.
                if (items.isNotEmpty()) {
                    benefitItems.value = items
                    dataFetched = true
                }
            }
        } catch (e: Exception) {
        }

        // 읽기에 실패했거나 항목이 없으면 미리 정의된 JSON을 사용
        if (!dataFetched) {
            // 미리 정의된 JSON 문자열 파싱
            val benefitListResponse = Gson().fromJson<BenefitListResponse>(memberBenefitsJson, GenericType(BenefitListResponse::class.java))

            // 현재 언어에 맞는 항목만 필터링
            val filteredItems = mutableListOf<BenefitItem>()

            // An entry is kept when its language is null, contains all, or contains the primary
            // theme, which defaults to ko when unset. For theme en, the two untagged entries and
            // the two tagged _en_ survive, giving four cards.
            for (item in benefitListResponse.items) {
                val language = item.language

                // 언어 지정이 없거나 all이면 모든 언어에서 표시
                if (language == null || language.contains("all") || language.contains(primaryTheme.value ?: "ko")) {
                    filteredItems.add(item)
                }
            }

            // This path always assigns the list, even when it is empty, which keeps benefitItems
            // non-null for updateCardWidth.
            benefitItems.value = filteredItems
        }

        // This call must come after benefitItems is assigned, because updateCardWidth dereferences
        // its value with !!.
        updateCardWidth()

        // LOADED is sent only once the items and the card width are both set.
        notifyEvent(ComponentEvent.LOADED)
    }

    override fun refreshScreenWidth() {
        super.refreshScreenWidth()
        // The card width is recomputed after the base handling whenever the screen width changes.
        updateCardWidth()
    }

    fun updateCardWidth() {
        val contentWidth = contentWidthDp
        val itemCount = benefitItems.value!!.size

        // Above 580 two cards share a row, and more than two items subtract 76 instead of 56
        // before halving. For contentWidthDp 600 with four items, (600 - 76) / 2 = 262, and with
        // two items, (600 - 56) / 2 = 272. At 360 a single card takes 360 - 60 = 300.
        val cardWidthValue = if (contentWidthDp > 580f) {
            // 항목이 2개보다 많으면 여백을 더 둔다
            if (itemCount > 2) {
                (contentWidth - 20 - 40 - 16) / 2
            }
            else {
                (contentWidth - 20 - 20 - 16) / 2
            }
        } else {
            // 화면 너비가 좁으면 1개씩 표시
            contentWidth - 20 - 40
        }
        // The result is pushed through the cardWidth Event, which holds 300 until the first
        // calculation.
        cardWidth.set(cardWidthValue.toFloat())
    }
}
