/*
 * Downloads a URL into a folder under the app's external Downloads directory, using one shared
 * OkHttpClient held by a singleton created on first use. download() enqueues an asynchronous
 * request and stores it in call. The response is streamed to disk in 2048-byte chunks, while
 * progress, success, failure and cancellation are reported through DownloadCallback. cancel() acts
 * on whichever call was stored last, so starting a new download replaces the handle of the
 * previous one.
 */
package com.zensavik.common.download;

import android.os.Environment;

import androidx.annotation.NonNull;

import com.zensavik.common.BaseApplication;
import com.zensavik.common.util.CrashReporter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 文件下载类
 */

public class DownloadManager {
    /**
     * The holder class is loaded on the first getInstance() call, so the instance is created then,
     * exactly once; the JVM's class initialization makes this thread-safe.
     */
    private static final class SingletonHolder {
        static final DownloadManager INSTANCE = new DownloadManager();
    }

    public static DownloadManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private DownloadManager() {
    }
    //创建下载文件夹
    /**
     *
     * @param saveDir 文件存放相对路径(文件夹)
     * @return 下载文件的绝对路径(不包含文件名)
     */
    private String createDownloadPath(String saveDir) throws IOException {
        // saveDir is resolved relative to the app-specific Downloads folder and may contain nested
        // folders, all of which mkdirs creates.
        File publicDownloadDir = BaseApplication.getInstance().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        File downloadFile = new File(publicDownloadDir, saveDir);
        //判断路径是否可以创建文件夹，以及是否已创建存在
        boolean result = downloadFile.mkdirs();
        // mkdirs returns false both when creation fails and when the folder already exists, so a
        // false result alone does not mean an error.
        if (!result) {
            //创建文件夹失败的情况
            downloadFile.createNewFile();
        }
        return downloadFile.getAbsolutePath();
    }

    //okHttp 客户端
    private final OkHttpClient client = new OkHttpClient();
    //下载请求
    private Call call;

    /**
     * 开始下载
     *
     * @param url          下载请求的网址
     * @param saveDir      保存路径(保存下载文件的文件夹)
     * @param fileName     保存文件名
     * @param downloadCallback 下载回调
     */
    public void download(final String url, final String saveDir, final String fileName, final DownloadCallback downloadCallback) {
        try {
            final Request request = new Request.Builder().url(url).build();
            // The new call overwrites any previous one, so getCall() and cancel() only reach the
            // latest download.
            call = client.newCall(request);
            call.enqueue(new Callback() {
                @Override
                public void onFailure(@NonNull final Call call, @NonNull IOException e) {
                    // Cancelling a call also ends it in onFailure, so isCanceled() separates a
                    // user cancel from a network error.
                    if (call.isCanceled()) {
                        if (downloadCallback != null) downloadCallback.onCancel();
                    } else {
                        if (downloadCallback != null) downloadCallback.onFailure2();
                    }
                }

                // Runs on an OkHttp worker thread, so onProgress, onSuccess, onFailure2 and onCancel
                // are called off the main thread.
                @Override
                public void onResponse(@NonNull final Call call, @NonNull final Response response) {
                    InputStream inputStream = null;
                    byte[] buf = new byte[2048];
                    int len;
                    FileOutputStream fos = null;
                    File file = null;
                    try {
                        final ResponseBody body = response.body();
                        if (body != null) {
                            inputStream = body.byteStream();
                            // The status is checked after byteStream() so that inputStream is
                            // already set, and the finally block closes the body on an error
                            // status as well.
                            if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());
                            final String dirPath = createDownloadPath(saveDir);
                            long total = body.contentLength();
                            file = new File(dirPath, getFileName(fileName));
                            fos = new FileOutputStream(file);
                            long sum = 0;
                            while ((len = inputStream.read(buf)) != -1) {
                                fos.write(buf, 0, len);
                                sum += len;
                                // For example, 1024 of 4096 bytes gives 25. When the length is
                                // unknown, contentLength() is -1, and the total > 0 test below
                                // skips reporting.
                                int progress = (int) (sum * 1.0f / total * 100);
                                //下载进度
                                if (total > 0 && downloadCallback != null) downloadCallback.onProgress(progress);
                            }
                            fos.flush();
                            if (downloadCallback != null) downloadCallback.onSuccess();
                        }
                    } catch (Exception e) {
                        // Covers folder creation, file opening and a failed read. Any part already
                        // written is deleted, so it is never taken for a finished download. A read
                        // failed by cancelling mid-transfer is reported as onCancel, as in onFailure.
                        if (file != null) file.delete();
                        if (call.isCanceled()) {
                            if (downloadCallback != null) downloadCallback.onCancel();
                        } else {
                            if (downloadCallback != null) downloadCallback.onFailure2();
                        }
                    } finally {
                        try {
                            if (inputStream != null) inputStream.close();
                        } catch (IOException ignored) {
                        }
                        try {
                            if (fos != null) fos.close();
                        } catch (IOException ignored) {
                        }
                    }
                }
            });
        } catch (Exception e) {
            if (downloadCallback != null) downloadCallback.onFailure2();
        }
    }

    @NonNull
    public String getFileName(String fileName) {
        return fileName;
    }

    public Call getCall() {
        return call;
    }

    public void cancel() {
        try {
            // Clearing call after cancelling means a second cancel() does nothing, and getCall()
            // returns null until the next download.
            if (call != null) call.cancel();
            call = null;
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(getClass().getName(), e);
        }
    }

    /**
     * Each method is called on an OkHttp worker thread, except onFailure2 when building the
     * request throws; that call runs on the thread that called download().
     */
    public interface DownloadCallback {
        /**
         * 下载进度，进行更新
         *
         * @param progress 下载进度
         */
        void onProgress(int progress);

        /**
         * 下载失败
         */
        void onFailure2();

        /**
         * 下载完成
         */
        void onSuccess();

        /**
         * 下载取消
         */
        void onCancel();
    }
}
