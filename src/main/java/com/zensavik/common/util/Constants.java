package com.zensavik.common.util;

/**
 * 常量
 */
public final class Constants {
}
