/*
 * Drives the cart, order confirmation, cashier, payment result, invoice and address screens, and
 * checks both what they show and what the server stores afterwards. Tests seed data through
 * request calls such as adding cart items, adding addresses or committing an order, open
 * activities with start, and follow the Intents those activities launch via next. Server state is
 * read back through cart(), addresses() and order(). PaidPayTask.paid decides whether a payment
 * attempt reports success, and the @After method resets it after every test.
 */
package com.galtaren.meirang;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.galtaren.meirang.bean.auth.Auth;
import com.galtaren.meirang.bean.order.CommitResult;
import com.galtaren.meirang.bean.order.OrderBean;
import com.galtaren.meirang.bean.order.ProductBean;
import com.galtaren.meirang.server.MeirangServer;
import com.galtaren.meirang.ui.MainActivity;
import com.galtaren.meirang.ui.PaymentActivity;
import com.galtaren.meirang.ui.adapter.ui.address.AddressActivity;
import com.galtaren.meirang.ui.adapter.ui.address.EditAddressActivity;
import com.galtaren.meirang.ui.order.InvoiceActivity;
import com.galtaren.meirang.ui.order.PayActivity;
import com.galtaren.meirang.ui.order.SureOrderActivity;
import com.galtaren.meirang.utils.MyTimeUtils;
import com.galtaren.meirang.wxapi.WXPayEntryActivity;


