/*
 * Hosts a two-page store screen: a ViewPager of child fragments driven by a TabLayout, plus search
 * and message icons that open their own activities. initView builds a page list and a title list
 * in the same order and hands both to BaseFragmentAdapter, so index 0 of one pairs with index 0 of
 * the other. The pager gets its adapter before the tabs are linked to it, and the click handler is
 * wired up through the binding class.
 */
package com.galtaren.meirang.ui.adapter.ui.fragment;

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
import com.galtaren.meirang.ui.adapter.ui.fragment.store.PrepareFragment;
import com.galtaren.meirang.ui.adapter.ui.fragment.store.TheMonthFragment;
import com.galtaren.meirang.ui.adapter.ui.store.SearchActivity;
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
    @BindView(R.id.rl_store)
    RelativeLayout rlStore;
    private List<Fragment> fragmentList = new ArrayList<>();
    private List<String> titleList;
    /**
     * Each page is created once per StoreFragment instance and reused if initView runs again for a
     * new view.
     */
    TheMonthFragment theMonthFragment = new TheMonthFragment();
    PrepareFragment prepareFragment = new PrepareFragment();
    private BaseFragmentAdapter adapter;

    /**
     * Tab titles, kept in the same order in which the fragments are added to fragmentList.
     */
    private String[] title = {"当月购", "预购"};

    @Override
    public void initView(View view) {
        MyUtils.initBar(getActivity(),rlStore);
        titleList = new ArrayList<>();
        // fragmentList outlives the view, so it is cleared first; without this, a second initView
        // call would append both pages again and leave four entries.
        fragmentList.clear();
        fragmentList.add(theMonthFragment);
        fragmentList.add(prepareFragment);
        for (String str:title){
            titleList.add(str);
        }
        // getChildFragmentManager makes this fragment, not its activity, the owner of the page
        // fragments.
        adapter = new BaseFragmentAdapter(getChildFragmentManager(), fragmentList, titleList);
        vpStore.setAdapter(adapter);
        // Links the tabs to the pager so that selecting one moves the other.
        tabStore.setupWithViewPager(vpStore);
        tabStore.setTabMode(TabLayout.MODE_SCROLLABLE);
        tabStore.setTabGravity(TabLayout.GRAVITY_CENTER);
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_store;
    }

    /**
     * Both icons share this handler, which picks the target activity by the clicked view's id.
     */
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
}
