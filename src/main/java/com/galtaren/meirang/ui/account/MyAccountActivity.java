/*
 * Shows two account pages in a swipeable pager with a scrollable, centered tab strip above it.
 * initView fills fragmentList and titleList in matching order, then init wraps both lists in one
 * adapter, gives it to the pager and links the tabs to the pager. The back button closes the
 * screen.
 */
package com.galtaren.meirang.ui.account;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galtaren.meirang.R;
import com.galtaren.meirang.base.BaseActivity;
import com.galtaren.meirang.base.BaseFragmentAdapter;
import com.galtaren.meirang.ui.setting.amount.AmountFragment;
import com.galtaren.meirang.ui.setting.amount.ShareAmountFragment;

import java.util.ArrayList;
import java.util.List;

public class MyAccountActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tab_amount)
    TabLayout tabAmount;
    @BindView(R.id.vp_amount)
    ViewPager vpAmount;
    BaseFragmentAdapter adapter;
    /**
     * Tab titles in page order: index 0 goes with the AmountFragment page and index 1 with the
     * ShareAmountFragment page, so this array and fragmentList must keep the same length and
     * order.
     */
    private String[] title = {"我的账户", "分享账户"};
    private List<String> titleList;
    private List<Fragment> fragmentList = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.activity_my_account;
    }

    @Override
    public void initView() {
        titleList = new ArrayList<>();
        tabAmount.setTabMode(TabLayout.MODE_SCROLLABLE);
        tabAmount.setTabGravity(TabLayout.GRAVITY_CENTER);
        fragmentList.add(new AmountFragment());
        fragmentList.add(new ShareAmountFragment());
        for (String s : title) {
            titleList.add(s);
        }
        init();
    }

    private void init() {
        adapter = new BaseFragmentAdapter(getSupportFragmentManager(), fragmentList, titleList);
        vpAmount.setAdapter(adapter);
        // Linking runs after setAdapter so the tab strip finds the adapter already on the pager
        // and builds one tab per page from it.
        tabAmount.setupWithViewPager(vpAmount);
    }

    @Override
    public void initData() {

    }

    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.back) {
            finish();
        }
    }
}
