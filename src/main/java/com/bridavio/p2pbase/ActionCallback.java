/*
 * Generic callback that receives either a result of type T or a KtyError.
 */
package com.bridavio.p2pbase;

public interface ActionCallback<T> {
    void onSuccess(T t);

    void onFailure(KtyError e);
}
