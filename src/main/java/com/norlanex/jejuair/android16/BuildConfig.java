package com.norlanex.jejuair.android16;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.norlanex.jejuair.android16";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "prod";

  public static final int VERSION_CODE = 691;

  public static final String VERSION_NAME = "5.3.8";

  public static final boolean IS_TEST = false;

  public static final String BASE_URL = "https://www.airline.example";

  public static final String CHECK_URL = "https://sysinfo.airline.example";

  public static final String UMS_URL = "https://ums.airline.example";

  public static final String IBE_URL = "https://sec.airline.example";

  public static final String ZALVITRA_URL = "https://api.zalvitra.io";

  public static final String CMS_URL = "https://static.airline.example/cms/images";

  public static final String TICKET_URL = "https://wcs.airline.example";

  public static final String CHECKIN_URL = "https://wcc.airline.example";
}
