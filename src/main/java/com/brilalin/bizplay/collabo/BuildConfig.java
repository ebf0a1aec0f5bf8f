package com.brilalin.bizplay.collabo;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.morningmate.flow";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "morningmate";
  public static final int VERSION_CODE = 131;
  public static final String VERSION_NAME = "1.4.7";
}
