package com.norlanex.jejuair.android16.model.menu

/**
 * 메인 메뉴 아이템 데이터
 *
 * @property name       Name
 * @property chMenuNo   CH Menu No
 * @property childIndex Child Index
 * @property isSelected IsSelected
 */

data class MainMenuItemData(
    val name: String?,
    val chMenuNo: String?,
    var childIndex: Int = 0,
    var isSelected: Boolean = false
)
