// Stand-in for the QQ SDK's IUiListener (the QQ open SDK is not served): the result of a QQ operation.
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();

    void onWarning(int code);
}
