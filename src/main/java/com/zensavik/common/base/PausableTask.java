/*
 * Runs doTask on a scheduled pool owned by the instance, with start, stop, pause and resume
 * controlling it. run checks the running flag first. While paused is set, it blocks the pool
 * thread on a shared lock, and resume clears the flag and wakes every waiting thread. stop only
 * makes later runs skip doTask. shutdownExecutor releases the pool, so the next start builds a new
 * one.
 */
package com.zensavik.common.base;

import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.LogUtil;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * 可暂停的、可复用的、线程池定时任务
 */
public abstract class PausableTask implements Runnable {

    private ScheduledExecutorService executor;
    private ScheduledFuture<?> future;
    public volatile boolean running = true;
    private final boolean isDaemon = false;
    private final Object lock = new Object();
    private volatile boolean paused = false;

    public PausableTask() {
        executor = Executors.newScheduledThreadPool(6);
    }

    /**
     * 阻塞等待唤醒
     */
    private void awaitResume() {
        // paused is read under the lock, and resume notifies under the same lock. The while loop
        // in run checks the flag again after each wake-up.
        synchronized (lock) {
            try {
                if (paused) lock.wait();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 暂停
     */
    public void pause() {
        if (!paused) {
            paused = true;
        }
    }

    /**
     * 恢复
     */
    public void resume() {
        if (paused) {
            paused = false;
            synchronized (lock) {
                lock.notifyAll();
            }
        }
    }

    /**
     * 关闭stopScheduledThreadPool
     */
    public void shutdownExecutor() {
        try {
            if (executor != null && !executor.isShutdown()) {
                executor.shutdown();
                executor = null;
                LogUtil.logObject("stopScheduledThreadPool =====> 关闭TODO定时器");
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(this.getClass().getName(), e);
        }
    }

    /**
     * 启动定时任务
     */
    public void start() {
        running = true;
        // A null pool, as left by shutdownExecutor, is rebuilt here. Cancelling the old future
        // first keeps a restart from stacking two fixed-rate schedules on the same task.
        if (executor == null || !executor.isShutdown()) {
            if (executor == null) {
                executor = Executors.newScheduledThreadPool(6);
            }
            if (future != null) future.cancel(false);
            // The first run is immediate, and later runs follow every second.
            future = executor.scheduleAtFixedRate(this, 0, isDaemon ? 2 : 1, TimeUnit.SECONDS);
        }
    }

    /**
     * 停止定时任务
     */
    public void stop() {
        // The current doTask() finishes. Scheduled runs then return at once
        // until start() sets running again.
        if (running) {
            running = false;
        }
    }

    @Override
    public void run() {
        if (running) {
            while (paused) {
                awaitResume();
            }
            doTask();
        }
    }

    /**
     * 执行定时任务
     */
    protected abstract void doTask();

}
