/*
 * Backs the airplane-mode home screen in two ways. It resolves the current country and language
 * names from a locale JSON and publishes them. It also turns the stored mobile tickets into a
 * sorted list of journeys that have not yet arrived, selects the earliest one, and keeps a count
 * label. updateRepo runs at construction and again before the app restarts after a region change;
 * updateBoardingPass runs each time the fragment sees a non-null ticket list. The Go methods and
 * onRegionBtnClick only emit AirplaneModeState values for the fragment to act on.
 */
package com.norlanex.jejuair.android16.ui.airplanemode.fragment.home

import android.text.TextUtils
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.norlanex.jejuair.android16.JejuAirApp
import com.norlanex.jejuair.android16.R
import com.norlanex.jejuair.android16.base.BaseState
import com.norlanex.jejuair.android16.base.BaseViewModel
import com.norlanex.jejuair.android16.const_.DEFAULT_PATH_LOCALE
import com.norlanex.jejuair.android16.const_.FILE_NAME_LOCALE
import com.norlanex.jejuair.android16.const_.FILE_PATH_LOCALE
import com.norlanex.jejuair.android16.data.localRepository.LocalRepository
import com.norlanex.jejuair.android16.data.room.mobileTicket.MobileTicket
import com.norlanex.jejuair.android16.data.room.mobileTicket.MobileTicketRepository
import com.norlanex.jejuair.android16.model.LocaleData
import com.norlanex.jejuair.android16.model.service.Journey
import com.norlanex.jejuair.android16.util.DateUtils
import com.norlanex.jejuair.android16.util.FileUtil
import com.norlanex.jejuair.android16.util.boardingpass.TicketManager
import com.norlanex.jejuair.android16.util.extension.getStringR
import com.norlanex.jejuair.android16.util.provider.ApplicationInstanceProvider
import org.json.JSONObject
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.util.Calendar

