// Stand-in for the Tencent search API's TencentSearch (served only inside the native-backed map SDK, and
// its answers come from a server): each query answers from its own data, parsed into the result class
// and delivered on the main looper.
package com.tencent.lbssearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.lbssearch.httpresponse.HttpResponseListener;
import com.tencent.lbssearch.object.param.ParamObject;

public final class TencentSearch {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public TencentSearch(Context context) {
    }

    public <T extends BaseObject> void getResult(ParamObject param, Class<T> resultClass,
                                                 HttpResponseListener<T> listener) {
        T result = new Gson().fromJson(param.answer(), resultClass);
        handler.post(() -> listener.onSuccess(200, result));
    }
}
