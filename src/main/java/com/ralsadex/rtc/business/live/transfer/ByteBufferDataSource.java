/*
 * Serves an in-memory ByteBuffer as a MediaDataSource, such as for MediaExtractor. The size is the
 * buffer's limit, and each readAt moves the buffer's position to the requested offset before
 * copying.
 */
package com.ralsadex.rtc.business.live.transfer;

import android.media.MediaDataSource;
import android.os.Build;

import androidx.annotation.RequiresApi;

import java.io.IOException;
import java.nio.ByteBuffer;

@RequiresApi(api = Build.VERSION_CODES.M)
public class ByteBufferDataSource extends MediaDataSource {

    private final ByteBuffer buffer;

    public ByteBufferDataSource(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public void close() throws IOException {}

    @Override
    public long getSize() throws IOException {
        return buffer.limit();
    }

    @Override
    public int readAt(long position, byte[] buffer, int offset, int size) throws IOException {
        // Returning -1 at or past the limit signals end of data. Example: limit 100 and readAt(90,
        // ..., size 32) copies 10 bytes and returns 10.
        if (position >= this.buffer.limit()) return -1;
        this.buffer.position((int) position);
        int bytesToRead = Math.min(size, this.buffer.remaining());
        this.buffer.get(buffer, offset, bytesToRead);
        return bytesToRead;
    }
}
