package provider;

import java.io.IOException;
import java.io.InputStream;

/**
 * Stands in for the image compression library's input stream provider (Luban's
 * InputStreamProvider, not served): gives the source of an image as a stream that can be read
 * again from its start.
 */
public interface StreamProvider<T> {

    /** The stream of the image, rewound to its start. */
    InputStream rewindAndGet() throws IOException;

    /** The model the stream is read from (a file, a bitmap...). */
    T source();

    void close();
}
