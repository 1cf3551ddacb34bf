/*
 * Uploads local files to a TOS bucket on background threads, using credentials that the caller
 * passes in; subclasses supply the bucket and object key and receive results through overridable
 * callbacks. uploadFile and uploadFiles store the credentials in fields, create a fixed thread
 * pool and submit work to it. Each task then builds its own TOSV2 client from those fields,
 * streams the file with putObject and closes the client in finally. Single uploads report through
 * onUploadSuccess. Batch uploads collect keys in one locked list and call onBatchSuccess when its
 * size reaches the file count. Failures go to onError.
 */
package com.zensavik.common.util;

import com.volcengine.tos.model.object.PutObjectBasicInput;
import com.volcengine.tos.model.object.PutObjectInput;

import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * TOS文件上传工具类（上传在线程池中异步执行，不堵塞主线程，详见方法说明）
 * <br>使用说明：<p>1.继承该类</p><p>2.重写getBucketName和getObjectKey方法</p><p>3.uploadFile/uploadFiles方法上传文件</p>
 */
public abstract class AbstractTosUploader {
    /**
     * tos客户端
     */
    private com.volcengine.tos.TOSV2 tosClient = null;
    /**
     * accessKey
     */
    private String accessKey;
    /**
     * secretKey
     */
    private String secretKey;
    /**
     * 临时访问token
     */
    private String securityToken;
    /**
     * 文件路径
     */
    private String filePath;
    /**
     * 线程池
     */
    private ExecutorService executor;
    /**
     * 存储已上传成功的文件key
     */
    private final List<String> uploadedKeys = new ArrayList<>();

    /**
     * 获取bucketName
     */
    protected abstract String getBucketName();

    /**
     * 获取objectKey
     */
    protected abstract String getObjectKey();

    /**
     * 上传结束后的清理（当前无操作）
     */
    private void cleanup() {
    }

