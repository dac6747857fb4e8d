package com.jalravia.zpay;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.jalravia.Teachers";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "liveTeachers";
  public static final int VERSION_CODE = 18;
  public static final String VERSION_NAME = "1.0.0.18";
  public static final String FLAVOR_testing = "live";
  public static final String FLAVOR_live = "Teachers";
  public static final String ENVIRONMENT = "Teachers";
  public static final String sms_string = "";
  public static final String sms_number = "37001";
  public static final String saccos_id = "57";
}
