/*
 * Holds the integer ids that data binding uses to name bindable variables and properties; _all is
 * 0, and the named ids run from 1 to 33 in alphabetical order.
 */
package com.norlanex.jejuair.android16;

public class BR {
  /**
   * Zero is the catch-all id, which data binding treats as meaning every property changed at once.
   */
  public static final int _all = 0;

  /**
   * Ids are sequential and sorted by name, so adding a variable shifts every later id; refer to
   * the constant, never the number.
   */
  public static final int arrivals = 1;

  public static final int arrivalsHint = 2;

  public static final int arrivalsSub = 3;

  public static final int bind = 4;

  public static final int confirmClick = 5;

  public static final int contents = 6;

  public static final int departures = 7;

  public static final int departuresHint = 8;

  public static final int departuresSub = 9;

  public static final int desc = 10;

  public static final int dialog = 11;

  public static final int floatingItem = 12;

  public static final int frameTop = 13;

  public static final int imageSrcLeft = 14;

  public static final int imageSrcRight = 15;

  public static final int isPlus = 16;

  public static final int isWhite = 17;

  public static final int leftClick = 18;

  public static final int logoVisible = 19;

  public static final int message = 20;

  public static final int model = 21;

  public static final int number = 22;

  public static final int otherClick = 23;

  public static final int reservationType = 24;

  public static final int rightClick = 25;

  public static final int selectListener = 26;

  public static final int subDesc = 27;

  public static final int title = 28;

  public static final int titleColor = 29;

  public static final int viewModel = 30;

  public static final int visibleLeft = 31;

  public static final int visibleRight = 32;

  public static final int visibleTicket = 33;
}
