/*
 * Formats each log line as the tag, then the buffered prefix, then the message and a newline; the
 * level is ignored.
 */
package com.ralsadex.liblog;

import me.pqpo.librarylog4a.formatter.DateFileFormatter;

public class DiagnosisFormatter extends DateFileFormatter {
    @Override
    protected String formatString(int level, String tag, String msg) {
        // Cuts the buffer back to mTimeLength characters so the previous message is not carried
        // over.
        if (this.mStringBuffer.length() > this.mTimeLength) {
            this.mStringBuffer.delete(this.mTimeLength, this.mStringBuffer.length());
        }

        return tag + this.mStringBuffer.append(msg).append('\n').toString();
    }
}
