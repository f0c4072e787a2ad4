package com.qualetec.mineza;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "org.vsoint.android2";
  public static final String BUILD_TYPE = "debug";
  public static final int VERSION_CODE = 361;
  public static final String VERSION_NAME = "0.4.137";
  public static final String ACRA_HTTP_URI = "https://reports.example/acra/report";
  public static final String ACRA_BASIC_LOGIN = "ACRA_LOGIN_PLACEHOLDER";
  public static final String ACRA_BASIC_PASS = "ACRA_PASSWORD_PLACEHOLDER";
  public static final String TEST_HOST = "null";
  public static final String TEST_PORT = "null";
}
