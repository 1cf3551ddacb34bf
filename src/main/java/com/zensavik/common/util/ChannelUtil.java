package com.zensavik.common.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Resolves the distribution channel from a marker entry inside the installed APK. The result is
 * cached in a static field for the life of the process, including the "master" fallback.
 */
public class ChannelUtil {

    private static String channel;

    private ChannelUtil() {
    }

    public static String getChannel(Context context) {
        // channel不为空则直接返回
        if (channel != null) {
            return channel;
        }

        // 获取当前App的apk包信息
        ApplicationInfo ai = context.getApplicationInfo();
        //The APK file path
        String sourceDir = ai.sourceDir;

        ZipFile apkFile = null;

        try {
            // 渠道entry名称前缀
            final String entryNameStart = "META-INF/channel_";

            // The ZIP file is a regular ZIP-format file
            apkFile = new ZipFile(sourceDir);

            // Return an enumeration of the entries. The entries are in the order in which they appear in the central directory
            Enumeration<? extends ZipEntry> entries = apkFile.entries();
            while (entries.hasMoreElements()) {
                ZipEntry zipEntry = entries.nextElement();
                String entryName = zipEntry.getName();
                // The first entry whose name contains the prefix wins. The channel is that name
                // with the prefix removed, so "META-INF/channel_abc" gives "abc".
                if (entryName.contains(entryNameStart)) {
                    channel = entryName.replace(entryNameStart, "");
                    break;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (apkFile != null) {
                try {
                    apkFile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        // No matching entry, an empty suffix or a read failure all fall back to "master", so
        // callers never get null or an empty string.
        if (channel == null || channel.length() <= 0) {
            channel = "master";
        }

        return channel;
    }

}
