/*
 * Hosts three child fragments in a ViewPager linked to a TabLayout, titled in the same order as
 * fragmentList. Changing page restyles the header: the third page gets a green header with white
 * tab text and indicator and hides the divider line, and the others get a white header with grey
 * and green tabs. After each start, the tab indicator line is adjusted once the pager has been
 * laid out.
 */
package com.galtaren.meirang.ui.adapter.ui.fragment;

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
import com.galtaren.meirang.ui.adapter.ui.fragment.home.EnterpriseCultureFragment;
import com.galtaren.meirang.ui.adapter.ui.fragment.home.GourmetMasterFragment;
import com.galtaren.meirang.ui.adapter.ui.fragment.home.RankingListFragment;
import com.galtaren.meirang.utils.MyUtils;

import java.util.ArrayList;
import java.util.List;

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
     * Entry i here titles fragmentList entry i; the position-2 styling in onPageSelected depends
     * on this order.
     */
    private String[] title = {"企业文化", "美食达人", "排行榜"};
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Child fragments are created along with this fragment, so each HomeFragment instance owns its
     * own set.
     */
    private EnterpriseCultureFragment enterpriseCultureFragment = new EnterpriseCultureFragment();
    private GourmetMasterFragment gourmetMasterFragment = new GourmetMasterFragment();
    private RankingListFragment rankingListFragment = new RankingListFragment();
    private BaseFragmentAdapter adapter;
    private List<String> titleList;
    @Override
    public int getLayout() {
        return R.layout.fragment_home;
    }

    @Override
    public void initView(View view) {
        MyUtils.initBar(getActivity(),llHome);
        titleList=new ArrayList<>();
        fragmentList.clear();
        fragmentList.add(enterpriseCultureFragment);
        fragmentList.add(gourmetMasterFragment);
        fragmentList.add(rankingListFragment);
        for (String s : title) {
            titleList.add(s);
        }
        // The child fragment manager scopes the pages to this fragment rather than to the
        // activity.
        adapter = new BaseFragmentAdapter(getChildFragmentManager(), fragmentList, titleList);
        vpHome.setAdapter(adapter);
        tabHome.setupWithViewPager(vpHome);
        vpHome.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Position 2 is the third page, rankingListFragment.
                llHome.setBackgroundColor(ContextCompat.getColor(getActivity(),position==2?R.color.green:R.color.white));
                lineHome.setVisibility(position==2?View.GONE:View.VISIBLE);
                if(position==2){
                    // The arguments are the normal and then the selected text colour, so
                    // unselected tabs are pale green and the selected one is white on the green
                    // header.
                    tabHome.setTabTextColors(ContextCompat.getColor(getActivity(), R.color.green_shallow),ContextCompat.getColor(getActivity(), R.color.white));
                    tabHome.setSelectedTabIndicatorColor(ContextCompat.getColor(getActivity(), R.color.white));
                }else{
                    tabHome.setTabTextColors(ContextCompat.getColor(getActivity(), R.color.grey),ContextCompat.getColor(getActivity(), R.color.green));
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
        // Posted so it runs after the pending layout pass, when the tab strip has been laid out.
        vpHome.post(new Runnable() {
            @Override
            public void run() {
                MyUtils.setTabLine(getContext(),tabHome, 10, 10);
            }
        });
    }
}
