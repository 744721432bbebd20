package com.alretro.music;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.alretro.music";

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 4;

  public static final String VERSION_NAME = "1.0.136";

  public static final String HOME_URL = "https://h5.tunestore.example";

  public static final String PRO_URL = "https://api.tunestore.example/";

  public static final String PRO_PAY_URL = "https://pay.tunestore.example/";

  public static final String PRO_JAVA_URL = "https://m-api.tunestore.example/";
}
