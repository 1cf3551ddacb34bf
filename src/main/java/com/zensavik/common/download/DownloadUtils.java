package com.zensavik.common.download;

/**
 * 下载
 */

public final class DownloadUtils {
}
