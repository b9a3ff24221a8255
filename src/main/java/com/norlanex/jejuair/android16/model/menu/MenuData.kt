package com.norlanex.jejuair.android16.model.menu

import com.norlanex.jejuair.android16.model.MetaModel

/**
 * 메뉴 데이터
 *
 * @property chMenuNo         CH Menu No
 * @property types            Types
 * @property chMenuLvlNo      CH Menu Lvl No
 * @property name             Name
 * @property sort             Sort
 * @property directInputUrlCont DirectInputUrlCont
 * @property cHLINKUPNO       CH Link Up No
 * @property highchMenuNo     CH High Menu No
 * @property url              URL
 * @property postion          Postion
 */

data class MenuData(
    val chMenuNo: String? = null,
    val types: String? = null,
    val chMenuLvlNo: Int? = null,
    val name: String? = null,
    val sort: Int? = 0,
    val directInputUrlCont: String? = null,
    val cHLINKUPNO: String? = null,
    val highchMenuNo: String? = null,
    val url: String? = null,
    val postion: Int? = 0
) : MetaModel
