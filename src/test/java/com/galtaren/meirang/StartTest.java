package com.galtaren.meirang;

import android.content.Intent;

import com.galtaren.meirang.ui.MainActivity;
import com.galtaren.meirang.ui.adapter.ui.WelcomeActivity;
import com.galtaren.meirang.ui.user.LoginActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class StartTest extends AppTestBase {

    @Test
    public void startWithoutLoginOpensLogin() {
        WelcomeActivity w = start(WelcomeActivity.class, null);
        Intent next = next(w);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        start(LoginActivity.class, next);
    }

    @Test
    public void startAfterLoginOpensMain() {
        loginNewUser("123456");
        WelcomeActivity w = start(WelcomeActivity.class, null);
        Intent next = next(w);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        start(MainActivity.class, next);
    }
}
