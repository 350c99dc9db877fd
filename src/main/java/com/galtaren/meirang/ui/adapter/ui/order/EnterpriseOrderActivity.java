/*
 * Confirms an order built from a list of enterprise products. It shows the products, totals their
 * price plus a single freight charge, lets the user choose the delivery address, time and invoice,
 * and submits the order. Address and invoice choices arrive as EventBus events, and the time
 * arrives from TimePopupWindow through onClick. The default address comes from the address-list
 * request. Each of these only updates addressId, invoice or sendTime, which commitOrder later
 * reads. A successful commit (tag 3) opens PayActivity with the parsed result and closes this
 * screen.
 */
package com.galtaren.meirang.ui.adapter.ui.order;

import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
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
import com.galtaren.meirang.bean.EnterpriseBean;
import com.galtaren.meirang.bean.InvoiceBean;
import com.galtaren.meirang.bean.address.AddressBean;
import com.galtaren.meirang.bean.order.CommitParams;
import com.galtaren.meirang.bean.order.CommitResult;
import com.galtaren.meirang.ui.adapter.EnterpriseItemAdapter;
import com.galtaren.meirang.ui.adapter.ui.address.AddressActivity;
import com.galtaren.meirang.ui.adapter.ui.popup.TimePopupWindow;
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

public class EnterpriseOrderActivity extends BaseActivity implements TimePopupWindow.PopupWindowClickListener {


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

    /**
     * Products passed in the intent under "list"; showContent and commitOrder both read them, so
     * the field must be set before either runs.
     */
    List<EnterpriseBean> orderBeans;
    private String sendTime;


    @Override
    public void initView() {
        // Registration lets the AddressBean and InvoiceBean handlers below receive events.
        EventBus.getDefault().register(this);
        onSimpleActionBar();
        setSimpleActionBar("确认订单");

    }

    /**
     * Zero means no address has been chosen yet; btn_pay refuses to submit while it stays 0.
     */
    private int addressId = 0;
    /**
     * Id of the chosen invoice, sent unchanged by commitOrder; it stays 0 until an InvoiceBean
     * event arrives.
     */
    private int invoice = 0;

    @Override
    public void initData() {
        orderBeans = (List<EnterpriseBean>) getIntent().getSerializableExtra("list");
        // Requests the first page of 15 addresses; tag 1 sends the reply to dataBack case 1, which
        // preselects the default address.
        httpCent.addressList(1, 15, this, 1);
        // The default delivery time is now plus one day, formatted by MyTimeUtils; the same string
        // is shown and later sent.
        sendTime = MyTimeUtils.getYYMMDDHHMML(MyTimeUtils.getNowTimeMillis() + MyTimeUtils.getOneDayTimeMills());
        tvTime.setText(sendTime);

        EnterpriseItemAdapter adapter = new EnterpriseItemAdapter(orderBeans, this);
        lvGoods.setAdapter(adapter);
        showContent();
    }

    private void showContent() {
        tvType.setText("恒泰现货优品");

        double money = 0;
        List<Double> freight= new ArrayList<>();
        // Freight is not summed: only the largest per-item freight is charged. Example: items (2 x
        // 10.0, freight 5) and (1 x 20.0, freight 8) give money 40.0, maxFreight 8.0 and all 48.0.
        for (EnterpriseBean orderBean : orderBeans) {
            freight.add(Double.valueOf(""+orderBean.getFreight()));
            money += orderBean.getCount() * orderBean.getPPrice();
        }
        // Collections.max throws on an empty list, so orderBeans must hold at least one item.
        double maxFreight = Collections.max(freight);
        tvSendMoney.setMsg(MyUtils.getMoney(this, maxFreight));
        double all = maxFreight + money;
        handle("应付" + MyUtils.getMoney(this, all));
        tvAllMoney.setText(MyUtils.getMoney(this, all));
    }

