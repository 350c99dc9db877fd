/*
 * Shows a customer service screen with a fixed, expandable list of question groups, built in
 * initView and handed to ExpandableListAdapter. It also shows a hotline line filled from the
 * about-us request sent in initData. That reply arrives in dataBack under request code 1 and is
 * parsed into UsBean. The result is kept in bean, which the call row later uses to dial, so
 * tapping the row before the reply arrives does nothing.
 */
package com.galtaren.meirang.ui.sale;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.galtaren.meirang.R;
import com.galtaren.meirang.base.BaseActivity;
import com.galtaren.meirang.bean.CostomerService;
import com.galtaren.meirang.bean.UsBean;
import com.galtaren.meirang.ui.adapter.ExpandableListAdapter;

import java.util.ArrayList;
import java.util.List;

public class CustomerServiceActivity extends BaseActivity {


    @BindView(R.id.expandable_list)

    ExpandableListView listView;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    private List<CostomerService> list = new ArrayList<>();
    private ExpandableListAdapter expandableListAdapter ;
    @Override
    public void initView() {
        onSimpleActionBar();
        setSimpleActionBar("在线客服");
        list.add(new CostomerService("常见问题","Q：在线支付取消订单后关闭订单？\nA：订单取消后，款项会在一个工作日内，直接返还到用户账户。"));
        list.add( new CostomerService("积分问题","Q：如何查看、选购预购商品？\nA：你可以在商城-预购中选购，提交订单后可在订单列表中查看"));
        list.add( new CostomerService("登录问题","Q:如何联系客服解决问题？\nA:您可以拨打客服电话 或 企业服务电话。"));
        list.add( new CostomerService("账号问题","Q.如何联系客服解决问题？。\nA:您可以拨打客服电话 或 企业服务电话。"));
        list.add( new CostomerService("支付问题","Q:如何联系客服解决问题？\nA:您可以拨打客服电话 或 企业服务电话。"));
        expandableListAdapter = new ExpandableListAdapter(list);
        listView.setAdapter(expandableListAdapter);
        // Passing null removes the default group arrow, so the only indicator shown is the
        // adapter's own, which the group click listener below updates.
        listView.setGroupIndicator(null);
        //一级列表点击监听
        listView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // isGroupExpanded is read before the list toggles the group, so the value is the
                // state from before this click. Returning false then lets the list expand or
                // collapse the group as usual.
                boolean isExpanded = parent.isGroupExpanded(groupPosition);
                expandableListAdapter.setIndicatorState(groupPosition,isExpanded);
                return false;
            }
        });
        //二级列表点击监听，
        //点一级视图的时候不消耗事件（会收缩），点二级视图的时候消耗事件
        listView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // Returning true consumes child clicks, so tapping an answer row does not trigger
                // any default handling.
                return true;
            }
        });

    }

    @Override
    public void initData() {
        httpCent.getAboutUs(this, 1);

    }
    private UsBean bean;
    @Override
    public void dataBack(Object data, int code) {
        super.dataBack(data, code);
        // Code 1 matches the request code passed to getAboutUs in initData.
        if(code ==1){
            bean = JSONObject.parseObject((String) data,UsBean.class);
            if(bean!=null){
                tvComment.setText("客服热线 "+bean.getSERVER_PHONE());
            }
        }

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_customer_service;
    }

    @OnClick(R.id.lin_call)
    public void onViewClicked() {
        // bean stays null until dataBack parses a reply, so taps before then are ignored.
        if(bean!=null)callDial(bean.getSERVER_PHONE());
    }
}
