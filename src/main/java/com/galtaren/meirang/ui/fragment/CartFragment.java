/*
 * Shows the shopping cart, keeps the totals for selected items current, and hands the checked
 * items to order confirmation. The cart list is fetched with request code 1 when the view is
 * created, on pull-down and on refresh events. Quantity changes from CartEventBus use code 2 and a
 * row deletion uses code 4. Every branch of dataBack rebuilds the adapter over the shared list,
 * posts the total quantity as a CountEventBus and recomputes the money with showMoney. The
 * fragment registers on the default EventBus in initView and unregisters in onDestroyView, so its
 * subscribers receive events only between those two calls.
 */
package com.galtaren.meirang.ui.fragment;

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
import com.galtaren.meirang.ui.order.SureOrderActivity;
import com.galtaren.meirang.utils.EventBusUtils;
import com.galtaren.meirang.utils.MyUtils;
import com.galtaren.meirang.widget.ShowAllListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CartFragment extends BaseFragment  {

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
     * Cart rows from the last list response, shared by dataBack, showMoney and the settle click;
     * it is empty until the first response arrives.
     */
    List<OrderBean> list = new ArrayList<>();
    /**
     * Product id of the row whose deletion is pending, so that the code-4 response knows which
     * rows to drop.
     */
    int productId=0;

    @Override
    public int getLayout() {
        return R.layout.fragment_cart;
    }

    @Override
    public void initView(View view) {
        EventBus.getDefault().register(this);
        MyUtils.initBar(getActivity(),tvCart);
        plSr.setOnRefreshListener(this);
        httpCent.shopList(this,1);
        // Ticking the select-all box sets every row's check flag to the same value; with no rows
        // it does nothing.
        cbAllCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean ischecked) {
                if(list==null||list.size()==0)
                    return;
                for(OrderBean bean:list){
                    bean.setCheck(ischecked);
                }
                if(adapter!=null) {
                    adapter.notifyDataSetChanged();
                    showMoney();
                }
            }
        });
    }
    @Override
    public void dataBack(Object data, int whichApi) {
        super.dataBack(data, whichApi);
        // Sum of quantities across all rows, so rows of 2 and 3 post a CountEventBus of 5.
        int allNum=0;
        switch (whichApi){
            case 1:
                list = JSONObject.parseArray((String) data,OrderBean.class);
                for(OrderBean orderBean:list)
                    allNum+=orderBean.getNum();
                EventBus.getDefault().post(new CountEventBus(allNum));
                adapter=new CartAdapter(list,getActivity());
                lvShop.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                showMoney();
                break;
            case 2:
                // Code 2 recounts the rows already held and does not parse the response.
                for(OrderBean orderBean:list)
                    allNum+=orderBean.getNum();
                EventBus.getDefault().post(new CountEventBus(allNum));
                adapter=new CartAdapter(list,getActivity());
                lvShop.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                showMoney();
                break;
            case 4:
                // Drops the rows whose product id matches the one stored by the DeleteEventBus
                // handler, then recounts.
                for(int i=0;i<list.size();i++){
                    if(list.get(i).getProductId()==productId)
                        list.remove(i--);
                }
                for(OrderBean orderBean:list)
                    allNum+=orderBean.getNum();
                EventBus.getDefault().post(new CountEventBus(allNum));
                adapter=new CartAdapter(list,getActivity());
                lvShop.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                showMoney();
                break;
        }
    }
    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        super.onPullDownToRefresh(refreshView);
        httpCent.shopList(this,1);
        // closeScrRefresh is called right after the request is sent, not when its response
        // arrives.
        MyUtils.closeScrRefresh(plSr);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OrderEventBus orderEventBus){
        showMoney();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CartEventBus cartEventBus){
        // Each add or remove changes the server quantity by exactly 1, and the answer comes back
        // with code 2.
        if(!cartEventBus.isAdd()){
            //购物车减
            httpCent.delShopping(cartEventBus.getBean().getProductId(),1,this,2);
        }else{
            //购物车加
            httpCent.addShopping(cartEventBus.getBean().getProductId(),1,this,2);
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeleteEventBus deleteEventBus){
        productId=deleteEventBus.getOrderBean().getProductId();
        // Removes the row's whole quantity at once and records its product id for the code-4
        // response.
        httpCent.delShopping(deleteEventBus.getOrderBean().getProductId(),deleteEventBus.getOrderBean().getNum(),this,4);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CartRefreshEventBus cartRefreshEventBus){
        httpCent.shopList(this,1);
    }
    /**
     * Only rows that are checked and have a non-zero quantity count. The total is the sum of price
     * times quantity, and the postage is the largest single freight among those rows, not their
     * sum. For example, a checked row of 2 at 10 with freight 5 plus a row of 1 at 5 with freight
     * 8 gives a total of 25 and postage of 8. With nothing counted, the postage shows 0.
     */
    public void showMoney(){
        double allMoney=0;
        double saleMoney=0;
        int num=0;
        int allCheckNum=0;
        List<Double> saleList=new ArrayList<>();
        for(OrderBean orderBean:list){
            if(orderBean.getNum()!=0&&orderBean.isCheck()){
                allCheckNum++;
                num+=orderBean.getNum();
                allMoney+=orderBean.getProduct().getpPrice()*orderBean.getNum();
                saleList.add(Double.valueOf(orderBean.getProduct().getFreight()+""));
            }
        }
        // The select-all box is drawn as checked only when every row counted, so a single row at
        // quantity 0 keeps it unchecked; an empty list counts as all checked.
        Drawable cb = getResources().getDrawable(allCheckNum==list.size()?R.drawable.cb_cart_check:R.drawable.cb_cart_uncheck);
        cb.setBounds(0, 0, cb.getMinimumWidth(), cb.getMinimumHeight());
        cbAllCheck.setCompoundDrawables(cb, null, null, null);
        // The button label shows the counted quantity, not the number of rows.
        tvCartSettle.setText("去结算(" + num + ")");
        tvSaleMoney.setText("邮费：" + MyUtils.getMoney(getActivity(),saleList.size()!=0?Collections.max(saleList):saleMoney));
        tvAllMoney.setText("合计:" + MyUtils.getMoney(getActivity(),allMoney));
    }


    @OnClick(R.id.tv_cart_settle)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cart_settle:
                // Collects the same rows that showMoney counts and passes them to
                // SureOrderActivity with the cart flag set; when none qualify, a toast asks the
                // user to choose goods.
                List<OrderBean> needList = new ArrayList<>();
                for(OrderBean orderBean:list){
                    if(orderBean.getNum()!=0&&orderBean.isCheck())
                        needList.add(orderBean);
                }
                if(needList.size()==0){
                    MyUtils.mToast(getActivity(),"请选择商品");
                    return;
                }
                Bundle bundle=new Bundle();
                bundle.putParcelableArrayList("",(ArrayList<? extends Parcelable>)needList);
                bundle.putBoolean("cart",true);
                openActivity(SureOrderActivity.class,bundle);
        }
    }
    @Subscribe
    public void Event(EventBusUtils<String> event) {
        // Event code 10004 triggers a fresh cart list request.
        if (event.getWhat() == 10004) {
            httpCent.shopList(this,1);
        }
    }
    @Override
    public void onDestroyView() {
        // Unregistering before the view is torn down keeps the subscribers here from running after
        // the view is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }
}
