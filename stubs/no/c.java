package no;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

import provider.StreamProvider;

/**
 * Stands in for the image compression library's stream adapter (Luban's InputStreamAdapter, not
 * served; obfuscated name kept as the tree writes it): a() is the model, b() opens a new stream
 * of it. The stream is buffered and marked, so rewindAndGet() resets it instead of reopening.
 */
public abstract class c implements StreamProvider<Object> {

    private static final int MARK_READ_LIMIT = 5 * 1024 * 1024;

    private BufferedInputStream inputStream;

    public abstract Object a();

    public abstract InputStream b() throws IOException;

    @Override
    public InputStream rewindAndGet() throws IOException {
        if (inputStream == null) {
            inputStream = new BufferedInputStream(b(), 16 * 1024);
            inputStream.mark(MARK_READ_LIMIT);
        } else {
            try {
                inputStream.reset();
            } catch (IOException e) {
                // The mark was lost (more than the limit was read): open the model again.
                close();
                inputStream = new BufferedInputStream(b(), 16 * 1024);
                inputStream.mark(MARK_READ_LIMIT);
            }
        }
        return inputStream;
    }

    @Override
    public Object source() {
        return a();
    }

    @Override
    public void close() {
        if (inputStream != null) {
            try {
                inputStream.close();
            } catch (IOException ignored) {
            }
            inputStream = null;
        }
    }
}
