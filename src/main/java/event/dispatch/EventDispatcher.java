package event.dispatch;

import android.content.Context;
import android.os.Bundle;

/**
 * @describe :Unified EventDispatcher
 */
public interface EventDispatcher {
    /**
     * @param eventName bundle event name
     * @param context   context
     */
    void dispatchSimpleEvent(String eventName, Context context);


    /**
     * @param eventName event name
     * @param context   context
     * @param bundle    in Bundle
     */
    void dispatchEvent(String eventName, Context context, Bundle bundle);


}
