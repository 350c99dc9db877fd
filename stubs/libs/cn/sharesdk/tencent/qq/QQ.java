// Plain stand-in for the ShareSDK QQ platform name, written for this project.
package cn.sharesdk.tencent.qq;

public class QQ {
    public static final String NAME = "QQ";
}
