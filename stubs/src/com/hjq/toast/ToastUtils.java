// Stand-in for the toast library's ToastUtils (not served): shows a real Toast from any thread.
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class ToastUtils {
    private static Application application;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ToastUtils() {
    }

    public static void init(Application app) {
        application = app;
    }

    /** Shows the text on the main thread; empty text shows nothing. */
    public static void show(CharSequence text) {
        if (text == null || text.length() == 0) {
            return;
        }
        MAIN.post(() -> Toast.makeText(application, text, Toast.LENGTH_SHORT).show());
    }
}
