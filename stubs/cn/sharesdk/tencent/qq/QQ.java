// Stand-in for ShareSDK (cn.sharesdk): the QQ platform name.
package cn.sharesdk.tencent.qq;

public final class QQ {
    public static final String NAME = "QQ";

    private QQ() {
    }
}
