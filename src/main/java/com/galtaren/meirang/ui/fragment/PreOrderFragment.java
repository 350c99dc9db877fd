/*
 * Lets the user choose a membership card. Three tabs each request a card list under request code
 * 1. dataBack parses that list, preselects the first card and shows the list in a grid. Tapping a
 * grid item makes it the only checked card and updates the price and labels, which are built from
 * the type and englishType chosen by the selected tab. The chosen card and its explanation text
 * are passed on to the payment and description screens, while the calendar opens only when a fruit
 * image string is known.
 */
package com.galtaren.meirang.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.galtaren.meirang.R;
import com.galtaren.meirang.base.BaseFragment;
import com.galtaren.meirang.bean.card.CardBean;
import com.galtaren.meirang.ui.PayStyleActivity;
import com.galtaren.meirang.ui.adapter.CardAdapter;
import com.galtaren.meirang.ui.store.FruitCalendarActivity;
import com.galtaren.meirang.ui.store.VipDescriptActivity;
import com.galtaren.meirang.utils.MyUtils;
import com.galtaren.meirang.widget.ShowAllGridView;

import java.util.List;

public class PreOrderFragment extends BaseFragment implements TabLayout.OnTabSelectedListener {
    /**
     * Tab positions 0, 1 and 2 follow this order, and the default type and englishType match
     * position 0.
     */
    private String[] title = {"月卡", "季卡", "年卡"};
    private String type = "月卡";
    private String englishType = "monthly";
    /**
     * Stays empty until a card supplies an image string; while it is empty, the calendar click
     * does nothing.
     */
    private String fruitImg = "";

    @BindView(R.id.tab_cart)
    TabLayout tabCart;
    @BindView(R.id.gv_card)
    ShowAllGridView gvCard;
    @BindView(R.id.btn_open)
    TextView btnOpen;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_card)
    TextView tvCard;
    @BindView(R.id.tv_card_e)
    TextView tvCardE;
    @BindView(R.id.tv_vip_see)
    TextView tvVipSee;
    /**
     * list, cardBean and vipDes are replaced by each code-1 response or item tap. cardBean is null
     * until a non-empty list arrives.
     */
    CardAdapter adapter;
    List<CardBean> list;
    CardBean cardBean;
    private String vipDes;

    @Override
    public int getLayout() {
        return R.layout.fragment_pre_order;
    }

    @Override
    public void initView(View view) {
        // Requests the month list directly, because the listener is set only after the tabs are
        // added. Selecting the first tab as it is added therefore does not trigger a second
        // request.
        httpCent.cardMonth(this, 1);
        MyUtils.initBar(getActivity(), tabCart);
        for (String str : title) {
            tabCart.addTab(tabCart.newTab().setText(str));
        }
        tabCart.setOnTabSelectedListener(this);
        gvCard.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes the same list that backs the current adapter, so both must come
                // from the same response.
                cardBean = list.get(position);
                vipDes = list.get(position).getVipExplain();
                tvMoney.setText("￥" + list.get(position).getAmount());
                tvCard.setText("示例果园" + type);
                tvCardE.setText("Example Orchard " + englishType + " card");
                fruitImg = list.get(position).getFruitImg();
                // Leaves exactly one card checked. For example, tapping position 2 of 3 sets items
                // 0 and 1 to false and item 2 to true.
                for (int i = 0; i < list.size(); i++) {
                    if (position == i) {
                        list.get(i).setCheck(true);
                    } else {
                        list.get(i).setCheck(false);
                    }
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    @Override
    public void dataBack(Object data, int what) {
        super.dataBack(data, what);
        if (what == 1) {
            list = JSONObject.parseArray((String) data, CardBean.class);
            // Only a non-empty list preselects the first card and sets cardBean. On an empty list
            // no card is chosen (the price and labels keep their previous values), and the
            // adapter is still replaced.
            if (list != null && list.size() > 0) {
                // The first card is checked, and its price, explanation and image become current,
                // just as if it had been tapped.
                list.get(0).setCheck(true);
                vipDes = list.get(0).getVipExplain();
                tvMoney.setText("￥" + list.get(0).getAmount());
                tvCard.setText("示例果园" + type);
                tvCardE.setText("Example Orchard " + englishType + " card");
                fruitImg = list.get(0).getFruitImg();
                cardBean = list.get(0);
            } else {
                vipDes = null;
                fruitImg = "";
                cardBean = null;
            }
            // A new adapter is built for every response, so the old grid state is dropped.
            adapter = new CardAdapter(list, getActivity());
            gvCard.setAdapter(adapter);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Posting defers setTabLine until the view's message queue runs, after the tabs added in
        // initView are attached.
        tabCart.post(new Runnable() {
            @Override
            public void run() {
                MyUtils.setTabLine(getContext(), tabCart, 20, 20);
            }
        });
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Each tab refetches its own list under code 1. type and englishType are read later, when
        // dataBack or an item tap builds the labels.
        if (tab.getPosition() == 0) {
            httpCent.cardMonth(this, 1);
            btnOpen.setText("开通示例果园月卡");
            type = "月卡";
            englishType = "monthly";
        } else if (tab.getPosition() == 1) {
            httpCent.cardQuarter(this, 1);
            btnOpen.setText("开通示例果园季卡");
            type = "季卡";
            englishType = "quarterly";
        } else if (tab.getPosition() == 2) {
            httpCent.cardYear(this, 1);
            btnOpen.setText("开通示例果园年卡");
            type = "年卡";
            englishType = "yearly";
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    /**
     * Reselecting the current tab sends no new request.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @OnClick({R.id.re_calendar, R.id.btn_open, R.id.tv_vip_see})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.re_calendar:
                // No calendar until a card with a fruit image has been chosen.
                if (TextUtils.isEmpty(fruitImg)) {
                    return;
                }
                startActivity(new Intent(getActivity(), FruitCalendarActivity.class).putExtra("data", fruitImg));
                break;
            case R.id.btn_open:
                // Nothing opens until a card is chosen. vipDes and cardBean come from the same
                // item, so they always match here.
                if (cardBean == null) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("vipDes", vipDes);
                bundle.putParcelable("", cardBean);
                openActivity(PayStyleActivity.class, bundle);
                break;
            case R.id.tv_vip_see:
                Bundle vipBundle = new Bundle();
                // There is no guard here, so vipDes may be null before any response arrives or
                // after an empty list.
                vipBundle.putString("", vipDes);
                openActivity(VipDescriptActivity.class, vipBundle);
                break;
        }
    }
}
