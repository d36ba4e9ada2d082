/*
 * Turns LRC text into timed lyric lines and into plain lyrics without tags. parseLrcEntries reads
 * the time tags at the start of each line, converts them to milliseconds and makes one entry per
 * tag, then sorts the entries by time. stripTags removes every bracketed tag and joins the lines
 * that are not blank.
 */
package com.ralsadex.bmmusic.view.lrcview;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads LRC lyrics: each line carries one or more [mm:ss.xx] time tags before its text.
 */
public class LrcParser {
    /**
     * Minutes take 1 to 3 digits and seconds 1 to 2, with an optional fraction of 1 to 3 digits
     * after '.' or ':'. A tag whose first part is not digits, such as [ti:..], never matches.
     */
    private static final Pattern TIME_TAG = Pattern.compile("\\[(\\d{1,3}):(\\d{1,2})(?:[.:](\\d{1,3}))?]");
    private static final Pattern ANY_TAG = Pattern.compile("\\[[^\\]]*]");

    /**
     * The timed lines sorted by time; lines without a time tag (title, artist ...) are left out.
     */
    public static List<LrcEntry> parseLrcEntries(String lrc) {
        List<LrcEntry> entries = new ArrayList<>();
        if (TextUtils.isEmpty(lrc)) {
            return entries;
        }
        for (String line : lrc.split("\\r?\\n")) {
            Matcher matcher = TIME_TAG.matcher(line);
            List<Long> times = new ArrayList<>();
            int end = 0;
            // Only tags packed together from the start of the line count: the first must begin at
            // column 0 and each next one where the last ended. A line with leading spaces
            // therefore yields no times.
            while (matcher.find() && matcher.start() == end) {
                long minutes = Long.parseLong(matcher.group(1));
                long seconds = Long.parseLong(matcher.group(2));
                String fraction = matcher.group(3);
                long millis = 0;
                if (fraction != null) {
                    millis = Long.parseLong(fraction);
                    // The fraction's length decides its unit: '5' gives 500 ms, '45' gives 450 ms,
                    // and '123' stays 123 ms.
                    if (fraction.length() == 1) {
                        millis *= 100;
                    } else if (fraction.length() == 2) {
                        millis *= 10;
                    }
                }
                // For example, [01:02.34][02:00]Hi gives 62340 and 120000, which become two
                // entries that both have the text Hi.
                times.add(minutes * 60_000 + seconds * 1000 + millis);
                end = matcher.end();
            }
            String text = line.substring(end).trim();
            for (long time : times) {
                entries.add(new LrcEntry(time, text));
            }
        }
        // The sort is stable, so lines with equal times keep their order from the text.
        Collections.sort(entries);
        return entries;
    }

    /**
     * The lyrics with every [..] tag removed, blank lines dropped.
     */
    public static String stripTags(String lrc) {
        if (TextUtils.isEmpty(lrc)) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (String line : lrc.split("\\r?\\n")) {
            String text = ANY_TAG.matcher(line).replaceAll("").trim();
            if (!text.isEmpty()) {
                if (builder.length() > 0) {
                    builder.append('\n');
                }
                builder.append(text);
            }
        }
        return builder.toString();
    }
}
