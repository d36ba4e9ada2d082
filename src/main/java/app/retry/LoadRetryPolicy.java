/*
 * Extends ExoPlayer's default load error policy and returns the parent's minimum retry count
 * unchanged for each data type.
 */
package app.retry;

import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;

public class LoadRetryPolicy extends DefaultLoadErrorHandlingPolicy {

    @Override
    public int getMinimumLoadableRetryCount(int dataType) {
        return super.getMinimumLoadableRetryCount(dataType);
    }
}
