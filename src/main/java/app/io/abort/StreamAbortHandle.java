/*
 * Holds an InputStream and an okio Source; abort() runs at most once, and does nothing if either
 * is null, first setting the source's timeout deadline to now and then closing the stream.
 */
package app.io.abort;

import java.io.IOException;
import java.io.InputStream;

import okio.Source;

/**
 * 可终止的流
 */
public class StreamAbortHandle implements AbortableStream {

    private final InputStream stream;
    private final Source source;
    private boolean aborted;

    /**
     * 构造器
     */
    public StreamAbortHandle(InputStream stream, Source source) {
        this.stream = stream;
        this.source = source;
        aborted = false;
    }

    /**
     * 有效后可停止
     */
    @Override
    public void abort() throws IOException {
        if (aborted || stream == null || source == null) {
            return;
        }
        source.timeout().deadlineNanoTime(System.nanoTime());
        // The flag is set before close, so if close throws, later calls still return early.
        aborted = true;
        stream.close();
    }

}
