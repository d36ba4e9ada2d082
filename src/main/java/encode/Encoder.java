/*
 * Encoder lifecycle: start, then feed byte arrays through encode, then stop.
 */
package encode;

import android.system.ErrnoException;

import java.io.IOException;

public interface Encoder {
    void start();

    void encode(final byte[] data) throws ErrnoException, IOException;

    void stop() throws InterruptedException;
}