    private void handle(String str) {
        SpannableString spannableString = new SpannableString(str);
        // Index 2 skips the two-character prefix 应付, so only the amount is enlarged 1.2 times and
        // coloured green.
        spannableString.setSpan(new RelativeSizeSpan(1.2f), 2, str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.green)), 2, str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvHandle.setText(spannableString);
    }


    @Override
    public void dataBack(Object result, int type) {
        super.dataBack(result, type);
        switch (type) {
            case 1:
                List<AddressBean> addressBeans = JSONObject.parseArray((String) result, AddressBean.class);
                for (AddressBean bean : addressBeans) {
                    // Each address with status "1" overwrites the one before it, so if several
                    // match, the last one in the list is shown.
                    if (bean.getStatus().equals("1")) {
                        addressId = bean.getId();
                        tvAddressName.setText("收货人: " + bean.getName() + "  " + bean.getPhone());
                        tvAddressAdr.setVisibility(View.VISIBLE);
                        tvAddressAdr.setText("收货地址:" + bean.getAddress());
                    }

                }
                break;
            case 3:
                String data = (String) result;
                Log.e("x_log", data);
                // The parsed CommitResult is handed to PayActivity, and finish removes this
                // confirm screen from the back stack.
                CommitResult bean = JSONObject.parseObject(data, CommitResult.class);
                openActivity(PayActivity.class, bean);
                finish();
                break;
        }
    }

    @OnClick({R.id.ll_address, R.id.ll_time, R.id.tv_coupon, R.id.btn_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_address:
                openActivity(AddressActivity.class);
                break;
            case R.id.ll_time:
                TimePopupWindow popupWindow = new TimePopupWindow(this);
                popupWindow.showAtLocation(tvHandle, Gravity.BOTTOM, 0, 0);
                popupWindow.setAdapterClickListener(this);
                break;
            case R.id.tv_coupon:
                openActivity(InvoiceActivity.class);
                break;
            case R.id.btn_pay:
                // Only the address is checked here; sendTime already has a default, and invoice
                // may stay 0.
                if (addressId == 0) {
                    mToast("请选择地址");
                    return;
                }
                commitOrder();
                break;
        }

    }

    private void commitOrder() {
        CommitParams commitParams = new CommitParams();
        // ":00" is appended to the time text before sending; uid comes from the logged-in user
        // held by AuthManager.
        commitParams.setSendTime(sendTime + ":00");
        commitParams.setAddressId(addressId);
        commitParams.setInvoice(invoice);
        commitParams.setUid(AuthManager.getAuth(this).getUser().getId() + "");
        List<CommitParams.ProductBean> productBeans = new ArrayList<>();
        // Each product is sent only as its id and count, both as strings; prices are not sent, so
        // the total computed in showContent is used only for display.
        for (int i = 0; i < orderBeans.size(); i++) {
            EnterpriseBean bean = orderBeans.get(i);
            CommitParams.ProductBean productBean = new CommitParams.ProductBean();
            productBean.setNum(bean.getCount() + "");
            productBean.setProductId(bean.getId() + "");
            productBeans.add(productBean);
        }
        commitParams.setProduct(productBeans);
        Log.e("commitParams", JSONObject.toJSONString(commitParams));
        // The whole order is sent as one JSON string; tag 3 routes the reply to dataBack case 3.
        httpCent.commitOrder(JSONObject.toJSONString(commitParams), this, 3);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AddressBean event) {
        addressId = event.getId();
        tvAddressName.setText("收货人: " + event.getName() + "  " + event.getPhone());
        tvAddressAdr.setVisibility(View.VISIBLE);
        tvAddressAdr.setText("收货地址:" + event.getAddress());
    }

    @Override
    public void onClick(String time) {
        // Only the field and the label change; showContent is not rerun because the time does not
        // enter the price.
        sendTime = time;
        tvTime.setText(time);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(InvoiceBean event) {
        invoice = event.getId();
        // Type 1 is shown as a personal invoice, and any other value as a company invoice.
        tvCoupon.setMsg(event.getType() == 1 ? "个人发票" : "公司发票");
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_sure_order;
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
