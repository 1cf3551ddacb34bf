/*
 * Stream that takes a slice of a byte array, given by offset and length, on each write.
 */
package io;

import java.io.IOException;

public interface ByteSink extends Stream {
    void write(byte[] b, int off, int len) throws IOException;
}
