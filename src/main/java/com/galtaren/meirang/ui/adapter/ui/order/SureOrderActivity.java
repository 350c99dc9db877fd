/*
 * Order confirmation screen that shows the items being bought, the delivery address, a delivery
 * time and the amount due, then submits the order. It works in two modes chosen by the "cart"
 * intent flag. Cart mode covers several cart entries and submits their ids, while single mode
 * covers one product and submits a JSON CommitParams. Requests carry type codes that dataBack
 * switches on: 1 loads the address list, and 2 and 3 are the two submit calls, whose result opens
 * PayActivity. Address and invoice choices arrive as EventBus events while the activity is
 * registered, between initView and onDestroy.
 */
package com.galtaren.meirang.ui.adapter.ui.order;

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
import com.galtaren.meirang.ui.adapter.ui.popup.InvoiceDialog;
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
    @BindView(R.id.tv_handle)
    TextView tvHandle;
    @BindView(R.id.tv_type)
    TextView tvType;
    /**
     * Items passed in by the caller. Single mode reads only the first entry.
     */
    List<OrderBean> orderBeans;
    OrderBean bean;
    boolean cart = false;
    /**
     * 0 means no address has been chosen yet, and the pay button refuses to submit while it stays
     * 0.
     */
    private int addressId = 0;
    /**
     * Only the single-product submit sends this value; the cart submit leaves it out.
     */
    private int invoice = 0;

    /**
     * Defaults to exactly one day from now and is replaced when a time is picked in the popup.
     * Both submit paths send it.
     */
    private String sendTime;

    @Override
    protected int getLayout() {
        return R.layout.activity_sure_order;
    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        onSimpleActionBar();
        setSimpleActionBar("确认订单");
        sendTime = MyTimeUtils.getYYMMDDHHMML(MyTimeUtils.getNowTimeMillis() + MyTimeUtils.getOneDayTimeMills());
        tvTime.setText(sendTime);
    }

    @Override
    public void initData() {
        cart = getIntent().getBooleanExtra("cart", false);
        orderBeans = getIntent().getParcelableArrayListExtra("");
        // The reply comes back in dataBack as type 1 and fills in the default address.
        httpCent.addressList(1, 15, this, 1);
        GoodsItemAdapter adapter = new GoodsItemAdapter(orderBeans, this);
        lvGoods.setAdapter(adapter);
        showContent();
    }

    /**
     * Fills in the freight row, the amount due and the total from orderBeans, which must not be
     * empty.
     */
    private void showContent() {
        if (cart) {
            // In cart mode the freight is the largest single item freight, not the sum, and it is
            // added once to the goods total. For example, two items with freight 5 and 8, costing
            // 2 x 10 and 1 x 30, give goods of 50, freight of 8 and a total of 58.
            List<Double> freightList = new ArrayList<>();
            double money = 0.00;
            for (OrderBean bean : orderBeans) {
                freightList.add(Double.valueOf(bean.getProduct().getFreight()));
                money += bean.getNum() * bean.getProduct().getpPrice();
            }
            // Collections.max throws NoSuchElementException on an empty list, so cart mode needs
            // at least one entry.
            double freight = Collections.max(freightList);
            tvSendMoney.setMsg(MyUtils.getMoney(this,freight));
            freight += money;
            handle("应付" + MyUtils.getMoney(this,freight));
            tvAllMoney.setText(MyUtils.getMoney(this,freight));
        } else {
            bean = orderBeans.get(0);
            ProductBean product = bean.getProduct();
            // Type 0 adds the product freight to num x price. Type 1 charges num x price only and
            // hides the freight row. Any other type leaves the type label, the amounts and the
            // freight row unchanged.
            if (product.getType() == 0) {
                tvType.setText("恒泰现货优品");
                tvSendMoney.setMsg(MyUtils.getMoney(this,product.getFreight()));
                handle("应付" + MyUtils.getMoney(this,bean.getNum() * product.getpPrice() + product.getFreight()));
                tvAllMoney.setText(MyUtils.getMoney(this,bean.getNum() * product.getpPrice() + product.getFreight()));
            } else if (product.getType() == 1) {
                tvType.setText("恒泰现货预购");
                handle("应付" + MyUtils.getMoney(this,bean.getNum() * product.getpPrice()));
                tvSendMoney.setVisibility(View.GONE);
                tvAllMoney.setText(MyUtils.getMoney(this,bean.getNum() * product.getpPrice()));
            }
        }
    }

    /**
     * The styling starts at index 2, just past the two-character label that showContent puts in
     * front, so only the amount is enlarged by 1.2 and coloured green.
     */
    private void handle(String handle) {
        SpannableString span = new SpannableString(handle);
        span.setSpan(new RelativeSizeSpan(1.2f), 2, handle.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.green)), 2, handle.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvHandle.setText(span);
    }

    @Override
    public void dataBack(Object result, int type) {
        super.dataBack(result, type);
        switch (type) {
            case 1:
                List<AddressBean> addressList = JSONObject.parseArray((String) result, AddressBean.class);
                // Every entry with status "1" overwrites the previous one, so the last such entry
                // in the list wins. If there is none, addressId stays 0.
                for (AddressBean bean : addressList) {
                    if (bean.getStatus().equals("1")) {
                        addressId = bean.getId();
                        tvAddressName.setText("收货人: " + bean.getName() + "  " + bean.getPhone());
                        tvAddressAdr.setVisibility(View.VISIBLE);
                        tvAddressAdr.setText("收货地址:" + bean.getAddress());
                    }
                }
                break;
            case 2:
            // Both submit replies are parsed as a CommitResult and passed to PayActivity. This
            // screen then closes, so going back from payment does not return to it.
            case 3:
                MyUtils.log(this, (String) result);
                openActivity(PayActivity.class, JSONObject.parseObject((String) result, CommitResult.class));
                finish();
                break;
        }
    }

    @OnClick({R.id.ll_address, R.id.ll_time, R.id.btn_pay,R.id.tv_coupon})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_address:
                Bundle bundle = new Bundle();
                bundle.putBoolean("", true);
                openActivity(AddressActivity.class, bundle);
                break;
            case R.id.ll_time:

                //选择时间
                TimePopupWindow popupWindow = new TimePopupWindow(this);
                // The popup reports the picked time through onClick(String), which is why this
                // activity registers itself as the popup's listener.
                popupWindow.showAtLocation(tvHandle, Gravity.BOTTOM, 0, 0);
                popupWindow.setAdapterClickListener(this);
                break;
            case R.id.btn_pay:
                if (addressId == 0) {
                    mToast("请选择地址");
                    return;
                }
               commitOrder();
                break;
            case R.id.tv_coupon:
                openActivity(InvoiceActivity.class);
                break;
        }
    }

    private void commitOrder() {
        if (cart) {
            // Ids are joined with commas and the trailing comma is removed: ids 3 and 7 give
            // "3,7," and then "3,7". An empty orderBeans would make deleteCharAt(-1) throw.
            StringBuffer ids = new StringBuffer();
            for (OrderBean orderBean : orderBeans) {
                ids.append(orderBean.getId() + ",");
            }
            httpCent.commitShopOrder(addressId, ids.deleteCharAt(ids.length() - 1).toString(), sendTime, this, 2);
        } else {
            // Single mode builds one product entry from the first item, with its count and product
            // id as strings. It adds the address, the invoice, the delivery time and the signed-in
            // user's id.
            CommitParams commitParams = new CommitParams();
            commitParams.setSendTime(sendTime);
            commitParams.setAddressId(addressId);
            commitParams.setInvoice(invoice);
            commitParams.setUid(AuthManager.getAuth(this).getUser().getId() + "");
            OrderBean orderBean = orderBeans.get(0);
            List<CommitParams.ProductBean> products = new ArrayList<>();
            CommitParams.ProductBean product = new CommitParams.ProductBean();
            product.setNum(orderBean.getNum() + "");
            product.setProductId(orderBean.getProduct().getId() + "");
            products.add(product);
            commitParams.setProduct(products);
            MyUtils.log(this, JSONObject.toJSONString(commitParams));
            httpCent.commitOrder(JSONObject.toJSONString(commitParams), this, 3);

        }
    }

    /**
     * Replaces whatever address the list load picked, using the same text layout.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AddressBean addressBean) {
        addressId = addressBean.getId();
        tvAddressName.setText("收货人: " + addressBean.getName() + "  " + addressBean.getPhone());
        tvAddressAdr.setVisibility(View.VISIBLE);
        tvAddressAdr.setText("收货地址:" + addressBean.getAddress());
    }

    /**
     * Stores the invoice bean's id and labels the row as personal for type 1 and as company for
     * any other type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(InvoiceBean bean) {
        invoice = bean.getId();
        tvCoupon.setMsg(bean.getType() == 1 ? "个人发票" : "公司发票");
    }

    @Override
    public void onClick(String time) {
        sendTime = time;
        tvTime.setText(time);
    }

    /**
     * Called by InvoiceDialog. Unlike the event handler above, it stores the type itself in
     * invoice.
     */
    @Override
    public void invoice(int type) {
        this.invoice = type;
        tvCoupon.setMsg(type == 1 ? "个人发票" : "公司发票");
    }

    /**
     * Unregistering before super stops address and invoice events from reaching a destroyed
     * screen.
     */
    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
