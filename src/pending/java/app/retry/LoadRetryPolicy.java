package app.retry;

import y5.t_2;

/**
 * Delegates unchanged, so the count is whatever the superclass returns.
 */
public class LoadRetryPolicy extends t_2 {

    @Override
    public int getMinimumLoadableRetryCount(int dataType) {
        return super.getMinimumLoadableRetryCount(dataType);
    }
}
