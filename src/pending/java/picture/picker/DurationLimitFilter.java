package picture.picker;

import android.content.Context;

import com.luck.picture.lib.R;
import com.zhihu.matisse.internal.entity.Item;

import java.util.EnumSet;
import java.util.Set;

import ou.c;

public class DurationLimitFilter extends nu.a_2{
    private final long maxDurationMs;

    public DurationLimitFilter(long maxDurationMs) {
        this.maxDurationMs = maxDurationMs;
    }

    @Override
    protected Set<ku.b_2> a() {
        // Only these video types are checked for duration.
        return EnumSet.of(ku.b_2.MP4, ku.b_2.MPEG, ku.b_2.AVI, ku.b_2.THREEGPP, ku.b_2.THREEGPP2, ku.b_2.MKV,
                ku.b_2.WEBM, ku.b_2.TS, ku.b_2.QUICKTIME);
    }

    @Override
    public c b(Context context, Item item) {
        if (!c(context,item)) {
            return null;
        }

        // The limit is compared in milliseconds. The message shows whole seconds, truncated, so
        // 15500 ms is shown as 15.
        if (item.e > maxDurationMs) {

            long maxDuration = maxDurationMs / 1000;
            c cause = new c(context.getString(R.string.picture_choose_max_seconds, maxDuration));

            return cause;
        }

        return null;
    }
}
