/*
 * Robolectric tests for the Me tab and the screens it leads to: profile, QR codes, sharing,
 * collections, footprints, balance, recharge, withdrawal, payout account binding, invites,
 * feedback, about, logout and account cancellation. Each test logs in a new user and seeds server
 * state through request or pay. It then reaches screens by following the intents the app starts,
 * with open checking the target class before starting it, and compares views with server replies.
 * later advances the main looper so delayed reloads run after EventBus posts or finished child
 * screens. Some tests hold the MeirangServer class monitor so that taps happen before any reply
 * lands.
 */
package com.galtaren.meirang;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.galtaren.meirang.api.manager.AuthManager;
import com.galtaren.meirang.bean.auth.Auth;
import com.galtaren.meirang.bean.order.ProductBean;
import com.galtaren.meirang.server.MeirangServer;
import com.galtaren.meirang.ui.MainActivity;
import com.galtaren.meirang.ui.account.MyAccountActivity;
import com.galtaren.meirang.ui.account.RechargeActivity;
import com.galtaren.meirang.ui.account.WithdrawalsActivity;
import com.galtaren.meirang.ui.adapter.ui.setting.OpinionFeedbackActivity;
import com.galtaren.meirang.ui.collection.MyCollectionActivity;
import com.galtaren.meirang.ui.fragment.MyFragment;
import com.galtaren.meirang.ui.join.ShareFriendActivity;
import com.galtaren.meirang.ui.logout.LogOutActivity;
import com.galtaren.meirang.ui.logout.VerifyActivity;
import com.galtaren.meirang.ui.personal.MyFootActivity;
import com.galtaren.meirang.ui.setting.AboutUsActivity;
import com.galtaren.meirang.ui.setting.ChoosePayActivity;
import com.galtaren.meirang.ui.setting.PersonalInfoActivity;
import com.galtaren.meirang.ui.setting.QRCodeActivity;
import com.galtaren.meirang.ui.setting.QrActivity;
import com.galtaren.meirang.ui.setting.SettingActivity;
import com.galtaren.meirang.ui.setting.amount.AmountFragment;
import com.galtaren.meirang.ui.setting.amount.ShareAmountFragment;
import com.galtaren.meirang.ui.store.OrderDetailActivity;
import com.galtaren.meirang.ui.user.AgreementActivity;
import com.galtaren.meirang.ui.user.LoginActivity;
import com.galtaren.meirang.utils.CodeUtils;
import com.galtaren.meirang.utils.EventBusUtils;
import com.galtaren.meirang.widget.ConfirmDialog;
import com.galtaren.meirang.wxapi.WXPayEntryActivity;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class MyJobsTest extends AppTestBase {

    /**
     * Checks that the name shows 用户 plus the user id and that gender shows 男. It checks that an
     * EventBus event with code 10001 refills the cleared name, and that each header control opens
     * its screen.
     */
    @Test
    public void mePage() {
        Auth auth = loginNewUser("123456");
        MainActivity main = start(MainActivity.class, null);
        View me = me(main);
        TextView name = me.findViewById(R.id.tv_user_name);
        waitUntil(() -> name.getText().length() > 0);
        assertEquals("用户" + auth.getUser().getId(), name.getText().toString());
        assertEquals("男", text(me, R.id.tv_user_info));
        // Clearing the name first shows that the refill comes from the event, not from the earlier
        // load.
        name.setText("");
        EventBus.getDefault().post(new EventBusUtils<>("", 10001));
        // The reload runs after a delay, so the looper is advanced before the wait.
        later();
        waitUntil(() -> name.getText().length() > 0);

        click(me.findViewById(R.id.iv_user_head));
        Activity info = open(main, PersonalInfoActivity.class);
        waitUntil(() -> text(info, R.id.tv_nickname).equals(name.getText().toString()));
        click(me.findViewById(R.id.iv_code));
        assertNotNull(((ImageView) open(main, QRCodeActivity.class).findViewById(R.id.iv_code)).getDrawable());
        click(me.findViewById(R.id.iv_setting));
        open(main, SettingActivity.class);
        click(me.findViewById(R.id.tv_join));
        Activity share = open(main, ShareFriendActivity.class);
        // The invite link ends with the user's own invite code, and sharing passes exactly that
        // link as the send text.
        assertTrue(text(share, R.id.tv_link).endsWith("share?inviteCode=" + auth.getUser().getInviteCode()));
        click(share, R.id.tv_share);
        assertEquals(text(share, R.id.tv_link), shared(share));
    }

    /**
     * Two products collected through the API show as two rows. Cancelling the first removes it on
     * screen and on the server.
     */
    @Test
    public void collections() {
        loginNewUser("123456");
        request((h, cb) -> h.collect(1, cb, 1));
        request((h, cb) -> h.collect(2, cb, 1));
        MainActivity main = start(MainActivity.class, null);
        click(me(main).findViewById(R.id.tv_collection));
        Activity a = open(main, MyCollectionActivity.class);
        ListView lv = list(a.findViewById(R.id.lv_collect));
        waitUntil(() -> lv.getAdapter().getCount() == 2);
        click(lv.getAdapter().getView(0, null, lv).findViewById(R.id.tv_other));
        waitUntil(() -> lv.getAdapter().getCount() == 1);
        assertEquals("取消成功！", toast());
        // The server list is checked as well, so the removal is not only on screen.
        assertEquals(1, records(request((h, cb) -> h.collectionList(1, 10, cb, 1))));
    }

    /**
     * Clones the first product row under ids 901 to 904 into the server's product list so that
     * collections fill more than a page. It cancels one row after paging to 11 and expects 10. The
     * clones are removed again in finally.
     */
    @Test
    public void collectionCancelAfterPaging() throws Exception {
        loginNewUser("123456");
        List<JSONObject> products = serverRows("products");
        List<JSONObject> more = new ArrayList<>();
        for (int id = 901; id <= 904; id++) { // the seed's 7 products and these 4 fill more than a page
            JSONObject p = (JSONObject) products.get(0).clone();
            p.put("id", id);
            more.add(p);
        }
        // The list is the server's own, so it is changed only while holding the same MeirangServer
        // monitor the tests hold to hold back replies.
        synchronized (MeirangServer.class) {
            products.addAll(more);
        }
        try {
            // Iterates over a copy of products rather than the live server list.
            for (JSONObject p : new ArrayList<>(products)) request((h, cb) -> h.collect(p.getIntValue("id"), cb, 1));
            MainActivity main = start(MainActivity.class, null);
            click(me(main).findViewById(R.id.tv_collection));
            MyCollectionActivity a = (MyCollectionActivity) open(main, MyCollectionActivity.class);
            PullToRefreshListView pl = a.findViewById(R.id.lv_collect);
            waitUntil(() -> list(pl).getAdapter().getCount() == 10);
            a.onPullUpToRefresh(pl);
            waitUntil(() -> list(pl).getAdapter().getCount() == 11);
            click(list(pl).getAdapter().getView(0, null, list(pl)).findViewById(R.id.tv_other));
            // Waits for both the toast and a count other than 11 before checking the final count
            // of 10.
            waitUntil(() -> "取消成功！".equals(toast()) && list(pl).getAdapter().getCount() != 11);
            assertEquals(10, list(pl).getAdapter().getCount());
        } finally {
            synchronized (MeirangServer.class) {
                products.removeAll(more);
            }
        }
    }

    /**
     * Opening OrderDetailActivity for product 3 records a footprint on the server. A pull-down on
     * MyFootActivity then shows it, and tapping the row starts an intent carrying product 3.
     */
    @Test
    public void footprints() {
        loginNewUser("123456");
        MainActivity main = start(MainActivity.class, null);
        click(me(main).findViewById(R.id.tv_footprint));
        MyFootActivity a = (MyFootActivity) open(main, MyFootActivity.class);
        PullToRefreshListView pl = a.findViewById(R.id.pl_foot);
        ProductBean p = new ProductBean();
        p.setId(3);
        start(OrderDetailActivity.class, new Intent().putExtra("", p));
        // Polls the server until the footprint exists before refreshing; the refresh would
        // otherwise find nothing.
        waitUntil(() -> records(request((h, cb) -> h.getFoot(1, 10, cb, 1))) == 1);
        a.onPullDownToRefresh(pl);
        waitUntil(() -> list(pl).getAdapter().getCount() == 1);
        View row = list(pl).getAdapter().getView(0, null, list(pl));
        assertEquals("红心猕猴桃", text(row, R.id.tv_name));
        click(row);
        assertEquals(3, ((ProductBean) next(a).getParcelableExtra("")).getId());
    }

    /**
     * A recharge of 100, paid through the notify route, must show as balance 100.0 and one log row
     * +¥100.00. The same amount is passed to WithdrawalsActivity as the money extra.
     */
    @Test
    public void balance() {
        loginNewUser("123456");
        pay(request((h, cb) -> h.rechargeSign("100", 0, cb, 2)));
        AmountFragment f = account();
        ListView lv = list(f.getView().findViewById(R.id.lv_log));
        assertEquals("100.0", text(f.getView(), R.id.tv_money));
        waitUntil(() -> lv.getAdapter().getCount() == 1);
        View row = lv.getAdapter().getView(0, null, lv);
        assertEquals("充值", text(row, R.id.tv_title));
        assertEquals("+¥100.00", text(row, R.id.tv_right));
        click(f.getView().findViewById(R.id.withdrawals));
        Intent w = next(f.getActivity());
        assertEquals(WithdrawalsActivity.class.getName(), w.getComponent().getClassName());
        assertEquals("100.0", w.getStringExtra("money"));
    }

    /**
     * Picks the second of four amount cells (100) and taps the pay type to switch to WeChat, then
     * again to Alipay. It checks that confirming with either does not change the server balance
     * without a notify call.
     */
    @Test
    public void recharge() {
        loginNewUser("123456");
        AmountFragment f = account();
        click(f.getView().findViewById(R.id.recharge));
        RechargeActivity a = (RechargeActivity) open(f.getActivity(), RechargeActivity.class);
        GridView grid = a.findViewById(R.id.gridView);
        waitUntil(() -> grid.getAdapter().getCount() == 4);
        // performItemClick at position 1 selects the second amount; the view argument is null
        // here.
        grid.performItemClick(null, 1, 1);
        assertEquals("100", text(a, R.id.money));
        click(a, R.id.pay_type);
        assertEquals("微信", text(a, R.id.pay_name));
        click(a, R.id.confirm);
        Intent[] wx = new Intent[1];
        // The WeChat pay intent is polled rather than read once, and the entry activity it targets
        // finishes as soon as it starts.
        waitUntil(() -> (wx[0] = next(a)) != null);
        assertEquals(WXPayEntryActivity.class.getName(), wx[0].getComponent().getClassName());
        assertTrue(start(WXPayEntryActivity.class, wx[0]).isFinishing());
        click(a, R.id.pay_type);
        assertEquals("支付宝", text(a, R.id.pay_name));
        click(a, R.id.confirm);
        // Confirming Alipay does not pay by itself: without the notify route the server balance
        // stays 0.
        assertEquals(0.0, JSONObject.parseObject(request((h, cb) -> h.getUserInfo(cb, 1))).getDoubleValue("money"), 0);
        assertFalse(a.isFinishing());
    }

    /**
     * With 100 recharged and no payout account, a withdrawal first asks to bind one. After Alipay
     * is bound, withdrawing 30 leaves 70.0, with a second log row -¥30.00 on top.
     */
    @Test
    public void withdraw() {
        loginNewUser("123456");
        pay(request((h, cb) -> h.rechargeSign("100", 0, cb, 2)));
        AmountFragment f = account();
        click(f.getView().findViewById(R.id.withdrawals));
        WithdrawalsActivity w = (WithdrawalsActivity) open(f.getActivity(), WithdrawalsActivity.class);
        assertNotNull(find(dialog(), "您还没有绑定提现账户哦"));
        click(find(dialog(), "立即绑定"));
        Intent bind = next(w);
        // The bind screen opens for Alipay, passed as the data extra.
        assertEquals("支付宝", bind.getStringExtra("data"));
        ChoosePayActivity c = start(ChoosePayActivity.class, bind);
        type(c, R.id.tv_account, "alice@pay");
        click(c, R.id.tv_confirm);
        waitUntil(c::isFinishing);
        assertEquals("绑定成功", toast());
        later();
        waitUntil(() -> text(w, R.id.rb_alipay).equals("支付宝\nalice@pay"));
        // Typing 30 after tapping all-money replaces the full amount, so only 30 is withdrawn (100
        // - 30 = 70).
        click(w, R.id.all_money);
        type(w, R.id.money, "30");
        click(w, R.id.confirm);
        waitUntil(w::isFinishing);
        assertEquals("提现成功", toast());
        later();
        waitUntil(() -> text(f.getView(), R.id.tv_money).equals("70.0"));
        ListView lv = list(f.getView().findViewById(R.id.lv_log));
        waitUntil(() -> lv.getAdapter().getCount() == 2);
        assertEquals("-¥30.00", text(lv.getAdapter().getView(0, null, lv), R.id.tv_right));
        assertEquals(70.0, JSONObject.parseObject(request((h, cb) -> h.getUserInfo(cb, 1))).getDoubleValue("money"), 0);
    }

    /**
     * Long-pressing a bound account offers to change it. Binding WeChat from there must keep the
     * existing Alipay account, as the final server read shows.
     */
    @Test
    public void bindAccount() {
        loginNewUser("123456");
        request((h, cb) -> h.getBindZFB("old@pay", cb, 1));
        WithdrawalsActivity w = start(WithdrawalsActivity.class, new Intent().putExtra("money", "10.0"));
        waitUntil(() -> text(w, R.id.rb_alipay).equals("支付宝\nold@pay"));
        w.findViewById(R.id.rb_alipay).performLongClick();
        click(find(dialog(), "去更改"));
        ChoosePayActivity c = start(ChoosePayActivity.class, next(w));
        assertEquals("old@pay", text(c, R.id.tv_account));
        // type2 switches the bind screen to WeChat; the account field is then overwritten with
        // wx_bob.
        click(c, R.id.type2);
        type(c, R.id.tv_account, "wx_bob");
        click(c, R.id.tv_confirm);
        waitUntil(c::isFinishing);
        later();
        waitUntil(() -> text(w, R.id.rb_wx).equals("微信\nwx_bob"));
        JSONObject acc = JSONObject.parseObject(request((h, cb) -> h.getUserZFB(cb, 1)));
        assertEquals("old@pay", acc.getString("zfb"));
        assertEquals("wx_bob", acc.getString("wx"));
    }

    /**
     * Opens the collections, footprints, account and withdrawal screens and pulls or taps on each
     * before any server reply is delivered. Once replies flow, the withdrawal must still go
     * through with the bound WeChat account.
     */
    @Test
    public void tapsBeforeTheFirstReplies() {
        loginNewUser("123456");
        pay(request((h, cb) -> h.rechargeSign("100", 0, cb, 2)));
        request((h, cb) -> h.getBindWX("wx_bob", cb, 1));
        MainActivity main = start(MainActivity.class, null);
        View me = me(main);
        WithdrawalsActivity w;
        synchronized (MeirangServer.class) { // the stand-in answers under this lock: no reply arrives in here
            click(me.findViewById(R.id.tv_collection));
            MyCollectionActivity c = (MyCollectionActivity) open(main, MyCollectionActivity.class);
            c.onPullUpToRefresh(c.findViewById(R.id.lv_collect));
            click(me.findViewById(R.id.tv_footprint));
            MyFootActivity foot = (MyFootActivity) open(main, MyFootActivity.class);
            foot.onPullUpToRefresh(foot.findViewById(R.id.pl_foot));
            click(me.findViewById(R.id.tv_account));
            Activity account = open(main, MyAccountActivity.class);
            AmountFragment amount = fragment(account, AmountFragment.class);
            amount.onPullUpToRefresh(amount.getView().findViewById(R.id.lv_log));
            w = start(WithdrawalsActivity.class, new Intent().putExtra("money", "100.0"));
            click(w, R.id.rb_wx);
            w.findViewById(R.id.rb_alipay).performLongClick();
            w.findViewById(R.id.rb_wx).performLongClick();
        }
        waitUntil(() -> text(w, R.id.rb_wx).equals("微信\nwx_bob"));
        type(w, R.id.money, "30");
        click(w, R.id.confirm);
        waitUntil(w::isFinishing);
        assertEquals("提现成功", toast());
    }

    /**
     * Registering a new phone with this user's invite code raises the first-level count from 0人 to
     * 1人. The QR image opens QrActivity, and sharing sends a link ending with the invite code.
     */
    @Test
    public void invite() {
        Auth auth = loginNewUser("123456");
        ShareAmountFragment s = share();
        waitUntil(() -> text(s.getView(), R.id.tv_one).equals("0人"));
        request((h, cb) -> h.onRegister(newPhone(), "123456", auth.getUser().getInviteCode(), cb, 2));
        ShareAmountFragment s2 = share();
        waitUntil(() -> text(s2.getView(), R.id.tv_one).equals("1人"));
        assertNotNull(((ImageView) s2.getView().findViewById(R.id.image)).getDrawable());
        click(s2.getView().findViewById(R.id.image));
        Activity qr = open(s2.getActivity(), QrActivity.class);
        // The QR screen lists counts for three invite levels; only the first is 1 here.
        assertEquals("一级1人  二级0人  三级0人", text(qr, R.id.tv_invite));
        click(s2.getView().findViewById(R.id.tv_share));
        assertTrue(shared(s2.getActivity()).endsWith("inviteCode=" + auth.getUser().getInviteCode()));
    }

    /**
     * Typing 4 characters shows 4/200字, and submitting closes the screen. About shows the version
     * name and a phone number that arrives after a wait. Tapping the number starts a tel: intent,
     * and the agreement link passes its title as the extra.
     */
    @Test
    public void feedbackAndAbout() {
        loginNewUser("123456");
        SettingActivity set = start(SettingActivity.class, null);
        click(set, R.id.tv_opinion);
        Activity fb = open(set, OpinionFeedbackActivity.class);
        type(fb, R.id.edit_opinion, "物流很快");
        assertEquals("4/200字", text(fb, R.id.id_count));
        click(fb, R.id.btn_submit);
        waitUntil(fb::isFinishing);
        assertEquals("已提交", toast());

        click(set, R.id.tv_about_us);
        Activity about = open(set, AboutUsActivity.class);
        assertEquals("示例应用v1.0.2", text(about, R.id.version_name));
        ViewGroup phone = about.findViewById(R.id.tv_comment);
        waitUntil(() -> ((TextView) phone.getChildAt(1)).getText().toString().equals("400-800-1234"));
        click(phone);
        assertEquals("tel:400-800-1234", next(about).getData().toString());
        click(about, R.id.tv_xie_1);
        Intent agree = next(about);
        assertEquals("用户协议", agree.getStringExtra("extra"));
        start(AgreementActivity.class, agree);
    }

    /**
     * Exit clears the stored auth and starts LoginActivity. Cancelling the account needs the
     * agreement box ticked, the code from CodeUtils and a confirm dialog; the login intent that
     * follows has FLAG_ACTIVITY_NEW_TASK set.
     */
    @Test
    public void logOutAndCancel() {
        loginNewUser("123456");
        SettingActivity set = start(SettingActivity.class, null);
        click(set, R.id.btn_exit);
        assertNull(AuthManager.getAuth(set));
        assertEquals(LoginActivity.class.getName(), next(set).getComponent().getClassName());

        loginNewUser("123456");
        set = start(SettingActivity.class, null);
        click(set, R.id.tv_logout);
        Activity out = open(set, LogOutActivity.class);
        click(out, R.id.btn_next);
        assertEquals("请先同意《注销协议》", toast());
        click(out, R.id.cb_check);
        click(out, R.id.btn_next);
        Activity v = open(out, VerifyActivity.class);
        type(v, R.id.edt_code, "?");
        click(v, R.id.btn_logout);
        assertEquals("请输入正确的验证码", toast());
        // The code is read from CodeUtils after the code image is tapped, so the typed value
        // matches the one then held.
        click(v, R.id.iv_code);
        type(v, R.id.edt_code, CodeUtils.getInstance().getCode());
        click(v, R.id.btn_logout);
        assertNotNull(find(dialog(), "您确认注销账号吗?"));
        click(find(dialog(), "确认"));
        assertNull(AuthManager.getAuth(v));
        Intent login = next(v);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    /**
     * Zero balance blocks withdrawal. Each bad input is refused with a toast: an empty recharge,
     * an empty withdrawal, one over the balance (60 against 50.0), an empty account and blank
     * feedback. The server itself also answers empty feedback with an error: reply.
     */
    @Test
    public void emptyAndBadInput() {
        loginNewUser("123456");
        AmountFragment f = account();
        click(f.getView().findViewById(R.id.withdrawals));
        assertEquals("无可提现金额", toast());
        RechargeActivity r = start(RechargeActivity.class, null);
        click(r, R.id.confirm);
        assertEquals("请输入充值金额", toast());

        WithdrawalsActivity w = start(WithdrawalsActivity.class, new Intent().putExtra("money", "50.0"));
        click(w, R.id.confirm);
        assertEquals("请入提现金额", toast());
        type(w, R.id.money, "60");
        click(w, R.id.confirm);
        assertEquals("请入正确金额", toast());
        ChoosePayActivity c = start(ChoosePayActivity.class, new Intent().putExtra("data", "微信"));
        click(c, R.id.tv_confirm);
        assertEquals("请输入账号", toast());
        Activity fb = start(OpinionFeedbackActivity.class, null);
        type(fb, R.id.edit_opinion, "   ");
        click(fb, R.id.btn_submit);
        assertEquals("请留下你宝贵的意见", toast());
        assertFalse(fb.isFinishing());
        assertTrue(request((h, cb) -> h.feedback("", cb, 1)).startsWith("error:"));
    }

    /**
     * Taps the Me tab and returns the root view of MyFragment, found by its class name used as
     * tag.
     */
    private static View me(MainActivity main) {
        click(main, R.id.main_my);
        return main.getSupportFragmentManager().findFragmentByTag(MyFragment.class.getName()).getView();
    }

    /**
     * Takes the intent from last started, asserts that it targets cls, and starts that activity
     * with it.
     */
    private static Activity open(Activity from, Class<? extends Activity> cls) {
        Intent i = next(from);
        assertEquals(cls.getName(), i.getComponent().getClassName());
        return start(cls, i);
    }

    /**
     * Opens MyAccountActivity from the Me tab and waits until the balance text contains a decimal
     * point, meaning the first balance reply is on screen.
     */
    private static AmountFragment account() {
        MainActivity main = start(MainActivity.class, null);
        click(me(main).findViewById(R.id.tv_account));
        AmountFragment f = fragment(open(main, MyAccountActivity.class), AmountFragment.class);
        waitUntil(() -> text(f.getView(), R.id.tv_money).contains("."));
        return f;
    }

    /**
     * Same path as account, but returns the ShareAmountFragment page without waiting for any
     * reply.
     */
    private static ShareAmountFragment share() {
        MainActivity main = start(MainActivity.class, null);
        click(me(main).findViewById(R.id.tv_account));
        return fragment(open(main, MyAccountActivity.class), ShareAmountFragment.class);
    }

    /**
     * Returns the first fragment of cls in the activity's support fragment manager. The cast
     * assumes a FragmentActivity, and a missing fragment fails with the class name.
     */
    private static <T extends Fragment> T fragment(Activity a, Class<T> cls) {
        for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) return cls.cast(f);
        }
        throw new AssertionError(cls.getName());
    }

    private static ListView list(View pull) {
        return ((PullToRefreshListView) pull).getRefreshableView();
    }

    /**
     * Accepts an Activity or a View as root; anything else fails with ClassCastException.
     */
    private static String text(Object root, int id) {
        View v = root instanceof Activity ? ((Activity) root).findViewById(id) : ((View) root).findViewById(id);
        return ((TextView) v).getText().toString();
    }

    /**
     * The next started intent wraps the send intent under EXTRA_INTENT, and that inner intent's
     * EXTRA_TEXT is the shared text.
     */
    private static String shared(Activity a) {
        return ((Intent) next(a).getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
    }

    /**
     * Counts the entries in the records array of a paged reply.
     */
    private static int records(String page) {
        return JSONObject.parseObject(page).getJSONArray("records").size();
    }

    //runs the 100 ms delayed reloads
    private static void later() {
        // 150 ms covers the 100 ms delay, so every task posted with that delay has run when this
        // returns.
        ShadowLooper.idleMainLooper(150, TimeUnit.MILLISECONDS);
    }

    //the confirm dialog now showing
    private static View dialog() {
        // If several ConfirmDialogs are showing, the last one in shown order wins. The wait ends
        // once any one is found.
        View[] v = new View[1];
        waitUntil(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof ConfirmDialog && d.isShowing()) v[0] = d.getWindow().getDecorView();
            return v[0] != null;
        });
        return v[0];
    }

    /**
     * Depth-first search for the first TextView whose text matches exactly; buttons are TextViews,
     * so they match too. Returns null if none matches.
     */
    private static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }

    //the payment provider's notice for a signed payment (the server's test route)
    private static void pay(String sign) {
        // Extracts the order number, P followed by digits, from the signed string. If the pattern
        // is absent, replaceAll leaves sign unchanged and the whole string is sent as payId.
        String id = sign.replaceAll(".*out_trade_no=(P[0-9]+).*", "$1");
        // The base URL comes from the meirang.server system property, and the path is appended
        // directly, so the property must end with a slash.
        try (InputStream in = new URL(System.getProperty("meirang.server") + "pay/notify?payId=" + id).openStream()) {
            // The \A delimiter makes the whole body one token, and the reply must contain
            // "code":0.
            assertTrue(new java.util.Scanner(in, "UTF-8").useDelimiter("\\A").next().contains("\"code\":0"));
        } catch (java.io.IOException e) {
            // IO failures become assertion failures, so the helper needs no throws clause.
            throw new AssertionError(e);
        }
    }
}
