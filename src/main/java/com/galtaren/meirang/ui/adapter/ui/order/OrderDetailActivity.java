/*
 * Renders one order passed in through the intent. It shows the recipient and address, the delivery
 * estimate and status, the order number and timestamps, the product list with its total, and a
 * header image from the first product. initData must set bean before address, getTime and
 * getProduct run, because all three read it. Tapping the order number copies the part after the
 * colon to the clipboard, and the invoice row opens the web-page activity with the order.
 */
package com.galtaren.meirang.ui.adapter.ui.order;

import android.app.Activity;
import android.content.ClipboardManager;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galtaren.meirang.R;
import com.galtaren.meirang.base.BaseActivity;
import com.galtaren.meirang.bean.order.AddressBean;
import com.galtaren.meirang.bean.order.CreateTimeBean;
import com.galtaren.meirang.bean.order.OrderListBean;
import com.galtaren.meirang.bean.order.ProductListBean;
import com.galtaren.meirang.type.OrderStatus;
import com.galtaren.meirang.ui.H5Activitys;
import com.galtaren.meirang.ui.adapter.GoodsItemAdapter2;
import com.galtaren.meirang.utils.ImageTools;
import com.galtaren.meirang.utils.MyTimeUtils;
import com.galtaren.meirang.utils.MyUtils;
import com.galtaren.meirang.widget.MyItemTextView;
import com.galtaren.meirang.widget.ShowAllListView;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailActivity extends BaseActivity {
    @BindView(R.id.iv_order_head)
    ImageView ivOrderHead;
    @BindView(R.id.tv_order_status)
    TextView tvOrderStatus;
    @BindView(R.id.tv_send_time)
    TextView tvSendTime;
    @BindView(R.id.tv_address_name)
    TextView tvAddressName;
    @BindView(R.id.tv_address_adr)
    TextView tvAddressAdr;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.lv_goods)
    ShowAllListView lvGoods;
    @BindView(R.id.tv_send_money)
    MyItemTextView tvSendMoney;
    @BindView(R.id.tv_handle)
    TextView tvHandle;
    @BindView(R.id.pay_style)
    TextView payStyle;
    @BindView(R.id.tv_order_up_time)
    TextView tvOrderUpTime;
    @BindView(R.id.tv_order_send_time)
    TextView tvOrderSendTime;
    @BindView(R.id.tv_order_sucess_time)
    TextView tvOrderSucessTime;
    @BindView(R.id.tv_copy)
    MyItemTextView tvCopy;
    @BindView(R.id.tv_order_select_invoice)
    TextView tvOrderSelectInvoice;


    /**
     * Order read from the intent in initData; every render method and the invoice click depend on
     * it.
     */
    OrderListBean bean;

    @Override
    protected int getLayout() {
        return R.layout.activity_order_detail2;

    }

    @Override
    public void initView() {
        onSimpleActionBar();
        setSimpleActionBar("订单详情");
    }


    @Override
    public void initData() {
        bean = getIntent().getParcelableExtra("");
        address();
        getTime();
        getProduct();
    }

    private void address() {
        // This local AddressBean shadows the order field, which is why the order is reached as
        // this.bean.
        AddressBean bean = this.bean.getAddress();
        tvAddressName.setText("收货人：" + bean.getName() + " " + bean.getPhone());
        tvAddressAdr.setText("收货地址：" + bean.getAddress());
    }

    private void getTime() {
        //预计送达时间
        tvSendTime.setText(bean.getType() == 1 ? "预计" + bean.getSendTime() + "出产" : "预计" + bean.getPreProductionTime() + "送达");
        tvSendTime.setTextColor(ContextCompat.getColor(this,
                bean.getType() == 1 ?
                        R.color.green : R.color.black));
        //订单状态
        tvOrderStatus.setText(OrderStatus.getStatus(bean.getType(), bean.getStatus()));
        // The title keeps the colon separator that the copy handler uses to pull out the number.
        tvCopy.setTitle("订单编号:" + bean.getOrderNo());
        payStyle.setText("支付方式:在线支付");
        CreateTimeBean time = bean.getCreateTime();
        // The create time is formatted through MyTimeUtils from its getTime value; the send and
        // delivery times are shown exactly as stored.
        tvOrderUpTime.setText("下单时间:" + MyTimeUtils.getYYMMDDHHMML(time.getTime()));
        tvOrderSendTime.setText("发货时间:" + bean.getSendTime());
        tvOrderSucessTime.setText("成交时间:" + bean.getDeliveryTime());
    }

    private void getProduct() {
        List<ProductListBean> list = bean.getProductList() == null ? new ArrayList<ProductListBean>() : bean.getProductList();
        // The total is the sum of unit price times quantity; for example, two items at 12.5 and
        // one at 30 give 25.0 + 30.0 = 55.0.
        double money = 0;
        for (ProductListBean b : list) {
            money += b.getPPrice() * b.getNum();
        }
        if (bean.getProductList() == null || bean.getProductList().size() == 0)
            ImageTools.displayImage(null, ivOrderHead);
        else
            ImageTools.displayImage(bean.getProductList().get(0).getLogImg(), ivOrderHead, R.mipmap.ic_image_loading);

        GoodsItemAdapter2 adapter = new GoodsItemAdapter2(list, this);
        lvGoods.setAdapter(adapter);

        // MyUtils.getMoney formats the summed product total shown after the paid-amount label.
        tvHandle.setText("实付" + MyUtils.getMoney(this, money));

    }


    @OnClick({R.id.tv_copy, R.id.tv_order_select_invoice})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_copy:
                ClipboardManager cmb = (ClipboardManager) getSystemService(Activity.CLIPBOARD_SERVICE);
                String str = tvCopy.getTitle();
                // Takes everything after the first colon, so a title of 订单编号:12345 copies 12345;
                // with no colon indexOf returns -1 and the whole title is copied.
                cmb.setText(str.substring(str.indexOf(":") + 1, str.length()));
                mToast("已复制");
                break;
            case R.id.tv_order_select_invoice:
                // Hands the whole order to H5Activitys through the base class's openActivity.
                openActivity(H5Activitys.class, bean);
                break;

        }
    }
}
