/*
 * Returns a StreamBean list on success; onError carries no detail.
 */
package com.bridavio.meetlib.callback;

import com.bridavio.meetlib.model.StreamBean;

import java.util.List;

public interface GetStreamsCallback {
    void onSuccess(List<StreamBean> streamList);
    void onError();
}
