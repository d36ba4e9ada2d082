// Stand-in for Log4a (me.pqpo.librarylog4a, JitPack only, native mmap buffer; not served):
// returns false to drop the line.
package me.pqpo.librarylog4a.interceptor;

import me.pqpo.librarylog4a.LogData;

public interface Interceptor {
    boolean intercept(LogData logData);
}
