/*
 * Lifecycle contract that both BufferSink and ByteSink extend: close the stream, then ask whether
 * it is closed.
 */
package io;

public interface Stream {
    void close();
    boolean isClosed();
}
