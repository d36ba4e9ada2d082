// Stand-in for Log4a (me.pqpo.librarylog4a, JitPack only, native mmap buffer; not served):
// level filter and interceptors shared by the appenders.
package me.pqpo.librarylog4a.appender;

import java.util.ArrayList;
import java.util.List;

import me.pqpo.librarylog4a.LogData;
import me.pqpo.librarylog4a.interceptor.Interceptor;

public abstract class AbsAppender implements Appender {

    private int level = android.util.Log.VERBOSE;
    private final List<Interceptor> interceptors = new ArrayList<>();

    void setLevel(int level) {
        this.level = level;
    }

    void addInterceptor(Interceptor interceptor) {
        if (interceptor != null) {
            interceptors.add(interceptor);
        }
    }

    @Override
    public void append(int logLevel, String tag, String msg) {
        if (logLevel < level) {
            return;
        }
        LogData logData = new LogData(logLevel, tag, msg);
        for (Interceptor interceptor : interceptors) {
            if (!interceptor.intercept(logData)) {
                return;
            }
        }
        doAppend(logData.logLevel, logData.tag, logData.msg);
    }

    protected abstract void doAppend(int logLevel, String tag, String msg);

    @Override
    public void flush() {
    }

    @Override
    public void release() {
    }
}
