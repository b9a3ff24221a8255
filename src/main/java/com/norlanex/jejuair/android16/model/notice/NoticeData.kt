package com.norlanex.jejuair.android16.model.notice

import android.os.Parcel
import android.os.Parcelable
import com.norlanex.jejuair.android16.model.MetaModel

/**
 * One main notice as the notice dialog pages it: title and text with their colours, the button
 * name, the links for the mobile web, the web and a direct address, the image, and the numbers
 * that identify it. isNotSeeToday is the "not today" tick, kept by contentsNo. Parcelable, as the
 * notice list travels in the dialog's arguments.
 */
data class NoticeData(
    var bannerTitle: String? = null,
    val bannerContents: String? = null,
    val btnNm: String? = null,
    val mobileWebUrlCont: String? = null,
    val webUrlCont: String? = null,
    val directInputUrlCont: String? = null,
    val attachImg: String? = null,
    val regpsId: String? = null,
    val contentsNo: String? = null,
    val textColorCd_title: String? = null,
    val textColorCd_content: String? = null,
    var isNotSeeToday: Boolean? = false
) : MetaModel, Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        for (value in listOf(bannerTitle, bannerContents, btnNm, mobileWebUrlCont, webUrlCont, directInputUrlCont,
            attachImg, regpsId, contentsNo, textColorCd_title, textColorCd_content)) {
            dest.writeString(value)
        }
        dest.writeValue(isNotSeeToday)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<NoticeData> {
        override fun createFromParcel(source: Parcel): NoticeData = NoticeData(
            source.readString(), source.readString(), source.readString(), source.readString(), source.readString(),
            source.readString(), source.readString(), source.readString(), source.readString(), source.readString(),
            source.readString(), source.readValue(Boolean::class.java.classLoader) as Boolean?
        )

        override fun newArray(size: Int): Array<NoticeData?> = arrayOfNulls(size)
    }
}