import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CartPayJobsTest extends AppTestBase {


    /**
     * Resets the flag even when a test fails while it is true, so a paid result never reaches the
     * next test.
     */
    @After
    public void unpaid() {
        PaidPayTask.paid = false;
    }

    @Test
    public void editCart() {
        loginNewUser("123456");
        // Two of product 1 and one of product 2 make the badge count "3".
        request((h, cb) -> h.addShopping(1, 2, cb, 1));
        request((h, cb) -> h.addShopping(2, 1, cb, 1));
        MainActivity main = start(MainActivity.class, null);
        ListView lv = cartTab(main);
        assertEquals(2, lv.getAdapter().getCount());
        assertEquals("3", text(main, R.id.main_count));
        // Settling with nothing checked only toasts.
        click(main, R.id.tv_cart_settle);
        assertEquals("请选择商品", toast());

        // Checking all gives ￥109.70 and ¥8.00 postage for three items.
        click(main, R.id.cb_all_check);
        assertEquals("合计:¥109.70", text(main, R.id.tv_all_money));
        assertEquals("邮费：¥8.00", text(main, R.id.tv_sale_money));
        assertEquals("去结算(3)", text(main, R.id.tv_cart_settle));

        // Each quantity tap sends an update to the server, so the stored cart num is polled until
        // it changes.
        click(row(lv, 0).findViewById(R.id.tv_add));
        waitUntil(() -> cart().getJSONObject(0).getIntValue("num") == 3);
        click(row(lv, 0).findViewById(R.id.tv_reduce));
        waitUntil(() -> cart().getJSONObject(0).getIntValue("num") == 2);
        // Unchecking row 0 leaves one product 2 at ¥29.90 with ¥6.00 postage, which puts the two
        // product 1 at ¥79.80 (109.70 − 29.90).
        click(row(lv, 0).findViewById(R.id.iv_check));
        assertEquals("合计:¥29.90", text(main, R.id.tv_all_money));
        assertEquals("邮费：¥6.00", text(main, R.id.tv_sale_money));
        click(row(lv, 1).findViewById(R.id.tv_delete));
        waitUntil(() -> cart().size() == 1 && text(main, R.id.main_count).equals("2"));
        assertEquals(1, cart().getJSONObject(0).getIntValue("productId"));

        // Only product 1 is left, so settling sends a one-row list with the cart flag set to
        // SureOrderActivity.
        click(row(lv, 0).findViewById(R.id.iv_check));
        click(main, R.id.tv_cart_settle);
        Intent sure = next(main);
        assertEquals(SureOrderActivity.class.getName(), sure.getComponent().getClassName());
        assertTrue(sure.getBooleanExtra("cart", false));
        ArrayList<OrderBean> rows = sure.getParcelableArrayListExtra("");
        assertEquals(2, rows.get(0).getNum());
    }

    @Test
    public void settleBeforeCartArrives() {
        loginNewUser("123456");
        MainActivity main;
        // the stand-in answers nothing while its lock is held
        synchronized (MeirangServer.class) {
            // The cart tab is opened and settle is tapped before any cart reply can be delivered.
            main = start(MainActivity.class, null);
            click(main, R.id.main_cart);
            click(main, R.id.tv_cart_settle);
        }
        assertEquals("请选择商品", toast());
        assertNull(next(main));
    }

    @Test
    public void sureOrderFromCart() {
        loginNewUser("123456");
        // 张三 is added with status 1 and 李四 with status 0, and the confirm page preselects 张三.
        addAddress("张三", 1);
        addAddress("李四", 0);
        request((h, cb) -> h.addShopping(1, 2, cb, 1));
        request((h, cb) -> h.addShopping(3, 1, cb, 1));
        MainActivity main = start(MainActivity.class, null);
        cartTab(main);
        click(main, R.id.cb_all_check);
        click(main, R.id.tv_cart_settle);
        SureOrderActivity sure = start(SureOrderActivity.class, next(main));
        waitUntil(() -> text(sure, R.id.tv_address_name).contains("张三"));
        assertEquals("¥112.80", text(sure, R.id.tv_all_money));

        // In the time popup, date row 2 maps to three days from now and hour row 1 to 15:00.
        click(sure, R.id.ll_time);
        // The popup is found as the latest PopupWindow that Robolectric recorded for the
        // application.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(row(popup.getContentView().findViewById(R.id.list_date), 2));
        click(row(popup.getContentView().findViewById(R.id.list_hour), 1));
        click(popup.getContentView().findViewById(R.id.tv_sure));
        String time = MyTimeUtils.getYYMMDDL(MyTimeUtils.getNowTimeMillis() + 3 * MyTimeUtils.getOneDayTimeMills()) + " 15:00";
        assertEquals(time, text(sure, R.id.tv_time));

        click(sure, R.id.ll_address);
        Intent pick = next(sure);
        // A true boolean under the empty key opens the address list in picking mode, where tapping
        // a row returns it and finishes the list.
        assertTrue(pick.getBooleanExtra("", false));
        AddressActivity list = start(AddressActivity.class, pick);
        ListView lv = list.findViewById(R.id.listView);
        waitUntil(() -> lv.getAdapter().getCount() == 2);
        click(row(lv, 1));
        assertTrue(list.isFinishing());
        assertTrue(text(sure, R.id.tv_address_name).contains("李四"));

        // Paying finishes the confirm page, empties the server cart and stores the chosen send
        // time and address on the new order.
        click(sure, R.id.btn_pay);
        waitUntil(() -> sure.isFinishing());
        Intent pay = next(sure);
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        CommitResult result = pay.getParcelableExtra("");
        assertEquals(112.8, result.getPrice(), 0.001);
        assertEquals(0, cart().size());
        JSONObject order = order(result.getId());
        assertEquals(time, order.getString("sendTime"));
        assertEquals("李四", order.getJSONObject("address").getString("name"));
    }

    @Test
    public void invoiceAndSingleItemOrder() {
        Auth auth = loginNewUser("123456");
        addAddress("王五", 1);
        // Two of product 4 come to ¥398.00, and this single-item order shows no postage line.
        SureOrderActivity sure = start(SureOrderActivity.class, single(4, 2));
        waitUntil(() -> text(sure, R.id.tv_address_name).contains("王五"));
        assertEquals("¥398.00", text(sure, R.id.tv_all_money));
        assertEquals(View.GONE, sure.findViewById(R.id.tv_send_money).getVisibility());

        click(sure, R.id.tv_coupon);
        InvoiceActivity inv = start(InvoiceActivity.class, next(sure));
        // The invoice phone field starts with the logged-in user's phone.
        assertEquals(auth.getUser().getPhone(), text(inv, R.id.edt_invoice_phone));
        click(inv, R.id.rb_company);
        type(inv, R.id.edt_compay_phone, "示例公司");
        type(inv, R.id.edt_no, "91510100");
        click(inv, R.id.btn_submit_invoice);
        waitUntil(inv::isFinishing);
        // The chosen invoice type appears as the second child of the tv_coupon group.
        assertEquals("公司发票", ((TextView) ((ViewGroup) sure.findViewById(R.id.tv_coupon)).getChildAt(1)).getText().toString());

        click(sure, R.id.btn_pay);
        waitUntil(sure::isFinishing);
        CommitResult result = next(sure).getParcelableExtra("");
        JSONObject order = order(result.getId());
        assertEquals(398.0, order.getDoubleValue("price"), 0.001);
        assertTrue(order.getIntValue("invoice") > 2);
    }

    @Test
    public void payAlipayAndWechat() {
        // Both payment ways share one committed order. Each builds a fresh PayActivity through
        // setup() and destroys it at the end of its round.
        Intent intent = new Intent().putExtra("", newOrder());
        for (int way : new int[]{R.id.cb_alipay, R.id.cb_wx}) {
            ActivityController<PayActivity> controller = Robolectric.buildActivity(PayActivity.class, intent).setup();
            PayActivity pay = controller.get();
            assertEquals("¥47.90", text(pay, R.id.tv_action_money));
            click(pay, way);
            // The unpaid attempt has to come first, because a paid result finishes the cashier.
            for (boolean paid : new boolean[]{false, true}) {
                PaidPayTask.paid = paid;
                click(pay, R.id.btn_sure_pay);
                // For WeChat the first launch is WXPayEntryActivity, which is taken and started
                // before the second wait. For Alipay that step is skipped, so the second wait is
                // met by the Intent already queued.
                waitUntil(() -> shadowOf(pay).peekNextStartedActivity() != null);
                // WeChat's answer reaches WXPayEntryActivity; a paid one is delivered here as WeChat would.
                if (way == R.id.cb_wx) start(WXPayEntryActivity.class, paid ? next(pay).putExtra("_wxapi_errcode", 0) : next(pay));
                waitUntil(() -> shadowOf(pay).peekNextStartedActivity() != null);
                Intent result = next(pay);
                // The result Intent carries "success" or "fail" in "data" and "wx" or "alipay" in
                // "payType".
                assertEquals(paid ? "success" : "fail", result.getStringExtra("data"));
                assertEquals(way == R.id.cb_wx ? "wx" : "alipay", result.getStringExtra("payType"));
                PaymentActivity page = start(PaymentActivity.class, result);
                assertEquals(paid ? "支付成功" : "支付失败,请重新支付", text(page, R.id.tv_payment_status));
                assertEquals(paid, pay.isFinishing());
            }
            controller.destroy();
        }
    }

    @Test
    public void paymentResult() {
        CommitResult order = newOrder();
        // The result page is built straight from extras, and it shows the amount as ¥47.9 while
        // the cashier shows ¥47.90.
        PaymentActivity ok = start(PaymentActivity.class, new Intent().putExtra("", order).putExtra("payType", "alipay").putExtra("data", "success"));
        assertEquals("支付成功", text(ok, R.id.tv_payment_status));
        assertEquals(order.getOrderNo(), text(ok, R.id.iv_payment_no));
        assertEquals("支付宝", text(ok, R.id.iv_payment_style));
        assertEquals("¥47.9", text(ok, R.id.iv_payment_money));
        click(ok, R.id.tv_shopping);
        assertTrue(ok.isFinishing());

        // The cashier is opened first so the fail page's buttons have a cashier to act on. Retry
        // closes only the result page, while back-home closes both and launches MainActivity.
        PayActivity pay = start(PayActivity.class, new Intent().putExtra("", order));
        Intent failIntent = new Intent().putExtra("", order).putExtra("payType", "wx").putExtra("data", "fail");
        PaymentActivity fail = start(PaymentActivity.class, failIntent);
        assertEquals("支付失败,请重新支付", text(fail, R.id.tv_payment_status));
        assertEquals("微信", text(fail, R.id.iv_payment_style));
        click(fail, R.id.tv_reset_pay);
        assertTrue(fail.isFinishing());
        assertFalse(pay.isFinishing());
        PaymentActivity home = start(PaymentActivity.class, failIntent);
        click(home, R.id.tv_back_home);
        assertTrue(pay.isFinishing() && home.isFinishing());
        assertEquals(MainActivity.class.getName(), next(home).getComponent().getClassName());
    }

    @Test
    public void cashierKeysKeepTheirHandling() {
        PayActivity pay = start(PayActivity.class, new Intent().putExtra("", newOrder()));
        // Volume keys are not consumed, but a back down/up pair finishes the cashier.
        assertFalse(pay.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        pay.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        pay.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(pay.isFinishing());
    }

    @Test
    public void manageAddresses() {
        loginNewUser("123456");
        MainActivity main = start(MainActivity.class, null);
        click(main, R.id.main_my);
        click(main, R.id.tv_address);
        Intent open = next(main);
        // The default is true, so this fails if the profile page leaves out the extra rather than
        // sending false for management mode.
        assertFalse(open.getBooleanExtra("", true));
        AddressActivity list = start(AddressActivity.class, open);
        ListView lv = list.findViewById(R.id.listView);

        click(list, R.id.tv_right);
        EditAddressActivity add = start(EditAddressActivity.class, next(list));
        type(add, R.id.tv_name, "赵六");
        type(add, R.id.tv_phone, "13800000001");
        // The region dialog appears asynchronously; accepting it fills in 四川成都武侯区.
        click(add, R.id.tv_local);
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        click(((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("四川成都武侯区", text(add, R.id.tv_local));
        type(add, R.id.tv_street, "人民南路");
        type(add, R.id.edit_opinion, "8号 2单元");
        click(add, R.id.tv_right);
        waitUntil(add::isFinishing);
        assertEquals("添加成功", toast());
        reloaded(lv, 1);
        // The stored address joins region, street and detail with single spaces, and the editor
        // splits them back apart when editing.
        assertEquals("四川成都武侯区 人民南路 8号 2单元", addresses().getJSONObject(0).getString("address"));

        click(row(lv, 0).findViewById(R.id.tv_edit));
        EditAddressActivity edit = start(EditAddressActivity.class, next(list));
        assertEquals("人民南路", text(edit, R.id.tv_street));
        assertEquals("8号 2单元", text(edit, R.id.edit_opinion));
        type(edit, R.id.tv_name, "赵七");
        click(edit, R.id.tv_right);
        waitUntil(edit::isFinishing);
        assertEquals("修改成功", toast());
        reloaded(lv, 1);
        assertEquals("赵七", addresses().getJSONObject(0).getString("name"));
        assertEquals("四川成都武侯区 人民南路 8号 2单元", addresses().getJSONObject(0).getString("address"));

        // Adding 孙八 as default drops 赵七's status to "0", so only one address is default at a time.
        addAddress("孙八", 1);
        assertEquals("0", addresses().getJSONObject(0).getString("status"));
        AddressActivity again = start(AddressActivity.class, open);
        ListView lv2 = again.findViewById(R.id.listView);
        waitUntil(() -> lv2.getAdapter().getCount() == 2);
        // Row 0 is 赵七, and making it default resets 孙八 to "0". Row 1, 孙八, is then deleted through
        // the confirmation dialog.
        click(row(lv2, 0).findViewById(R.id.tv_default));
        waitUntil(() -> addresses().getJSONObject(0).getString("status").equals("1"));
        assertEquals("0", addresses().getJSONObject(1).getString("status"));
        click(row(lv2, 1).findViewById(R.id.tv_delete));
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(find(dialog, "您确定删除吗？"));
        click(find(dialog, "确定"));
        waitUntil(() -> addresses().size() == 1 && lv2.getAdapter().getCount() == 1);
        assertEquals("赵七", addresses().getJSONObject(0).getString("name"));
    }

    @Test
    public void editorAndInvoiceChecks() {
        Auth auth = loginNewUser("123456");
        EditAddressActivity add = start(EditAddressActivity.class, new Intent().putExtra("type", "添加")
                .putExtra("address", new com.galtaren.meirang.bean.address.AddressBean()));
        // Each save reports the first empty field in this order. The loop then fills that field
        // with "x" so the next click reaches the next check.
        String[] toasts = {"请输收货人姓名", "请输入收货人电话", "请选择所在地区", "请输入街道", "请输入详细地址"};
        int[] fields = {R.id.tv_name, R.id.tv_phone, R.id.tv_local, R.id.tv_street, R.id.edit_opinion};
        for (int i = 0; i < 5; i++) {
            click(add, R.id.tv_right);
            assertEquals(toasts[i], toast());
            ((TextView) add.findViewById(fields[i])).setText("x");
        }
        // A null Intent still opens the invoice page; clearing the phone and then choosing company
        // without a name each give their own toast.
        InvoiceActivity inv = start(InvoiceActivity.class, null);
        type(inv, R.id.edt_invoice_phone, "");
        click(inv, R.id.btn_submit_invoice);
        assertEquals("请输入联系电话", toast());
        type(inv, R.id.edt_invoice_phone, auth.getUser().getPhone());
        click(inv, R.id.rb_company);
        click(inv, R.id.btn_submit_invoice);
        assertEquals("请输入公司名称", toast());
        assertFalse(inv.isFinishing());
    }

    @Test
    public void orderWithoutAddress() {
        loginNewUser("123456");
        SureOrderActivity sure = start(SureOrderActivity.class, single(4, 1));
        // Waits half a second of wall-clock time so the page's startup requests can return before
        // the tap. With no address on file, paying only toasts.
        long loaded = System.currentTimeMillis() + 500;
        waitUntil(() -> System.currentTimeMillis() > loaded);
        click(sure, R.id.btn_pay);
        assertEquals("请选择地址", toast());
        assertFalse(sure.isFinishing());
    }

    /**
     * Commits one of product 1 to a new address, with an empty sendTime and invoice 0, and parses
     * the reply; the pay tests expect ¥47.90.
     */
    private static CommitResult newOrder() {
        Auth auth = loginNewUser("123456");
        int address = addAddress("吴十", 1);
        String json = "{\"sendTime\":\"\",\"addressId\":" + address + ",\"invoice\":0,\"uid\":\"" + auth.getUser().getId()
                + "\",\"product\":[{\"num\":\"1\",\"productId\":\"1\"}]}";
        return JSONObject.parseObject(request((h, cb) -> h.commitOrder(json, cb, 3)), CommitResult.class);
    }

    /** The Intent PrepareFragment's "buy now" sends: one pre-order product. */
    private static Intent single(int productId, int num) {
        // setType(1) overrides whatever type the product reply carries.
        JSONObject p = JSONObject.parseObject(request((h, cb) -> h.getProductInfo(productId, cb, 1)));
        OrderBean bean = new OrderBean();
        bean.setProduct(p.toJavaObject(ProductBean.class));
        bean.getProduct().setType(1);
        bean.setNum(num);
        return new Intent().putParcelableArrayListExtra("", new ArrayList<>(Arrays.asList(bean)));
    }

    /**
     * Returns the server-assigned id; status 1 is the default address, as the tests above check.
     */
    private static int addAddress(String name, int status) {
        return JSONObject.parseObject(request((h, cb) -> h.addressAdd(name, "13800000000", "四川成都武侯区 天府大道 1号", status, cb, 1))).getIntValue("id");
    }

    /**
     * Reads only the first page, up to 15 addresses.
     */
    private static JSONArray addresses() {
        return JSONArray.parseArray(request((h, cb) -> h.addressList(1, 15, cb, 1)));
    }

    private static JSONArray cart() {
        return JSONArray.parseArray(request((h, cb) -> h.shopList(cb, 1)));
    }

    /**
     * Scans the first 50 ongoing orders for the id and returns null if it is not there.
     */
    private static JSONObject order(int id) {
        JSONArray l = JSONObject.parseObject(request((h, cb) -> h.getOnGoing(1, 50, cb, 1))).getJSONArray("records");
        for (int i = 0; i < l.size(); i++) if (l.getJSONObject(i).getIntValue("id") == id) return l.getJSONObject(i);
        return null;
    }

    /** The address list reloads 100 ms after the editor's event. */
    private static void reloaded(ListView lv, int count) {
        // Moving the main looper's clock forward 200 ms runs the delayed reload without real
        // waiting, and the count is then polled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        waitUntil(() -> lv.getAdapter().getCount() == count);
    }

    /**
     * Searches the view tree depth first for a TextView whose text exactly equals the given
     * string, and returns the first match in child order or null.
     */
    private static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }

    /**
     * The list has no adapter until the cart tab has populated it, so callers wait for one.
     */
    private static ListView cartTab(MainActivity main) {
        click(main, R.id.main_cart);
        ListView lv = main.findViewById(R.id.lv_shop);
        waitUntil(() -> lv.getAdapter() != null);
        return lv;
    }

    /**
     * Builds a fresh row view from the adapter rather than reading an on-screen child, so it works
     * even for rows not yet laid out.
     */
    private static View row(ListView lv, int i) {
        return lv.getAdapter().getView(i, null, lv);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
