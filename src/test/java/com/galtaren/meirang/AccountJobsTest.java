/*
 * Robolectric tests of the account screens, driven the way a user would drive them: typing into
 * fields, clicking, then reading toasts, started intents and the stored login. Users are
 * registered and logged in against the running server through HttpCent with the base class
 * helpers, so each test makes its own fresh phone number and relies on no other test. Validation
 * tests click submit after each field change and expect one message per step, which makes the
 * order of the screens' checks part of what is tested. Tests that open MainActivity finish it and
 * idle before they end.
 */
package com.galtaren.meirang;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.galtaren.meirang.api.BaseApi;
import com.galtaren.meirang.api.manager.AuthManager;
import com.galtaren.meirang.event.CountEventBus;
import com.galtaren.meirang.event.OnRefreshsEventBus;
import com.galtaren.meirang.ui.MainActivity;
import com.galtaren.meirang.ui.fragment.CartFragment;
import com.galtaren.meirang.ui.fragment.HomeFragment;
import com.galtaren.meirang.ui.fragment.MyFragment;
import com.galtaren.meirang.ui.fragment.PreOrderFragment;
import com.galtaren.meirang.ui.fragment.StoreFragment;
import com.galtaren.meirang.ui.logout.LogOutActivity;
import com.galtaren.meirang.ui.setting.AboutUsActivity;
import com.galtaren.meirang.ui.setting.ChangePasswordActivity;
import com.galtaren.meirang.ui.setting.SettingActivity;
import com.galtaren.meirang.ui.user.AgreementActivity;
import com.galtaren.meirang.ui.user.CodeActivity;
import com.galtaren.meirang.ui.user.ForgetActivity;
import com.galtaren.meirang.ui.user.LoginActivity;
import com.galtaren.meirang.ui.user.RegisterActivity;
import com.galtaren.meirang.utils.CodeUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.net.URL;
import java.time.Duration;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Gets server start-up, the EventBus and click resets and the draining of replies between tests
 * from AppTestBase.
 */
public class AccountJobsTest extends AppTestBase {

