// Stand-in for the JPush push SDK (not served; its service is a remote push server): keeps the
// client's state in memory and receives nothing.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    /** Extra of a notification-button intent that names the button's action. */
    public static final String EXTRA_NOTIFICATION_ACTION_EXTRA = "cn.jpush.android.NOTIFICATION_ACTION_EXTRA";

    private static Context context;
    private static String alias;
    private static boolean pushStopped;

    public static void init(Context appContext) {
        context = appContext.getApplicationContext();
    }

    /** Keeps the alias here; with no push server, no alias result ever reaches a receiver. */
    public static void setAlias(Context context, int sequence, String newAlias) {
        alias = newAlias;
    }

    public static void deleteAlias(Context context, int sequence) {
        alias = null;
    }

    /** The alias would come back in a receiver callback, which a stand-in never sends. */
    public static void getAlias(Context context, int sequence) {
    }

    /** Empty: the device never registers with a push server. */
    public static String getRegistrationID(Context context) {
        return "";
    }

    public static boolean isPushStopped(Context context) {
        return pushStopped;
    }

    public static void resumePush(Context context) {
        pushStopped = false;
    }

    public static void stopPush(Context context) {
        pushStopped = true;
    }

    /** The report would go to the push server; nothing is sent. */
    public static void reportNotificationOpened(Context context, String msgId, byte whichPushSdk, String data) {
    }
}
