package com.cloud.cdx.cloudfororganization;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.cloud.cdx.cloudfororganization";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "isesol";
    public static final int VERSION_CODE = 20220421;
    public static final String VERSION_NAME = "5.0.0";
    public static final boolean LOG_DEBUG = false;
}
