/*
 * Robolectric tests of the store tab and the screens it leads to: the month and pre-order lists,
 * banner links, search with saved history, and the product page with reviews, likes, cart adds,
 * favourites and sharing. Most tests open the main screen, move to a store page, then drive views
 * with clicks and touch events, polling with waitUntil until asynchronous replies fill adapters or
 * text. Screen content is compared by flattening visible TextViews into one string joined by '|'.
 * Navigation is checked by reading the next started intent and starting that activity by hand.
 */
package com.galtaren.meirang;

import android.app.Activity;
import android.content.Intent;
import android.database.DataSetObserver;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.galtaren.meirang.api.manager.AuthManager;
import com.galtaren.meirang.bean.database.SearchHistoryModel;
import com.galtaren.meirang.bean.order.OrderBean;
import com.galtaren.meirang.bean.order.ProductBean;
import com.galtaren.meirang.ui.MainActivity;
import com.galtaren.meirang.ui.MyApplication;
import com.galtaren.meirang.ui.adapter.ui.WebActivity;
import com.galtaren.meirang.ui.fragment.StoreFragment;
import com.galtaren.meirang.ui.order.SureOrderActivity;
import com.galtaren.meirang.ui.store.MoreEvaluteActivity;
import com.galtaren.meirang.ui.store.OrderDetailActivity;
import com.galtaren.meirang.ui.store.SearchActivity;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.litesuits.orm.db.assit.QueryBuilder;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StoreJobsTest extends AppTestBase {

    /**
     * Set by storeTab, so product() and every next(main) call need storeTab to have run first;
     * after a second storeTab call it points to the newer MainActivity.
     */
    private MainActivity main;

    /**
     * Runs before each test so every test starts signed in; addToCartSignedOut signs out again.
     */
    @Before
    public void freshBus() throws Exception {
        loginNewUser("123456");
    }

    /**
     * Walks the tree depth-first and returns the text of each visible TextView followed by '|'; a
     * view that is not VISIBLE cuts off its whole subtree. Example: a visible layout holding
     * TextViews with ¥25.00 and 已售 gives "¥25.00|已售|".
     */
    private static String text(View v) {
        if (v.getVisibility() != View.VISIBLE) return "";
        if (v instanceof TextView) return ((TextView) v).getText() + "|";
        StringBuilder sb = new StringBuilder();
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) sb.append(text(((ViewGroup) v).getChildAt(i)));
        return sb.toString();
    }

    /**
     * Starts from the decor view, so text outside the content view, such as a title, is included.
     */
    private static String text(Activity a) {
        return text(a.getWindow().getDecorView());
    }

    /**
     * Starts a fresh MainActivity, clicks its store button, then moves the store ViewPager to
     * page; the tests use 0 for the month list and 1 for the pre-order cards.
     */
    private View storeTab(int page) {
        main = start(MainActivity.class, null);
        click(main, R.id.main_store);
        // The fragment is looked up with its class name as tag, which only works after the click
        // has added it.
        View store = main.getSupportFragmentManager().findFragmentByTag(StoreFragment.class.getName()).getView();
        ((ViewPager) store.findViewById(R.id.vp_store)).setCurrentItem(page);
        // Lets the page change and any fragment work it triggers finish before callers look up
        // views.
        idle();
        return store;
    }

    /**
     * The adapter and header views belong to the inner ListView, not to the pull-to-refresh
     * wrapper.
     */
    private static ListView list(View v, int id) {
        return ((PullToRefreshListView) v.findViewById(id)).getRefreshableView();
    }

    /**
     * Counts data rows only: with one header and three items getCount() is 4, so rows(lv, 3)
     * passes.
     */
    private static void rows(ListView lv, int n) {
        waitUntil(() -> lv.getAdapter() != null && lv.getAdapter().getCount() - lv.getHeaderViewsCount() == n);
    }

    /**
     * Builds the row fresh from the adapter, offset past the headers, so a row that is off screen
     * or not yet laid out can still be read.
     */
    private static String row(ListView lv, int i) {
        return text(lv.getAdapter().getView(i + lv.getHeaderViewsCount(), null, lv));
    }

    /**
     * The banner's first child is taken as its pager; waiting for two children makes sure both
     * pages exist before one of them is clicked.
     */
    private static void bannerClick(View store, int page) {
        ViewPager p = (ViewPager) ((ViewGroup) store.findViewById(R.id.banner)).getChildAt(0);
        waitUntil(() -> p.getChildCount() == 2);
        click(p.getChildAt(page));
    }

    /**
     * Opens the product in data row `row` of the month list and returns once its review list has
     * an adapter and the cart count text is filled, so callers can read both straight away.
     */
    private OrderDetailActivity product(int row) {
        ListView lv = list(storeTab(0), R.id.plv_goods);
        rows(lv, 3);
        lv.setSelection(row + lv.getHeaderViewsCount());
        idle();
        // getChildAt counts only on-screen children, so the position is reduced by the first
        // visible position. Example: one header and row 2 give position 3; if the list now starts
        // at 3, child 0 is clicked.
        click(lv.getChildAt(row + lv.getHeaderViewsCount() - lv.getFirstVisiblePosition()));
        Intent i = next(main);
        assertEquals(OrderDetailActivity.class.getName(), i.getComponent().getClassName());
        OrderDetailActivity a = start(OrderDetailActivity.class, i);
        waitUntil(() -> ((ListView) a.findViewById(R.id.lv_detail_evalute)).getAdapter() != null && !text(a, R.id.tv_shopping_count).isEmpty());
        return a;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Fakes a pull-up: selecting the last item puts the list at its end, then down at y=900, move
     * to y=100 and up at y=100 go straight to the wrapper. The 800-pixel upward drag is halved to
     * a footer height of 400, past the 60-density-pixel threshold, so the up event starts a
     * load-more; the pull is only taken when the screen has set Mode.BOTH.
     */
    private static void pullUp(PullToRefreshListView v) {
        v.getRefreshableView().setSelection(v.getRefreshableView().getCount() - 1);
        idle();
        // All three events share one timestamp, since the view reads only the action and y of each
        // event.
        long t = SystemClock.uptimeMillis();
        v.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 900, 0));
        v.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10, 100, 0));
        v.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, 100, 0));
    }

    /**
     * Checks both store tab titles, the name, tagline and price in the third month row, and that
     * banner 0 opens the page for product id 1, passed as a Parcelable under the empty-string key.
     */
    @Test
    public void theMonthAndBanner() {
        View store = storeTab(0);
        assertTrue(text(store).contains("当月购|预购|"));
        ListView lv = list(store, R.id.plv_goods);
        rows(lv, 3);
        assertTrue(row(lv, 2).contains("红心猕猴桃|酸甜适口|¥25.00|已售"));
        bannerClick(store, 0);
        Intent i = next(main);
        assertEquals(OrderDetailActivity.class.getName(), i.getComponent().getClassName());
        assertEquals(1, ((ProductBean) i.getParcelableExtra("")).getId());
    }

    /**
     * Banner 1 opens a web page instead; the loaded URL is read from Robolectric's WebView shadow,
     * since nothing is rendered.
     */
    @Test
    public void bannerWebPage() {
        bannerClick(storeTab(0), 1);
        Intent i = next(main);
        assertEquals(WebActivity.class.getName(), i.getComponent().getClassName());
        WebActivity w = start(WebActivity.class, i);
        assertTrue(text(w).contains("详情"));
        assertTrue(shadowOf((WebView) w.findViewById(R.id.h5)).getLastLoadedUrl().endsWith("/user_agreement"));
    }

    /**
     * Searches an empty term, 脐橙 twice and 葡萄, then checks that the list shows only the last
     * result, that history holds each non-empty term once, that tapping a tag reruns its search,
     * and that clear empties both the tags and the table.
     */
    @Test
    public void searchWithHistory() {
        click(storeTab(0).findViewById(R.id.iv_search));
        SearchActivity s = start(SearchActivity.class, next(main));
        ListView lv = list(s.getWindow().getDecorView(), R.id.pl_search);
        rows(lv, 3);
        ViewGroup tags = s.findViewById(R.id.tag_search);
        EditText edt = s.findViewById(R.id.edt_search);
        // A one-element array lets the anonymous observer bump a counter the loop can read; each
        // adapter change counts as one reply.
        int[] replies = {0};
        lv.getAdapter().registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                replies[0]++;
            }
        });
        for (String k : new String[]{"", "脐橙", "脐橙", "葡萄"}) {
            int before = replies[0];
            edt.setText(k);
            edt.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
            idle();
            // For the empty term the loop only idles; each non-empty term, including the repeated
            // 脐橙, must bring at least one new adapter change.
            if (!k.isEmpty()) waitUntil(() -> replies[0] > before);
        }
        rows(lv, 1);
        assertTrue(row(lv, 0).contains("阳光玫瑰葡萄"));
        assertEquals("脐橙|葡萄|", text(tags));
        // Two stored rows show the repeated term was saved once and the empty term not at all.
        assertEquals(2, MyApplication.sDb.query(new QueryBuilder<>(SearchHistoryModel.class)).size());
        click(tags.getChildAt(0));
        waitUntil(() -> row(lv, 0).contains("赣南脐橙"));
        // A second search screen must show the same tags, so they are read from stored history
        // rather than kept by the first screen.
        SearchActivity again = start(SearchActivity.class, next(main));
        assertEquals("脐橙|葡萄|", text(again.findViewById(R.id.tag_search)));
        click(again, R.id.tv_clear);
        assertEquals("", text(again.findViewById(R.id.tag_search)));
        assertTrue(MyApplication.sDb.query(new QueryBuilder<>(SearchHistoryModel.class)).isEmpty());
    }

    /**
     * Checks the third month product's text, one banner image, one detail picture and ten reviews;
     * the more link stays hidden until the reviews tab (index 1) is chosen, and it passes product
     * 3 on to the all-reviews screen.
     */
    @Test
    public void productPage() {
        OrderDetailActivity a = product(2);
        String t = text(a);
        // The flattened text is the assertion message, so a failure prints what the page showed.
        assertTrue(t, t.contains("红心猕猴桃|酸甜适口|¥25.00|¥25.00|已售56份|"));
        assertEquals(1, ((ViewPager) ((ViewGroup) a.findViewById(R.id.dev_banner)).getChildAt(0)).getAdapter().getCount());
        assertEquals(1, ((ViewGroup) a.findViewById(R.id.lv_detail_pic)).getChildCount());
        assertEquals(10, ((ListView) a.findViewById(R.id.lv_detail_evalute)).getAdapter().getCount());
        assertFalse(a.findViewById(R.id.tv_more).isShown());
        ((TabLayout) a.findViewById(R.id.tab_detail)).getTabAt(1).select();
        idle();
        assertTrue(a.findViewById(R.id.tv_more).isShown() && a.findViewById(R.id.lv_detail_evalute).isShown());
        click(a, R.id.tv_more);
        Intent i = next(a);
        assertEquals(MoreEvaluteActivity.class.getName(), i.getComponent().getClassName());
        assertEquals(3, ((ProductBean) i.getParcelableExtra("")).getId());
    }

    /**
     * Opens the all-reviews screen directly for product 3: the first load gives ten rows, and one
     * pull-up adds an eleventh at index 10.
     */
    @Test
    public void allReviewsPaged() {
        ProductBean b = new ProductBean();
        b.setId(3);
        MoreEvaluteActivity m = start(MoreEvaluteActivity.class, new Intent().putExtra("", b));
        assertTrue(text(m).contains("全部评价"));
        PullToRefreshListView pl = m.findViewById(R.id.pl_more);
        rows(pl.getRefreshableView(), 10);
        assertTrue(row(pl.getRefreshableView(), 0).contains("猕猴桃值得推荐"));
        pullUp(pl);
        rows(pl.getRefreshableView(), 11);
        assertTrue(row(pl.getRefreshableView(), 10).contains("猕猴桃很新鲜"));
    }

    /**
     * Takes zanCount from the first record of a raw review-list reply, which this test treats as
     * the review in row 0.
     */
    private static int zans(String reply) {
        return JSONObject.parseObject(reply).getJSONArray("records").getJSONObject(0).getIntValue("zanCount");
    }

    /**
     * Reads the like count through request, likes row 0 on the reviews tab, then expects the
     * toast, the row text and a second request each to show exactly one more.
     */
    @Test
    public void likeReview() {
        OrderDetailActivity a = product(2);
        int before = zans(request((h, cb) -> h.getProductEvList(1, 10, 3, cb, 1)));
        ((TabLayout) a.findViewById(R.id.tab_detail)).getTabAt(1).select();
        idle();
        ListView l = a.findViewById(R.id.lv_detail_evalute);
        click(l.getChildAt(0).findViewById(R.id.tv_zan));
        waitUntil(() -> "点赞成功！！".equals(toast()));
        waitUntil(() -> row(l, 0).contains("赞(" + (before + 1) + ")"));
        assertEquals(before + 1, zans(request((h, cb) -> h.getProductEvList(1, 10, 3, cb, 1))));
    }

    /**
     * Adds the first product twice; the page count, the main screen's badge and the cart list must
     * follow, and the cart holds one line with num 2, so a repeated add raises the quantity
     * instead of adding a row.
     */
    @Test
    public void addToCartAndCartIcon() {
        OrderDetailActivity a = product(0);
        assertEquals("0", text(a, R.id.tv_shopping_count));
        click(a, R.id.tv_add_cart);
        click(a, R.id.tv_add_cart);
        waitUntil(() -> text(a, R.id.tv_shopping_count).equals("2"));
        // the Cart tab was never opened: its badge follows the adds
        waitUntil(() -> text(main, R.id.main_count).equals("2") && main.findViewById(R.id.main_count).isShown());
        ListView cart = main.findViewById(R.id.lv_shop);
        waitUntil(() -> cart.getAdapter() != null && cart.getAdapter().getCount() == 1);
        assertTrue(request((h, cb) -> h.shopList(cb, 1)).contains("\"num\":2"));
        // Home is selected first so the later check proves it was the cart icon that switched to
        // the Cart tab.
        click(main, R.id.main_home);
        click(a, R.id.rl_cart);
        assertTrue(a.isFinishing());
        assertTrue(main.findViewById(R.id.main_cart).isSelected());
    }

    /**
     * Favourites the second month product from its page and the first pre-order card from the
     * pager, then checks both names are in the favourites list.
     */
    @Test
    public void collect() {
        OrderDetailActivity a = product(1);
        click(a, R.id.iv_collect);
        waitUntil(() -> "收藏成功！".equals(toast()));
        // storeTab starts a new MainActivity, so main now refers to that one.
        View pre = storeTab(1);
        ViewPager vp = pre.findViewById(R.id.vp_img);
        waitUntil(() -> vp.getChildCount() > 0);
        click(vp.getChildAt(0).findViewById(R.id.iv_collect));
        // The second favourite is awaited through the list, not the toast, because the toast
        // already holds the same text from the first favourite.
        waitUntil(() -> request((h, cb) -> h.collectionList(1, 10, cb, 1)).contains("新季车厘子"));
        assertEquals("收藏成功！", toast());
        assertTrue(request((h, cb) -> h.collectionList(1, 10, cb, 1)).contains("赣南脐橙"));
    }

    /**
     * Sharing goes through a chooser wrapping an ACTION_SEND intent whose text must hold an invite
     * link and end with p1.png.
     */
    @Test
    public void share() {
        OrderDetailActivity a = product(0);
        click(a, R.id.iv_share);
        Intent chooser = next(a);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        String t = send.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(t, t.contains("share?inviteCode=MR") && t.endsWith("p1.png"));
    }

    /**
     * Checks the first pre-order card's text, the quantity buttons, and that buying passes one
     * OrderBean with quantity 2 for product 4, type 1, to the order confirmation screen.
     */
    @Test
    public void preOrder() {
        View pre = storeTab(1);
        waitUntil(() -> text(pre).contains("新季车厘子|约2.5kg/箱|"));
        assertTrue(text(pre).contains("6月上旬出产|产地直采，预购尝鲜|") && text(pre).contains("预购款¥199.00"));
        TextView count = pre.findViewById(R.id.tv_shop_count);
        // Reducing at the start leaves 1, so 1 is the floor; from there +1, +1, -1 gives 2.
        click(pre.findViewById(R.id.iv_reduce));
        assertEquals("1", count.getText().toString());
        click(pre.findViewById(R.id.iv_add));
        click(pre.findViewById(R.id.iv_add));
        click(pre.findViewById(R.id.iv_reduce));
        assertEquals("2", count.getText().toString());
        click(pre.findViewById(R.id.btn_now_buy));
        Intent i = next(main);
        assertEquals(SureOrderActivity.class.getName(), i.getComponent().getClassName());
        ArrayList<OrderBean> items = i.getParcelableArrayListExtra("");
        assertEquals(1, items.size());
        assertEquals(2, items.get(0).getNum());
        assertEquals(4, items.get(0).getProduct().getId());
        assertEquals(1, items.get(0).getProduct().getType());
        SureOrderActivity s = start(SureOrderActivity.class, i);
        assertTrue(text(s).contains("新季车厘子"));
    }

    /**
     * Signs out, opens product 1 directly and expects adding to cart to show the sign-in prompt
     * and leave the count at 0.
     */
    @Test
    public void addToCartSignedOut() {
        AuthManager.destroy(RuntimeEnvironment.getApplication());
        ProductBean b = new ProductBean();
        b.setId(1);
        OrderDetailActivity a = start(OrderDetailActivity.class, new Intent().putExtra("", b));
        waitUntil(() -> text(a).contains("阳光玫瑰葡萄"));
        click(a, R.id.tv_add_cart);
        waitUntil(() -> "请先登录".equals(toast()));
        assertEquals("0", text(a, R.id.tv_shopping_count));
    }
}
