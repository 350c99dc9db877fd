/*
 * Lists gift-card items page by page with pull-to-refresh, lets the user raise or lower a count on
 * each item through the adapter callbacks, and keeps the totals in the footer. Each response
 * replaces the list on page 1 or appends to it on later pages, then Calculation recomputes count,
 * price and postage from every row. Confirm copies the rows with a non-zero count into carList and
 * passes them as the "list" extra to EnterpriseOrderActivity.
 */
package com.galtaren.meirang.ui.adapter.ui.setting;

import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.galtaren.meirang.R;
import com.galtaren.meirang.base.BaseActivity;
import com.galtaren.meirang.bean.EnterpriseBean;
import com.galtaren.meirang.ui.adapter.EnterpriseAdapter;
import com.galtaren.meirang.ui.order.EnterpriseOrderActivity;
import com.galtaren.meirang.utils.MyGsonUtils;
import com.galtaren.meirang.utils.MyUtils;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class EnterpriseActivity extends BaseActivity implements EnterpriseAdapter.myClickListener {

    @BindView(R.id.pl_order)
    PullToRefreshListView plOrder;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_postage)
    TextView tvPostage;
    @BindView(R.id.confirm)
    TextView confirm;
    private JSONObject jsonObject;

    /**
     * Starts at 1; pull-down resets it and pull-up increments it before each request.
     */
    private int page = 1;
    private EnterpriseAdapter enterpriseAdapter;
    /**
     * Shared with the adapter, so changes here show once notifyDataSetChanged runs.
     */
    private List<EnterpriseBean> list = new ArrayList<>();
    private List<EnterpriseBean> carList = new ArrayList<>();
    /**
     * Total selected count from the last Calculation; confirm reads it to block an empty checkout.
     */
    private int num;

    @Override
    protected int getLayout() {
        return R.layout.activity_enterprise;
    }

    @Override
    public void initView() {
        onSimpleActionBar();
        setSimpleActionBar("爱心礼品卡");
        enterpriseAdapter = new EnterpriseAdapter(list, this);
        enterpriseAdapter.setMyClickListener(this);
        MyUtils.initListView(plOrder, enterpriseAdapter, this);
    }

    @Override
    public void initData() {
        getData();
    }

    public void getData() {
        httpCent.getShoppingCard(page, this, 1);
    }

    @Override
    public void dataBack(Object object, int id) {
        switch (id) {
            case 1:
                // Called before parsing, so the refresh indicator stops even when parsing throws.
                plOrder.onRefreshComplete();
                try {
                    // Clearing only on page 1 lets a refresh replace the rows while later pages
                    // append; counts set on the old rows are dropped on refresh.
                    if (page == 1) {
                        list.clear();
                    }
                    jsonObject = new JSONObject((String) object);
                    // The items sit under the "records" key of the response object.
                    List<EnterpriseBean> beanList = MyGsonUtils.getBeanListData(jsonObject.getString("records"), new TypeToken<List<EnterpriseBean>>() {
                    });
                    list.addAll(beanList);
                    Calculation();

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
        super.dataBack(object, id);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        super.onPullDownToRefresh(refreshView);
        page = 1;
        getData();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        super.onPullUpToRefresh(refreshView);
        page++;
        getData();
    }

    @Override
    public void reduce(int location) {
        int number = list.get(location).getCount();
        // Keeps counts from going below zero.
        if (number == 0) {
            return;
        }
        number -= 1;
        list.get(location).setCount(number);
        Calculation();
    }

    @Override
    public void add(int location) {
        int number = list.get(location).getCount();
        // getSold is the upper bound; at the bound the count is written back unchanged, but the
        // totals are still recomputed.
        if (number < list.get(location).getSold()) {
            number += 1;
        }
        list.get(location).setCount(number);
        Calculation();
    }

    /**
     * Rebuilds all three footer values from scratch on each call. Example: counts 2 and 1 at
     * prices 10.5 and 3 give num 3 and total 24.00. Postage is the first row's freight whenever
     * num is non-zero, even when that row's count is 0.
     */
    public void Calculation() {
        double postage = 0.00;
        double total = 0.00;
        // The pattern always keeps two decimals, so 24.0 shows as "24.00" and 0 as "0.00".
        DecimalFormat df = new DecimalFormat("######0.00");
        num = 0;
        for (int i = 0; i < list.size(); i++) {
            num += list.get(i).getCount();
            total += list.get(i).getCount() * list.get(i).getPPrice();

        }
        if (num != 0) {
            postage = list.get(0).getFreight();
        }
        tvTotalPrice.setText("合计：￥" + df.format(total));
        tvPostage.setText("邮费：￥" + df.format(postage));
        confirm.setText("去结算(" + num + ")");
        enterpriseAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.confirm)
    public void onViewClicked() {
        if (num == 0) {
            mToast("请选择购物卡");
            return;
        }
        // Cleared first so that repeated confirms do not pile up rows.
        carList.clear();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getCount() != 0) {
                carList.add(list.get(i));
            }
        }
        // The cast works because ArrayList is Serializable; each EnterpriseBean must serialize too
        // for the extra to reach the next screen.
        startActivity(new Intent(this, EnterpriseOrderActivity.class).putExtra("list", (Serializable) carList));
    }
}
