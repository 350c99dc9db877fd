// Plain stand-in for the ShareSDK sign-in library (no QQ/WeChat here), written for this project.
package cn.sharesdk.framework;

public class ShareSDK {

    public static Platform getPlatform(String name) {
        return new Platform();
    }
}
