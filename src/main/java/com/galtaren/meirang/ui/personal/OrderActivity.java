/*
 * Lists the user's orders in three status tabs, ten per page, with pull-to-refresh. The selected
 * tab decides which endpoint findPage calls and which request code (1, 2 or 3) comes back to
 * dataBack, where the JSON becomes an OrderResponse merged by MyUtils.findPage. EventBus events
 * trigger deletion (code 4), receipt confirmation (code 5) or a plain reload. After codes 4 and 5
 * a fresh adapter is installed and page 1 of the current tab is fetched. initView must run before
 * initData because findPage reads the selected tab.
 */
package com.galtaren.meirang.ui.personal;

import android.support.design.widget.TabLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.galtaren.meirang.R;
import com.galtaren.meirang.base.BaseActivity;
import com.galtaren.meirang.bean.DataList;
import com.galtaren.meirang.bean.order.OrderResponse;
import com.galtaren.meirang.event.DeletesEventBus;
import com.galtaren.meirang.event.ResfreshOrder;
import com.galtaren.meirang.event.SureGoodsEventBus;
import com.galtaren.meirang.ui.adapter.OrderAdapter;
import com.galtaren.meirang.utils.MyUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderActivity extends BaseActivity implements TabLayout.OnTabSelectedListener {
    @BindView(R.id.tab_order)
    TabLayout tabOrder;
    @BindView(R.id.pl_order)
    PullToRefreshListView plOrder;
    int pageNo = 1;
    private DataList pageData;
    private OrderAdapter adapter;

    /**
     * Tab labels in display order. Indexes 0, 1 and 2 map to request codes 1, 2 and 3 in both
     * findPage and onTabSelected.
     */
    private String[] title = {"进行中", "待评价", "已完成"};

    @Override
    protected int getLayout() {
        return R.layout.activity_order;
    }

    /**
     * Index of the tab to select at start, read from the launching intent; it defaults to 0, the
     * first tab.
     */
    int position = 0;

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        position = getIntent().getIntExtra("", 0);
        onSimpleActionBar();
        setSimpleActionBar("我的订单");
        for (int i = 0; i < title.length; i++) {
            // Passing true selects the tab as it is added. This happens before the listener is
            // attached, so it does not fire onTabSelected.
            if (i == position) tabOrder.addTab(tabOrder.newTab().setText(title[i]), true);
            else tabOrder.addTab(tabOrder.newTab().setText(title[i]), false);
        }
        // Attached only after all tabs are added so that the initial selection sends no request;
        // initData issues the first one.
        tabOrder.setOnTabSelectedListener(this);
    }

    @Override
    public void initData() {
        adapter = new OrderAdapter(this);
        MyUtils.initListView(plOrder, adapter, this);
        findPage(1);
    }

    private void findPage(int pageNo) {
        // A selected position outside 0–2 sends no request at all.
        if (tabOrder.getSelectedTabPosition() == 0)
            httpCent.getOnGoing(pageNo, 10, this, 1);
        else if (tabOrder.getSelectedTabPosition() == 1)
            httpCent.getEvaluted(pageNo, 10, this, 2);
        else if (tabOrder.getSelectedTabPosition() == 2)
            httpCent.getCompleted(pageNo, 10, this, 3);
    }


    @Override
    public void dataBack(Object object, int requestCode) {
        super.dataBack(object, requestCode);
        if (requestCode == 1 || requestCode == 2 || requestCode == 3) {
            String data = (String) object;
            MyUtils.log(this, data);
            OrderResponse orderResponse = JSONObject.parseObject(data, OrderResponse.class);
            // All three tab codes share one parse path because each reply is read as an
            // OrderResponse.
            pageData = MyUtils.findPage(pageData, pageNo, 10, plOrder, adapter, orderResponse);
        } else if (requestCode == 4) {
            // A new adapter drops the old rows, so the list is rebuilt from page 1 of the current
            // tab after the delete reply.
            adapter = new OrderAdapter(this);
            MyUtils.initListView(plOrder, adapter, this);
            pageNo = 1;
            findPage(1);
        } else if (requestCode == 5) {
            adapter = new OrderAdapter(this);
            MyUtils.initListView(plOrder, adapter, this);
            pageNo = 1;
            findPage(1);
        }
    }


    @Override
    public void onPullDownToRefresh(final PullToRefreshBase refreshView) {
        super.onPullDownToRefresh(refreshView);
        pageNo = 1;
        findPage(pageNo);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        super.onPullUpToRefresh(refreshView);
        // For example, getPages() returning 1 requests page 2 of the currently selected tab.
        pageNo = pageData == null ? 1 : pageData.getPages() + 1;
        // 还有下一页时才加载
        if (MyUtils.pageHasNext(pageData, 10, plOrder)) {
            findPage(pageNo);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Posted to the tab layout's queue so MyUtils.setTabLine runs after the view has been laid
        // out, with 40 and 40 as its size arguments.
        tabOrder.post(new Runnable() {
            @Override
            public void run() {
                MyUtils.setTabLine(OrderActivity.this, tabOrder, 40, 40);
            }
        });
    }

    // 切换标签后加载对应状态的第一页订单
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Always requests page 1 with the same codes findPage uses.
        pageNo = 1;
        if (tab.getPosition() == 0) {
            httpCent.getOnGoing(1, 10, this, 1);
        } else if (tab.getPosition() == 1) {
            httpCent.getEvaluted(1, 10, this, 2);
        } else if (tab.getPosition() == 2) {
            httpCent.getCompleted(1, 10, this, 3);
        }

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN) //订单删除
    public void onEvent(DeletesEventBus event) {
        // The server's reply comes back to dataBack under code 4, which reloads the list.
        httpCent.delOrder(event.getOrderBean().getId(), this, 4);
    }

    @Subscribe(threadMode = ThreadMode.MAIN) //刷新订单
    public void onEvent(ResfreshOrder event) {
        // Reloads page 1 of the selected tab while keeping the current adapter.
        pageNo = 1;
        findPage(1);
    }

    @Subscribe(threadMode = ThreadMode.MAIN) // 确认收货
    public void onEvent(SureGoodsEventBus event) {
        // The reply comes back under code 5, which rebuilds the adapter and reloads page 1.
        httpCent.orderConfirm(event.getBean().getId(), this, 5);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
