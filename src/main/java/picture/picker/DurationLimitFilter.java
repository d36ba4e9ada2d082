/*
 * Rejects picker items of the listed video types whose duration is above a fixed limit, and gives
 * back a message with the limit in whole seconds. Items of other types, and videos within the
 * limit, pass with a null cause.
 */
package picture.picker;

import android.content.Context;

import com.luck.picture.lib.R;
import com.zhihu.matisse.internal.entity.Item;

import java.util.EnumSet;
import java.util.Set;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.IncapableCause;

public class DurationLimitFilter extends Filter{
    private final long maxDurationMs;

    public DurationLimitFilter(long maxDurationMs) {
        this.maxDurationMs = maxDurationMs;
    }

    @Override
    protected Set<MimeType> constraintTypes() {
        return EnumSet.of(MimeType.MP4, MimeType.MPEG, MimeType.AVI, MimeType.THREEGPP, MimeType.THREEGPP2, MimeType.MKV,
                MimeType.WEBM, MimeType.TS, MimeType.QUICKTIME);
    }

    @Override
    public IncapableCause filter(Context context, Item item) {
        // Matisse skips the check for items whose type is outside constraintTypes, so images never
        // reach the duration test.
        if (!needFiltering(context,item)) {
            return null;
        }

        // The test is strict, so a clip exactly at the limit is accepted.
        if (item.duration > maxDurationMs) {

            // Integer division truncates: a 15500 limit is shown as 15 seconds.
            long maxDuration = maxDurationMs / 1000;
            IncapableCause cause = new IncapableCause(context.getString(R.string.picture_choose_max_seconds, maxDuration));

            return cause;
        }

        return null;
    }
}
