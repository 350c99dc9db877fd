// Plain stand-in for the ShareSDK sign-in record (never signed in, so no token), written for this project.
package cn.sharesdk.framework;

public class PlatformDb {

    public String getToken() {
        return null;
    }
}