    /**
     * Clicks the view, asserts that the started intent targets cls, then builds cls from that same
     * intent so any extras the screen set reach it.
     */
    private static <T extends android.app.Activity> T open(android.app.Activity from, int id, Class<T> cls) {
        click(from, id);
        Intent i = next(from);
        assertEquals(cls.getName(), i.getComponent().getClassName());
        return start(cls, i);
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Clears earlier toasts first so a leftover toast with the same text cannot satisfy the wait,
     * then runs the looper until the latest toast equals expected or the base timeout fails the
     * test.
     */
    private static void toastAfter(android.app.Activity a, int id, String expected) {
        ShadowToast.reset();
        click(a, id);
        waitUntil(() -> expected.equals(toast()));
    }

    /**
     * Registers a fresh phone with the given password through the app's request layer and asserts
     * that the server accepted it.
     */
    private static String register(String pwd) {
        String phone = newPhone();
        assertEquals("注册成功", request((h, cb) -> h.onRegister(phone, pwd, "", cb, 2)));
        return phone;
    }

    private static String login(String phone, String pwd) {
        // Returns the reply as text: JSON containing a token on success, or "error:" followed by
        // the server's message.
        return request((h, cb) -> h.onLogin(phone, pwd, cb, 1));
    }

    /** The SMS code as the screen received it from sms/send. */
    private static String smsCode(ForgetActivity f) {
        // Reads ForgetActivity's private code field by reflection; forgetRules waits for it to
        // become non-null after tapping get-code.
        try {
            Field code = ForgetActivity.class.getDeclaredField("code");
            code.setAccessible(true);
            return (String) code.get(f);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void tabs() {
        // Stores a login the way the app does before MainActivity starts.
        loginNewUser("123456");
        MainActivity m = start(MainActivity.class, null);
        int[] tabs = {R.id.main_home, R.id.main_store, R.id.main_pre_order, R.id.main_cart, R.id.main_my};
        Class<?>[] pages = {HomeFragment.class, StoreFragment.class, PreOrderFragment.class, CartFragment.class, MyFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            click(m, tabs[i]);
            // For each tab clicked, only that tab's fragment, found by its class-name tag, is
            // visible, and only its button is selected.
            for (int j = 0; j < tabs.length; j++) {
                Fragment f = m.getSupportFragmentManager().findFragmentByTag(pages[j].getName());
                assertEquals(i == j, f != null && f.isVisible());
                assertEquals(i == j, m.findViewById(tabs[j]).isSelected());
            }
        }
        click(m, R.id.main_home);
        // The count badge shows the posted number and is hidden when the number is 0.
        EventBus.getDefault().post(new CountEventBus(3));
        assertEquals("3", text(m, R.id.main_count));
        assertEquals(View.VISIBLE, m.findViewById(R.id.main_count).getVisibility());
        EventBus.getDefault().post(new CountEventBus(0));
        assertEquals(View.GONE, m.findViewById(R.id.main_count).getVisibility());
        // An OnRefreshsEventBus with 2 switches the main screen to the cart tab and shows the cart
        // fragment.
        EventBus.getDefault().post(new OnRefreshsEventBus(2));
        assertTrue(m.findViewById(R.id.main_cart).isSelected());
        assertTrue(m.getSupportFragmentManager().findFragmentByTag(CartFragment.class.getName()).isVisible());
        // Finished and idled so the main screen tears down inside this test.
        m.finish();
        idle();
    }

    @Test
    public void login() {
        String phone = register("abc123");
        LoginActivity a = start(LoginActivity.class, null);
        // Checks run in order: the phone first, then the password, then the server's refusal of a
        // wrong password; a refused login stores no auth.
        toastAfter(a, R.id.btn_login, "请输入正确的手机号");
        type(a, R.id.edt_phone, phone);
        toastAfter(a, R.id.btn_login, "请输入密码");
        type(a, R.id.edt_pwd, "abc124");
        toastAfter(a, R.id.btn_login, "手机号或密码错误");
        assertNull(AuthManager.getAuth(a));
        type(a, R.id.edt_pwd, "abc123");
        click(a, R.id.btn_login);
        waitUntil(() -> AuthManager.getAuth(a) != null);
        assertEquals(phone, AuthManager.getAuth(a).getUser().getPhone());
        // Moves the looper clock on 400 ms so that work the screen posts with a delay after login
        // runs; the screen then finishes and its next intent is MainActivity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        waitUntil(a::isFinishing);
        assertEquals(MainActivity.class.getName(), next(a).getComponent().getClassName());
    }

    @Test
    public void qqAndWechat() {
        LoginActivity a = start(LoginActivity.class, null);
        ShadowToast.reset();
        // The QQ button shows no toast, while the WeChat button reports WeChat as not installed;
        // neither opens a screen or stores a login.
        click(a, R.id.qq);
        assertEquals(0, ShadowToast.shownToastCount());
        click(a, R.id.wx);
        assertEquals("未安装微信，请先安装微信", toast());
        assertNull(next(a));
        assertNull(AuthManager.getAuth(a));
    }

    @Test
    public void register() {
        RegisterActivity r = open(start(LoginActivity.class, null), R.id.tv_register, RegisterActivity.class);
        String phone = newPhone();
        type(r, R.id.edt_phone, phone);
        // Tapping the code image makes CodeUtils hold a code, which the test reads back and types.
        click(r, R.id.iv_code);
        type(r, R.id.edt_code, CodeUtils.getInstance().getCode());
        type(r, R.id.edt_pwd, "pass1234");
        type(r, R.id.edt_again_pwd, "pass1234");
        toastAfter(r, R.id.btn_register, "注册成功！");
        assertTrue(r.isFinishing());
        // Proves the new account works: logging in with the chosen password returns a token.
        assertTrue(login(phone, "pass1234").contains("token"));
    }

    @Test
    public void registerRules() {
        String phone = register("123456");
        RegisterActivity r = start(RegisterActivity.class, null);
        toastAfter(r, R.id.iv_code, "手机号码不能为空！");
        toastAfter(r, R.id.btn_register, "请输入正确的手机号");
        type(r, R.id.edt_phone, phone);
        String code = CodeUtils.getInstance().getCode();
        // Builds a code that differs from the real one. "aB3d" becomes "AB3D"; "AB3D" already
        // equals its upper case, so it becomes "ab3dx".
        type(r, R.id.edt_code, code.toUpperCase().equals(code) ? code.toLowerCase() + "x" : code.toUpperCase());
        toastAfter(r, R.id.btn_register, "请输入正确的验证码");
        type(r, R.id.edt_code, code);
        type(r, R.id.edt_pwd, "12345");
        toastAfter(r, R.id.btn_register, "密码长度至少为6位");
        type(r, R.id.edt_pwd, "123456");
        type(r, R.id.edt_again_pwd, "123457");
        toastAfter(r, R.id.btn_register, "两次输入密码不一致");
        type(r, R.id.edt_again_pwd, "123456");
        // Once every local check passes, the server's answer for an already registered phone is
        // shown and the screen stays open.
        toastAfter(r, R.id.btn_register, "该手机号已注册");
        assertFalse(r.isFinishing());
    }

    @Test
    public void forgetPassword() {
        String phone = register("old123");
        ForgetActivity f = open(start(LoginActivity.class, null), R.id.tv_forget, ForgetActivity.class);
        assertEquals("找回密码", text(f, R.id.tv_title));
        type(f, R.id.tv_phone, phone);
        click(f, R.id.tv_getCode);
        TextView getCode = f.findViewById(R.id.tv_getCode);
        // The get-code button is disabled once the send request answers, and its text counts down
        // ending in "s".
        waitUntil(() -> !getCode.isEnabled());
        type(f, R.id.tv_code, smsCode(f));
        assertTrue(getCode.getText().toString().endsWith("s"));
        // After 61 seconds of looper time the countdown has ended, and the button is enabled again
        // and reads 重新获取.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(getCode.isEnabled());
        assertEquals("重新获取", getCode.getText().toString());
        type(f, R.id.tv_password, "new123");
        type(f, R.id.tv_new_password, "new123");
        toastAfter(f, R.id.login, "密码已重置");
        assertTrue(f.isFinishing());
        assertTrue(login(phone, "new123").contains("token"));
        // After the reset the old password is refused.
        assertEquals("error:手机号或密码错误", login(phone, "old123"));
    }

    @Test
    public void forgetRules() {
        ForgetActivity f = start(ForgetActivity.class, null);
        toastAfter(f, R.id.tv_getCode, "手机号码不能为空！");
        toastAfter(f, R.id.login, "请输入正确的手机号");
        type(f, R.id.tv_phone, "12345678901");
        // This 11-digit number fails the screen's phone check at get-code, with a different
        // message from the empty case.
        toastAfter(f, R.id.tv_getCode, "请输入正确的电话号码");
        type(f, R.id.tv_phone, newPhone());
        type(f, R.id.tv_password, "12345");
        toastAfter(f, R.id.login, "密码长度至少为6位");
        type(f, R.id.tv_password, "123456");
        type(f, R.id.tv_new_password, "123450");
        toastAfter(f, R.id.login, "两次输入密码不一致");
        type(f, R.id.tv_new_password, "123456");
        // With no code fetched, any typed code counts as wrong.
        toastAfter(f, R.id.login, "请输入正确的验证码");
        click(f, R.id.tv_getCode);
        waitUntil(() -> smsCode(f) != null);
        // Appending a digit makes the typed code differ from the one received.
        type(f, R.id.tv_code, smsCode(f) + "0");
        toastAfter(f, R.id.login, "请输入正确的验证码");
        type(f, R.id.tv_code, smsCode(f));
        // A correct code for an unregistered phone is refused with 该手机号未注册.
        toastAfter(f, R.id.login, "该手机号未注册");
        type(f, R.id.tv_phone, register("abcdef"));
        // Switching to another phone, this time a registered one, asks for a code to be fetched
        // first.
        toastAfter(f, R.id.login, "请先获取验证码");
        assertFalse(f.isFinishing());
    }

    @Test
    public void agreement() throws Exception {
        android.app.Activity login = start(LoginActivity.class, null), about = start(AboutUsActivity.class, null), out = start(LogOutActivity.class, null);
        // Each row holds the starting screen, the link id, the expected title, the path after
        // base_url, and the heading the served page must contain.
        Object[][] links = {{login, R.id.xie_yi, "用户协议", "user_agreement", "用户协议"}, {about, R.id.tv_xie, "隐私协议", "agree/privacy_agreement.html", "隐私协议"},
                {about, R.id.tv_xie_1, "用户协议", "user_agreement", "用户协议"}, {out, R.id.tv_logout, "注销协议", "user_agreement", "用户协议"}};
        for (Object[] l : links) {
            AgreementActivity g = open((android.app.Activity) l[0], (Integer) l[1], AgreementActivity.class);
            assertEquals(l[2], text(g, R.id.tv_title));
            String url = shadowOf((WebView) g.findViewById(R.id.content)).getLastLoadedUrl();
            assertEquals(BaseApi.base_url + l[3], url);
            // Fetches the real page from the server; the \A delimiter makes the whole stream one
            // token.
            try (Scanner page = new Scanner(new URL(url).openStream(), "UTF-8")) {
                assertTrue(page.useDelimiter("\\A").next().contains("<h3>" + l[4] + "</h3>"));
            }
        }
    }

    @Test
    public void changePassword() {
        // The phone comes from the stored login so a fresh login can check the new password later.
        String phone = loginNewUser("first1").getUser().getPhone();
        MainActivity m = start(MainActivity.class, null);
        click(m, R.id.main_my);
        SettingActivity s = open(m, R.id.iv_setting, SettingActivity.class);
        ChangePasswordActivity c = open(s, R.id.tv_change_password, ChangePasswordActivity.class);
        toastAfter(c, R.id.login, "请输入原密码");
        type(c, R.id.tv_old, "first2");
        type(c, R.id.tv_new, "12345");
        toastAfter(c, R.id.login, "密码长度至少为6位");
        type(c, R.id.tv_new, "second");
        type(c, R.id.tv_confirm, "secons");
        toastAfter(c, R.id.login, "两次输入密码不一致");
        type(c, R.id.tv_confirm, "second");
        // With all local checks passed, the wrong old password is refused and the screen stays
        // open.
        toastAfter(c, R.id.login, "原密码错误");
        assertFalse(c.isFinishing());
        type(c, R.id.tv_old, "first1");
        toastAfter(c, R.id.login, "修改成功");
        assertTrue(c.isFinishing());
        assertTrue(login(phone, "second").contains("token"));
        assertEquals("error:手机号或密码错误", login(phone, "first1"));
        m.finish();
        idle();
    }

    @Test
    public void inviteCode() {
        CodeActivity c = start(CodeActivity.class, new Intent().putExtra("token", "t"));
        assertEquals("邀请码", text(c, R.id.tv_title));
        // An empty code is refused locally; a filled code then produces no toast, no new screen
        // and no stored login, and the screen stays open.
        toastAfter(c, R.id.btn_three_login, "邀请码不能为空!");
        type(c, R.id.edt_code, "MR0001");
        ShadowToast.reset();
        click(c, R.id.btn_three_login);
        assertEquals(0, ShadowToast.shownToastCount());
        assertNull(next(c));
        assertFalse(c.isFinishing());
        assertNull(AuthManager.getAuth(RuntimeEnvironment.getApplication()));
    }
}
