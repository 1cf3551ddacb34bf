/*
 * Wraps a single shared fixed-size executor reached through instance; execute runs a task without
 * a result, and submit returns a Future carrying the result or the exception.
 */
package messages;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * The screenshot helper's worker threads, one per processor.
 */
public final class ThreadPool {

    public static final ThreadPool instance = new ThreadPool();

    /**
     * At least two threads even on a single-core device; the size is fixed when the class loads.
     */
    private final ExecutorService executor = Executors.newFixedThreadPool(Math.max(2, Runtime.getRuntime().availableProcessors()));

    private ThreadPool() {
    }

    public void execute(Runnable task) {
        executor.execute(task);
    }

    public <T> Future<T> submit(Callable<T> task) {
        return executor.submit(task);
    }
}
