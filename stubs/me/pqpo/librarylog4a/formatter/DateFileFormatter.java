// Stand-in for Log4a (me.pqpo.librarylog4a, JitPack only, native mmap buffer; not served):
// prefixes each line with the time, rebuilt at most once a second.
package me.pqpo.librarylog4a.formatter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateFileFormatter implements Formatter {

    private final SimpleDateFormat simpleDateFormat;
    private final Date date = new Date();
    private long lastSecond = -1;
    protected final StringBuffer mStringBuffer = new StringBuffer();
    protected int mTimeLength = 0;

    public DateFileFormatter() {
        this("yyyy-MM-dd HH:mm:ss.SSS");
    }

    public DateFileFormatter(String pattern) {
        simpleDateFormat = new SimpleDateFormat(pattern, Locale.getDefault());
    }

    @Override
    public synchronized String format(int logLevel, String tag, String msg) {
        long now = System.currentTimeMillis();
        if (now / 1000 != lastSecond) {
            lastSecond = now / 1000;
            date.setTime(now);
            mStringBuffer.setLength(0);
            mStringBuffer.append(simpleDateFormat.format(date)).append(' ');
            mTimeLength = mStringBuffer.length();
        }
        return formatString(logLevel, tag, msg);
    }

    protected String formatString(int logLevel, String tag, String msg) {
        if (mStringBuffer.length() > mTimeLength) {
            mStringBuffer.delete(mTimeLength, mStringBuffer.length());
        }
        return mStringBuffer.append(tag).append(": ").append(msg).append('\n').toString();
    }
}
