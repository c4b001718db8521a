// Stand-in for the JPush push SDK (not served; its service is a remote push server): keeps the
// client's state in memory and receives nothing.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    private static Context context;

    public static void init(Context appContext) {
        context = appContext.getApplicationContext();
    }
}