class AirplaneModeViewModel(
    private val localRepository: LocalRepository,
    private val applicationInstanceProvider: ApplicationInstanceProvider,
    private val mobileTicketRepository: MobileTicketRepository
) : BaseViewModel<BaseState>() {
    // 지역명 라이브 데이터
    private val _currentRegion = MutableLiveData<String?>()
    val currentRegion: LiveData<String?> = _currentRegion

    // 언어 라이브 데이터
    private val _currentLanguage = MutableLiveData<String?>()
    val currentLanguage: LiveData<String?> = _currentLanguage

    private val _selectedItem = MutableLiveData<Journey?>()
    val selectedItem:LiveData<Journey?> = _selectedItem

    // 탑승권 리스트
    private val boardingPassList = mobileTicketRepository.getAll()
    /**
     * This is the ticket list straight from the repository. Its value can be null until the
     * repository has delivered, which updateBoardingPass guards against.
     */
    val boardingPassData:LiveData<List<MobileTicket>?> = boardingPassList

    private val _boardPassList =MutableLiveData<List<Journey>>(arrayListOf())
    val boardPassList : LiveData<List<Journey>> = _boardPassList

    // 탑승권 상태 관리
    private val _liftStatus = MutableLiveData(false)
    val liftStatus : LiveData<Boolean> = _liftStatus

    val ticketManager = TicketManager.getInstance()

    /**
     * Starts as the label followed by "(0)" and is rewritten with the real count by
     * updateBoardingPass.
     */
    val txtAllCount =
        ObservableField("${applicationInstanceProvider.getInstance().getStringR(R.string.airpalne_home_text3)}${"(%d)".format(0)}")
    val txtReservationNum =
        ObservableField(applicationInstanceProvider.getInstance().getStringR(R.string.airpalne_home_text8))

    val txtState01 =  ObservableField(applicationInstanceProvider.getInstance().getStringR(R.string.airpalne_home_text13))
    val txtState02 =  ObservableField(applicationInstanceProvider.getInstance().getStringR(R.string.airpalne_home_text9))


    val TAG = AirplaneModeViewModel::class.java.simpleName


    /**
     * Read once at construction, and firstContents and lastContents switch on it. updateRepo does
     * not refresh it; it reads the language code again for itself.
     */
    private val _langCode = MutableLiveData(applicationInstanceProvider.getInstance().LanguageCode())
    val langCode: LiveData<String?> = _langCode


    init {
        updateRepo()
    }

    fun updateRepo() {
       val langCode = applicationInstanceProvider.getInstance().LanguageCode()
         val cntryCode = applicationInstanceProvider.getInstance().CountryCode()
        val fullPath = applicationInstanceProvider.getInstance().filesDir.path + FILE_PATH_LOCALE

        // There is one file per language: the constant is formatted with the language code, and
        // the same code picks the bundled fallback below.
        val localFile = FILE_NAME_LOCALE.format(langCode)


        // A copy under the app's files directory wins. The asset bundled with the app is used only
        // when that file is absent.
        val json = if(FileUtil.isFile(fullPath, localFile)) { // 파일이 존재할 때
            FileUtil.readFileJsonFile(fullPath, localFile)
        } else { // 파일이 존재하지 않을 때
            // 사전에 들어가 있는 로컬파일로
            val fullLocalFile = DEFAULT_PATH_LOCALE.format(langCode)
            FileUtil.readFileJsonAssets(applicationInstanceProvider.getInstance(), fullLocalFile)
        }
        // Names are written only when a locale's country code and one of its language codes both
        // equal the current ones. Otherwise localRepository keeps whatever names it already held.
        val localeData = Gson().fromJson(json.toString(), LocaleData::class.java)
        localeData.data?.locales?.forEach { locales ->
            val cn = locales?.cntryCd
            // String?.equals is null-aware, so a locale with no country code matches only when the
            // current country code is null too.
            if (cn.equals(cntryCode)) {
                locales?.languages?.let { languages ->
                    for (language in languages) {
                        val lc = language?.langCd
                        if (lc.equals(langCode)) {
                            localRepository.cntryNm = locales.cntryNm ?: ""
                            localRepository.langNm = language?.langNm ?: ""
                            // This leaves only the language loop. forEach keeps scanning the
                            // remaining locales, so a later entry with the same country code would
                            // overwrite these names.
                            break
                        }
                    }
                }
            }
        }


        // Publishes the repository values, which are the previous names when no locale matched.
        _currentRegion.value = localRepository.cntryNm
        _currentLanguage.value = localRepository.langNm

    }

     /**
      * Reads assets/json/<name> into one buffer sized by available() and decodes it as UTF-8. Any
      * IOException yields an empty string.
      */
     private fun loadJSONFromAsset(json:String): String {
        var jsonstring: String
        try {
            val inputStream: InputStream =
                JejuAirApp.instance.applicationContext.assets.open("json" + File.separator + json)
            val size = inputStream.available()
            val buffer = ByteArray(size)
            inputStream.read(buffer)
            inputStream.close()
            jsonstring = String(buffer, charset("UTF-8"))
        } catch (e: IOException) {
            e.printStackTrace()
            return ""
        }
        return jsonstring
    }

    /**
     * Returns "" unless both arguments are non-empty. For "en" it returns stationCode, otherwise
     * stationName.
     */
    fun firstContents(stationName:String?,stationCode:String?):String{
        if(stationName.isNullOrEmpty() || stationCode.isNullOrEmpty()) return ""
        return when (langCode.value) {
           "en" -> {
               stationCode ?: ""
           }
            else->{
                stationName ?: ""
            }
        }
    }

    /**
     * Returns "" unless both arguments are non-empty. For "en" it puts a line break before each
     * "(" in stationName, e.g. "Seoul (ICN)" becomes "Seoul \n(ICN)". Otherwise it returns
     * stationCode.
     */
    fun lastContents(stationName:String?, stationCode:String?):String{
        if(stationName.isNullOrEmpty() || stationCode.isNullOrEmpty()) return ""
        return when (langCode.value) {
            "en" -> {
                // The empty check above guarantees stationName is non-null here.
                stationName!!.replace("(","\n(")
            }
            else->{
                stationCode ?: ""
            }
        }
    }

    fun isLiftStatus(item: Journey?): Boolean {
        return true
    }



    /**
     * Each Go method only emits a state through runState; the fragment's onStateChanged performs
     * the navigation.
     */
    fun GoBoardingPassDetail(){
        runState(AirplaneModeState.onBoardingPassDetail)
    }

    fun GoEntertainment(){
        runState(AirplaneModeState.onEntertainment)
    }

    fun GoImmigrationform(){
        runState(AirplaneModeState.onImmigrationform)
    }

    fun GoMyCoupon(){
        runState(AirplaneModeState.onMyCoupon)
    }

    fun GoMyTicket(){
        runState(AirplaneModeState.onBoardingPass)
    }


    fun onRegionBtnClick(){
        runState(AirplaneModeState.onRegionSelect)
    }

    /**
     * Keeps only journeys whose arrival is later than now, counts them, and sorts them by
     * scheduledTime, then arrivalTime. The earliest one becomes the selection. When none remain,
     * the list is emptied and the selection is cleared.
     */
    fun updateBoardingPass() {
        // TicketManager is a shared instance. When no ticket list has arrived yet, its previously
        // loaded journeys are filtered as they are.
        if (boardingPassData.value != null) {
            ticketManager.reloadData(boardingPassData.value!!)
        }
        // With no journey list at all, nothing below runs and the count label keeps its old text.
        ticketManager.mobileTicketJourneyList.value?.let { arg ->
            val resultArray = arrayListOf<Journey>()
            if(arg.isEmpty().not()){
                arg.forEach { journey ->
                    when {
                        // Keeps only arrivals strictly later than now: a journey that arrived one
                        // minute ago is dropped, while one arriving in an hour stays.
                        DateUtils.toCheckInCalendar(journey?.arrivalTime).after(Calendar.getInstance()) -> {
                            resultArray.add(journey)
                        }
                    }
                }
            }

            // Three upcoming journeys give the label followed by "(3)". The count is taken before
            // sorting and covers every kept journey.
            txtAllCount.set("${applicationInstanceProvider.getInstance().getStringR(R.string.airpalne_home_text3)}${"(%d)".format(resultArray.size)}")

            resultArray.let { result ->
                if (result.size != 0) {
                    _boardPassList.value =
                        result.sortedWith(compareBy({ it.scheduledTime }, { it.arrivalTime }))
                    // Reading back through boardPassList works because assigning LiveData.value is
                    // synchronous, which also means this method has to run on the main thread.
                    _selectedItem.value = boardPassList.value?.get(0)
                    _liftStatus.value = isLiftStatus(selectedItem.value)
                } else {
                    _boardPassList.value = arrayListOf()
                    // liftStatus keeps its last value when no journey remains.
                    _selectedItem.value = null
                }
            }
        }
    }
}
