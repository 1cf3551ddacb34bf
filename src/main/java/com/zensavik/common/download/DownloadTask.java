/*
 * Checks its arguments, then downloads one URL into a named file under the app's external
 * Downloads folder, reporting the outcome through abstract methods that a subclass implements.
 * download() builds the request from the resolved URL, enqueues it on a lazily created
 * OkHttpClient and streams the body to disk in 2048-byte chunks. The client and the pending call
 * are instance state, so each instance tracks one download at a time, and cancel() also drops the
 * client.
 */
package com.zensavik.common.download;

import android.os.Environment;
import android.text.TextUtils;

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
 * 先判断这些参数是否合规，然后再执行下载任务
 * 下载指定文件到本地某一路径下
 */

public abstract class DownloadTask {

    private OkHttpClient client;

    /**
     * The client is created on first use and again after cancel() clears it, so a download started
     * after a cancel gets a fresh client.
     */
    private OkHttpClient getClient(){
        if(client == null){
            client = new OkHttpClient();
        }
        return client;
    }


    //下载请求
    private Call call;

    //创建下载文件夹

    /**
     *
     * @param saveDir 文件存放相对路径(文件夹)
     * @return 下载文件的绝对路径(不包含文件名)
     */
    private String createDownloadPath(String saveDir) throws IOException {
        File publicDownloadDir = BaseApplication.getInstance().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        File downloadFile = new File(publicDownloadDir, saveDir);
        //判断路径是否可以创建文件夹，以及是否已创建存在
        boolean result = downloadFile.mkdirs();
        // mkdirs also returns false when the folder already exists. The createNewFile result is
        // then passed to onFileCreated, which does nothing unless overridden.
        if (!result) {
            //创建文件夹失败的情况
            onFileCreated(downloadFile.createNewFile());
        }
        return downloadFile.getAbsolutePath();
    }

    public void onFileCreated(boolean isCreated){

    }

    /**
     * 单个地址开始下载
     * @param url 请求链接
     * @param saveDir 文件存放相对路径(文件夹)
     * @param fileName 存放的文件名
     */
    public void download(final String url, final String saveDir, final String fileName) {
        // TextUtils.isEmpty treats null and empty alike. Each failed check reports through onError
        // on the caller's thread and sends no request.
        if (TextUtils.isEmpty(url)) {
            onError(new Exception("url参数为null"));
            return;
        }
        if (TextUtils.isEmpty(saveDir)) {
            onError(new Exception("saveDir参数为null"));
            return;
        }
        if (TextUtils.isEmpty(fileName)) {
            onError(new Exception("fileName参数为null"));
            return;
        }
        try {
            // The URL is first passed through ServerUrls.resolve; if the result is malformed, the
            // builder throws and the outer catch reports it via onError.
            final Request request = new Request.Builder().url(app.config.ServerUrls.resolve(url)).build();
            call = getClient().newCall(request);
            call.enqueue(new Callback() {
                @Override
                public void onFailure(@NonNull final Call call, @NonNull IOException e) {
                    // A call cancelled before a response arrives ends here, so onCanceled receives
                    // it; any other failure goes to onError with OkHttp's exception.
                    if (call.isCanceled()) {
                        onCanceled(call);
                    } else {
                        onError(e);
                    }
                }

                @Override
                public void onResponse(@NonNull final Call call, @NonNull final Response response) {
                    InputStream inputStream = null;
                    byte[] buf = new byte[2048];
                    FileOutputStream fos = null;
                    try {
                        // The folder is created before the body and status are checked, so it
                        // exists even if the download then fails.
                        final String dirPath = createDownloadPath(saveDir);
                        final ResponseBody body = response.body();
                        if(body == null){ //注意，返回体为null时，返回体的实体就拿不到了
                            onError(new Exception("ResponseBody返回为null"));
                            return;
                        }
                        // Closing here releases the response, since this return happens before
                        // inputStream is opened and the finally block then has nothing to close.
                        if (!response.isSuccessful()) {
                            response.close();
                            onError(new Exception("HTTP " + response.code()));
                            return;
                        }
                        inputStream = body.byteStream();
                        long total = body.contentLength();
                        File file = new File(dirPath, fileName);
                        fos = new FileOutputStream(file);
                        long sum = 0;
                        int len;
                        while ((len = inputStream.read(buf)) != -1) {
                            fos.write(buf, 0, len);
                            sum += len;
                            // For instance, 512 of 2048 bytes gives 25. With an unknown length,
                            // total is -1 and no progress is reported.
                            int progress = (int) (sum * 1.0f / total * 100);
                            //下载进度
                            if (total > 0) onProgress(progress);
                        }
                        fos.flush();
                        onSuccess(file.getAbsolutePath());
                    } catch (Exception e) {
                        // A cancel that interrupts the read loop also lands here, so it reaches
                        // onError rather than onCanceled.
                        onError(e);
                    } finally {
                        try {
                            if (inputStream != null) inputStream.close();
                            if (fos != null) fos.close();
                        } catch (IOException e) {
                            onError(e);
                        }
                    }
                }
            });
        } catch (Exception e) {
            onError(e);
        }
    }

    /**
     * 若要取消，则调用外层的cancel方法
     * @param call 此为下载的请求
     */
    public abstract void onCanceled(Call call);

    /**
     * 下载成功
     *
     * @param filePath path
     */
    public abstract void onSuccess(String filePath);

    /**
     * 下载中 (子线程)
     *
     * @param current 进度
     */
    public abstract void onProgress(int current);

    /**
     * 下载失败
     *
     * @param e error
     */
    public abstract void onError(Exception e);

    public void cancel() {
        try {
            if (call != null) call.cancel();
            client = null;
            call = null;
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(getClass().getName(), e);
        }
    }

}
