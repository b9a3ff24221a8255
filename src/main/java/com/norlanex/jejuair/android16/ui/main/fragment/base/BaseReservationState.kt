package com.norlanex.jejuair.android16.ui.main.fragment.base

import com.norlanex.jejuair.android16.base.BaseState

/**
 * Sealed, so an exhaustive `when` over these states must be updated whenever one is added. Each
 * state is a singleton with no data, so two emissions of the same state are equal. A holder that
 * skips equal values would drop the repeat.
 */
sealed class BaseReservationState : BaseState {

    object Init : BaseReservationState()

    // 노티스 좌우 커뮤니케이션
    object onNoticeLeft : BaseReservationState()

    object onNoticeRight : BaseReservationState()

    object onNoticeClose : BaseReservationState()

    object onMenuOpen: BaseReservationState()

    // 예약
    object onReservation : BaseReservationState()

    // 약관
    object onTerm : BaseReservationState()

    object onGoTicket : BaseReservationState()

    // 마이탭 이동
    object onGoMyTicket :BaseReservationState()

    // 메인탭 이동
    object onGoMain :BaseReservationState()

    // 약관 및 동의
    object onTravelTerm : BaseReservationState()

    // 개인정보 처리방침
    object onPrivacyPolicy : BaseReservationState()

    // 국제 항공운송약관
    object onTransactionsSpec : BaseReservationState()

    // 달력 바텀
    object onShowCalendar : BaseReservationState()

    // 달력 바텀
    object onShowCalendar2nd : BaseReservationState()

    //공항검색 바텀
    object onShowAirPort_1st_Departure : BaseReservationState()

    /**
     * Arrival counterpart of onShowAirPort_1st_Departure. Each airport field has its own state, so
     * the receiver knows which field to fill.
     */
    object onShowAirPort_1st_Arrivals : BaseReservationState()

    //공항검색 바텀
    object onShowAirPort_2nd_Departure : BaseReservationState()

    /**
     * Arrival counterpart of onShowAirPort_2nd_Departure.
     */
    object onShowAirPort_2nd_Arrivals : BaseReservationState()

    //승객 바텀
    object onShowPassengers : BaseReservationState()

    // 로그인
    object onLogin : BaseReservationState()

    object onLoginDialog : BaseReservationState()

    // 결제 정보 클릭시
    object onToolTipPayMent : BaseReservationState()

    // 프로모션 리스트 클릭시
    object onToolTipPromotion : BaseReservationState()

    // 보유한 쿠폰 클릭시
    object onSelectCoupon : BaseReservationState()

    // gift Item 클릭
    object onGiftInfomation : BaseReservationState()

    // gift ticket 클릭
    object onSelectGifticket : BaseReservationState()

    // gift spinner 클릭
    object onGiftSpinner : BaseReservationState()

    // 프로모션 동의 클릭시
    object onMarketingBtn : BaseReservationState()

    // 화물 메일 전송
    object SendCargoMail : BaseReservationState()

    //기본 결제 금액 여부
    object onDefaultPayment: BaseReservationState()

    // 개인화 자료 활용안내 및 동의 클릭시
    object onPersonalizationUpdate : BaseReservationState()

    // 광고성 정보 수신 동의
    object onMarketingInfo : BaseReservationState()

    // 추천 정보 수신 동의
    object onRecommendNotice : BaseReservationState()

    object onBenefitUpdate : BaseReservationState()

    object onServicePlan : BaseReservationState()

    // 회사 소개 클릭
    object onAboutJejuAir : BaseReservationState()

    object onEduWing : BaseReservationState()

    // ESG 전략 클릭
    object onAboutEsg : BaseReservationState()

    //화물특송 클릭
    object onCargo : BaseReservationState()

    // 관련회사 ---------------------------------
    object onAffiliateMore : BaseReservationState()

    // CCM 클릭
    object onCCM : BaseReservationState()

    // 콜센터 버튼
    object CallCenter : BaseReservationState()

    // 기업 서비스
    object onCorpService : BaseReservationState()

    object onPriorPledge : BaseReservationState()

    object onUpdateView : BaseReservationState()

    // 저장하기 버튼 클릭
    object onSavePlan : BaseReservationState()

    object onBoardingPassDetail : BaseReservationState()

    // AI 상담 버튼 클릭
    object onAiChat : BaseReservationState()
}
