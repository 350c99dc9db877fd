/*
 * Checks where the welcome screen sends the user: with nobody signed in it opens the login screen,
 * and after loginNewUser it opens the main screen with the home tab selected and its fragment
 * visible; in both cases the welcome screen finishes itself.
 */
package com.galtaren.meirang;

import android.content.Intent;

import com.galtaren.meirang.ui.MainActivity;
import com.galtaren.meirang.ui.adapter.ui.WelcomeActivity;
import com.galtaren.meirang.ui.fragment.HomeFragment;
import com.galtaren.meirang.ui.user.LoginActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class StartTest extends AppTestBase {

    @Test
    public void startWithoutLoginOpensLogin() {
        WelcomeActivity w = start(WelcomeActivity.class, null);
        Intent next = next(w);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(w.isFinishing());
        // The captured intent is started by hand to check that the login screen inflates with its
        // login button.
        assertNotNull(start(LoginActivity.class, next).findViewById(R.id.btn_login));
    }

    @Test
    public void startAfterLoginOpensMain() {
        loginNewUser("123456");
        WelcomeActivity w = start(WelcomeActivity.class, null);
        Intent next = next(w);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(w.isFinishing());
        MainActivity m = start(MainActivity.class, next);
        assertTrue(m.findViewById(R.id.main_home).isSelected());
        assertTrue(m.getSupportFragmentManager().findFragmentByTag(HomeFragment.class.getName()).isVisible());
        // Closing the main screen and idling lets its teardown run inside this test.
        m.finish();
        idle();
    }
}
