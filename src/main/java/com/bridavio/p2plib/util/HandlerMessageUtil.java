/*
 * Builds a Message carrying only a what code for a Handler; all other fields keep their defaults.
 */
package com.bridavio.p2plib.util;

import android.os.Message;

public class HandlerMessageUtil {
    /**
     * 公共获得发给Handler的消息信息
     *
     * @param what
     * @return
     */
    public static Message getMessage(int what) {
        Message message = new Message();
        message.what = what;
        return message;
    }
}
