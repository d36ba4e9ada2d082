// Stand-in for Log4a (me.pqpo.librarylog4a, JitPack only, native mmap buffer; not served):
// one place lines are written to.
package me.pqpo.librarylog4a.appender;

public interface Appender {
    void append(int logLevel, String tag, String msg);

    void flush();

    void release();
}
