package com.tortavio;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.fitcomperks.app";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "production";
  public static final int VERSION_CODE = 6;
  public static final String VERSION_NAME = "1.0.5(5)";
  public static final Boolean IS_ENABLED = true;
  public static final Boolean isSubscriptionApp = false;
  public static final String URL = "https://admin-host.example/api/v3/";
  public static final String tearmsAndConditions = "http://admin-host.example/Resources/PivacyPolicy/PRIVACYPOLICY-AppPVT.pdf";
}
