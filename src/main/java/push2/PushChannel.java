/*
 * Base for vendor push channels. It keeps the token callback and context given at construction,
 * and subclasses implement start2 and stop, which PushManager2 calls from its init and stop.
 */
package push2;

import android.content.Context;

/**
 * 推送通道
 */
public abstract class PushChannel {

    private TokenCallback channel;
    private Context mContext;

    public PushChannel(TokenCallback mChannel, Context mContext) {
        this.channel = mChannel;
        this.mContext = mContext;
    }

    public Context getContext() {
        return this.mContext;
    }

    public TokenCallback getChannel() {
        return this.channel;
    }

    public abstract void start2();

    public abstract void stop();
}
