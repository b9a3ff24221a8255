package com.norlanex.jejuair.android16.model.service

import com.google.gson.annotations.SerializedName

data class TotalMainResult (

    /* 메인화면 하단 배너 */
	@SerializedName("bannerList")
	val bannerList : List<BannerListItem>? = null,
	/* 혜택 목록 */
	@SerializedName("benefitList")
	val benefitList : List<BenefitListItem>? = null,
    /* 포켓트립 추천할인티켓 */
	@SerializedName("recommTcktList")
	val recommTcktList : List<RecommTcktListItem>? = null,
	/* 상단 Alert */
    @SerializedName("topAlertList")
    val topAlertList : List<TopAlertListItem>? = null,
    /* 특가예약 판매가 C */
    @SerializedName("premiumList")
    val premiumList : List<PremiumListItem>? = null,
	/* 메인화면 중단 배너 CHD(필수, 권장) */
    @SerializedName("chdBanner")
    val chdBannerList : List<ChdBannerListItem>? = null,
	@SerializedName("marketingInfo")
    val marketingInfo : MarketingInfo? = null,
	@SerializedName("logo")
	val logoList: List<LogoListItem>? = null
) {
}
