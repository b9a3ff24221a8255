package com.norlanex.jejuair.android16;

/**
 * Data binding ids for bindable names, listed alphabetically after _all. Bindings and
 * notifyPropertyChanged use these numbers.
 */
public class BR {
  /**
   * Passing 0 as a change id marks every property as changed.
   */
  public static final int _all = 0;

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

  public static final int frameTop = 12;

  public static final int imageSrcLeft = 13;

  public static final int imageSrcRight = 14;

  public static final int isWhite = 15;

  public static final int leftClick = 16;

  public static final int logoVisible = 17;

  public static final int message = 18;

  public static final int model = 19;

  public static final int number = 20;

  public static final int otherClick = 21;

  public static final int reservationType = 22;

  public static final int rightClick = 23;

  public static final int selectListener = 24;

  public static final int subDesc = 25;

  public static final int title = 26;

  public static final int titleColor = 27;

  public static final int viewModel = 28;

  public static final int visibleLeft = 29;

  public static final int visibleRight = 30;

  public static final int visibleTicket = 31;
}
