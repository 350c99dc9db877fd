/*
 * Runs the membership-card purchase flow and the enterprise gift-card list on real activities.
 * Card tests open MainActivity's pre-order tab, switch card tabs or grid items, check prices and
 * labels, and follow each launched Intent into the next activity with start. Server rows and
 * PaidPayTask.paid are static state shared across tests, so tests that change them restore them in
 * finally blocks. Gift-card tests add and remove quantities in the enterprise list, check the
 * totals, and pull the list in both directions to reload it.
 */
package com.galtaren.meirang;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.galtaren.meirang.bean.EnterpriseBean;
import com.galtaren.meirang.bean.card.CardBean;
import com.galtaren.meirang.bean.order.CommitResult;
import com.galtaren.meirang.server.MeirangServer;
import com.galtaren.meirang.ui.MainActivity;
import com.galtaren.meirang.ui.PayStyleActivity;
import com.galtaren.meirang.ui.adapter.ui.address.AddressActivity;
import com.galtaren.meirang.ui.order.EnterpriseOrderActivity;
import com.galtaren.meirang.ui.order.PayActivity;
import com.galtaren.meirang.ui.adapter.ui.setting.EnterpriseActivity;
import com.galtaren.meirang.ui.store.FruitCalendarActivity;
import com.galtaren.meirang.ui.store.VipDescriptActivity;
import com.galtaren.meirang.wxapi.WXPayEntryActivity;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class CardJobsTest extends AppTestBase {

    /**
     * Runs before every test in this class, so each test begins after loginNewUser instead of
     * inheriting the previous test's login.
     */
    @Before
    public void setUp() throws Exception {
        loginNewUser("123456");
    }

    /**
     * Reads a view's current text as a String; it throws ClassCastException if the id is not a
     * TextView and NullPointerException if the activity has no such view.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Taps the pre-order tab and blocks until the price reads ￥99.0, the first tab's card, so
     * callers only run once the card list has loaded.
     */
    private static MainActivity preOrderTab() {
        MainActivity main = start(MainActivity.class, null);
        click(main, R.id.main_pre_order);
        waitUntil(() -> text(main, R.id.tv_money).equals("￥99.0"));
        return main;
    }

    /**
     * next can return null when nothing was started, and then getComponent() throws here; callers
     * that expect no launch use assertNull(next(...)) instead.
     */
    private static Activity opened(Activity from, Class<? extends Activity> cls) {
        Intent i = next(from);
        assertEquals(cls.getName(), i.getComponent().getClassName());
        return start(cls, i);
    }

    @Test
    public void buyCard() {
        MainActivity main = preOrderTab();
        assertEquals("示例果园月卡", text(main, R.id.tv_card));
        ((TabLayout) main.findViewById(R.id.tab_cart)).getTabAt(1).select();
        waitUntil(() -> text(main, R.id.tv_money).equals("￥279.0"));
        assertEquals("示例果园季卡", text(main, R.id.tv_card));
        assertEquals("开通示例果园季卡", text(main, R.id.btn_open));
        click(main, R.id.tv_vip_see);
        assertEquals("季卡：三个月每周配送一次", text(opened(main, VipDescriptActivity.class), R.id.tv_des));
        click(main, R.id.btn_open);
        Intent i = next(main);
        // The card travels as a Parcelable under the empty key; id 111 is the same card later
        // passed to cardSign.
        assertEquals(111, ((CardBean) i.getParcelableExtra("")).getId());
        PayStyleActivity style = start(PayStyleActivity.class, i);
        click(style, R.id.tv_card_des);
        assertEquals("季卡：三个月每周配送一次", text(opened(style, VipDescriptActivity.class), R.id.tv_des));
        click(style, R.id.tv_wx_pay);
        // The WeChat option launches WXPayEntryActivity asynchronously, so the check is polled
        // rather than asserted at once.
        waitUntil(() -> shadowNext(style, WXPayEntryActivity.class));
        // With PaidPayTask.paid still false, Alipay reports unpaid; 300 ms of real time plus
        // idle() let that result arrive before the test checks the page is still open.
        click(style, R.id.tv_alipy_pay);
        try {
            Thread.sleep(300);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        idle();
        assertFalse(style.isFinishing());
        // The paid flag is static, so the finally block resets it and later tests never see a paid
        // result left over from here.
        try {
            PaidPayTask.paid = true;
            click(style, R.id.tv_alipy_pay);
            waitUntil(style::isFinishing);
        } finally {
            PaidPayTask.paid = false;
        }
        // The signing string built for card 111 must carry the quarterly price, 279.0.
        assertTrue(request((h, cb) -> h.cardSign(111, 0, cb, 1)).contains("total_amount=279.0"));
    }

    /**
     * Unlike opened, this returns false on a null Intent instead of throwing, which lets it be
     * polled inside waitUntil.
     */
    private static boolean shadowNext(Activity a, Class<?> cls) {
        Intent i = next(a);
        return i != null && cls.getName().equals(i.getComponent().getClassName());
    }

    @Test
    public void fruitCalendar() {
        MainActivity main = preOrderTab();
        click(main, R.id.re_calendar);
        Intent i = next(main);
        // The calendar image name reaches FruitCalendarActivity as the "data" extra.
        assertEquals("card1.png", i.getStringExtra("data"));
        FruitCalendarActivity cal = start(FruitCalendarActivity.class, i);
        ImageView iv = cal.findViewById(R.id.iv_calendar);
        // Waits until the calendar ImageView has been given a positive layout height.
        waitUntil(() -> iv.getLayoutParams().height > 0);
    }

    @Test
    public void cardRules() {
        MainActivity main = preOrderTab();
        ((TabLayout) main.findViewById(R.id.tab_cart)).getTabAt(2).select();
        waitUntil(() -> text(main, R.id.tv_money).equals("￥999.0"));
        GridView gv = main.findViewById(R.id.gv_card);
        // After the second card is picked, tapping the calendar launches nothing; switching back
        // to item 0 makes it open card1.png again.
        gv.performItemClick(gv.getChildAt(1), 1, 1);
        assertEquals("￥1999.0", text(main, R.id.tv_money));
        click(main, R.id.re_calendar);
        assertNull(next(main));
        gv.performItemClick(gv.getChildAt(0), 0, 0);
        click(main, R.id.re_calendar);
        assertEquals("card1.png", next(main).getStringExtra("data"));
    }

    @Test
    public void emptyCardTab() throws Exception {
        MainActivity main = preOrderTab();
        // Keeps a copy of the live server list so the quarterly rows can be put back after the
        // test.
        List<JSONObject> cards = serverRows("cards");
        List<JSONObject> all = new ArrayList<>(cards);
        // The rows are changed while holding the MeirangServer class lock, so the change does not
        // interleave with code that synchronizes on it.
        synchronized (MeirangServer.class) {
            cards.removeIf(c -> c.getString("period").equals("quarter"));
        }
        try {
            ((TabLayout) main.findViewById(R.id.tab_cart)).getTabAt(1).select();
            GridView gv = main.findViewById(R.id.gv_card);
            // With no quarterly cards, neither the open button nor the calendar may start
            // anything.
            waitUntil(() -> gv.getAdapter().getCount() == 0);
            click(main, R.id.btn_open);
            assertNull(next(main));
            click(main, R.id.re_calendar);
            assertNull(next(main));
        } finally {
            // The same list object is refilled in place with its original rows, so the server's
            // reference stays valid.
            synchronized (MeirangServer.class) {
                cards.clear();
                cards.addAll(all);
            }
        }
    }

    @Test
    public void giftCards() {
        MainActivity main = start(MainActivity.class, null);
        click(main, R.id.main_my);
        click(main, R.id.tv_enterprise);
        EnterpriseActivity ent = (EnterpriseActivity) opened(main, EnterpriseActivity.class);
        ListView lv = ((PullToRefreshListView) ent.findViewById(R.id.pl_order)).getRefreshableView();
        waitUntil(() -> lv.getCount() == 2);
        // Confirming with no card chosen only toasts and starts nothing.
        click(ent, R.id.confirm);
        assertEquals("请选择购物卡", toast());
        assertNull(next(ent));
        idle();
        // Two of row 0 and one of row 1 give 3 items and ￥400.00: row 1 costs ￥200 each (the next
        // test checks cap × 200), which leaves ￥100 each for row 0.
        click(lv.getChildAt(0).findViewById(R.id.tv_add));
        click(lv.getChildAt(0).findViewById(R.id.tv_add));
        click(lv.getChildAt(1).findViewById(R.id.tv_add));
        assertEquals("合计：￥400.00", text(ent, R.id.tv_total_price));
        assertEquals("邮费：￥10.00", text(ent, R.id.tv_postage));
        assertEquals("去结算(3)", text(ent, R.id.confirm));
        click(ent, R.id.confirm);
        Intent order = next(ent);
        EnterpriseOrderActivity eo = start(EnterpriseOrderActivity.class, order);
        assertEquals("恒泰现货优品", text(eo, R.id.tv_type));
        // The order total of ￥410.00 is the ¥400 of goods plus ¥10 postage.
        assertEquals("¥410.00", text(eo, R.id.tv_all_money));
        click(eo, R.id.btn_pay);
        assertEquals("请选择地址", toast());
        // The address is created on the server and then picked through AddressActivity, which
        // finishes after passing it back.
        request((h, cb) -> h.addressAdd("张三", "13800000000", "四川成都武侯区一号", 0, cb, 1));
        click(eo, R.id.ll_address);
        AddressActivity list = start(AddressActivity.class, next(eo));
        ListView rows = list.findViewById(R.id.listView);
        waitUntil(() -> rows.getAdapter().getCount() == 1);
        click(rows.getAdapter().getView(0, null, rows));
        assertTrue(list.isFinishing());
        assertTrue(text(eo, R.id.tv_address_name).contains("张三"));
        click(eo, R.id.btn_pay);
        // Paying finishes the order page and launches PayActivity with a CommitResult priced
        // 410.0.
        waitUntil(eo::isFinishing);
        Intent pay = next(eo);
        CommitResult r = pay.getParcelableExtra("");
        assertEquals(410.0, r.getPrice(), 0.001);
        PayActivity cashier = (PayActivity) start(PayActivity.class, pay);
        assertEquals("¥410.00", text(cashier, R.id.tv_action_money));
        // The new order number and a gift-card item name must both appear in the first ten ongoing
        // orders.
        String ongoing = request((h, cb) -> h.getOnGoing(1, 10, cb, 1));
        assertTrue(ongoing.contains(r.getOrderNo()) && ongoing.contains("爱心礼品卡200元"));
    }

    @Test
    public void giftCardQuantitiesAndReload() {
        EnterpriseActivity ent = start(EnterpriseActivity.class, null);
        PullToRefreshListView pl = ent.findViewById(R.id.pl_order);
        ListView lv = pl.getRefreshableView();
        waitUntil(() -> lv.getCount() == 2);
        // Reducing a row already at 0 keeps it at "0".
        click(lv.getChildAt(1).findViewById(R.id.tv_reduce));
        assertEquals("0", num(lv));
        // getSold() is the cap: the loop clicks add cap + 1 times, yet the count stops at cap. For
        // example, cap 3 shows "3" and ￥600.00.
        int cap = ((EnterpriseBean) lv.getItemAtPosition(1)).getSold();
        for (int k = 0; k <= cap; k++) click(lv.getChildAt(1).findViewById(R.id.tv_add));
        assertEquals(cap + "", num(lv));
        assertEquals("合计：￥" + cap * 200 + ".00", text(ent, R.id.tv_total_price));
        // An upward drag from y 900 to 100 reloads from the bottom. Once the pull view's third
        // child is hidden, both rows and the chosen quantity must still be there.
        pull(pl, 900, 100);
        waitUntil(() -> pl.getChildAt(2).getVisibility() == View.GONE);
        assertEquals(2, lv.getCount());
        assertEquals(cap + "", num(lv));
        // A downward drag from y 100 to 900 reloads from the top, and this one resets every
        // quantity to 0 and the checkout count to (0).
        pull(pl, 100, 900);
        waitUntil(() -> pl.getChildAt(0).getVisibility() == View.GONE);
        assertEquals(2, lv.getCount());
        assertEquals("0", num(lv));
        assertEquals("去结算(0)", text(ent, R.id.confirm));
        click(ent, R.id.confirm);
        assertEquals("请选择购物卡", toast());
    }

    /**
     * getChildAt indexes rows that are on screen, so this reads the second visible row's quantity.
     */
    private static String num(ListView lv) {
        return ((TextView) lv.getChildAt(1).findViewById(R.id.tv_num)).getText().toString();
    }

    /**
     * Sends down, move and up at x = 10 with one timestamp straight to onTouchEvent, making a
     * single-step drag from one y to the other.
     */
    private static void pull(PullToRefreshListView v, int from, int to) {
        long t = SystemClock.uptimeMillis();
        v.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, from, 0));
        v.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10, to, 0));
        v.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, to, 0));
    }
}
