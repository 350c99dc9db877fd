/*
 * Shows a two-page tabbed store screen. initView builds a page list and a matching title list and
 * hands both to a BaseFragmentAdapter on the ViewPager. It then links the TabLayout to that pager
 * so each page gets a tab. The search and message icons open their screens through onViewClicked,
 * and getLayout supplies the layout.
 */
package com.galtaren.meirang.ui.fragment;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.galtaren.meirang.R;
import com.galtaren.meirang.base.BaseFragment;
import com.galtaren.meirang.base.BaseFragmentAdapter;
import com.galtaren.meirang.ui.MessageActivity;
import com.galtaren.meirang.ui.fragment.store.PrepareFragment;
import com.galtaren.meirang.ui.fragment.store.TheMonthFragment;
import com.galtaren.meirang.ui.store.SearchActivity;
import com.galtaren.meirang.utils.MyUtils;

import java.util.ArrayList;
import java.util.List;

public class StoreFragment extends BaseFragment {

    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.tab_store)
    TabLayout tabStore;
    @BindView(R.id.iv_message)
    ImageView ivMessage;
    @BindView(R.id.vp_store)
    ViewPager vpStore;
    /**
     * The list is created with the fragment and filled anew in each call to initView.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private List<String> titleList;
    private BaseFragmentAdapter adapter;
    @BindView(R.id.rl_store)
    RelativeLayout rlStore;

    TheMonthFragment theMonthFragment = new TheMonthFragment();
    PrepareFragment prepareFragment = new PrepareFragment();

    /**
     * Titles pair with fragmentList by index: index 0 labels theMonthFragment and index 1 labels
     * prepareFragment. Both lists must keep the same order and length.
     */
    private String[] title = {"当月购", "预购"};

    @Override
    public void initView(View view) {
        MyUtils.initBar(getActivity(), rlStore);
        titleList = new ArrayList<>();
        fragmentList.clear();
        fragmentList.add(theMonthFragment);
        fragmentList.add(prepareFragment);
        for (int i = 0; i < title.length; i++) {
            titleList.add(title[i]);
        }
        // The child fragment manager is used because the pages live inside this fragment rather
        // than directly in the activity.
        adapter = new BaseFragmentAdapter(getChildFragmentManager(), fragmentList, titleList);
        vpStore.setAdapter(adapter);
        // This must come after setAdapter, because TabLayout builds its tabs from the pager's
        // adapter and that adapter's page titles.
        tabStore.setupWithViewPager(vpStore);
        tabStore.setTabMode(TabLayout.MODE_SCROLLABLE);
        tabStore.setTabGravity(TabLayout.GRAVITY_CENTER);
    }

    @OnClick({R.id.iv_search, R.id.iv_message})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_search:
                openActivity(SearchActivity.class);
                break;
            case R.id.iv_message:
                openActivity(MessageActivity.class);
                break;
        }
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_store;
    }
}
