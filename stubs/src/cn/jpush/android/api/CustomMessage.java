// Stand-in for JPush's CustomMessage (JPush SDK not served): a custom (in-app) message.
package cn.jpush.android.api;

public class CustomMessage {
}
