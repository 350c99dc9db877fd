/*
 * Builds the home screen as three swipeable tabs backed by fragments that are created along with
 * this object, and restyles the header when the third tab is shown. initView fills the fragment
 * list and the title list in matching order before creating the adapter. setupWithViewPager builds
 * the tabs from the adapter already set on the pager, so the adapter must be set first. onStart
 * adjusts the tab line after the work already queued on the UI thread has run.
 */
package com.galtaren.meirang.ui.fragment;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.galtaren.meirang.R;
import com.galtaren.meirang.base.BaseFragment;
import com.galtaren.meirang.base.BaseFragmentAdapter;
import com.galtaren.meirang.ui.fragment.home.EnterpriseCultureFragment;
import com.galtaren.meirang.ui.fragment.home.GourmetMasterFragment;
import com.galtaren.meirang.ui.fragment.home.RankingListFragment;
import com.galtaren.meirang.utils.MyUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页
 */

public class HomeFragment extends BaseFragment {

    @BindView(R.id.tab_order)
    TabLayout tabHome;
    @BindView(R.id.vp_home)
    ViewPager vpHome;
    @BindView(R.id.ll_home)
    LinearLayout llHome;
    @BindView(R.id.line_home)
    View lineHome;
    /**
     * Tab labels in page order; index 2 is the page that gets the green header styling.
     */
    private String[] title = {"企业文化", "美食达人", "排行榜"};
    /**
     * Must stay in the same order as title, because both lists are handed to the adapter side by
     * side.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private List<String> titleList;
    private BaseFragmentAdapter adapter;
    /**
     * These pages are created once, when this fragment is constructed, and initView places them in
     * fragmentList.
     */
    private EnterpriseCultureFragment enterpriseCultureFragment = new EnterpriseCultureFragment();
    private GourmetMasterFragment gourmetMasterFragment = new GourmetMasterFragment();
    private RankingListFragment rankingListFragment = new RankingListFragment();

    @Override
    public int getLayout() {
        return R.layout.fragment_home;
    }

    @Override
    public void initView(View view) {
        MyUtils.initBar(getActivity(), llHome);
        titleList = new ArrayList<>();
        fragmentList.clear();
        fragmentList.add(enterpriseCultureFragment);
        fragmentList.add(gourmetMasterFragment);
        fragmentList.add(rankingListFragment);
        for (String str : title) {
            titleList.add(str);
        }
        // getChildFragmentManager keeps the page fragments nested under this fragment rather than
        // under the activity.
        adapter = new BaseFragmentAdapter(getChildFragmentManager(), fragmentList, titleList);
        vpHome.setAdapter(adapter);
        tabHome.setupWithViewPager(vpHome);
        vpHome.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page 2 switches the header to a green background, hides the divider line, and
                // uses light tab text with a white indicator; every other page restores the white
                // header with grey and green text and a green indicator.
                llHome.setBackgroundColor(ContextCompat.getColor(getActivity(),position==2?R.color.green:R.color.white));
                lineHome.setVisibility(position==2?View.GONE:View.VISIBLE);
                if (position == 2) {
                    tabHome.setTabTextColors(ContextCompat.getColor(getActivity(), R.color.green_shallow), ContextCompat.getColor(getActivity(), R.color.white));
                    tabHome.setSelectedTabIndicatorColor(ContextCompat.getColor(getActivity(), R.color.white));
                } else {
                    tabHome.setTabTextColors(ContextCompat.getColor(getActivity(), R.color.grey), ContextCompat.getColor(getActivity(), R.color.green));
                    tabHome.setSelectedTabIndicatorColor(ContextCompat.getColor(getActivity(), R.color.green));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Posting to the pager runs setTabLine after the work already queued on the UI thread,
        // such as laying out the tabs created in initView.
        vpHome.post(new Runnable() {
            @Override
            public void run() {
                MyUtils.setTabLine(getContext(), tabHome, 10, 10);
            }
        });
    }
}
