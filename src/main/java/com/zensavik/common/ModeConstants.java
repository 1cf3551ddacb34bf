package com.zensavik.common;

/**
 * Only two modes are defined, 0 and 1.
 */
public class ModeConstants {
    public static final int MODE_PRIMARY = 0;
    public static final int MODE_SECONDARY   = 1;
}
