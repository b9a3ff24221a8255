/*
 * Fetches a restricted-use notice page with Jsoup, pulls out its modal title, section titles and
 * bulleted lists, and exposes them to the screen as title-and-description items.
 * requestRestrictedUserInfoData runs on the IO dispatcher and fills titleArray and descArray
 * through parseTitleElement and parseContentsElement. It then pairs the two lists by index into
 * RestrictedUserInfoItemData. The parse methods only ever append to these shared lists. isLoading
 * brackets the request, and the click handlers pass back and close states to runState.
 */
package com.norlanex.jejuair.android16.ui.etc.restrictedUserInfo

import android.app.Activity
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.norlanex.jejuair.android16.JejuAirApp
import com.norlanex.jejuair.android16.base.BaseState
import com.norlanex.jejuair.android16.base.BaseViewModel
import com.norlanex.jejuair.android16.const_.CHECKIN_URL
import com.norlanex.jejuair.android16.model.ticket.RestrictedUserInfoItemData
import com.norlanex.jejuair.android16.solutions.zalvitra.ZalvitraTag
import java.io.IOException
import java.io.StringReader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.jsoup.Jsoup
import org.jsoup.nodes.Element
import org.jsoup.parser.Parser

class RestrictedUserInfoViewModel : BaseViewModel<BaseState>() {

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean>
        get() = _isLoading

    val txtTitle = ObservableField("")

    private val _restrictedUserInfoItemList = MutableLiveData<List<RestrictedUserInfoItemData>>(ArrayList())
    val restrictedUserInfoItemList: LiveData<List<RestrictedUserInfoItemData>>
        get() = _restrictedUserInfoItemList

    /**
     * Titles and description lists are matched by position, so the Nth title is paired with the
     * Nth ul found in the page.
     */
    var titleArray: MutableList<String>
    var descArray: MutableList<List<String>>

    init {
        requestRestrictedUserInfoData()
        titleArray = mutableListOf()
        descArray = mutableListOf()
    }

    /**
     * If the first title's inner HTML itself contains section-title markup, that HTML is reparsed
     * and the method recurses with the new fragment as parent. The early return means contents are
     * parsed only once, from the innermost fragment. Otherwise every non-empty section-title under
     * parentEle is collected as raw HTML.
     */
    fun parseTitleElement(parentEle: Element, sectionTitleEle: Element) {
        val checkHtml = sectionTitleEle.html()
        if(checkHtml.contains("section-title")) {
            // Section titles nested inside this one are parsed from their own fragment
            val parser = Parser.htmlParser()
            val document = parser.parseInput(StringReader(checkHtml),"")
            val sectionTitleEles = document.select(".section-title")
            if(sectionTitleEles.size > 0) {
                parseTitleElement(document, sectionTitleEles[0])
                return
            } else {
                val sectionTitleList = parentEle.select(".section-title")
                for(i in sectionTitleList) {
                    val checkTitle = i.html()
                    if(checkTitle.isNotEmpty()) {
                        val title: String = i.html()
                        titleArray.add(title)
                    }
                }
            }
        } else {
            val sectionTitleList = parentEle.select(".section-title")
            for(i in sectionTitleList) {
                val checkTitle = i.html()
                if(checkTitle.isNotEmpty()) {
                    val title: String = i.html()
                    titleArray.add(title)
                }
            }
        }

        parseContentsElement(parentEle)
    }

    fun requestRestrictedUserInfoData() {
        viewModelScope.launch(Dispatchers.IO) {
            withContext(Dispatchers.Main) {
                _isLoading.postValue(true)
            }

            try {
            withContext(Dispatchers.IO) {
                val html: String = Jsoup.connect("${CHECKIN_URL}/${JejuAirApp.instance.LanguageCode()}/ibe/checkin/viewRestrictedUseInfo.json")
                    .get()
                    .html()
                // Line breaks, tabs and br tags are stripped so that the markup checks and the
                // parse work on one continuous string.
                val computeHtml = html.replace("\n", "")
                    .replace("\r", "")
                    .replace("\t", "")
                    .replace("<br>", "")
                    .replace("<br/>", "")
                    .replace("<br />", "")
                if(computeHtml.contains("section-title")) {
                    val parser = Parser.htmlParser()
                    val document = parser.parseInput(StringReader(computeHtml), "")

                    val modalHeaderTitle = document.select(".modal-header__title").first()!!
                    val modalHeaderTitleeText = modalHeaderTitle.text()
                    txtTitle.set(modalHeaderTitleeText)

                    val sectionTitleEles = document.select(".section-title")
                    if(sectionTitleEles.size > 0) {
                        parseTitleElement(document, sectionTitleEles[0])
                    }
                }

                // Items use the shorter of the two lists. With 3 titles and 2 lists, only 2 items
                // are built and the third title is dropped.
                val length = if (titleArray.size < descArray.size) titleArray.size else descArray.size
                val itemList = ArrayList<RestrictedUserInfoItemData>()

                for (index in 0 until length){
                    val item = RestrictedUserInfoItemData()
                    item.title = titleArray[index]
                    item.descList = descArray[index]
                    itemList.add(item)
                }
                // postValue is used because this block runs on an IO thread.
                _restrictedUserInfoItemList.postValue(itemList)
            }
            } catch (e: IOException) {
                e.printStackTrace()
            }

            withContext(Dispatchers.Main) {
                _isLoading.postValue(false)
            }
        }
    }

    fun onLeftClick() {
        runState(RestrictedUserInfoState.onBack)
    }

    fun onRightClick() {
        runState(RestrictedUserInfoState.onClose)
    }

    /**
     * Each ul under the element becomes one entry in descArray, holding the non-empty texts of its
     * li descendants. A ul whose items are all empty still adds an empty list, which keeps
     * positions aligned with titleArray.
     */
    fun parseContentsElement(contentsEle: Element) {
        val ulEle = contentsEle.select("ul")
        for(i in ulEle) {
            val liEleList = i.select("li")
            val descList = mutableListOf<String>()
            for(j in liEleList) {
                val liText = j.text()
                if(liText.isNotEmpty())
                    descList.add(liText)
            }

            descArray.add(descList)
        }
    }

    /**
     * Reports this screen to the tagging library under a fixed screen identifier.
     */
    fun setScreenDataTag(activity : Activity) {
        ZalvitraTag.setScreenData(activity, "NB_1_2_1_APP")
    }
}
