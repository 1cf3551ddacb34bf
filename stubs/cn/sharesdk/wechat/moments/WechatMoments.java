// Stand-in for ShareSDK (cn.sharesdk): the WeChat Moments platform name.
package cn.sharesdk.wechat.moments;

public final class WechatMoments {
    public static final String NAME = "WechatMoments";

    private WechatMoments() {
    }
}
