/*
 * Runs the app headless as a single JUnit test. It starts MeirangServer on the port from the
 * meirang.server property, using a default address when the property is unset, then launches
 * WelcomeActivity under Robolectric. Each activity the current screen starts is built from its
 * intent in turn until a screen starts none, and that last screen's visible texts are printed. The
 * server is stopped at the end.
 */
package com.galtaren.meirang;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galtaren.meirang.server.MeirangServer;
import com.galtaren.meirang.ui.adapter.ui.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.URL;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's host here: starts the server stand-in, then the launcher activity under Robolectric, follows the
 * screens it opens and prints the one it lands on. Run with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class AppHost {

    @Test
    public void start() throws Exception {
        String server = System.getProperty("meirang.server", "http://127.0.0.1:10089/");
        // Writes the address back so code that reads the property later sees the same address the
        // server was started on.
        System.setProperty("meirang.server", server);
        MeirangServer.start(new URL(server).getPort());
        Activity screen = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // Runs queued main-thread work so that a screen which posts its navigation can start the
        // next activity before the check.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next;
        // Follows the chain of started activities; the first screen that starts no other ends the
        // loop.
        while ((next = shadowOf(screen).getNextStartedActivity()) != null) {
            Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            screen = Robolectric.buildActivity(cls, next).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
        }
        StringBuilder out = new StringBuilder("Screen: " + screen.getClass().getName() + "\n");
        texts(screen.getWindow().getDecorView(), out);
        System.out.print(out);
        MeirangServer.stop();
    }

    private static void texts(View v, StringBuilder out) {
        // Skips hidden or gone views together with all their children.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            CharSequence h = ((TextView) v).getHint();
            // Prints the text, or the hint in brackets for an empty field; a view with neither
            // adds nothing.
            if (t.length() > 0) out.append("  ").append(t).append('\n');
            else if (h != null && h.length() > 0) out.append("  [").append(h).append("]\n");
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        }
    }
}
