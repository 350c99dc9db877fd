/*
 * Shows an order confirmation screen for the orders passed in the launching intent, fills in a
 * default delivery address, totals prices and freight, and submits the order. initView registers
 * with EventBus and sets a default send time one day ahead. initData reads the intent, requests
 * the address list (reason 1), binds the goods list and computes the totals. Address and invoice
 * choices arrive through EventBus events or the popup and dialog callbacks, and they update
 * addressId, invoice and sendTime, which commitOrder reads. The submit reply comes back to
 * dataBack with reason 2 or 3, which opens PayActivity and finishes this screen.
 */
package com.galtaren.meirang.ui.order;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.galtaren.meirang.R;
import com.galtaren.meirang.api.manager.AuthManager;
import com.galtaren.meirang.base.BaseActivity;
import com.galtaren.meirang.bean.InvoiceBean;
import com.galtaren.meirang.bean.address.AddressBean;
import com.galtaren.meirang.bean.order.CommitParams;
import com.galtaren.meirang.bean.order.CommitResult;
import com.galtaren.meirang.bean.order.OrderBean;
import com.galtaren.meirang.bean.order.ProductBean;
import com.galtaren.meirang.ui.adapter.GoodsItemAdapter;
import com.galtaren.meirang.ui.adapter.ui.address.AddressActivity;
import com.galtaren.meirang.ui.popup.InvoiceDialog;
import com.galtaren.meirang.ui.popup.TimePopupWindow;
import com.galtaren.meirang.utils.MyTimeUtils;
import com.galtaren.meirang.utils.MyUtils;
import com.galtaren.meirang.widget.MyItemTextView;
import com.galtaren.meirang.widget.ShowAllListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SureOrderActivity extends BaseActivity implements TimePopupWindow.PopupWindowClickListener, InvoiceDialog.DialogClickListener {
    @BindView(R.id.tv_address_name)
    TextView tvAddressName;
    @BindView(R.id.tv_address_adr)
    TextView tvAddressAdr;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.ll_time)
    LinearLayout llTime;
    @BindView(R.id.lv_goods)
    ShowAllListView lvGoods;
    @BindView(R.id.tv_send_money)
    MyItemTextView tvSendMoney;
    @BindView(R.id.tv_coupon)
    MyItemTextView tvCoupon;
    @BindView(R.id.tv_all_money)
    TextView tvAllMoney;
    @BindView(R.id.btn_pay)
    TextView btnPay;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_handle)
    TextView tvHandle;

    //默认不是从购物车
    boolean cart = false;


    //订单
    List<OrderBean> orderBeans;
    OrderBean bean;

    @Override
    protected int getLayout() {
        return R.layout.activity_sure_order;
    }

    @Override
    public void initView() {
        // Registering here lets the two onEvent methods receive address and invoice selections
        // posted on the bus.
        EventBus.getDefault().register(this);
        onSimpleActionBar();
        setSimpleActionBar("确认订单");
        // The default send time is now plus one day's milliseconds, formatted. onClick replaces it
        // when the user picks a time from TimePopupWindow.
        sendTime = MyTimeUtils.getYYMMDDHHMML(MyTimeUtils.getNowTimeMillis() + MyTimeUtils.getOneDayTimeMills());
        tvTime.setText(sendTime);
    }


    @Override
    public void initData() {
        cart = getIntent().getBooleanExtra("cart", false);
        orderBeans = getIntent().getParcelableArrayListExtra("");
        // The reply arrives in dataBack with reason 1, where the default address is picked out.
        httpCent.addressList(1, 15, this, 1);

        GoodsItemAdapter adapter = new GoodsItemAdapter(orderBeans, this);
        lvGoods.setAdapter(adapter);
        showContent();
    }

    private void showContent() {
        // On the cart path the goods total sums num times price over every order, and freight is
        // the largest single freight, not the sum. For example, orders of 2×10 (freight 5) and
        // 1×30 (freight 8) give 50 + 8 = 58.
        if (cart) {
            //从购物车 支持多商品购买
            double allMoney = 0;
            List<Double> moneys = new ArrayList<>();
            for (OrderBean bean : orderBeans) {
                moneys.add((double) bean.getProduct().getFreight());
                allMoney += bean.getNum() * bean.getProduct().getpPrice();
            }
            // Collections.max needs a non-empty list, so this path requires at least one order.
            double maxDouble = Collections.max(moneys);
            tvSendMoney.setMsg(MyUtils.getMoney(this, maxDouble));//运费 最大的
            handle("应付" + MyUtils.getMoney(this, allMoney + maxDouble));
            tvAllMoney.setText(MyUtils.getMoney(this, allMoney + maxDouble));
        } else {
            //不是从购物车 则就是一个商品
            bean = orderBeans.get(0);
            ProductBean product = bean.getProduct();
            // Type 0 adds the product's freight to the total. Type 1 charges goods only and hides
            // the freight row. With num 2, price 15 and freight 6, type 0 shows 36 and type 1
            // shows 30.
            if (product.getType() == 0) {
                tvType.setText("示例现货优品");
                tvSendMoney.setMsg(MyUtils.getMoney(this, product.getFreight()));
                handle("应付" + MyUtils.getMoney(this, (bean.getNum() * product.getpPrice()) + product.getFreight()));
                tvAllMoney.setText(MyUtils.getMoney(this, (bean.getNum() * product.getpPrice()) + product.getFreight()));
            } else if (product.getType() == 1) {
                tvType.setText("示例现货预购");
                handle("应付" + MyUtils.getMoney(this, bean.getNum() * product.getpPrice()));
                tvSendMoney.setVisibility(View.GONE);
                tvAllMoney.setText(MyUtils.getMoney(this, bean.getNum() * product.getpPrice()));
            }
        }
    }

    /**
     * The spans start at index 2, so the two-character prefix stays plain while the amount after
     * it is enlarged 1.2 times and coloured green. Callers must pass at least two characters.
     */
    private void handle(String content) {
        SpannableString spannableString = new SpannableString(content);
        spannableString.setSpan(new RelativeSizeSpan(1.2f), 2, content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.green)), 2, content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvHandle.setText(spannableString);
    }

    @Override
    public void dataBack(Object object, int reason) {
        super.dataBack(object, reason);
        switch (reason) {
            case 1:
                // The reply is a JSON array of addresses. Any with status "1" sets addressId and
                // the header, and if several match, the last one wins. If none match, addressId
                // stays 0 and btn_pay refuses to submit.
                List<AddressBean> addressBeans = JSONObject.parseArray((String) object, AddressBean.class);
                for (AddressBean bean : addressBeans) {
                    if (bean.getStatus().equals("1")) {
                        addressId = bean.getId();
                        tvAddressName.setText("收货人: " + bean.getName() + "  " + bean.getPhone());
                        tvAddressAdr.setVisibility(View.VISIBLE);
                        tvAddressAdr.setText("收货地址:" + bean.getAddress());
                    }
                }
                break;
            // Cart submits (2) and single-product submits (3) share one handler. The parsed
            // CommitResult goes to PayActivity, and finish removes this screen from the back
            // stack.
            case 2:
            case 3:
                String data = (String) object;
                MyUtils.log(this, data);
                openActivity(PayActivity.class, JSONObject.parseObject(data, CommitResult.class));
                finish();
                break;
        }
    }

    @OnClick({R.id.tv_coupon, R.id.ll_time, R.id.ll_address, R.id.btn_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_coupon:
                openActivity(InvoiceActivity.class);
                break;
            case R.id.ll_time:
                // This activity is set as the popup's listener, so the chosen time comes back
                // through onClick.
                TimePopupWindow window = new TimePopupWindow(this);
                window.showAtLocation(tvHandle, Gravity.BOTTOM, 0, 0);
                window.setAdapterClickListener(this);
                break;
            case R.id.ll_address:
                Bundle bundle = new Bundle();
                bundle.putBoolean("", true);
                openActivity(AddressActivity.class, bundle);
                break;
            case R.id.btn_pay:
                // 0 means no address yet. It becomes non-zero only from the default address in
                // dataBack or from onEvent(AddressBean).
                if (addressId == 0) {
                    mToast("请选择地址");
                    return;
                }
                commitOrder();
                break;
        }
    }

    private void commitOrder() {
        if (cart) {
            // The cart order ids are joined with commas and the trailing comma is dropped, so ids
            // 4 and 9 become "4,9". The invoice is not sent on this path.
            StringBuffer sb = new StringBuffer();
            for (OrderBean orderBean : orderBeans) {
                sb.append(orderBean.getId() + ",");
            }
            sb.deleteCharAt(sb.length() - 1);
            httpCent.commitShopOrder(addressId, sb.toString(), sendTime, this, 2);
        } else {
            // The single-product path sends a JSON body with send time, address, invoice, the user
            // id from AuthManager and one product entry whose num and id are strings.
            CommitParams params = new CommitParams();
            params.setSendTime(sendTime);
            params.setAddressId(addressId);
            params.setInvoice(invoice);
            params.setUid("" + AuthManager.getAuth(this).getUser().getId());

            OrderBean bean = orderBeans.get(0);
            List<CommitParams.ProductBean> productBeans = new ArrayList<>();
            CommitParams.ProductBean productBean = new CommitParams.ProductBean();
            productBean.setNum("" + bean.getNum());
            productBean.setProductId("" + bean.getProduct().getId());
            productBeans.add(productBean);
            params.setProduct(productBeans);

            MyUtils.log(this, JSONObject.toJSONString(params));
            httpCent.commitOrder(JSONObject.toJSONString(params), this, 3);
        }
    }


    /**
     * These fields are shared between the pickers, the event handlers and commitOrder.
     */
    private String sendTime;
    private int addressId = 0;
    private int invoice = 0;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AddressBean bean) {
        addressId = bean.getId();
        tvAddressName.setText("收货人: " + bean.getName() + "  " + bean.getPhone());
        tvAddressAdr.setVisibility(View.VISIBLE);
        tvAddressAdr.setText("收货地址:" + bean.getAddress());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(InvoiceBean bean) {
        // The bus event stores the invoice's id, while the invoice() dialog callback stores its
        // type. Both write the same field that commitOrder sends. Type 1 shows the personal label
        // and any other value shows the company label.
        invoice = bean.getId();
        tvCoupon.setMsg(bean.getType() == 1 ? "个人发票" : "公司发票");
    }

    @Override
    public void onClick(String time) {
        // The picked string replaces the default send time and is sent unchanged in commitOrder.
        sendTime = time;
        tvTime.setText(time);
    }

    @Override
    public void invoice(int type) {
        invoice = type;
        tvCoupon.setMsg(type == 1 ? "个人发票" : "公司发票");
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
