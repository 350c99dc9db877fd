/*
 * Membership card purchase screen: three tabs pick monthly, quarterly or yearly cards, each tab
 * fetching its card list under the same request id, and a grid shows that list with one card
 * marked checked. The checked card's price, title text, description and fruit image live in shared
 * fields that are set both when a response arrives and when a grid item is tapped. The bottom
 * buttons read those fields to open payment, the fruit calendar or the description screen. The
 * open button does nothing until a card has been chosen.
 */
package com.galtaren.meirang.ui.adapter.ui.fragment;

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
import com.galtaren.meirang.ui.adapter.ui.PayStyleActivity;
import com.galtaren.meirang.ui.adapter.CardAdapter;
import com.galtaren.meirang.ui.adapter.ui.store.FruitCalendarActivity;
import com.galtaren.meirang.ui.adapter.ui.store.VipDescriptActivity;
import com.galtaren.meirang.utils.MyUtils;
import com.galtaren.meirang.widget.ShowAllGridView;

import java.util.List;

public class PreOrderFragment extends BaseFragment implements TabLayout.OnTabSelectedListener {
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
     * Tab order here matches the positions tested in onTabSelected: 0 monthly, 1 quarterly, 2
     * yearly.
     */
    private String[] title = {"月卡", "季卡", "年卡"};
    /**
     * Defaults match the first tab, which is selected when the tabs are added.
     */
    private String type = "月卡";
    private String englishType = "monthly";
    CardAdapter adapter;
    private String vipDes;
    /**
     * Empty means no image, and the calendar button then does nothing.
     */
    private String fruitImg = "";

    @Override
    public int getLayout() {
        return R.layout.fragment_pre_order;
    }

    @Override
    public void initView(View view) {
        // The month list is requested here because the listener is set only after the tabs are
        // added; the first tab becomes selected during addTab with no listener yet, so
        // onTabSelected does not fire and the request is not sent twice.
        httpCent.cardMonth(this, 1);
        MyUtils.initBar(getActivity(), tabCart);
        for (String name : title) {
            tabCart.addTab(tabCart.newTab().setText(name));
        }
        tabCart.setOnTabSelectedListener(this);
        gvCard.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A tap copies the chosen card's fields the same way dataBack does for the first
                // card, using the current type text, then marks only the tapped position checked
                // and refreshes the grid.
                cardBean = list.get(position);
                vipDes = list.get(position).getVipExplain();
                tvMoney.setText("￥" + list.get(position).getAmount());
                tvCard.setText("示例优选" + type);
                tvCardE.setText("Sample Select " + englishType + " card");
                fruitImg = list.get(position).getFruitImg();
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

    /**
     * Replaced by every id 1 response and may be null when parsing yields nothing; cardBean is
     * either null or an element of it.
     */
    List<CardBean> list;
    CardBean cardBean;

    @Override
    public void dataBack(Object data, int id) {
        // All three card requests use id 1, so each response replaces list and adapter. On a null
        // or empty list, no card, description or image is chosen.
        super.dataBack(data, id);
        if (id == 1) {
            list = JSONObject.parseArray((String) data, CardBean.class);
            if (list != null && list.size() > 0) {
                // The first card is preselected so the price, titles and open button have a card
                // before any tap.
                list.get(0).setCheck(true);
                vipDes = list.get(0).getVipExplain();
                tvMoney.setText("￥" + list.get(0).getAmount());
                tvCard.setText("示例优选" + type);
                tvCardE.setText("Sample Select " + englishType + " card");
                fruitImg = list.get(0).getFruitImg();
                cardBean = list.get(0);
            } else {
                vipDes = null;
                fruitImg = "";
                cardBean = null;
            }
            // A new adapter is built on every response, including a null or empty list, so the
            // grid never keeps the previous tab's list.
            adapter = new CardAdapter(list, getActivity());
            gvCard.setAdapter(adapter);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Posted so the indicator line is set after the tabs are laid out; the two 20 values are
        // passed straight to MyUtils.setTabLine.
        tabCart.post(new Runnable() {
            @Override
            public void run() {
                MyUtils.setTabLine(getContext(), tabCart, 20, 20);
            }
        });
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Each tab requests its own list under id 1 and updates the button and the two title
        // strings; the grid and the checked card change only when dataBack receives that list.
        if (tab.getPosition() == 0) {
            httpCent.cardMonth(this, 1);
            btnOpen.setText("开通示例优选月卡");
            type = "月卡";
            englishType = "monthly";
        } else if (tab.getPosition() == 1) {
            httpCent.cardQuarter(this, 1);
            btnOpen.setText("开通示例优选季卡");
            type = "季卡";
            englishType = "quarterly";
        } else if (tab.getPosition() == 2) {
            httpCent.cardYear(this, 1);
            btnOpen.setText("开通示例优选年卡");
            type = "年卡";
            englishType = "yearly";
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @OnClick({R.id.btn_open, R.id.re_calendar, R.id.tv_vip_see})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_open:
                // Nothing to pay for until a card is chosen; vipDes travels along with the card.
                if (cardBean == null) return;
                Bundle bundle = new Bundle();
                bundle.putString("vipDes", vipDes);
                bundle.putParcelable("", cardBean);
                openActivity(PayStyleActivity.class, bundle);
                break;
            case R.id.re_calendar:
                // An empty image path means the chosen card had none, so the calendar is not
                // opened.
                if (TextUtils.isEmpty(fruitImg)) return;
                startActivity(new Intent(getActivity(), FruitCalendarActivity.class)
                        .putExtra("data", fruitImg));
                break;
            case R.id.tv_vip_see:
                Bundle vipBundle = new Bundle();
                // Sent even when vipDes is null, which is its value after an empty list.
                vipBundle.putString("", vipDes);
                openActivity(VipDescriptActivity.class, vipBundle);
                break;
        }
    }


}
