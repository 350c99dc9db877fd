/*
 * Shows one order's details from an order object passed in the launching intent. initData stores
 * the order, then fills the receiver block, the status and time lines, and the product list with
 * the paid total. All three fill steps read the shared bean field, so they must run after it is
 * assigned. Tapping the order number copies the bare number to the clipboard, and the invoice
 * entry opens an H5Activitys page carrying the same order.
 */
package com.galtaren.meirang.ui.order;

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
    @BindView(R.id.tv_send_time)
    TextView tvSendTime;
    @BindView(R.id.tv_order_status)
    TextView tvOrderStatus;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.pay_style)
    TextView payStyle;
    @BindView(R.id.tv_order_up_time)
    TextView tvOrderUpTime;
    @BindView(R.id.tv_order_send_time)
    TextView tvOrderSendTime;
    @BindView(R.id.tv_order_sucess_time)
    TextView tvOrderSucessTime;
    @BindView(R.id.tv_handle)
    TextView tvHandle;
    @BindView(R.id.tv_address_adr)
    TextView tvAddressAdr;
    @BindView(R.id.tv_address_name)
    TextView tvAddressName;
    @BindView(R.id.tv_copy)
    MyItemTextView tvCopy;
    @BindView(R.id.lv_goods)
    ShowAllListView lvGoods;
    @BindView(R.id.tv_send_money)
    MyItemTextView tvSendMoney;
    @BindView(R.id.tv_order_select_invoice)
    TextView tvOrderSelectInvoice;
    OrderListBean bean;

    @Override
    public void initView() {
        onSimpleActionBar();
        setSimpleActionBar("订单详情");
    }

    @Override
    public void initData() {
        // The activity must be started with an OrderListBean in its extras. address, getTime and
        // getProduct dereference bean and its address and create time directly.
        bean = getIntent().getParcelableExtra("");
        address();
        getTime();
        getProduct();

    }

    private void address() {
        AddressBean address = bean.getAddress();
        tvAddressName.setText("收货人：" + address.getName() + " " + address.getPhone());
        tvAddressAdr.setText("收货地址：" + address.getAddress());
    }


    private void getTime() {
        // Order type 1 shows the send time with a production wording in green. Any other type
        // shows the pre-production time with a delivery wording in black. The colour on the next
        // line uses the same test, so both lines must change together.
        tvSendTime.setText(bean.getType() == 1 ? "预计" + bean.getSendTime() + "出产" : "预计" + bean.getPreProductionTime() + "送达");
        tvSendTime.setTextColor(ContextCompat.getColor(this, bean.getType() == 1 ? R.color.green : R.color.black));
        tvOrderStatus.setText(OrderStatus.getStatus(bean.getType(), bean.getStatus()));
        // The label ends in an ASCII colon because the copy click takes everything after the first
        // colon as the order number.
        tvCopy.setTitle("订单编号:" + bean.getOrderNo());
        payStyle.setText("支付方式:在线支付");
        CreateTimeBean time = bean.getCreateTime();
        tvOrderUpTime.setText("下单时间:" + MyTimeUtils.getYYMMDDHHMML(time.getTime()));
        tvOrderSendTime.setText("发货时间:" + bean.getSendTime());
        tvOrderSucessTime.setText("成交时间:" + bean.getDeliveryTime());
    }


    private void getProduct() {
        List<ProductListBean> productListBeans = bean.getProductList() == null ? new ArrayList<ProductListBean>() : bean.getProductList();
        double total = 0;
        // The total is the sum of quantity times unit price. For 2 items at 9.5 and 1 item at 3,
        // it is 2 × 9.5 + 1 × 3 = 22.0, which MyUtils.getMoney formats below.
        for (ProductListBean p : productListBeans) {
            total = total + p.getNum() * p.getPPrice();
        }
        if (bean.getProductList() != null && bean.getProductList().size() != 0) {
            // The header image is the first product's logo, shown with the ic_image_loading
            // placeholder.
            ImageTools.displayImage(bean.getProductList().get(0).getLogImg(),ivOrderHead, R.mipmap.ic_image_loading);
        } else {
            ImageTools.displayImage(null,ivOrderHead);
        }
        GoodsItemAdapter2 adapter = new GoodsItemAdapter2(productListBeans, this);

        lvGoods.setAdapter(adapter);
        tvHandle.setText("实付" + MyUtils.getMoney(this, total));
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_order_detail2;
    }


    @OnClick({R.id.tv_copy, R.id.tv_order_select_invoice})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_copy:
                ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                String title = tvCopy.getTitle();
                // Takes the text after the first colon, so a title of 订单编号:A123 puts A123 on the
                // clipboard.
                cmb.setText(title.substring(title.indexOf(":") + 1, title.length()));
                mToast("已复制");
                break;
            case R.id.tv_order_select_invoice:
                // Passes the whole order to the invoice page, not just its number.
                openActivity(H5Activitys.class, bean);
                break;
        }
    }
}
