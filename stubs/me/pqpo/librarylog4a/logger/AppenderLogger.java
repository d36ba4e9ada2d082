// Stand-in for Log4a (me.pqpo.librarylog4a, JitPack only, native mmap buffer; not served):
// a logger that hands each line to all its appenders.
package me.pqpo.librarylog4a.logger;

import java.util.ArrayList;
import java.util.List;

import me.pqpo.librarylog4a.appender.Appender;

public class AppenderLogger implements Logger {

    private final List<Appender> appenders = new ArrayList<>();

    @Override
    public void println(int priority, String tag, String msg) {
        for (Appender appender : appenders) {
            appender.append(priority, tag, msg);
        }
    }

    @Override
    public void flush() {
        for (Appender appender : appenders) {
            appender.flush();
        }
    }

    @Override
    public void release() {
        for (Appender appender : appenders) {
            appender.release();
        }
        appenders.clear();
    }

    public static class Builder {
        private final AppenderLogger logger = new AppenderLogger();

        public Builder addAppender(Appender appender) {
            if (appender != null) {
                logger.appenders.add(appender);
            }
            return this;
        }

        public AppenderLogger create() {
            return logger;
        }
    }
}
