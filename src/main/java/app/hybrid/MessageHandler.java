/*
 * Single-method contract every hybrid message handler implements for dispatch.
 */
package app.hybrid;

import android.content.Context;
import android.os.Message;

import hybrid.HybridModelImpl;

public interface MessageHandler {
    void handle(Context context, HybridModelImpl hybridModel, Message msg);
}
