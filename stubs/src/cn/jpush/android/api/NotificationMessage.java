// Stand-in for JPush's NotificationMessage (JPush SDK not served): a received notification.
package cn.jpush.android.api;

public class NotificationMessage {
    /** The notification's extras, a JSON text. */
    public String notificationExtras;
}
