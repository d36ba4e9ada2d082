/*
 * Splits a string into tokens separated by whitespace, where a token may be wrapped in single or
 * double quotes. It reads characters through org.json's JSONTokener.
 */
package com.ralsadex.bmiotcommon.utils.json2;

import org.json.JSONException;
import org.json.JSONTokener;

public class HTTPTokener extends JSONTokener {

    public HTTPTokener(final String string) {
        super(string);
    }

    /**
     * Leading whitespace is skipped first. A quoted token returns the text up to the matching
     * quote, with no escape handling, and a control character or the end of input before that
     * quote throws. An unquoted token runs until whitespace or the end of input. For example, "\"a
     * b\" c" gives "a b", then "c".
     */
    public String nextToken() throws JSONException {
        char c;
        char q;
        final StringBuilder sb = new StringBuilder();
        do {
            c = next();
        } while (Character.isWhitespace(c));
        if (c == '"' || c == '\'') {
            q = c;
            for (;;) {
                c = next();
                if (c < ' ') {
                    throw syntaxError("Unterminated string.");
                }
                if (c == q) {
                    return sb.toString();
                }
                sb.append(c);
            }
        }
        for (;;) {
            if (c == 0 || Character.isWhitespace(c)) {
                return sb.toString();
            }
            sb.append(c);
            c = next();
        }
    }
}
