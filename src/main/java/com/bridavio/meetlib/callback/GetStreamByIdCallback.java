/*
 * Success-only callback for a stream lookup; no failure method is declared.
 */
package com.bridavio.meetlib.callback;

import com.bridavio.meetlib.model.StreamBean;

public interface GetStreamByIdCallback {
    void onSuccess(StreamBean stream);
}
