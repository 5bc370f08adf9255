/**
 * Automatically generated file. DO NOT MODIFY
 */
package com.pelbetra.base;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.pelbetra.base";
  public static final int VERSION_CODE = 416;
  public static final String VERSION_NAME = "1.55.8";
}
