/*
 * Shows a fixed set of help questions in an expandable list, plus a hotline row that dials a
 * number loaded from the server. initView builds five groups, each pairing a category with one
 * question-and-answer text, and hands them to the adapter. initData requests the about-us data
 * with tag 1, and dataBack parses it into bean, which both the hotline label and the call click
 * read. Until that response arrives bean is null, so the label keeps its layout text and tapping
 * the row does nothing.
 */
package com.galtaren.meirang.ui.adapter.ui.sale;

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
    private List<CostomerService> list=new ArrayList<>();
    private ExpandableListAdapter expandableListAdapter;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    /**
     * Null until a tag-1 response parses; it gates the dial action.
     */
    private UsBean bean;
    @Override
    public void initView() {
        onSimpleActionBar();
        setSimpleActionBar("在线客服");
        // Each entry's second argument holds both lines, question first and answer second, joined
        // by a newline.
        list.add(new CostomerService("常见问题","Q："+"在线支付取消订单后关闭订单？"
                +"\nA：" +"订单取消后，款项会在一个工作日内，直接返还到用户账户。"));
        list.add(new CostomerService("积分问题","Q："+"如何查看、选购预购商品？"
                +"\nA：" +"你可以在商城-预购中选购，提交订单后可在订单列表中查看"));
        list.add(new CostomerService("登录问题","Q:如何联系客服解决问题？"+"\nA:"+"您可以拨打客服电话 或 企业服务电话。"));
        list.add(new CostomerService("账号问题","Q.如何联系客服解决问题？"+"。\nA:"+"您可以拨打客服电话 或 企业服务电话。"));
        list.add(new CostomerService("支付问题","Q:如何联系客服解决问题？"+"\nA:"+"您可以拨打客服电话 或 企业服务电话。"));
        expandableListAdapter = new ExpandableListAdapter(list);
        listView.setAdapter(expandableListAdapter);
        // A null group indicator hides the default arrow; the expansion state is passed to the
        // adapter on each group click instead.
        listView.setGroupIndicator(null);
        listView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // This reads the state before the toggle, because returning false lets the list's
                // default expand or collapse run after this handler. The adapter therefore
                // receives the state from before the click.
                boolean groupExpanded = parent.isGroupExpanded(groupPosition);
                expandableListAdapter.setIndicatorState(groupPosition, groupExpanded);
                return false;
            }
        });
        listView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {

                // Returning true marks child clicks as handled, so tapping an answer does nothing
                // further.
                return true;
            }
        });
    }

    @Override
    public void initData() {
        httpCent.getAboutUs(this,1);
    }

    @Override
    public void dataBack(Object data, int tag) {
        // The base class sees every response first, and only tag 1 belongs to the about-us
        // request.
        super.dataBack(data, tag);
       if(tag==1){
           // data is cast to String, so the tag-1 response must arrive as JSON text.
           bean = JSONObject.parseObject((String) data,UsBean.class);
           if(bean!=null){
               tvComment.setText("客服热线 "+bean.getSERVER_PHONE());
           }
       }
    }

    @OnClick(R.id.lin_call)
    public void onViewClicked() {
        // A tap before the response arrives is ignored rather than dialing with no number.
        if(bean!=null)
        callDial(bean.getSERVER_PHONE());
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_customer_service;
    }
}
