/*
 * Shows two account pages, AmountFragment and ShareAmountFragment, as swipeable tabs. initView
 * builds the fragment list and the title list in the same order, then init wires both into a
 * BaseFragmentAdapter on the ViewPager and links the TabLayout to it; tapping the back image
 * closes the screen.
 */
package com.galtaren.meirang.ui.adapter.ui.account;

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
     * Tab titles, matched by position to fragmentList, so both must keep the same order and
     * length.
     */
    private String[] title={"我的账户","分享账户"};
    private List<Fragment> fragmentList=new ArrayList<>();
    private List<String> titleList;

    @Override
    protected int getLayout() {
        return R.layout.activity_my_account;
    }

    @Override
    public void initView() {
         titleList=new ArrayList<>();
        // Scrollable mode lets each tab keep its natural width instead of splitting the bar
        // evenly.
        tabAmount.setTabMode(TabLayout.MODE_SCROLLABLE);
        tabAmount.setTabGravity(TabLayout.GRAVITY_CENTER);
        fragmentList.add(new AmountFragment());
        fragmentList.add(new ShareAmountFragment());
        for (String s:title){
            titleList.add(s);
        }
        init();

    }

    @Override
    public void initData() {

    }

    private void init() {
        adapter = new BaseFragmentAdapter(getSupportFragmentManager(), fragmentList, titleList);
        vpAmount.setAdapter(adapter);
        // Links tabs and pages both ways, taking the tab count and text from the adapter set just
        // above.
        tabAmount.setupWithViewPager(vpAmount);
    }

    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }
}
