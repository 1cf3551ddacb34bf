package app.io.abort;

import java.io.IOException;

/**
 * 可中断的流
 */
public interface AbortableStream {

    /**
     * 终止
     */
    void abort() throws IOException;

}
