/*
 * Stream that takes its data as a ByteBuffer on each write, and write may throw IOException.
 */
package io;

import java.io.IOException;
import java.nio.ByteBuffer;

public interface BufferSink extends Stream {
    void write(ByteBuffer buffer) throws IOException;
}
