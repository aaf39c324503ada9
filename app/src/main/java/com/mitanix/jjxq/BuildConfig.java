package com.mitanix.jjxq;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.mitanix.jjxq";

  public static final String BUILD_TYPE = "release";

  public static final String VERSION_NAME = "1.1.7";

  public static final int VERSION_CODE = 13;

  public static final String ImgBaseurl = "http://img.shopapp.example/";

  public static final boolean isDebugModel = false;

  public static final String ServerUrl = "https://appapi.shopapp.example/";
}
