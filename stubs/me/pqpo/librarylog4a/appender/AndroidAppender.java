// Stand-in for Log4a (me.pqpo.librarylog4a, JitPack only, native mmap buffer; not served):
// writes each line through android.util.Log.
package me.pqpo.librarylog4a.appender;

import me.pqpo.librarylog4a.interceptor.Interceptor;

public class AndroidAppender extends AbsAppender {

    @Override
    protected void doAppend(int logLevel, String tag, String msg) {
        android.util.Log.println(logLevel, tag, msg);
    }

    public static class Builder {
        private final AndroidAppender appender = new AndroidAppender();

        public Builder setLevel(int level) {
            appender.setLevel(level);
            return this;
        }

        public Builder addInterceptor(Interceptor interceptor) {
            appender.addInterceptor(interceptor);
            return this;
        }

        public AndroidAppender create() {
            return appender;
        }
    }
}
