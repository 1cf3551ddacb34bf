package com.app.resources;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.jianchayun";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 822;
  public static final String VERSION_NAME = "8.2.2";
}
