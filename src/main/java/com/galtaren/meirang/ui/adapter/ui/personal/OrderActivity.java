/*
 * Lists the user's orders under three tabs, each backed by its own paged request, and reacts to
 * delete, refresh and confirm events from EventBus. Request codes match replies to requests: 1–3
 * are the tab lists, 4 is a delete and 5 is a confirm. List replies merge into pageData through
 * MyUtils.findPage, while delete and confirm replies rebuild the adapter and reload page 1.
 * findPage reads the selected tab at request time, so it always follows the tab currently shown.
 */
package com.galtaren.meirang.ui.adapter.ui.personal;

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
    private OrderAdapter adapter;
    /**
     * Tab titles in display order; index i matches the request findPage and onTabSelected choose
     * for tab i.
     */
    private String[] title = new String[]{"进行中", "待评价", "已完成"};
    /**
     * Tab to select first, taken from the launching intent; it defaults to 0.
     */
    int position = 0;
    private DataList pageData;
    @Override
    protected int getLayout() {
        return R.layout.activity_order;
    }

    @Override
    public void initView() {
        // Registration lets the @Subscribe methods below receive delete, refresh and confirm
        // events.
        EventBus.getDefault().register(this);//注册eventbus
        position = getIntent().getIntExtra("", 0);
        onSimpleActionBar();
        setSimpleActionBar("我的订单");
        // Only the intent's tab is added as selected. The listener is set after this loop, so
        // adding tabs fires no onTabSelected request.
        for (int i = 0; i < title.length; i++) {
            if (i == position) {
                tabOrder.addTab(tabOrder.newTab().setText(title[i]), true);
            } else {
                tabOrder.addTab(tabOrder.newTab().setText(title[i]), false);
            }
        }
        tabOrder.setOnTabSelectedListener(this);
    }

    @Override
    public void initData() {
        adapter = new OrderAdapter(this);
        MyUtils.initListView(plOrder,adapter,this);
        findPage(1);
    }

    private void findPage(int pageNo){
        // A selected position outside 0–2 sends no request.
        if(tabOrder.getSelectedTabPosition()==0){
            httpCent.getOnGoing(pageNo,10,this,1);
        }else if(tabOrder.getSelectedTabPosition()==1){
            httpCent.getEvaluted(pageNo,10,this,2);
        }else if(tabOrder.getSelectedTabPosition()==2){
            httpCent.getCompleted(pageNo,10,this,3);
        }
    }

    @Override
    public void dataBack(Object object, int requestCode) {
        super.dataBack(object, requestCode);
        // The three list codes share one parser because every tab replies with an OrderResponse.
        if(requestCode==1||requestCode==2||requestCode==3){
            String response = (String) object;
            MyUtils.log(this,response);
            OrderResponse orderResponse = JSONObject.parseObject(response,OrderResponse.class);
            pageData = MyUtils.findPage(pageData,pageNo,10,plOrder,adapter,orderResponse);
        }else if(requestCode==4){
            adapter = new OrderAdapter(this);
            MyUtils.initListView(plOrder,adapter,this);
            pageNo = 1;
            findPage(1);
        }else if(requestCode==5){
            adapter = new OrderAdapter(this);
            MyUtils.initListView(plOrder,adapter,this);
            pageNo = 1;
            findPage(1);
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        super.onPullDownToRefresh(refreshView);
        pageNo = 1;
        findPage(1);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        super.onPullUpToRefresh(refreshView);
        // For example, getPages() 3 requests page 4 of the selected tab, if pageHasNext agrees.
        pageNo = pageData == null ? 1 : pageData.getPages() + 1;
        if (MyUtils.pageHasNext(pageData, 10, plOrder)) {
            findPage(pageNo);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Posted to the UI thread's queue so that setTabLine runs once the tab strip is attached,
        // not during onStart itself.
        tabOrder.post(new Runnable() {
            @Override
            public void run() {
                MyUtils.setTabLine(OrderActivity.this, tabOrder, 40, 40);
            }
        });
    }


    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Switching tabs always asks for page 1 with the same codes as findPage, so the reply
        // takes the list branch of dataBack.
        pageNo = 1;
        if(tab.getPosition()==0){
            httpCent.getOnGoing(1,10,this,1);
        }else if(tab.getPosition()==1){
            httpCent.getEvaluted(1,10,this,2);
        }else if(tab.getPosition()==2){
            httpCent.getCompleted(1,10,this,3);
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeletesEventBus bus) {
        // Code 4 makes dataBack rebuild the list once the delete reply arrives.
        httpCent.delOrder(bus.getOrderBean().getId(),this,4);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ResfreshOrder bus) {
       // Reloads page 1 of the selected tab without replacing the adapter.
       pageNo = 1;
       findPage(1);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SureGoodsEventBus bus) {
        // Code 5 routes the confirm reply to the same rebuild as a delete.
        httpCent.orderConfirm(bus.getBean().getId(),this,5);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
