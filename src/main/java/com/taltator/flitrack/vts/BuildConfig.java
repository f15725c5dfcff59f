package com.taltator.flitrack.vts;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.taltator.ttrack.vts";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "ttrack";

  public static final String ACTIVATION_KEY = "--";

  public static final int VERSION_CODE = 184;

  public static final String VERSION_NAME = "2.29.0";

  public static final String AAB_OR_APK = "apk";

  public static final Boolean GET_GOOGLE_ADDRESS = false;

  public static final String[] SERVER_URL_ARRAY = {"https://server1.example/","https://server2.example/","https://server3.example/"};

  public static final String APPLICATION_NAME = "T-Track";

  public static final String SENDER_ID = "--";
}
