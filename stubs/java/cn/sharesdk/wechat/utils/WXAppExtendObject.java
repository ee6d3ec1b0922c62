/* Stand-in for ShareSDK's WeChat app message payload. */
package cn.sharesdk.wechat.utils;

public class WXAppExtendObject {
    public String extInfo;
}
