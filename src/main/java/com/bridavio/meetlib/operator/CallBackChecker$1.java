package com.bridavio.meetlib.operator;

import com.bridavio.meetlib.callback.MeetCallBack;

public final class CallBackChecker$1 implements MeetCallBack
{
    final String val$streamId;
    final MeetCallBack val$callback;
    
    public CallBackChecker$1(final String val$streamId, final MeetCallBack val$callback)
    {
        super();
        this.val$streamId = val$streamId;
        this.val$callback = val$callback;
    }
    
    @Override
    public final void onFailed(int eCode, final String eMessage)
    {
        // Failures pass straight through, and the local raise-hand state is left unchanged.
        this.val$callback.onFailed(eCode, eMessage);
    }
    
    @Override
    public final void onSuccess(final Object successMessage)
    {
        // The local flag is cleared before lowerHandById runs, and the caller's callback receives
        // the result of that request.
        MeetPersonManager.getInstance().setRaiseHandById(this.val$streamId, false);
        HandLowerOperator.lowerHandById(this.val$streamId, this.val$callback);
    }
}
