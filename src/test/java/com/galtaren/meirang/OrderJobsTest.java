/*
 * End-to-end tests for the order screens, each run as a newly logged-in user. The helper order
 * builds real orders through the app's own request methods and pushes them to the wanted state
 * over HTTP. The tests then open a screen the way a user reaches it, from the "me" tab of
 * MainActivity or from a row of the order list, and check what it shows. Some tests edit the
 * server's stored rows through stored to set up a case, then check that the list, detail and
 * evaluation data read back match.
 */
package com.galtaren.meirang;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.webkit.WebView;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.galtaren.meirang.api.BaseApi;
import com.galtaren.meirang.api.manager.AuthManager;
import com.galtaren.meirang.bean.CostomerService;
import com.galtaren.meirang.bean.order.CommitParams;
import com.galtaren.meirang.event.ResfreshOrder;
import com.galtaren.meirang.ui.H5Activitys;
import com.galtaren.meirang.ui.MainActivity;
import com.galtaren.meirang.ui.order.ApplyAfterSaleActivity;
import com.galtaren.meirang.ui.order.EvaluteActivity;
import com.galtaren.meirang.ui.order.LogisticsActivity;
import com.galtaren.meirang.ui.order.OrderDetailActivity;
import com.galtaren.meirang.ui.personal.OrderActivity;
import com.galtaren.meirang.ui.sale.CustomerServiceActivity;
import com.galtaren.meirang.ui.sale.SaleServiceActivity;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class OrderJobsTest extends AppTestBase {
    /**
     * Bytes of a small PNG that pickPhoto writes to a fresh file, so the photo pickers and uploads
     * get a real image.
     */
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");

    /** Screens of earlier tests stay registered on the static default bus: each test starts on a fresh one. */
    @Before
    public void setUp() throws Exception {
        // loginNewUser runs before every test, so orders, evaluations and after-sale records made
        // by one test never show in another test's lists.
        loginNewUser("123456");
    }

    /** An order of one product brought to state 0 unpaid, 1 paid, 2 received or 3 evaluated through the app's requests. */
    private static JSONObject order(int productId, int state) throws Exception {
        // A new address is added for every order, and its returned id goes into the commit
        // parameters.
        JSONObject address = JSONObject.parseObject(request((h, cb) -> h.addressAdd("张三", "13800000000", "北京市朝阳区1号", 1, cb, 1)));
        CommitParams params = new CommitParams();
        params.setSendTime("2030-01-01 10:00");
        params.setAddressId(address.getIntValue("id"));
        params.setUid("" + AuthManager.getAuth(RuntimeEnvironment.getApplication()).getUser().getId());
        CommitParams.ProductBean p = new CommitParams.ProductBean();
        // Every order holds two units of the given product, which the price checks in the detail
        // tests depend on.
        p.setNum("2");
        p.setProductId("" + productId);
        params.setProduct(Collections.singletonList(p));
        // The JSON body of the commit reply carries the new order id, which every later step and
        // find use.
        int id = JSONObject.parseObject(request((h, cb) -> h.commitOrder(JSONObject.toJSONString(params), cb, 1))).getIntValue("id");
        if (state >= 1) {
            String sign = request((h, cb) -> h.alipaySign("" + id, cb, 1));
            // The payment id is the text between the first '=' and the first '&' of the sign
            // string. The test posts it to the pay notify endpoint to act as the payment callback,
            // so no real payment takes place.
            HttpURLConnection c = (HttpURLConnection) new URL(BaseApi.base_url + "pay/notify?payId="
                    + sign.substring(sign.indexOf('=') + 1, sign.indexOf('&'))).openConnection();
            c.setRequestMethod("POST");
            try (InputStream in = c.getInputStream()) {
                // The "\A" delimiter makes next() read the whole reply, which must report code 0
                // before the order counts as paid.
                assertTrue(new Scanner(in, "UTF-8").useDelimiter("\\A").next().contains("\"code\":0"));
            }
        }
        // The steps add up: state 3 runs payment, confirmation and a five-star comment in that
        // order, because each step needs the one before it.
        if (state >= 2) assertEquals("确认收货成功", request((h, cb) -> h.orderConfirm(id, cb, 1)));
        if (state >= 3) assertEquals("评价成功", request((h, cb) -> h.addServiceShopComment(id, 5, "", "好", cb, 1)));
        return find(state, id);
    }

    /** The order as the list of its state's tab returns it, or null. */
    private static JSONObject find(int state, int id) {
        // States 0 and 1 both list under ongoing orders, 2 under orders to evaluate and 3 under
        // completed ones. One page of 50 records is read, so an order past the 50th is reported as
        // absent.
        String data = request((h, cb) -> {
            if (state < 2) h.getOnGoing(1, 50, cb, 1);
            else if (state == 2) h.getEvaluted(1, 50, cb, 1);
            else h.getCompleted(1, 50, cb, 1);
        });
        for (Object o : JSONObject.parseObject(data).getJSONArray("records")) {
            if (((JSONObject) o).getIntValue("id") == id) return (JSONObject) o;
        }
        return null;
    }

    /** The screen an entry of MyFragment (the "me" tab of MainActivity) opens. */
    private static <T extends Activity> T fromMy(int entry, Class<T> cls) {
        // MainActivity starts with no intent. The "me" tab has to be selected before the entry
        // view can be clicked.
        MainActivity main = start(MainActivity.class, null);
        click(main, R.id.main_my);
        click(main, entry);
        return opened(main, cls);
    }

    private static <T extends Activity> T opened(Activity from, Class<T> cls) {
        // The next intent the screen started must name the expected class. Starting the screen
        // with that same intent keeps the extras it passes, such as the order.
        Intent i = next(from);
        assertEquals(cls.getName(), i.getComponent().getClassName());
        return start(cls, i);
    }

    private static OrderActivity orders(int entry) {
        return fromMy(entry, OrderActivity.class);
    }

    private static ListView list(Activity a, int id) {
        // The id names the pull-to-refresh wrapper, and the rows live in the ListView inside it.
        return ((PullToRefreshListView) a.findViewById(id)).getRefreshableView();
    }

    private static View row(AdapterView<?> lv, int i) {
        // A fresh row view is built from the adapter's current data each time, with no view to
        // reuse. A row read before a reload therefore keeps the old data.
        return lv.getAdapter().getView(i, null, lv);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** The screen that the button of the order's row (the row itself for 0) opens from the list. */
    private static <T extends Activity> T open(OrderActivity list, Class<T> cls, int button) {
        ListView lv = list(list, R.id.pl_order);
        // The list loads asynchronously, so the row is read only once the first reply has filled
        // the adapter.
        waitUntil(() -> lv.getAdapter().getCount() > 0);
        View r = row(lv, 0);
        click(button == 0 ? r : r.findViewById(button));
        return opened(list, cls);
    }

    /** Picks one photo file through the picker the add cell starts and waits for its upload. */
    private static void pickPhoto(Activity a) throws Exception {
        // nanoTime keeps file names apart when a test picks photos on two screens.
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo" + System.nanoTime() + ".png");
        Files.write(f.toPath(), PNG);
        GridView gv = a.findViewById(R.id.gv_photos);
        // The first cell of the grid is the one clicked to start the picker, and next(a) takes the
        // intent it starts.
        click(row(gv, 0).findViewById(R.id.iv_photo));
        Intent picker = next(a);
        ArrayList<String> photos = new ArrayList<>(Collections.singletonList(f.getAbsolutePath()));
        // The picker's reply is faked with the chosen path in a "SELECTED_PHOTOS" list.
        shadowOf(a).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("SELECTED_PHOTOS", photos));
        // The grid grows from one cell to two once the screen has taken the photo, which is taken
        // as the end of the upload.
        waitUntil(() -> gv.getAdapter().getCount() == 2);
    }

    @Test
    public void ordersByState() throws Exception {
        JSONObject unpaid = order(1, 0), received = order(2, 2), done = order(3, 3);
        // The evaluate entry opens the list on tab 1. Only the received order is listed there,
        // since the unpaid and the evaluated orders belong to other tabs.
        OrderActivity a = orders(R.id.tv_evalute);
        TabLayout tabs = a.findViewById(R.id.tab_order);
        assertEquals(1, tabs.getSelectedTabPosition());
        ListView lv = list(a, R.id.pl_order);
        waitUntil(() -> lv.getAdapter().getCount() == 1);
        assertEquals("订单编号:" + received.getString("orderNo"), text(row(lv, 0), R.id.tv_order_no));
        assertEquals("待评价", text(row(lv, 0), R.id.tv_status));
        tabs.getTabAt(0).select();
        // Tab 0 also holds one row, so the status is checked as well. This waits out the stale row
        // left from tab 1.
        waitUntil(() -> lv.getAdapter().getCount() == 1 && text(row(lv, 0), R.id.tv_status).equals("待付款"));
        assertEquals("订单编号:" + unpaid.getString("orderNo"), text(row(lv, 0), R.id.tv_order_no));
        tabs.getTabAt(2).select();
        waitUntil(() -> text(row(lv, 0), R.id.tv_status).equals("已完成"));
        assertEquals("订单编号:" + done.getString("orderNo"), text(row(lv, 0), R.id.tv_order_no));
    }

    @Test
    public void ordersReloadFromFirstPage() throws Exception {
        // Twelve unpaid orders fill the first page of 10 on the ongoing tab, and pull-up brings
        // the last 2. The received order gives tab 1 a count of 1 that can't be mistaken for a
        // page of the other tab.
        for (int i = 0; i < 12; i++) order(1, 0);
        order(2, 2);
        OrderActivity a = orders(R.id.tv_underway);
        PullToRefreshListView pl = a.findViewById(R.id.pl_order);
        ListView lv = pl.getRefreshableView();
        waitUntil(() -> lv.getAdapter().getCount() == 10);
        a.onPullUpToRefresh(pl);
        waitUntil(() -> lv.getAdapter().getCount() == 12);
        ((TabLayout) a.findViewById(R.id.tab_order)).getTabAt(1).select();
        // The wait only looks for a change, and the exact count is asserted after it. An append to
        // the old 12 rows would fail here instead of hanging.
        waitUntil(() -> lv.getAdapter().getCount() != 12);
        assertEquals(1, lv.getAdapter().getCount());
        ((TabLayout) a.findViewById(R.id.tab_order)).getTabAt(0).select();
        // Coming back to tab 0 must start again from the first page, giving 10 rows rather than
        // 12.
        waitUntil(() -> lv.getAdapter().getCount() == 10);
        a.onPullUpToRefresh(pl);
        waitUntil(() -> lv.getAdapter().getCount() == 12);
        // Posting ResfreshOrder on the default bus must also reload from page 1. The count falling
        // from 12 to 10 shows the reload replaced the rows.
        EventBus.getDefault().post(new ResfreshOrder());
        waitUntil(() -> lv.getAdapter().getCount() != 12);
        assertEquals(10, lv.getAdapter().getCount());
        a.onPullUpToRefresh(pl);
        waitUntil(() -> lv.getAdapter().getCount() == 12);
        // Deleting one of the 12 leaves 11 orders. The reload shows 10 of them, and the next
        // pull-up adds only the 1 left.
        click(row(lv, 0).findViewById(R.id.tv_delete));
        waitUntil(() -> lv.getAdapter().getCount() == 10);
        a.onPullUpToRefresh(pl);
        waitUntil(() -> lv.getAdapter().getCount() == 11);
    }

    @Test
    public void ordersPullUpAfterFailedReply() {
        // Dropping the login makes the list request fail, and the screen shows the login toast
        // instead of rows.
        AuthManager.destroy(RuntimeEnvironment.getApplication());
        OrderActivity a = start(OrderActivity.class, new Intent().putExtra("", 0));
        waitUntil(() -> "请先登录".equals(toast()));
        // Pulling up after the failed reply must still leave the adapter empty.
        a.onPullUpToRefresh(a.findViewById(R.id.pl_order));
        assertEquals(0, list(a, R.id.pl_order).getAdapter().getCount());
    }

    @Test
    public void confirmReceipt() throws Exception {
        int id = order(1, 1).getIntValue("id");
        OrderActivity a = orders(R.id.tv_underway);
        ListView lv = list(a, R.id.pl_order);
        waitUntil(() -> lv.getAdapter().getCount() == 1);
        View r = row(lv, 0);
        // A paid order shows as awaiting receipt on the ongoing tab.
        assertEquals("待收货", text(r, R.id.tv_status));
        click(r.findViewById(R.id.tv_sure));
        // After confirmation the row leaves the ongoing tab. The order then appears in the
        // to-evaluate list with status 2.
        waitUntil(() -> lv.getAdapter().getCount() == 0);
        assertEquals(2, find(2, id).getIntValue("status"));
    }

    @Test
    public void deleteOrder() throws Exception {
        int id = order(1, 0).getIntValue("id");
        OrderActivity a = orders(R.id.tv_underway);
        ListView lv = list(a, R.id.pl_order);
        waitUntil(() -> lv.getAdapter().getCount() == 1);
        click(row(lv, 0).findViewById(R.id.tv_delete));
        waitUntil(() -> lv.getAdapter().getCount() == 0);
        // After the delete the order is gone from the server's ongoing list as well as from the
        // screen.
        assertEquals(null, find(0, id));
    }

    @Test
    public void orderDetail() throws Exception {
        JSONObject o = order(2, 1);
        // 0 as the button means the row itself is clicked, which opens the detail screen.
        OrderDetailActivity d = open(orders(R.id.tv_underway), OrderDetailActivity.class, 0);
        assertEquals("收货人：张三 13800000000", text(d, R.id.tv_address_name));
        assertEquals("待收货", text(d, R.id.tv_order_status));
        // The shown total covers both units of product 2.
        assertEquals("实付¥59.80", text(d, R.id.tv_handle));
        click(d, R.id.tv_copy);
        assertEquals("已复制", toast());
        ClipboardManager cm = (ClipboardManager) d.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(o.getString("orderNo"), cm.getText().toString());
        click(d, R.id.tv_order_select_invoice);
        Intent h5 = next(d);
        assertEquals(H5Activitys.class.getName(), h5.getComponent().getClassName());
        H5Activitys page = start(H5Activitys.class, h5);
        // The invoice entry opens H5Activitys, and its WebView must have loaded a URL ending with
        // the order's id.
        assertTrue(shadowOf((WebView) page.findViewById(R.id.h5)).getLastLoadedUrl().endsWith("invoice?orderId=" + o.getIntValue("id")));
    }

    @Test
    public void orderDetailWithoutProducts() throws Exception {
        // The stored order is edited in place, so the detail screen gets an order with an empty
        // product list. Its total must then read 0.00.
        stored(order(2, 1).getIntValue("id")).getJSONArray("productList").clear();
        OrderDetailActivity d = open(orders(R.id.tv_underway), OrderDetailActivity.class, 0);
        assertEquals("实付¥0.00", text(d, R.id.tv_handle));
    }

    @Test
    public void logistics() throws Exception {
        JSONObject o = order(1, 1);
        // Moving the payment 31 hours back lets the courier record grow to the four traces checked
        // below.
        age(o.getIntValue("id"), 31);
        LogisticsActivity l = open(orders(R.id.tv_underway), LogisticsActivity.class, R.id.tv_logistics);
        assertEquals("运单编号:" + o.getString("logisticsNo"), text(l, R.id.express_company_tv));
        RecyclerView rv = l.findViewById(R.id.traceRv);
        waitUntil(() -> rv.getAdapter() != null);
        assertEquals(4, rv.getAdapter().getItemCount());
        // Both holders are made with view type 0 and bound to positions 0 and 3, the newest and
        // the oldest trace.
        RecyclerView.ViewHolder first = rv.getAdapter().createViewHolder(rv, 0), last = rv.getAdapter().createViewHolder(rv, 0);
        rv.getAdapter().bindViewHolder(first, 0);
        rv.getAdapter().bindViewHolder(last, 3);
        assertEquals("快件已签收", text(first.itemView, R.id.tv_content));
        assertEquals("商家已发货，快件已揽收", text(last.itemView, R.id.tv_content));
        // The header's update date is the time of trace 0. The string comparison below shows the
        // traces run newest first.
        assertEquals("更新日期:" + text(first.itemView, R.id.tv_time), text(l, R.id.express_number_tv));
        assertTrue(text(first.itemView, R.id.tv_time).compareTo(text(last.itemView, R.id.tv_time)) > 0);
    }

    /** Moves the order's payment the given hours into the past, as the courier's traces need time to pass. */
    private static void age(int id, int hours) throws Exception {
        JSONObject o = stored(id);
        // The long literal keeps the product from overflowing int. For 31 hours it is 111,600,000
        // ms, and an int product would wrap past about 596 hours.
        o.put("paidTime", o.getLongValue("paidTime") - hours * 3600000L);
    }

    /** The order as the server stand-in keeps it. */
    private static JSONObject stored(int id) throws Exception {
        // Tests change the returned row in place and expect later requests to show the change. The
        // method returns null when no row has the id.
        for (JSONObject o : serverRows("orders")) {
            if (o.getIntValue("id") == id) return o;
        }
        return null;
    }

    @Test
    public void evaluateOrder() throws Exception {
        int id = order(3, 2).getIntValue("id");
        OrderActivity list = orders(R.id.tv_evalute);
        EvaluteActivity e = open(list, EvaluteActivity.class, R.id.tv_evalute);
        ((RatingBar) e.findViewById(R.id.rb_describe)).setRating(2);
        assertEquals("不满意", text(e, R.id.tv_rangbar));
        ((RatingBar) e.findViewById(R.id.rb_describe)).setRating(4);
        assertEquals("满意", text(e, R.id.tv_rangbar));
        // Adding the id makes the text unique, so the record read back can't be one from another
        // order.
        String content = "酸甜适口，下次还买" + id;
        type(e, R.id.edit_content, content);
        // The counter shows the typed length against the 50-character limit.
        assertEquals(content.length() + "/50字", text(e, R.id.tv_input_number));
        pickPhoto(e);
        click(e, R.id.btn_commit);
        waitUntil(e::isFinishing);
        // After commit the screen finishes and the order leaves the to-evaluate tab. It must then
        // show status 3 among completed orders.
        waitUntil(() -> list(list, R.id.pl_order).getAdapter().getCount() == 0);
        assertEquals(3, find(3, id).getIntValue("status"));
        // The first evaluation record of product 3 must carry the text, the four stars and an
        // uploaded image path.
        JSONObject mine = JSONObject.parseObject(request((h, cb) -> h.getProductEvList(1, 10, 3, cb, 1))).getJSONArray("records").getJSONObject(0);
        assertEquals(content, mine.getString("content"));
        assertEquals(4, mine.getIntValue("star"));
        assertTrue(mine.getString("imgs").startsWith("upload/"));
    }

    @Test
    public void zanBoughtItem() throws Exception {
        int id = order(2, 2).getIntValue("id");
        EvaluteActivity e = open(orders(R.id.tv_evalute), EvaluteActivity.class, R.id.tv_evalute);
        ListView lv = e.findViewById(R.id.lv_product);
        View r = row(lv, 0);
        assertEquals("赣南脐橙", text(r, R.id.tv_name));
        // The thumbs-up on the bought product must set that product's check flag in the order the
        // server returns.
        click(r.findViewById(R.id.iv_zan));
        waitUntil(() -> "点赞成功！".equals(toast()));
        assertTrue(find(2, id).getJSONArray("productList").getJSONObject(0).getBooleanValue("check"));
    }

    @Test
    public void applyAfterSale() throws Exception {
        int id = order(1, 2).getIntValue("id");
        ApplyAfterSaleActivity s = open(orders(R.id.tv_evalute), ApplyAfterSaleActivity.class, R.id.tv_after_sale);
        GridView tags = s.findViewById(R.id.gv_tag);
        // Six reason tags are offered. Picking the first and the third must send them joined by a
        // comma, in grid order.
        assertEquals(6, tags.getAdapter().getCount());
        click(row(tags, 0));
        click(row(tags, 2));
        type(s, R.id.edit_content, "有两个坏了");
        pickPhoto(s);
        click(s, R.id.bt_submit);
        waitUntil(s::isFinishing);
        JSONObject rec = JSONObject.parseObject(request((h, cb) -> h.getSaleList(1, 10, cb, 1))).getJSONArray("records").getJSONObject(0);
        assertEquals(id, rec.getIntValue("orderId"));
        assertEquals("商品破损,少发漏发", rec.getString("reason"));
        assertEquals("有两个坏了", rec.getString("content"));
        assertTrue(rec.getString("imgs").startsWith("upload/"));
    }

    @Test
    public void saleRecords() throws Exception {
        JSONObject o = order(2, 2);
        // The after-sale record is made directly through the request method, with an empty image
        // string, so only the list screen is tested.
        request((h, cb) -> h.applySaleAfter(o.getIntValue("id"), "商品变质", "不新鲜", "", cb, 1));
        SaleServiceActivity s = fromMy(R.id.tv_sale_service, SaleServiceActivity.class);
        ListView lv = list(s, R.id.lv_collect);
        waitUntil(() -> lv.getAdapter().getCount() == 1);
        View r = row(lv, 0);
        assertEquals("订单编号:" + o.getString("orderNo"), text(r, R.id.tv_title));
        assertEquals("待处理", text(r, R.id.tv_right));
        // The row's content is the reason and the description joined by one space.
        assertEquals("商品变质 不新鲜", text(r, R.id.tv_content));
    }

    @Test
    public void customerService() {
        CustomerServiceActivity c = fromMy(R.id.tv_service, CustomerServiceActivity.class);
        ExpandableListView groups = c.findViewById(R.id.expandable_list);
        // The five groups are there at once. The hotline text arrives later, so it is waited for.
        assertEquals(5, groups.getExpandableListAdapter().getGroupCount());
        assertEquals("支付问题", ((CostomerService) groups.getExpandableListAdapter().getGroup(4)).getTitle());
        TextView phone = c.findViewById(R.id.tv_comment);
        waitUntil(() -> phone.getText().toString().equals("客服热线 400-800-1234"));
        click(c, R.id.lin_call);
        Intent dial = next(c);
        // Clicking call must open the dialer with the hotline number, not place the call.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-800-1234", dial.getDataString());
    }

    @Test
    public void evaluateAndAfterSaleRefuseEmptyOrEmoji() throws Exception {
        order(1, 2);
        EvaluteActivity e = open(orders(R.id.tv_evalute), EvaluteActivity.class, R.id.tv_evalute);
        // Text of spaces only counts as empty and is refused with a toast.
        type(e, R.id.edit_content, "   ");
        click(e, R.id.btn_commit);
        assertEquals("请输入评价内容", toast());
        // The smiley is a surrogate pair, which the emoji check must catch.
        type(e, R.id.edit_content, "好吃\uD83D\uDE00");
        click(e, R.id.btn_commit);
        assertEquals("请勿输入表情内容", toast());
        // Fifty-one copies of one character go one past the limit. The toast comes from typing
        // alone, before any click.
        type(e, R.id.edit_content, new String(new char[51]).replace('\0', '好'));
        assertEquals("请输入不超过50字的评论", toast());
        assertFalse(e.isFinishing());
        ApplyAfterSaleActivity s = open(orders(R.id.tv_evalute), ApplyAfterSaleActivity.class, R.id.tv_after_sale);
        // Submitting with no tag chosen and no text is refused, and neither screen finishes.
        click(s, R.id.bt_submit);
        assertEquals("请填写原因", toast());
        type(s, R.id.edit_content, "坏了\uD83D\uDE22");
        click(s, R.id.bt_submit);
        assertEquals("请勿输入表情内容", toast());
        assertFalse(s.isFinishing());
    }
}
