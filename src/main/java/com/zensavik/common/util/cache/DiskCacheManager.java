/*
 * Keeps text entries as files in one folder under the app cache directory, each named by the hex
 * MD5 of its key. One lazily built instance, bound to the Application, owns the folder. get and
 * put synchronize on it, so in this process a read never overlaps a write. Any failure is reported
 * to CrashReporter and becomes a miss or a skipped write.
 */
package com.zensavik.common.util.cache;

import android.content.Context;

import com.zensavik.common.BaseApplication;
import com.zensavik.common.util.CrashReporter;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;

/**
 * Disk cache of response bodies, one file per key under the app's cache folder ("api_cache"). A
 * key is the request url plus its params as JSON; the file name is the key's MD5. Reads of a
 * missing entry give null.
 */
public class DiskCacheManager {

    private static final String DIR_NAME = "api_cache";

    private static volatile DiskCacheManager instance;

    private final File dir;

    private DiskCacheManager(Context context) {
        dir = new File(context.getCacheDir(), DIR_NAME);
    }

    /**
     * Double-checked locking: the volatile field makes the fully built instance visible to threads
     * that skip the lock.
     */
    public static DiskCacheManager getInstance() {
        if (instance == null) {
            synchronized (DiskCacheManager.class) {
                if (instance == null) {
                    instance = new DiskCacheManager(BaseApplication.getInstance());
                }
            }
        }
        return instance;
    }

    public synchronized String get(String key) {
        try {
            File file = new File(dir, fileName(key));
            if (!file.isFile()) {
                return null;
            }
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (Exception e) {
            CrashReporter.reportException("DiskCacheManager.get", e);
            return null;
        }
    }

    public synchronized void put(String key, String json) {
        try {
            dir.mkdirs();
            // Files.write replaces any earlier entry for the key; a null json fails here and is
            // only reported.
            Files.write(new File(dir, fileName(key)).toPath(), json.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            CrashReporter.reportException("DiskCacheManager.put", e);
        }
    }

    private static String fileName(String key) throws Exception {
        // String.valueOf turns a null key into "null", so it shares a file with that literal key.
        byte[] digest = MessageDigest.getInstance("MD5").digest(String.valueOf(key).getBytes(StandardCharsets.UTF_8));
        StringBuilder hex = new StringBuilder();
        for (byte b : digest) {
            hex.append(String.format("%02x", b & 0xff));
        }
        return hex.toString();
    }
}
