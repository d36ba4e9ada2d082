// Stand-in for Log4a (me.pqpo.librarylog4a, JitPack only, native mmap buffer; not served):
// appends each formatted line to the log file with java.io, in place of the native mmap
// buffer (the buffer file path, size and compression are taken and not used).
package me.pqpo.librarylog4a.appender;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

import me.pqpo.librarylog4a.formatter.Formatter;
import me.pqpo.librarylog4a.interceptor.Interceptor;

public class FileAppender extends AbsAppender {

    private String logPath;
    private Formatter formatter;
    private Writer writer;

    private FileAppender() {
    }

    @Override
    protected synchronized void doAppend(int logLevel, String tag, String msg) {
        String line = formatter != null ? formatter.format(logLevel, tag, msg) : tag + ": " + msg + '\n';
        try {
            if (writer == null) {
                if (logPath == null || logPath.isEmpty()) {
                    return;
                }
                File file = new File(logPath);
                File parent = file.getParentFile();
                if (parent != null && !parent.exists()) {
                    parent.mkdirs();
                }
                writer = new OutputStreamWriter(new FileOutputStream(file, true), StandardCharsets.UTF_8);
            }
            // The line stays in the writer's buffer until flush, close or the buffer fills, so
            // lines written since the last flush are lost if the process dies, while the library's
            // memory-mapped buffer keeps them.
            writer.write(line);
        } catch (IOException e) {
            android.util.Log.w("FileAppender", "write failed: " + e);
        }
    }

    public synchronized void changeLogPath(String logPath) {
        closeWriter();
        this.logPath = logPath;
    }

    @Override
    public synchronized void flush() {
        if (writer != null) {
            try {
                writer.flush();
            } catch (IOException ignored) {
            }
        }
    }

    @Override
    public synchronized void release() {
        closeWriter();
    }

    private void closeWriter() {
        if (writer != null) {
            try {
                writer.close();
            } catch (IOException ignored) {
            }
            writer = null;
        }
    }

    public static class Builder {
        private final FileAppender appender = new FileAppender();

        public Builder(Context context) {
        }

        public Builder setLogFilePath(String logFilePath) {
            appender.logPath = logFilePath;
            return this;
        }

        public Builder setLevel(int level) {
            appender.setLevel(level);
            return this;
        }

        public Builder addInterceptor(Interceptor interceptor) {
            appender.addInterceptor(interceptor);
            return this;
        }

        public Builder setBufferFilePath(String bufferFilePath) {
            return this;
        }

        public Builder setFormatter(Formatter formatter) {
            appender.formatter = formatter;
            return this;
        }

        public Builder setCompress(boolean compress) {
            return this;
        }

        public Builder setBufferSize(int bufferSize) {
            return this;
        }

        public FileAppender create() {
            return appender;
        }
    }
}
