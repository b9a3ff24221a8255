/*
 * Builds the two lists the home footer shows and turns a tapped menu entry into a UI action. All
 * the loading happens once in init. A menu tree is taken from a footer resource when one loads, or
 * else from the built-in JSON; it is filtered by the current primaryTheme language and published
 * through menus. Document links are read from the stored MENU_DATA preference, picked by country
 * code, and published through documents. Only after both lists are set does init post
 * UiEvent.LOADED and create finishedEvent, and saveMenu later maps one published MenuItem to the
 * first non-blank target among url, pdf, popup and mail.
 */
package com.norlanex.jejuair.android16.ui.main.fragment.home2.component

import action.OpenFileAction
import action.OpenMailAction
import action.OpenUrlAction
import action.UiEvent
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.norlanex.jejuair.android16.JejuAirApp
import config.AppConfig
import item.DocumentItem
import livedata.Event
import local.LocalRepository
import local.LocalePrefs
import memory.MemoryRepository
import memory.MemoryRepositoryImpl
import model.HomeMenuData
import model.MenuEnvelope
import model.MenuItem
import model.MenuResponse
import org.json.JSONObject
import prefs.PreferenceReader
import provider.AppInstanceProvider
import util.AppHolder
import util.ResourceUtils

/**
 * init casts localRepository to LocalePrefs and memoryRepository to MemoryRepositoryImpl, so any
 * other implementation fails with ClassCastException while the view model is being created.
 */
