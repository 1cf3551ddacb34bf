package com.zensavik.common;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.zensavik.common";
  public static final String BUILD_TYPE = "release";
}
