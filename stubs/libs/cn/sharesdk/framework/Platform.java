// Plain stand-in for the ShareSDK sign-in platform: no client is installed and every sign-in answers cancel, written for this project.
package cn.sharesdk.framework;

public class Platform {

    public static final int ACTION_USER_INFOR = 8;

    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;

    public void SSOSetting(boolean disable) {
    }

    public boolean isClientValid() {
        return false;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void showUser(String account) {
        if (listener != null) listener.onCancel(this, ACTION_USER_INFOR);
    }

    public PlatformDb getDb() {
        return db;
    }
}
