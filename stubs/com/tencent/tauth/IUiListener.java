// Stand-in for the QQ SDK (com.tencent.tauth:qqopensdk, not served): IUiListener, the result
// callback of its calls.
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();

    void onWarning(int code);
}
