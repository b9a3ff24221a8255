/*
 * Defines the states reservation-side view models can emit, as data-free singletons under one
 * abstract base. Every nested class has a private constructor and a single INSTANCE field, so a
 * consumer tells states apart by type or by comparing against INSTANCE, as
 * RestrictedUserInfoFragment does for its own states. Adding a state means adding another nested
 * class in the same shape. Nothing here lists or counts the states, so each handler that matches
 * them has to be updated by hand.
 */
package com.norlanex.jejuair.android16.ui.main.fragment.base;

import com.norlanex.jejuair.android16.base.BaseState;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class BaseReservationState implements BaseState {
    /**
     * Private, so only nested classes can build states directly; code outside would need the
     * marker overload below.
     */
    private BaseReservationState() {
    }

    /**
     * Every nested state calls super(null) into this overload, which only delegates to the private
     * constructor. The marker value is never read.
     */
    public BaseReservationState(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public static final class CallCenter extends BaseReservationState {
        /**
         * Created once, when the nested class is first loaded. Because no state carries fields,
         * the single instance can be shared everywhere.
         */
        public static final CallCenter INSTANCE = new CallCenter();

        private CallCenter() {
            super(null);
        }
    }

    /**
     * Despite its name, Init has the same shape as every other state, and the base class sets no
     * default state.
     */
    public static final class Init extends BaseReservationState {
        public static final Init INSTANCE = new Init();

        private Init() {
            super(null);
        }
    }

    public static final class SendCargoMail extends BaseReservationState {
        public static final SendCargoMail INSTANCE = new SendCargoMail();

        private SendCargoMail() {
            super(null);
        }
    }

    public static final class onAboutEsg extends BaseReservationState {
        public static final onAboutEsg INSTANCE = new onAboutEsg();

        private onAboutEsg() {
            super(null);
        }
    }

    public static final class onAboutJejuAir extends BaseReservationState {
        public static final onAboutJejuAir INSTANCE = new onAboutJejuAir();

        private onAboutJejuAir() {
            super(null);
        }
    }

    public static final class onAffiliateMore extends BaseReservationState {
        public static final onAffiliateMore INSTANCE = new onAffiliateMore();

        private onAffiliateMore() {
            super(null);
        }
    }

    public static final class onAiChat extends BaseReservationState {
        public static final onAiChat INSTANCE = new onAiChat();

        private onAiChat() {
            super(null);
        }
    }

    public static final class onBenefitUpdate extends BaseReservationState {
        public static final onBenefitUpdate INSTANCE = new onBenefitUpdate();

        private onBenefitUpdate() {
            super(null);
        }
    }

    /**
     * Distinct from RestrictedUserInfoState.onBoardingPassDetail: equals between the two is false,
     * so a handler written for one never matches the other.
     */
    public static final class onBoardingPassDetail extends BaseReservationState {
        public static final onBoardingPassDetail INSTANCE = new onBoardingPassDetail();

        private onBoardingPassDetail() {
            super(null);
        }
    }

    public static final class onCCM extends BaseReservationState {
        public static final onCCM INSTANCE = new onCCM();

        private onCCM() {
            super(null);
        }
    }

    public static final class onCargo extends BaseReservationState {
        public static final onCargo INSTANCE = new onCargo();

        private onCargo() {
            super(null);
        }
    }

    public static final class onCorpService extends BaseReservationState {
        public static final onCorpService INSTANCE = new onCorpService();

        private onCorpService() {
            super(null);
        }
    }

    public static final class onDefaultPayment extends BaseReservationState {
        public static final onDefaultPayment INSTANCE = new onDefaultPayment();

        private onDefaultPayment() {
            super(null);
        }
    }

    public static final class onGiftInfomation extends BaseReservationState {
        public static final onGiftInfomation INSTANCE = new onGiftInfomation();

        private onGiftInfomation() {
            super(null);
        }
    }

    public static final class onGiftSpinner extends BaseReservationState {
        public static final onGiftSpinner INSTANCE = new onGiftSpinner();

        private onGiftSpinner() {
            super(null);
        }
    }

    /**
     * onGoMain, onGoMyTicket and onGoTicket are three separate singletons, so a handler has to
     * name each one it wants to catch.
     */
    public static final class onGoMain extends BaseReservationState {
        public static final onGoMain INSTANCE = new onGoMain();

        private onGoMain() {
            super(null);
        }
    }

    public static final class onGoMyTicket extends BaseReservationState {
        public static final onGoMyTicket INSTANCE = new onGoMyTicket();

        private onGoMyTicket() {
            super(null);
        }
    }

    public static final class onGoTicket extends BaseReservationState {
        public static final onGoTicket INSTANCE = new onGoTicket();

        private onGoTicket() {
            super(null);
        }
    }

    /**
     * onLogin and onLoginDialog are likewise separate types, and matching one never matches the
     * other.
     */
    public static final class onLogin extends BaseReservationState {
        public static final onLogin INSTANCE = new onLogin();

        private onLogin() {
            super(null);
        }
    }

    public static final class onLoginDialog extends BaseReservationState {
        public static final onLoginDialog INSTANCE = new onLoginDialog();

        private onLoginDialog() {
            super(null);
        }
    }

    public static final class onMarketingBtn extends BaseReservationState {
        public static final onMarketingBtn INSTANCE = new onMarketingBtn();

        private onMarketingBtn() {
            super(null);
        }
    }

    public static final class onMarketingInfo extends BaseReservationState {
        public static final onMarketingInfo INSTANCE = new onMarketingInfo();

        private onMarketingInfo() {
            super(null);
        }
    }

    public static final class onMenuOpen extends BaseReservationState {
        public static final onMenuOpen INSTANCE = new onMenuOpen();

        private onMenuOpen() {
            super(null);
        }
    }

    public static final class onNoticeClose extends BaseReservationState {
        public static final onNoticeClose INSTANCE = new onNoticeClose();

        private onNoticeClose() {
            super(null);
        }
    }

    /**
     * onNoticeLeft and onNoticeRight carry no index or position, so any counter they move has to
     * live in the code that emits or handles them.
     */
    public static final class onNoticeLeft extends BaseReservationState {
        public static final onNoticeLeft INSTANCE = new onNoticeLeft();

        private onNoticeLeft() {
            super(null);
        }
    }

    public static final class onNoticeRight extends BaseReservationState {
        public static final onNoticeRight INSTANCE = new onNoticeRight();

        private onNoticeRight() {
            super(null);
        }
    }

    public static final class onPersonalizationUpdate extends BaseReservationState {
        public static final onPersonalizationUpdate INSTANCE = new onPersonalizationUpdate();

        private onPersonalizationUpdate() {
            super(null);
        }
    }

    public static final class onPrivacyPolicy extends BaseReservationState {
        public static final onPrivacyPolicy INSTANCE = new onPrivacyPolicy();

        private onPrivacyPolicy() {
            super(null);
        }
    }

    public static final class onPriorPledge extends BaseReservationState {
        public static final onPriorPledge INSTANCE = new onPriorPledge();

        private onPriorPledge() {
            super(null);
        }
    }

    public static final class onRecommendNotice extends BaseReservationState {
        public static final onRecommendNotice INSTANCE = new onRecommendNotice();

        private onRecommendNotice() {
            super(null);
        }
    }

    public static final class onReservation extends BaseReservationState {
        public static final onReservation INSTANCE = new onReservation();

        private onReservation() {
            super(null);
        }
    }

    public static final class onSavePlan extends BaseReservationState {
        public static final onSavePlan INSTANCE = new onSavePlan();

        private onSavePlan() {
            super(null);
        }
    }

    public static final class onSelectGifticket extends BaseReservationState {
        public static final onSelectGifticket INSTANCE = new onSelectGifticket();

        private onSelectGifticket() {
            super(null);
        }
    }

    public static final class onServicePlan extends BaseReservationState {
        public static final onServicePlan INSTANCE = new onServicePlan();

        private onServicePlan() {
            super(null);
        }
    }

    /**
     * The four airport states differ only by class. None of them holds data, so which 1st/2nd and
     * Arrivals/Departure combination is meant is known solely from the type matched.
     */
    public static final class onShowAirPort_1st_Arrivals extends BaseReservationState {
        public static final onShowAirPort_1st_Arrivals INSTANCE = new onShowAirPort_1st_Arrivals();

        private onShowAirPort_1st_Arrivals() {
            super(null);
        }
    }

    public static final class onShowAirPort_1st_Departure extends BaseReservationState {
        public static final onShowAirPort_1st_Departure INSTANCE = new onShowAirPort_1st_Departure();

        private onShowAirPort_1st_Departure() {
            super(null);
        }
    }

    public static final class onShowAirPort_2nd_Arrivals extends BaseReservationState {
        public static final onShowAirPort_2nd_Arrivals INSTANCE = new onShowAirPort_2nd_Arrivals();

        private onShowAirPort_2nd_Arrivals() {
            super(null);
        }
    }

    public static final class onShowAirPort_2nd_Departure extends BaseReservationState {
        public static final onShowAirPort_2nd_Departure INSTANCE = new onShowAirPort_2nd_Departure();

        private onShowAirPort_2nd_Departure() {
            super(null);
        }
    }

    /**
     * onShowCalendar and onShowCalendar2nd are separate types, so a handler for the first does not
     * catch the second.
     */
    public static final class onShowCalendar extends BaseReservationState {
        public static final onShowCalendar INSTANCE = new onShowCalendar();

        private onShowCalendar() {
            super(null);
        }
    }

    public static final class onShowCalendar2nd extends BaseReservationState {
        public static final onShowCalendar2nd INSTANCE = new onShowCalendar2nd();

        private onShowCalendar2nd() {
            super(null);
        }
    }

    public static final class onShowPassengers extends BaseReservationState {
        public static final onShowPassengers INSTANCE = new onShowPassengers();

        private onShowPassengers() {
            super(null);
        }
    }

    public static final class onTerm extends BaseReservationState {
        public static final onTerm INSTANCE = new onTerm();

        private onTerm() {
            super(null);
        }
    }

    /**
     * The two tooltip states are also distinct types. Neither carries any text, so whatever a
     * handler shows for them has to come from elsewhere.
     */
    public static final class onToolTipPayMent extends BaseReservationState {
        public static final onToolTipPayMent INSTANCE = new onToolTipPayMent();

        private onToolTipPayMent() {
            super(null);
        }
    }

    public static final class onToolTipPromotion extends BaseReservationState {
        public static final onToolTipPromotion INSTANCE = new onToolTipPromotion();

        private onToolTipPromotion() {
            super(null);
        }
    }

    public static final class onTransactionsSpec extends BaseReservationState {
        public static final onTransactionsSpec INSTANCE = new onTransactionsSpec();

        private onTransactionsSpec() {
            super(null);
        }
    }

    public static final class onTravelTerm extends BaseReservationState {
        public static final onTravelTerm INSTANCE = new onTravelTerm();

        private onTravelTerm() {
            super(null);
        }
    }

    /**
     * Being data-free, this state is the same instance each time it is emitted. A state holder
     * that drops equal consecutive values would drop a second emission in a row.
     */
    public static final class onUpdateView extends BaseReservationState {
        public static final onUpdateView INSTANCE = new onUpdateView();

        private onUpdateView() {
            super(null);
        }
    }
}
