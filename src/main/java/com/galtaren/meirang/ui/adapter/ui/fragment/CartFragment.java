/*
 * Shows the shopping cart: it loads the cart as a JSON array of OrderBean under request code 1,
 * rebuilds the adapter, posts the total quantity in a CountEventBus and recomputes the totals with
 * showMoney. EventBus events drive changes: quantity steps send add or delete requests under code
 * 2, removing an item sends a delete under code 4, and refresh events or the what value 10004
 * reload the list. The select-all box, showMoney and the settle button all read the shared list,
 * whose isCheck flags hold the selection. The fragment registers with EventBus in initView and
 * unregisters in onDestroyView.
 */
package com.galtaren.meirang.ui.adapter.ui.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.galtaren.meirang.R;
import com.galtaren.meirang.base.BaseFragment;
import com.galtaren.meirang.bean.order.OrderBean;
import com.galtaren.meirang.event.CartEventBus;
import com.galtaren.meirang.event.CartRefreshEventBus;
import com.galtaren.meirang.event.CountEventBus;
import com.galtaren.meirang.event.DeleteEventBus;
import com.galtaren.meirang.event.OrderEventBus;
import com.galtaren.meirang.ui.adapter.CartAdapter;
import com.galtaren.meirang.ui.adapter.ui.order.SureOrderActivity;
import com.galtaren.meirang.utils.EventBusUtils;
import com.galtaren.meirang.utils.MyUtils;
import com.galtaren.meirang.widget.ShowAllListView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CartFragment extends BaseFragment {
    @BindView(R.id.lv_shop)
    ShowAllListView lvShop;
    @BindView(R.id.cb_all_check)
    CheckBox cbAllCheck;
    @BindView(R.id.tv_all_money)
    TextView tvAllMoney;
    @BindView(R.id.tv_sale_money)
    TextView tvSaleMoney;
    @BindView(R.id.tv_cart_settle)
    TextView tvCartSettle;
    @BindView(R.id.pl_sr)
    PullToRefreshScrollView plSr;
    @BindView(R.id.tv_cart)
    TextView tvCart;
    CartAdapter adapter;
    /**
     * Cart rows from the last list response; empty until the first code-1 response arrives.
     */
    List<OrderBean> list = new ArrayList<>();
    /**
     * Product id of the item whose delete is pending, stored so the code-4 response knows which
     * rows to drop.
     */
    int productId = 0;

    @Override
    public int getLayout() {
        return R.layout.fragment_cart;
    }

    @Override
    public void initView(View view) {
        EventBus.getDefault().register(this);
        MyUtils.initBar(getActivity(), tvCart);
        plSr.setOnRefreshListener(this);
        // Initial load; the response arrives in dataBack with what 1.
        httpCent.shopList(this, 1);
        cbAllCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // A null or empty list leaves nothing to toggle; the totals are refreshed only
                // once an adapter exists.
                if (list != null && list.size() != 0) {
                    for (OrderBean bean : list) {
                        bean.setCheck(isChecked);
                    }
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                        showMoney();
                    }
                }
            }
        });
    }

    @Override
    public void dataBack(Object data, int what) {
        super.dataBack(data, what);
        int num = 0;
        switch (what) {
            case 1:
                // Replaces the list with the server's rows, so the check state comes from whatever
                // the parsed beans carry.
                list = JSONObject.parseArray((String) data, OrderBean.class);
                for (OrderBean bean : list) {
                    num += bean.getNum();
                }
                // Counts every row, checked or not, e.g. rows with quantities 2 and 3 post 5.
                EventBus.getDefault().post(new CountEventBus(num));
                adapter = new CartAdapter(list, getActivity());
                lvShop.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                showMoney();
                break;
            // The response body is not read; the same list is rebound, so the count and totals use
            // the quantities already held in the local beans.
            case 2:
                for (OrderBean bean : list) {
                    num += bean.getNum();
                }
                EventBus.getDefault().post(new CountEventBus(num));
                adapter = new CartAdapter(list, getActivity());
                lvShop.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                showMoney();
                break;
            // No request in this class uses code 3, so nothing is done.
            case 3:
                break;
            case 4:
                // Drops rows whose productId matches the one saved by the delete event, then
                // recounts and rebinds as for code 1.
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getProductId() == productId) {
                        list.remove(i--);
                    }
                }
                for (OrderBean bean : list) {
                    num += bean.getNum();
                }
                EventBus.getDefault().post(new CountEventBus(num));
                adapter = new CartAdapter(list, getActivity());
                lvShop.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                showMoney();
                break;
        }

    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        super.onPullDownToRefresh(refreshView);
        httpCent.shopList(this, 1);
        // The refresh spinner is closed right after the request is sent, not when the response
        // arrives.
        MyUtils.closeScrRefresh(plSr);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OrderEventBus event) {
        showMoney();
    }

    /**
     * Each step changes the server quantity by one; the reply comes back as code 2.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CartEventBus event) {
        if (!event.isAdd()) { // 数量减少
            httpCent.delShopping(event.getBean().getProductId(), 1, this, 2);
        } else { // 数量增多
            httpCent.addShopping(event.getBean().getProductId(), 1, this, 2);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN) // 用户删除商品时使用的回调
    public void onEvent(DeleteEventBus deleteEventBus) {
        productId = deleteEventBus.getOrderBean().getProductId();
        // Removes the row's whole quantity of that product in one request.
        httpCent.delShopping(deleteEventBus.getOrderBean().getProductId(), deleteEventBus.getOrderBean().getNum(), this, 4);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CartRefreshEventBus cartRefreshEventBus) {
        httpCent.shopList(this, 1);
    }

    /**
     * Recomputes totals from rows that are checked and have a nonzero quantity. Example: checked
     * rows priced 5.0 x 2 and 10.0 x 1 with freight 8 and 12 give money 20.0, a settle count of 3
     * and freight 12. The select-all icon is drawn checked only when every row counted, so an
     * empty list gives 0 == 0 and shows it checked.
     */
    public void showMoney() {
        int count = 0;
        double money = 0;
        int num = 0;
        List<String> freightList = new ArrayList<>();
        for (OrderBean bean : list) {
            if (bean.getNum() != 0 && bean.isCheck()) {
                count += 1;
                num += bean.getNum();
                money += bean.getProduct().getpPrice() * bean.getNum();
                freightList.add(bean.getProduct().getFreight() + "");
            }
        }
        Drawable drawable;
        if (count == list.size()) {
            drawable = getResources().getDrawable(R.drawable.cb_cart_check);
        } else {
            drawable = getResources().getDrawable(R.drawable.cb_cart_uncheck);
        }
        // setCompoundDrawables needs explicit bounds, so the drawable's own minimum size is used.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        cbAllCheck.setCompoundDrawables(drawable, null, null, null);
        tvCartSettle.setText("去结算(" + num + ")");
        double freight;
        if (freightList.size() != 0) {
            // highest freight among the selected products, compared as numbers
            freight = Double.valueOf(freightList.get(0));
            for (String value : freightList) {
                freight = Math.max(freight, Double.valueOf(value));
            }
        } else {
            freight = 0;
        }
        // Freight is 0 when nothing is selected.
        tvSaleMoney.setText("邮费：" + MyUtils.getMoney(getActivity(), freight));
        tvAllMoney.setText("合计:" + MyUtils.getMoney(getActivity(), money));
    }

    @OnClick(R.id.tv_cart_settle)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cart_settle:
                List<OrderBean> orderBeanList = new ArrayList<>();
                // Same selection rule as showMoney, so the rows sent match the count shown on the
                // button.
                for (OrderBean bean : list) {
                    if (bean.getNum() != 0 && bean.isCheck()) {
                        orderBeanList.add(bean);
                    }
                }
                if (orderBeanList.size() == 0) {
                    MyUtils.mToast(getActivity(), "请选择商品");
                } else {
                    Bundle bundle = new Bundle();
                    // Passes the selected rows as a parcelable list together with a cart flag for
                    // SureOrderActivity.
                    bundle.putParcelableArrayList("", (ArrayList<? extends Parcelable>) orderBeanList);
                    bundle.putBoolean("cart", true);
                    openActivity(SureOrderActivity.class, bundle);
                }
                break;
        }
    }

    /**
     * No thread mode is given, so EventBus delivers on the posting thread; only the what value
     * 10004 triggers a reload.
     */
    @Subscribe
    public void Event(EventBusUtils<String> event) {
        switch (event.getWhat()) {
            case 10004:
                httpCent.shopList(this, 1);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        // Unregisters before the views go, matching the register in initView, so events stop
        // reaching a fragment without views.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }
}