    /**
     * 关闭tos客户端
     */
    private void closeQuietly(com.volcengine.tos.TOSV2 client) {
        // Tolerates a null client, which is what uploadBatchItem passes when opening the file
        // fails before its client is built.
        if (null == client) return;
        try {
            // Close failures are only printed, so closing never stops the rest of the caller's
            // finally block.
            client.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 单文件上传
     *
     * @param filePath 文件路径
     */
    private void uploadSingleFile(String filePath) {
        // Each upload builds a new client from the credentials that uploadFile stored. The region
        // is fixed here; the endpoint goes through ServerUrls.resolve.
        com.volcengine.tos.TOSV2 client = tosClient = new com.volcengine.tos.TOSV2ClientBuilder()
            .build("cn-beijing", app.config.ServerUrls.resolve("https://tos-cn-beijing.volces.com"), accessKey, secretKey, securityToken);
        // The client is already built when the stream opens, so a missing file still reaches the
        // finally block, which closes that client.
        try (FileInputStream fis = new FileInputStream(filePath)) {
            // The key is read once and the same value is used for the request and for the
            // callback, which matters when the subclass returns a fresh key on each call, as
            // buildObjectKey does.
            String ok = getObjectKey();
            PutObjectBasicInput objectRequest = new PutObjectBasicInput()
                .setBucket(getBucketName())
                .setKey(ok);
            PutObjectInput putRequest = new PutObjectInput()
                .setPutObjectBasicInput(objectRequest)
                .setContent(fis);
            // The callback always gets a fixed 200 when putObject returns a non-null result; no
            // status is read from the response.
            if (null != client.putObject(putRequest)) {
                onUploadSuccess(200, ok);
            }
        } catch (Exception e) {
            e.printStackTrace();
            onError(e);
        } finally {
            // Shuts down the executor field when this task ends; shutdown lets running work finish
            // and only refuses new submissions.
            if (null != executor) executor.shutdown();
            closeQuietly(client);
            cleanup();
        }
    }


    /**
     * 多文件并发上传(私有)
     *
     * @param file      文件
     * @param totalFile 总文件数量（用来判断是否成功）
     */
    private void uploadBatchItem(String file, int totalFile) {
        // 记录上传文件总数后，开始文件上传操作
        com.volcengine.tos.TOSV2 client = null;
        // The file opens before the client is built, so an unreadable path fails while client is
        // still null and the finally block skips the close.
        try (FileInputStream fis = new FileInputStream(file)) {
            client = tosClient = new com.volcengine.tos.TOSV2ClientBuilder()
                .build("cn-beijing", app.config.ServerUrls.resolve("https://tos-cn-beijing.volces.com"), accessKey, secretKey, securityToken);
            // As in the single upload, the key is fetched once so the stored key matches the
            // uploaded one.
            String ok = getObjectKey();
            PutObjectBasicInput objectRequest = new PutObjectBasicInput()
                .setBucket(getBucketName())
                .setKey(ok);
            PutObjectInput putRequest = new PutObjectInput()
                .setPutObjectBasicInput(objectRequest)
                .setContent(fis);
            // The result is not inspected here; returning without an exception is what counts as
            // success for the batch.
            client.putObject(putRequest);
            // 多个线程同时写入结果列表，需要同步
            synchronized (uploadedKeys) {
                // Adding and comparing happen under one lock, so only the task that brings the
                // count to totalFile calls onBatchSuccess. Example: with 3 files the third
                // successful task sees size 3; if one file fails the count stops at 2 and
                // onBatchSuccess is never called. The list passed is the shared field itself.
                uploadedKeys.add(ok);
                // 判断上传完成情况
                if (uploadedKeys.size() == totalFile) {
                    // 完成上传
                    onBatchSuccess(uploadedKeys);
                    cleanup();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            onError(e);
        } finally {
            closeQuietly(client);
        }

    }

    /**
     * 中断上传
     */
    public void cancel() {
        try {
            cleanup();
            if (null != executor) {
                // shutdownNow drops tasks still waiting in the queue, such as batch files beyond
                // the three that run at once, and interrupts the running ones.
                executor.shutdownNow();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 上传用户头像/反馈图片等objectKey
     *
     * @param type {@code 1：头像，2：反馈图片}
     */
    protected String buildObjectKey(int type) {
        // Math.random() is in [0,1), so (r*9+1) is in [1,10) and random is in [100000, 1000000).
        // Example: r = 0.5 gives 5.5 * 100000 = 550000, which is added to the current millis.
        int random = (int) ((Math.random() * 9 + 1) * 100000);
        long newTime = System.currentTimeMillis() + random;
        // Types 1 and 2 choose a path prefix; any other type returns the bare number as the key.
        switch (type) {
            case 1:
                return "file/image/logo/user/" + newTime;
            case 2:
                return "file/image/feedbackImage//" + newTime;
            default:
                return String.valueOf(newTime);
        }
    }

    /**
     * 上传失败
     *
     * @param e e
     */
    protected void onError(Exception e) {
        // Reports to CrashReporter under the subclass's class name plus a fixed suffix; an
        // override replaces this report.
        CrashReporter.reportException(this.getClass().getName() + "-华为obs", e);
    }

    /**
     * 上传成功
     *
     * @param statusCode statusCode
     * @param objectKey  上传成功的objectKey
     */
    protected void onUploadSuccess(int statusCode, String objectKey) {
        // 子类在此获取上传后的文件路径
    }

    /**
     * 多文件上传成功
     *
     * @param uploadedKeys uploadedKeys
     */
    protected void onBatchSuccess(List<String> uploadedKeys) {

    }

    /**
     * 单文件上传 （异步）
     * <br>STS访问token（短期有效）透传给该工具类使用，不在该类中请求sts
     *
     * @param accessKey     accessKey
     * @param secretKey     secretKey
     * @param securityToken securityToken
     * @param filePath      文件路径
     */
    public void uploadFile(@androidx.annotation.NonNull String accessKey, @androidx.annotation.NonNull String secretKey,
                           @androidx.annotation.NonNull String securityToken, @androidx.annotation.NonNull String filePath) {
        // The pool thread reads these fields later, when it builds the client, so they must be set
        // before the task is submitted.
        this.accessKey = accessKey;
        this.secretKey = secretKey;
        this.securityToken = securityToken;
        this.filePath = filePath;
        try {
            // A new single-thread pool on each call; uploadSingleFile shuts down the executor
            // field in its finally block.
            executor = Executors.newFixedThreadPool(1);
            executor.execute(() -> uploadSingleFile(filePath));
        } catch (Exception e) {
            e.printStackTrace();
            onError(e);
        }
    }

    /**
     * 批量文件上传 需要全部上传完成返回结果（异步）
     * <br>STS访问token（短期有效）透传给该工具类使用，不在该类中请求sts
     *
     * @param accessKey     accessKey
     * @param secretKey     secretKey
     * @param securityToken securityToken
     * @param filePaths     文件路径列表
     */
    public void uploadFiles(@androidx.annotation.NonNull String accessKey, @androidx.annotation.NonNull String secretKey,
                            @androidx.annotation.NonNull String securityToken,
                            @androidx.annotation.NonNull List<String> filePaths) {
        this.accessKey = accessKey;
        this.secretKey = secretKey;
        this.securityToken = securityToken;
        // Three threads, so at most three files upload at once and the rest wait in the queue.
        executor = Executors.newFixedThreadPool(3);
        try {
            // Clearing before any task is submitted resets the count that uploadBatchItem compares
            // with totalFile.
            uploadedKeys.clear();
            // An empty list submits no task, so onBatchSuccess is never called for it.
            int totalFile = filePaths.size();
            for (String file : filePaths) {
                executor.execute(() -> uploadBatchItem(file, totalFile));

            }
        } catch (Exception e) {
            e.printStackTrace();
            onError(e);
        }
        if (null != executor) {
            // Calling shutdown right after submitting does not cancel queued files; they all still
            // run, and the threads end once the queue drains.
            executor.shutdown();
        }
    }
}
