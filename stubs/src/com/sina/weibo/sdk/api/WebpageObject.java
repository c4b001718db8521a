// Stand-in for the Weibo SDK's WebpageObject (the served SDK has native parts and lacks the
// shareMessage(WeiboMultiMessage, boolean) the app calls): a web page to share.
package com.sina.weibo.sdk.api;

public class WebpageObject {
    public String identify;
    public String title;
    public String description;
    public byte[] thumbData;
    public String actionUrl;
    public String defaultText;
}
