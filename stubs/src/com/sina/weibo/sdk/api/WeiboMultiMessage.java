// Stand-in for the Weibo SDK's WeiboMultiMessage (served SDK unusable here, see WebpageObject).
package com.sina.weibo.sdk.api;

public class WeiboMultiMessage {
    public WebpageObject mediaObject;
}
