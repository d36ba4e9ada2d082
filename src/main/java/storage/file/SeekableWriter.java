/*
 * Random-access byte sink: write at the current position, move that position with seek, resize
 * with setLength, and sync before close.
 */
package storage.file;

import java.io.IOException;

public interface SeekableWriter {

    void setLength(long length) throws IOException, IllegalAccessException;

    void seek(long position) throws IOException, IllegalAccessException;

    void sync() throws IOException;

    void close() throws IOException;

    void write(byte[] b, int off, int len) throws IOException;

}
