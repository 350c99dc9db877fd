/*
 * Confirms an order for the EnterpriseBean items passed in the "list" extra. initData requests the
 * saved addresses, sets a default delivery time one day ahead and shows goods, freight and amount
 * due. Address, invoice and time can then be changed through EventBus events and a time popup. The
 * pay button needs an address, then posts the order as JSON, and the reply opens PayActivity and
 * closes this screen. EventBus registration in initView is paired with unregistering in onDestroy.
 */
package com.galtaren.meirang.ui.order;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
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
import com.galtaren.meirang.ui.popup.TimePopupWindow;
import com.galtaren.meirang.utils.MyTimeUtils;
import com.galtaren.meirang.utils.MyUtils;
import com.galtaren.meirang.widget.MyItemTextView;
import com.galtaren.meirang.widget.ShowAllListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 企业提交订单
 *
 */


public class EnterpriseOrderActivity extends BaseActivity implements TimePopupWindow.PopupWindowClickListener {
    @BindView(R.id.tv_address_name)
    TextView tvAddressName;
    @BindView(R.id.tv_address_adr)
    TextView tvAddressAdr;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.lv_goods)
    ShowAllListView lvGoods;
    @BindView(R.id.tv_send_money)
    MyItemTextView tvSendMoney;
    @BindView(R.id.tv_all_money)
    TextView tvAllMoney;
    @BindView(R.id.btn_pay)
    TextView btnPay;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_handle)
    TextView tvHandle;
    @BindView(R.id.tv_coupon)
    MyItemTextView tvCoupon;
    @BindView(R.id.ll_time)
    LinearLayout llTime;


    /**
     * 0 means no address yet; pay is refused until dataBack or an address event sets it.
     */
    private int addressId = 0;
    /**
     * Delivery time as shown; commitOrder appends ":00" when sending it.
     */
    private String sendTime;
    /**
     * Invoice id from the last InvoiceBean event, or 0 if none was chosen.
     */
    private int invoice = 0;

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        onSimpleActionBar();
        setSimpleActionBar("确认订单");
    }

    List<EnterpriseBean> orderBeans;
    @Override
    public void initData() {
        orderBeans = (List<EnterpriseBean>) getIntent().getSerializableExtra("list");
        // The address reply comes back in dataBack as type 1.
        httpCent.addressList(1, 15, this, 1);
        // Default delivery time is the current time plus one day.
        sendTime = MyTimeUtils.getYYMMDDHHMML(MyTimeUtils.getNowTimeMillis() + MyTimeUtils.getOneDayTimeMills());
        tvTime.setText(sendTime);
        EnterpriseItemAdapter adapter = new EnterpriseItemAdapter(orderBeans, this);
        lvGoods.setAdapter(adapter);
        showContent();
    }

    /**
     * Freight is the highest single item freight, not a sum, while goods cost adds count times
     * price. For items with freight 5 and 8, bought 2 at 10.0 and 1 at 3.5, goods are 23.5,
     * freight is 8 and the total is 31.5. Collections.max throws on an empty list, so at least one
     * item must be passed in.
     */
    private void showContent() {
        tvType.setText("恒泰现货优品");
        List<String> list = new ArrayList<>();
        double goodsMoney = 0.0;
        for (EnterpriseBean productBean : orderBeans) {
            list.add(productBean.getFreight() + "");
            goodsMoney = goodsMoney + (productBean.getCount() * productBean.getPPrice());
        }

        // highest freight, compared by numeric value
        String maxFreight = Collections.max(list, new Comparator<String>() {
            // Compares numerically so that 10.0 beats 8.0, which plain string order would reverse.
            @Override
            public int compare(String first, String second) {
                return Double.compare(Double.valueOf(first), Double.valueOf(second));
            }
        });
        double freight = Double.valueOf(maxFreight);
        tvSendMoney.setMsg(MyUtils.getMoney(this, freight));
        double total = freight + goodsMoney;
        handle("应付" + MyUtils.getMoney(this, total));
        tvAllMoney.setText(MyUtils.getMoney(this, total));
    }

    private void handle(String content) {
        SpannableString spannableString = new SpannableString(content);
        RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(1.2f);
        // Spans start at index 2 to skip the two-character prefix added by showContent, so only
        // the amount is enlarged by 1.2 and coloured green. The content must be at least two
        // characters long.
        spannableString.setSpan(relativeSizeSpan, 2, content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.green));
        spannableString.setSpan(foregroundColorSpan, 2, content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvHandle.setText(spannableString);
    }

    @Override
    public void dataBack(Object result, int type) {
        super.dataBack(result, type);
        switch (type) {
            case 1:
                List<AddressBean> addressBeans = JSONObject.parseArray((String) result, AddressBean.class);

                // Every address with status "1" overwrites the previous match, so the last one
                // wins; with none, addressId stays 0.
                for (AddressBean addressBean : addressBeans) {
                    if (addressBean.getStatus().equals("1")) {
                        addressId = addressBean.getId();
                        tvAddressName.setText("收货人: " + addressBean.getName() + "  " + addressBean.getPhone());
                        tvAddressAdr.setVisibility(View.VISIBLE);
                        tvAddressAdr.setText("收货地址:" + addressBean.getAddress());
                    }
                }
                break;

            // The commit reply is parsed and handed to PayActivity; finishing here keeps back
            // navigation from returning to the submitted order.
            case 3:
                String json = (String) result;
                Log.e("x_log",json);
                CommitResult commitResult = JSONObject.parseObject(json, CommitResult.class);
                openActivity(PayActivity.class, commitResult);
                finish();
                break;
        }
    }

    @OnClick({R.id.tv_coupon, R.id.ll_time, R.id.ll_address, R.id.btn_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_coupon:
                //选择发票
                openActivity(InvoiceActivity.class);
                break;

            case R.id.ll_address:
                // The chosen address returns through onEvent(AddressBean), not an activity result.
                Bundle bundle = new Bundle();
                bundle.putBoolean("", true);
                openActivity(AddressActivity.class, bundle);
                break;
            case R.id.ll_time:
                // The chosen time arrives through onClick(String) via the listener set below.
                TimePopupWindow timePopupWindow = new TimePopupWindow(this);
                timePopupWindow.showAtLocation(tvHandle, Gravity.BOTTOM, 0, 0);
                timePopupWindow.setAdapterClickListener(this);
                break;
            case R.id.btn_pay:

                if (addressId == 0) {
                    mToast("请选择地址");
                    return;
                }
                commitOrder();
                break;

        }
    }


    /**
     * Each item is sent with its count and id as strings, and the user id comes from the stored
     * login. The reply returns in dataBack as type 3.
     */
    private void commitOrder() {

        CommitParams commitParams = new CommitParams();
        commitParams.setSendTime(sendTime + ":00");
        commitParams.setAddressId(addressId);
        commitParams.setInvoice(invoice);
        commitParams.setUid(AuthManager.getAuth(this).getUser().getId()+"");
        List<CommitParams.ProductBean> productBeans = new ArrayList<>();
        for (int i = 0; i < orderBeans.size(); i++) {
            EnterpriseBean bean = orderBeans.get(i);
            CommitParams.ProductBean productBean = new CommitParams.ProductBean();
            productBean.setNum(bean.getCount() + "");
            productBean.setProductId(bean.getId() + "");
            productBeans.add(productBean);
        }
        commitParams.setProduct(productBeans);
        Log.e("commitParams",JSONObject.toJSONString( commitParams));
        httpCent.commitOrder(JSONObject.toJSONString( commitParams), this, 3);
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_sure_order;
    }

    /**
     * Runs on the main thread because it updates views; it replaces whatever address dataBack
     * chose.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AddressBean addressBean) {
        addressId = addressBean.getId();
        tvAddressName.setText("收货人: " + addressBean.getName() + "  " + addressBean.getPhone());
        tvAddressAdr.setVisibility(View.VISIBLE);
        tvAddressAdr.setText("收货地址:" + addressBean.getAddress());
    }

    @Override
    public void onClick(String time) {
        sendTime = time;
        tvTime.setText(sendTime);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(InvoiceBean bean) {
        // Type 1 shows a personal invoice, and any other type shows a company invoice.
        invoice = bean.getId();
        tvCoupon.setMsg(bean.getType() == 1 ? "个人发票":"公司发票");
    }

    @Override
    protected void onDestroy() {
        // Unregistered before the base teardown so no further events reach a destroyed screen.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
