package com.galtaren.meirang;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.galtaren.meirang.api.HttpCent;
import com.galtaren.meirang.api.manager.AuthManager;
import com.galtaren.meirang.api.myinterface.DataCallBack;
import com.galtaren.meirang.bean.auth.Auth;
import com.galtaren.meirang.server.MeirangServer;

import butterknife.internal.DebouncingOnClickListener;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.xutils.common.task.PriorityExecutor;
import org.xutils.http.HttpTask;

import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Starts the server stand-in once per JVM and drives screens the way the app reaches them. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PaidPayTask.class)
public abstract class AppTestBase {
    private static final AtomicInteger PHONES = new AtomicInteger((int) (System.nanoTime() % 1000000));

    @BeforeClass
    public static void startServer() throws Exception {
        if (System.getProperty("meirang.server") != null) return;
        int port;
        try (ServerSocket s = new ServerSocket(0)) {
            port = s.getLocalPort();
        }
        MeirangServer.start(port);
        System.setProperty("meirang.server", "http://127.0.0.1:" + port + "/");
    }

    /** Screens left open by earlier tests stay on the static bus, and a click cut short keeps ButterKnife's clicks off: reset both. */
    @Before
    public void freshBusAndClicks() throws Exception {
        Field f = EventBus.class.getDeclaredField("defaultInstance");
        f.setAccessible(true);
        f.set(null, null);
        f = DebouncingOnClickListener.class.getDeclaredField("enabled");
        f.setAccessible(true);
        f.set(null, true);
    }

    /** Replies still on their way reach this test's screens, so that none lands among the next test's (whose environment is new). */
    @After
    public void drainReplies() throws Exception {
        Field f = HttpTask.class.getDeclaredField("HTTP_EXECUTOR");
        f.setAccessible(true);
        ThreadPoolExecutor pool = ((PriorityExecutor) f.get(null)).getThreadPoolExecutor();
        BooleanSupplier quiet = () -> pool.getActiveCount() == 0 && pool.getQueue().isEmpty() && shadowOf(Looper.getMainLooper()).isIdle();
        waitUntil(quiet);
        Thread.sleep(50);
        waitUntil(quiet);
    }

    /** Runs the main looper until the condition holds (replies arrive on the main thread). */
    protected static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            assertTrue("timed out; latest toast: " + ShadowToast.getTextOfLatestToast(), System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static <T extends Activity> T start(Class<T> cls, Intent intent) {
        T a = Robolectric.buildActivity(cls, intent == null ? new Intent(RuntimeEnvironment.getApplication(), cls) : intent.setClass(RuntimeEnvironment.getApplication(), cls)).setup().get();
        idle();
        return a;
    }

    protected static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        idle();
    }

    protected static void click(View v) {
        v.performClick();
        idle();
    }

    protected static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static Intent next(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    protected static String newPhone() {
        return String.valueOf(13900000000L + PHONES.incrementAndGet());
    }

    /** Sends one request through HttpCent and returns its reply: data on success, "error:" + msg otherwise. */
    protected static String request(Call call) {
        final String[] out = new String[1];
        call.send(HttpCent.getInstance(RuntimeEnvironment.getApplication()), new DataCallBack() {
            public void dataBack(Object data, int type) { out[0] = String.valueOf(data); }
            public void errorBack(String error, int type) { out[0] = "error:" + error; }
            public void solve(String ticket) { }
            public void finishBack() { }
        });
        waitUntil(() -> out[0] != null);
        return out[0];
    }

    /** One of the server stand-in's row lists, as it keeps it (guard changes with its lock). */
    @SuppressWarnings("unchecked")
    protected static List<JSONObject> serverRows(String name) throws Exception {
        Field f = MeirangServer.class.getDeclaredField(name);
        f.setAccessible(true);
        return (List<JSONObject>) f.get(null);
    }

    protected interface Call {
        void send(HttpCent http, DataCallBack cb);
    }

    /** Registers a new user through the app's requests, logs in and stores the login as the app does. */
    protected static Auth loginNewUser(String password) {
        String phone = newPhone();
        request((h, cb) -> h.onRegister(phone, password, "", cb, 2));
        String json = request((h, cb) -> h.onLogin(phone, password, cb, 1));
        Auth auth = JSONObject.parseObject(json, Auth.class);
        AuthManager.cacheAuth(RuntimeEnvironment.getApplication(), auth);
        return auth;
    }
}