class FooterViewModel(
    private val localRepository: LocalRepository,
    memoryRepository: MemoryRepository,
    applicationInstanceProvider: AppInstanceProvider
) : ComponentBaseViewModel(applicationInstanceProvider) {
    private val homeMenuData = MutableLiveData<HomeMenuData>()

    /**
     * Holds the filtered menu tree; it is written once in init and exposed read-only as menus.
     */
    private val menuList = MutableLiveData<List<MenuItem>>()
    val menus: LiveData<List<MenuItem>>
        get() = menuList

    /**
     * Holds the document links for the app's country code, or the KR set as fallback; it is
     * exposed read-only as documents.
     */
    private val documentList = MutableLiveData<List<DocumentItem>>()
    val documents: LiveData<List<DocumentItem>>
        get() = documentList

    /**
     * Assigned as the last step of init, so it exists only once both lists and the LOADED event
     * are in place.
     */
    val finishedEvent: Event<Boolean>

    init {
        // Only the current value is read here, once, so later changes to the reservation response
        // do not reach this view model.
        val resultFlow = (memoryRepository as MemoryRepositoryImpl).reservationResponse
        screenName = "footer"

        // Falls back to an empty HomeMenuData when there is no response yet or the response
        // carries no menu.
        homeMenuData.value = resultFlow.value?.data?.menu ?: HomeMenuData()

        var menuResponse: MenuResponse? = null

        val gson = Gson()

        // built-in menu, replaced by the resource version when one is present
        menuResponse = gson.fromJson(footerMenuJson(), MenuResponse::class.java)

        try {
            // The resource only lists the names of further string resources, and each of those
            // holds one top-level MenuItem as JSON.
            val homeMenuJson = ResourceUtils.loadString(applicationInstanceProvider.provideContext(), "main_home2_footer_info")

            // When this resource is absent, the built-in menu stays in use.
            homeMenuJson?.let { json ->
                val menuResponsel = MenuResponse()
                val footerMenuInfo = mutableListOf<MenuItem>()

                // Parsing into a plain map leaves JSON arrays as lists, so footerMenuInfo comes
                // back as a list of resource names rather than as MenuItems.
                val data = Gson().fromJson(json, HashMap<String, Any>().javaClass) as Map<String, Any>

                val list = data["footerMenuInfo"] as? List<String>

                list?.let { menuList ->
                    list.forEach { jsonFileId ->
                        val menuJson = ResourceUtils.loadString(applicationInstanceProvider.provideContext(), jsonFileId)
                        // A name whose resource is missing is skipped, so the result keeps the
                        // listed order minus the missing entries.
                        menuJson?.let { mjson ->
                            Gson().fromJson(
                                mjson,
                                MenuItem::class.java
                            )
                        }?.let { fm ->
                            footerMenuInfo.add(fm)
                        }
                    }

                    menuResponsel.footerMenuInfo = footerMenuInfo
                }

                // This is reached whenever the resource loaded, even when it has no footerMenuInfo
                // list; the built-in menu is then dropped and footerMenuInfo keeps the
                // MenuResponse default.
                menuResponse = menuResponsel
            }
        }
        catch (e: Exception) {
            // A parse or cast failure before the reassignment above leaves menuResponse on the
            // built-in menu.
            e.printStackTrace()
        }

        val menus = mutableListOf<MenuItem>()

        // Each top-level entry is rebuilt with a filtered child list, and entries dropped here
        // never reach menus.
        menuResponse?.footerMenuInfo?.forEach { menuInfo ->
            val language = menuInfo.language

            // Language tags are matched by substring. A null tag or one containing "all" always
            // passes; otherwise the tag must contain the theme value, or "ko" when primaryTheme is
            // unset. With theme "en", "_ko_en_" passes and "_ko_" is skipped.
            if(language != null && language.contains("all") == false) {
                if(language.contains(primaryTheme.value ?: "ko") == false) {
                    return@forEach
                }
            }

            val language2 = mutableListOf<MenuItem>()

            // Children are filtered by the same rule and keep their order.
            menuInfo.child?.forEach { language ->
                val lan = language.language

                if(lan != null && lan.contains("all") == false) {
                    if(lan.contains(primaryTheme.value ?: "ko") == false) {
                        return@forEach
                    }
                }

                language2.add(language)
            }

            // A section whose children were all filtered out is dropped. An entry that never had a
            // child list, such as the last built-in entry, passes and is kept with an empty one.
            if(menuInfo.child != null && language2.size <= 0) {
                return@forEach
            }

            // A new MenuItem is built instead of reusing the parsed one, so the filtered children
            // replace the originals; a null child list becomes an empty list here.
            val menu = MenuItem(
                menuInfo.language,
                menuInfo.name,
                menuInfo.nameId,
                menuInfo.url,
                menuInfo.style,
                menuInfo.pdf,
                menuInfo.popup,
                menuInfo.mail,
                language2
            )

            menus.add(
                menu
            )
        }

        // LiveData's setValue must run on the main thread, so init must run there too.
        menuList.value = menus

        // MENU_DATA holds a JSON envelope. With the empty default, Gson yields no envelope, and
        // the block below ends in its catch with no documents.
        val menuInfoJson = PreferenceReader.getString((localRepository as LocalePrefs).preferenceStore, "MENU_DATA", "")
        val data = Gson().fromJson(menuInfoJson, MenuEnvelope::class.java)

        val documentItems = mutableListOf<DocumentItem>()

        try {
            // The documents part is round-tripped through Gson into JSON text, so that it can be
            // read as a JSONObject keyed by country code, with each key holding an array of
            // document objects.
            val menuInfo = Gson().toJson(
                data.body?.payload?.documents)

            if (!TextUtils.isEmpty(menuInfo)) {
                val jsonObject = JSONObject(menuInfo)
                // Example: country code "JP" with no array, or an empty one, falls back to the
                // "KR" array; if neither exists, the count below is 0 and no documents are added.
                var handbook = jsonObject.optJSONArray((AppHolder.getApplication() as JejuAirApp).countryCode())
                if (handbook == null || handbook.length() == 0) {
                    handbook = jsonObject.optJSONArray("KR")
                }
                val hanbookCount = handbook?.length() ?: 0
                for(x in 0 until hanbookCount) {
                    // An element that is not a JSON object throws here; the catch then stops the
                    // loop, but documents added before it stay in the list.
                    val handOne = handbook?.get(x) as JSONObject
                    val documentTitle = handOne.optString("urlCont")
                    // optString gives an empty string for a missing key, so a missing urlCont
                    // yields an empty title and a missing filePathCont leaves only
                    // documentDownBaseUrl.
                    val documentUrl = AppConfig.documentDownBaseUrl + handOne.optString("filePathCont")

                    documentItems.add(
                        DocumentItem(
                            documentUrl,
                            documentTitle))
                }
            }
        } catch (e: Exception) {
            // a malformed menu payload leaves the document list empty
        }

        // Set after the try, so the list is published whether the parse succeeded, failed or
        // stopped partway.
        documentList.value = documentItems

        // Posted only after both menus and documents hold their final values.
        postEvent(UiEvent.LOADED)

        finishedEvent = Event(true)
    }

    /**
     * Resolves a tapped entry to one action by priority. A non-blank url opens the page; otherwise
     * a non-blank pdf opens the file with the entry name as its title; otherwise a non-blank popup
     * shows the popup; otherwise a non-blank mail opens a mail action. An entry with none of these
     * does nothing. Url and file actions go through emitState, while popup and mail go through
     * postEvent. Example: a built-in entry with only mail set posts OpenMailAction.
     */
    fun saveMenu(menu: MenuItem) {
        val menuUrl = menu.url

        val isMenuUrl = menuUrl.isNullOrBlank()

        if(!isMenuUrl) {
            emitState(
                OpenUrlAction(
                    menuUrl,
                    null
                )
            )
        }
        else {
            val documentUrl = menu.pdf

            val isDocumentUrl = documentUrl.isNullOrBlank()

            if(isDocumentUrl) {
                val popupDataName = menu.popup

                val isPopupDataName = popupDataName.isNullOrBlank()

                if (isPopupDataName) {
                    val mail = menu.mail

                    val isMail = mail.isNullOrBlank()

                    if(isMail) {
                        return
                    }

                    postEvent(OpenMailAction(mail))
                }
                else {
                    // The popup value itself is not passed on; only the SHOW_POPUP event is
                    // posted.
                    postEvent(UiEvent.SHOW_POPUP)
                }
            }
            else {
                emitState(
                    OpenFileAction(
                        menu.pdf,
                        menu.name
                    )
                )
            }
        }
    }

    /**
     * Fallback menu tree, used when no footer resource loads. Each top-level section holds a child
     * list except the last, which carries only a url. Each child carries exactly one of url, pdf,
     * mail or popup, plus an optional language tag read by the filter in init. Relative urls reach
     * OpenUrlAction unchanged.
     */
    private fun footerMenuJson(): String = "{\n" +
            "    \"footerMenuInfo\" :[\n" +
            "        {\n" +
            "            \"name\":\"블루스카이\",\n" +
            "            \"nameId\":\"main_home2_txt_053\",\n" +
            "            \"child\":[\n" +
            "                {\n" +
            "                    \"name\":\"회사소개\",\n" +
            "                    \"nameId\":\"main_home2_txt_054\",\n" +
            "                    \"url\":\"/about/corp/page.do\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"language\":\"_ko_en_\",\n" +
            "                    \"name\":\"투자 정보\",\n" +
            "                    \"nameId\":\"main_home2_txt_055\",\n" +
            "                    \"url\":\"/about/ir/page.do?tab=2&pageNum=1\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"language\":\"_ko_\",\n" +
            "                    \"name\":\"채용 안내\",\n" +
            "                    \"nameId\":\"main_home2_txt_056\",\n" +
            "                    \"url\":\"https://recruit.airline.example/career/home?jjout=Y\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"language\":\"_ko_\",\n" +
            "                    \"name\":\"ESG 경영\",\n" +
            "                    \"nameId\":\"main_home2_txt_057\",\n" +
            "                    \"url\":\"/about/esg/page.do\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"language\":\"_ko_\",\n" +
            "                    \"name\":\"소비자 중심 경영\",\n" +
            "                    \"nameId\":\"main_home2_txt_058\",\n" +
            "                    \"url\":\"/terms/page/ccm.do\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"name\":\"Cargo(화물 운송)\",\n" +
            "                    \"nameId\":\"main_home2_txt_059\",\n" +
            "                    \"url\":\"https://cargo.airline.example/cargo/main.do?jjout=Y\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"language\":\"_ko_\",\n" +
            "                    \"name\":\"기업 우대\",\n" +
            "                    \"nameId\":\"main_home2_txt_060\",\n" +
            "                    \"url\":\"/corpService/infomation/main.do\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"language\":\"_ko_\",\n" +
            "                    \"name\":\"국내선 여행자 우대\",\n" +
            "                    \"nameId\":\"main_home2_txt_061\",\n" +
            "                    \"url\":\"https://dom.airline.example/dom/main.do?jjout=Y\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"language\":\"_ko_\",\n" +
            "                    \"name\":\"국제선 여행자 우대\",\n" +
            "                    \"nameId\":\"main_home2_txt_062\",\n" +
            "                    \"url\":\"https://intl.airline.example/int/main.do?jjout=Y\"\n" +
            "                }\n" +
            "            ]\n" +
            "        },\n" +
            "        {\n" +
            "            \"name\":\"약관 및 안내\",\n" +
            "            \"nameId\":\"main_home2_txt_063\",\n" +
            "            \"child\":[\n" +
            "                {\n" +
            "                    \"name\":\"이용약관\",\n" +
            "                    \"nameId\":\"main_home2_txt_064\",\n" +
            "                    \"url\":\"/terms/page/homepageTerms.do\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"name\":\"운송약관 및 기타\",\n" +
            "                    \"nameId\":\"main_home2_txt_065\",\n" +
            "                    \"url\":\"/terms/page/carriageTemrs.do\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"name\":\"개인정보처리 방침\",\n" +
            "                    \"nameId\":\"main_home2_txt_066\",\n" +
            "                    \"style\":\"bold\",\n" +
            "                    \"url\":\"/terms/page/personalTerms.do\"\n" +
            "                }\n" +
            "            ]\n" +
            "        },\n" +
            "        {\n" +
            "            \"name\":\"기타 안내\",\n" +
            "            \"nameId\":\"main_home2_txt_067\",\n" +
            "            \"child\":[\n" +
            "                {\n" +
            "                    \"language\":\"_ko_\",\n" +
            "                    \"name\":\"항공 안전투자 공시\",\n" +
            "                    \"nameId\":\"main_home2_txt_068\",\n" +
            "                    \"pdf\":\"https://static.airline.example/cms/images/file_upload/20240704092434256.pdf\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"language\":\"_ko_\",\n" +
            "                    \"name\":\"항공위험물안내\",\n" +
            "                    \"nameId\":\"main_home2_txt_069\",\n" +
            "                    \"url\":\"https://www.avsec365.or.kr/avsc/mainMobile.do?jjout=Y\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"language\":\"_ko_ja_zh-cn_zh-hk_zh-tw\",\n" +
            "                    \"name\":\"항공교통 이용자 서비스 계획\",\n" +
            "                    \"nameId\":\"main_home2_txt_070\",\n" +
            "                    \"url\":\"/terms/page/transportationServicePlan.do\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"language\":\"_en_\",\n" +
            "                    \"name\":\"항공교통 이용자 서비스 계획\",\n" +
            "                    \"nameId\":\"main_home2_txt_070\",\n" +
            "                    \"url\":\"/terms/page/airTrafficUserServicePlan.do\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"language\":\"_ko_\",\n" +
            "                    \"name\":\"항공교통 이용자 피해 구제 계획\",\n" +
            "                    \"nameId\":\"main_home2_txt_071\",\n" +
            "                    \"pdf\":\"https://static.airline.example/cms/images/file_upload/20230804155945599.pdf\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"name\":\"사전 서약서\",\n" +
            "                    \"nameId\":\"main_home2_txt_072\",\n" +
            "                    \"url\":\"/prepare/eDocument/main.do\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"language\":\"_en_\",\n" +
            "                    \"name\":\"Tarmac delay\",\n" +
            "                    \"nameId\":\"main_home2_txt_073\",\n" +
            "                    \"url\":\"/terms/page/tarmacDelay.do\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"language\":\"_ja_\",\n" +
            "                    \"name\":\"採用情報\",\n" +
            "                    \"nameId\":\"main_home2_txt_074\",\n" +
            "                    \"url\":\"/event/eventDetail.do?eventNo=0000002747\"\n" +
            "                }\n" +
            "            ]\n" +
            "        },\n" +
            "        {\n" +
            "            \"name\":\"마케팅/제휴\",\n" +
            "            \"nameId\":\"main_home2_txt_075\",\n" +
            "            \"child\":[\n" +
            "                {\n" +
            "                    \"name\":\"광고 및 제휴 문의\",\n" +
            "                    \"nameId\":\"main_home2_txt_076\",\n" +
            "                    \"mail\":\"partnership@airline.example\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"name\":\"이메일 무단 수집 거부\",\n" +
            "                    \"nameId\":\"main_home2_txt_077\",\n" +
            "                    \"popup\":\"popup\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"language\":\"_ko_\",\n" +
            "                    \"name\":\"에듀윙(객실 승무원 체험 교육)\",\n" +
            "                    \"nameId\":\"main_home2_txt_078\",\n" +
            "                    \"url\":\"/cabinEducation/service/eduWing.do\"\n" +
            "                }\n" +
            "            ]\n" +
            "        },\n" +
            "        {\n" +
            "            \"name\":\"Site Map\",\n" +
            "            \"nameId\":\"main_home2_txt_079\",\n" +
            "            \"url\":\"/about/sitemap/page.do\"\n" +
            "        }\n" +
            "    ]\n" +
            "} "
}
