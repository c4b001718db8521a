// Stand-in for the MNUpdateAPK library's InstallUtils (not served): downloads the APK with OkHttp
// into the app's cache; installing only hands the file to the system's package installer.
package com.maning.updatelibrary;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Starts one tracked download at a time. The static call field marks the current one, and finish,
 * the progress posts and cancleDownload check it, so results from a replaced or cancelled call are
 * dropped. Each callback is posted to the main thread.
 */
public final class InstallUtils {
    public interface DownloadCallBack {
        void onStart();

        void onComplete(String path);

        void onLoading(long total, long current);

        void onFail(Exception e);

        void cancle();
    }

    public interface InstallPermissionCallBack {
        void onGranted();

        void onDenied();
    }

    public interface InstallCallBack {
        void onSuccess();

        void onFail(Exception e);
    }

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static Call call;
    private static DownloadCallBack runningCallBack;

    private final Context context;
    private String apkUrl;
    private DownloadCallBack callBack;

    private InstallUtils(Context context) {
        this.context = context;
    }

    public static InstallUtils with(Context context) {
        return new InstallUtils(context);
    }

    public InstallUtils setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    public InstallUtils setCallBack(DownloadCallBack callBack) {
        this.callBack = callBack;
        return this;
    }

    /** Downloads apkUrl to the cache; the callbacks run on the main thread. */
    public void startDownload() {
        // Always writes to update.apk in the cache directory, so each download overwrites the
        // last, where the MNUpdateAPK library saves to the path the caller gives it.
        File file = new File(context.getCacheDir(), "update.apk");
        Call current = CLIENT.newCall(new Request.Builder().url(apkUrl).build());
        call = current;
        runningCallBack = callBack;
        callBack.onStart();
        current.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                if (!c.isCanceled()) {
                    finish(c, () -> callBack.onFail(e));
                }
            }

            @Override
            public void onResponse(Call c, Response response) {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    long total = body.contentLength();
                    long current = 0;
                    byte[] buffer = new byte[8192];
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                        for (int n; (n = in.read(buffer)) != -1; ) {
                            out.write(buffer, 0, n);
                            current += n;
                            long loaded = current;
                            MAIN.post(() -> {
                                if (call == c) {
                                    callBack.onLoading(total > 0 ? total : loaded, loaded);
                                }
                            });
                        }
                    }
                    finish(c, () -> callBack.onComplete(file.getAbsolutePath()));
                } catch (IOException e) {
                    if (!c.isCanceled()) {
                        finish(c, () -> callBack.onFail(e));
                    }
                }
            }
        });
    }

    private static void finish(Call c, Runnable report) {
        MAIN.post(() -> {
            if (call == c) {
                call = null;
                runningCallBack = null;
                report.run();
            }
        });
    }

    /** Stops the running download and reports it to that download's cancle(). */
    public static void cancleDownload() {
        Call current = call;
        DownloadCallBack currentCallBack = runningCallBack;
        call = null;
        runningCallBack = null;
        if (current != null) {
            current.cancel();
            currentCallBack.cancle();
        }
    }

    private static boolean canInstall(Context context) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.O
                || context.getPackageManager().canRequestPackageInstalls();
    }

    public static void checkInstallPermission(Activity activity, InstallPermissionCallBack callBack) {
        if (canInstall(activity)) {
            callBack.onGranted();
        } else {
            callBack.onDenied();
        }
    }

    /** Opens the system setting for installing unknown apps and reports it when the user comes back. */
    public static void openInstallPermissionSetting(Activity activity, InstallPermissionCallBack callBack) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            callBack.onGranted();
            return;
        }
        Application application = activity.getApplication();
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(Activity resumed) {
                if (resumed == activity) {
                    application.unregisterActivityLifecycleCallbacks(this);
                    checkInstallPermission(activity, callBack);
                }
            }

            @Override
            public void onActivityCreated(Activity a, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity a) {
            }

            @Override
            public void onActivityPaused(Activity a) {
            }

            @Override
            public void onActivityStopped(Activity a) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity a, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity a) {
                if (a == activity) {
                    application.unregisterActivityLifecycleCallbacks(this);
                }
            }
        });
        activity.startActivity(new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                Uri.parse("package:" + activity.getPackageName())));
    }

    /** Hands the APK to the system's package installer; a failure to start it goes to onFail. */
    public static void installAPK(Activity activity, String path, InstallCallBack callBack) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW)
                    .setDataAndType(Uri.fromFile(new File(path)), "application/vnd.android.package-archive")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
            callBack.onSuccess();
        } catch (RuntimeException e) {
            callBack.onFail(e);
        }
    }
}
