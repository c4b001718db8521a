// Stand-in for the Tencent search API's HttpResponseListener (served only inside the native-backed map
// SDK).
package com.tencent.lbssearch.httpresponse;

public interface HttpResponseListener<T> {
    void onSuccess(int statusCode, T result);

    void onFailure(int statusCode, String message, Throwable throwable);
}
