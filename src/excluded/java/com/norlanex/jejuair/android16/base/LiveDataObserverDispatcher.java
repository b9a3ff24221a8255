/*
 * Relays each value delivered to d, from the androidx.lifecycle interface h0_2, to one of thirty
 * static forwarding calls picked by the selector. Each call receives the stored ValueHandler
 * target and the value unchanged. The dispatcher keeps no other state and never inspects the
 * value.
 */
package com.norlanex.jejuair.android16.base;

import androidx.lifecycle.h0_2;

import com.norlanex.jejuair.android16.ui.airplanemode.AirPlaneActivity;
import com.norlanex.jejuair.android16.ui.airplanemode.fragment.boardingPass.BoardingPassFragment;
import com.norlanex.jejuair.android16.ui.airplanemode.fragment.home.AirplaneModeFragment;
import com.norlanex.jejuair.android16.ui.airplanemode.fragment.immigrationForm.ImmigrationForm;
import com.norlanex.jejuair.android16.ui.airplanemode.fragment.myCoupon.MyCouponFragment;
import com.norlanex.jejuair.android16.ui.airplanemode.fragment.myCouponDetail.MyCouponDetailFragment;
import com.norlanex.jejuair.android16.ui.appsettings.fragment.account.AccountFragment;
import com.norlanex.jejuair.android16.ui.appsettings.fragment.app.SettingsFragment;
import com.norlanex.jejuair.android16.ui.appsettings.fragment.opensource.OpenSourceLicenseFragment;
import com.norlanex.jejuair.android16.ui.dialog.airport.AirPortDialog;

import function.ValueHandler;

public final class LiveDataObserverDispatcher implements h0_2 {
  /**
   * Set once at construction; 0 to 28 pick a specific handler, and any other value reaches the
   * default branch.
   */
  public final int selector;

  /**
   * Handed unchanged to whichever handler the selector picks; this class never calls it itself.
   */
  public final ValueHandler target;

  public LiveDataObserverDispatcher(int selector, ValueHandler target) {
    this.selector = selector;
    this.target = target;
  }

  @Override
  public void d(Object paramObject) {
    // Numbers group by screen: 0 to 3 go to the base classes, 4 to 11 to airplane-mode screens, 12
    // to 18 to app settings and 19 upward to the airport dialog. Changing an existing number
    // reroutes every instance built with it.
    switch(this.selector) {
      case 0:
        BaseBottomDialogFragment.invokeStateObserver(this.target, paramObject);
        break;
      case 1:
        BaseDialogFragment.invokeOnCreateView(this.target, paramObject);
        break;
      case 2:
        BaseFragment.invokeObserver(this.target, paramObject);
        break;
      case 3:
        BindActivity.invokeOnCreate(this.target, paramObject);
        break;
      case 4:
        AirPlaneActivity.invokeObserver(this.target, paramObject);
        break;
      case 5:
        BoardingPassFragment.invokeObserver2(this.target, paramObject);
        break;
      case 6:
        AirplaneModeFragment.invokeObserver3(this.target, paramObject);
        break;
      case 7:
        ImmigrationForm.dispatchChange(this.target, paramObject);
        break;
      // Selectors 8, 9 and 10 all reach MyCouponFragment but call different methods, so they are
      // not interchangeable.
      case 8:
        MyCouponFragment.invokeInitObserver3(this.target, paramObject);
        break;
      case 9:
        MyCouponFragment.invokeOnViewCreated0(this.target, paramObject);
        break;
      case 10:
        MyCouponFragment.invokeOnViewCreated2(this.target, paramObject);
        break;
      case 11:
        MyCouponDetailFragment.bindObserver(this.target, paramObject);
        break;
      // Selectors 12 to 16 map in order to forwardObserver0 through forwardObserver4.
      case 12:
        AccountFragment.forwardObserver0(this.target, paramObject);
        break;
      case 13:
        AccountFragment.forwardObserver1(this.target, paramObject);
        break;
      case 14:
        AccountFragment.forwardObserver2(this.target, paramObject);
        break;
      case 15:
        AccountFragment.forwardObserver3(this.target, paramObject);
        break;
      case 16:
        AccountFragment.forwardObserver4(this.target, paramObject);
        break;
      case 17:
        SettingsFragment.invokeObserverCallback(this.target, paramObject);
        break;
      case 18:
        OpenSourceLicenseFragment.invokeCallback(this.target, paramObject);
        break;
      // AirPortDialog suffixes do not track the selector: 19 maps to 4, 20 to 25 map to 14 through
      // 19, and 26 to 28 map to 5 through 7.
      case 19:
        AirPortDialog.relayObservedValue4(this.target, paramObject);
        break;
      case 20:
        AirPortDialog.relayObservedValue14(this.target, paramObject);
        break;
      case 21:
        AirPortDialog.relayObservedValue15(this.target, paramObject);
        break;
      case 22:
        AirPortDialog.relayObservedValue16(this.target, paramObject);
        break;
      case 23:
        AirPortDialog.relayObservedValue17(this.target, paramObject);
        break;
      case 24:
        AirPortDialog.relayObservedValue18(this.target, paramObject);
        break;
      case 25:
        AirPortDialog.relayObservedValue19(this.target, paramObject);
        break;
      case 26:
        AirPortDialog.relayObservedValue5(this.target, paramObject);
        break;
      case 27:
        AirPortDialog.relayObservedValue6(this.target, paramObject);
        break;
      case 28:
        AirPortDialog.relayObservedValue7(this.target, paramObject);
        break;
      // Any selector outside 0 to 28 lands on relayObservedValue8; an out-of-range number raises
      // no error.
      default:
        AirPortDialog.relayObservedValue8(this.target, paramObject);
        break;
    }
  }
}
