/*
 * Wraps a MeetCallBack for one stream id. Failures pass straight to the wrapped callback. On
 * success, the stream's raised-hand flag is first cleared in MeetPersonManager, and then
 * HandLowerOperator.lowerHandById is called with the same id and the wrapped callback, which
 * receives the final result.
 */
package com.bridavio.meetlib.operator;

import com.bridavio.meetlib.callback.MeetCallBack;

public final class ClearRaiseHandCallback implements MeetCallBack
{
    final String streamId;
    final MeetCallBack callback;
    
    public ClearRaiseHandCallback(final String streamId, final MeetCallBack callback)
    {
        super();
        this.streamId = streamId;
        this.callback = callback;
    }
    
    @Override
    public final void onFailed(int eCode, final String eMessage)
    {
        this.callback.onFailed(eCode, eMessage);
    }
    
    @Override
    public final void onSuccess(final Object successMessage)
    {
        MeetPersonManager.getInstance().setRaiseHandById(this.streamId, false);
        HandLowerOperator.lowerHandById(this.streamId, this.callback);
    }
}
