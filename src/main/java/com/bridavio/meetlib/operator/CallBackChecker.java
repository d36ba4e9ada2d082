/*
 * Throws IllegalStateException when the given MeetCallBack is null and returns without any effect
 * otherwise.
 */
package com.bridavio.meetlib.operator;

import com.bridavio.meetlib.callback.MeetCallBack;

public final class CallBackChecker
{
    public static void requireCallBack(final MeetCallBack callback)
    {
        if (callback == null)
        {
            throw new IllegalStateException("MeetCallBack回调方法不能为空");
        }
    }
}
