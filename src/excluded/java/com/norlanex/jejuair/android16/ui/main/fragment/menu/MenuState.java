/*
 * Defines the menu actions as field-less nested classes of a BaseState base, each with one shared
 * INSTANCE. Receivers tell states apart by type or by reference to INSTANCE. The nested
 * constructors are private, so code outside this file cannot make other instances. No state
 * carries data, so any detail an action needs must come from elsewhere.
 */
package com.norlanex.jejuair.android16.ui.main.fragment.menu;

import com.norlanex.jejuair.android16.base.BaseState;

import q4.f_2;

public abstract class MenuState
implements BaseState {
    private MenuState() {
    }

    /**
     * The marker argument is never read, and each nested state passes null. This is the only
     * constructor reachable outside this file, so a subclass made elsewhere must also supply an
     * f_2 value or null.
     */
    public MenuState(f_2 marker) {
        this();
    }

    /**
     * Like every state below, this class has no fields and a private constructor, and INSTANCE is
     * the only object this file makes of it.
     */
    public static final class onAppSettings
    extends MenuState {
        /**
         * This field is created when Java initializes the onAppSettings class, which runs once and
         * is synchronized. All threads therefore see the same instance, as with every INSTANCE
         * below.
         */
        public static final onAppSettings INSTANCE = new onAppSettings();

        private onAppSettings() {
            super(null);
        }
    }

    public static final class onBiometricShow
    extends MenuState {
        public static final onBiometricShow INSTANCE = new onBiometricShow();

        private onBiometricShow() {
            super(null);
        }
    }

    /**
     * This is a separate type from onCustomer_Service below, so a check for one does not match the
     * other.
     */
    public static final class onCustomerService
    extends MenuState {
        public static final onCustomerService INSTANCE = new onCustomerService();

        private onCustomerService() {
            super(null);
        }
    }

    /**
     * This class is distinct from onCustomerService above, even though the two names differ only
     * by an underscore.
     */
    public static final class onCustomer_Service
    extends MenuState {
        public static final onCustomer_Service INSTANCE = new onCustomer_Service();

        private onCustomer_Service() {
            super(null);
        }
    }

    /**
     * This class is also a distinct type from the two oNArrival_Departure_Inquiry classes at the
     * end.
     */
    public static final class onDepartureAndArrivalCheck
    extends MenuState {
        public static final onDepartureAndArrivalCheck INSTANCE = new onDepartureAndArrivalCheck();

        private onDepartureAndArrivalCheck() {
            super(null);
        }
    }

    public static final class onExtUrl
    extends MenuState {
        public static final onExtUrl INSTANCE = new onExtUrl();

        private onExtUrl() {
            super(null);
        }
    }

    public static final class onJoin
    extends MenuState {
        public static final onJoin INSTANCE = new onJoin();

        private onJoin() {
            super(null);
        }
    }

    public static final class onLogin
    extends MenuState {
        public static final onLogin INSTANCE = new onLogin();

        private onLogin() {
            super(null);
        }
    }

    public static final class onLogoutAlert
    extends MenuState {
        public static final onLogoutAlert INSTANCE = new onLogoutAlert();

        private onLogoutAlert() {
            super(null);
        }
    }

    public static final class onMenuClose
    extends MenuState {
        public static final onMenuClose INSTANCE = new onMenuClose();

        private onMenuClose() {
            super(null);
        }
    }

    /**
     * onMenuHome and onMenuSearch are distinct types from each other and from onSearch.
     */
    public static final class onMenuHome
    extends MenuState {
        public static final onMenuHome INSTANCE = new onMenuHome();

        private onMenuHome() {
            super(null);
        }
    }

    public static final class onMenuSearch
    extends MenuState {
        public static final onMenuSearch INSTANCE = new onMenuSearch();

        private onMenuSearch() {
            super(null);
        }
    }

    public static final class onMktPushShow
    extends MenuState {
        public static final onMktPushShow INSTANCE = new onMktPushShow();

        private onMktPushShow() {
            super(null);
        }
    }

    public static final class onMyBenefits
    extends MenuState {
        public static final onMyBenefits INSTANCE = new onMyBenefits();

        private onMyBenefits() {
            super(null);
        }
    }

    public static final class onMyPage
    extends MenuState {
        public static final onMyPage INSTANCE = new onMyPage();

        private onMyPage() {
            super(null);
        }
    }

    public static final class onMyReservation
    extends MenuState {
        public static final onMyReservation INSTANCE = new onMyReservation();

        private onMyReservation() {
            super(null);
        }
    }

    public static final class onNotification
    extends MenuState {
        public static final onNotification INSTANCE = new onNotification();

        private onNotification() {
            super(null);
        }
    }

    public static final class onRefreshPoint
    extends MenuState {
        public static final onRefreshPoint INSTANCE = new onRefreshPoint();

        private onRefreshPoint() {
            super(null);
        }
    }

    public static final class onRegionSelect
    extends MenuState {
        public static final onRegionSelect INSTANCE = new onRegionSelect();

        private onRegionSelect() {
            super(null);
        }
    }

    public static final class onReservationCheck
    extends MenuState {
        public static final onReservationCheck INSTANCE = new onReservationCheck();

        private onReservationCheck() {
            super(null);
        }
    }

    /**
     * This is a separate class from onMenuSearch, so a receiver must handle each one on its own.
     */
    public static final class onSearch
    extends MenuState {
        public static final onSearch INSTANCE = new onSearch();

        private onSearch() {
            super(null);
        }
    }

    public static final class onServiceItemClick
    extends MenuState {
        public static final onServiceItemClick INSTANCE = new onServiceItemClick();

        private onServiceItemClick() {
            super(null);
        }
    }

    /**
     * This is a distinct type from onTour_Ticket below, so a check for one does not match the
     * other.
     */
    public static final class onToursAndTickets
    extends MenuState {
        public static final onToursAndTickets INSTANCE = new onToursAndTickets();

        private onToursAndTickets() {
            super(null);
        }
    }

    /**
     * This class differs from onToursAndTickets above, so each needs its own handling.
     */
    public static final class onTour_Ticket
    extends MenuState {
        public static final onTour_Ticket INSTANCE = new onTour_Ticket();

        private onTour_Ticket() {
            super(null);
        }
    }

    /**
     * This name starts with a capital N, unlike the others, so a match written with "on" will not
     * compile against it.
     */
    public static final class oNArrival_Departure_Inquiry
    extends MenuState {
        public static final oNArrival_Departure_Inquiry INSTANCE = new oNArrival_Departure_Inquiry();

        private oNArrival_Departure_Inquiry() {
            super(null);
        }
    }

    /**
     * This class extends MenuState directly, not oNArrival_Departure_Inquiry, so an instanceof
     * check for that class does not match this one.
     */
    public static final class oNArrival_Departure_Inquiry_Main
    extends MenuState {
        public static final oNArrival_Departure_Inquiry_Main INSTANCE = new oNArrival_Departure_Inquiry_Main();

        private oNArrival_Departure_Inquiry_Main() {
            super(null);
        }
    }
}
