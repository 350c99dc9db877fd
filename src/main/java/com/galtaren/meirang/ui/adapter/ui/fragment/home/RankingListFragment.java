/*
 * Shows a three-tab leaderboard and a list of ranked entries below a podium of the top three.
 * initView adds the tabs, wires the pull-to-refresh list to RankingAdapter and requests page 1;
 * choosing a tab stores its position in type and requests again. Every request is tagged with
 * code 1, and dataBack parses the reply with fastjson, shows the user's own rank, fills the
 * three podium slots and rankBean1–3 from page 1, then merges the page into the adapter through
 * MyUtils.findPage. Tapping a filled podium slot opens RankingListActivity with the tab position
 * and that slot's entry.
 */
package com.galtaren.meirang.ui.adapter.ui.fragment.home;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.galtaren.meirang.R;
import com.galtaren.meirang.base.BaseFragment;
import com.galtaren.meirang.bean.DataList;
import com.galtaren.meirang.bean.home.PageBean;
import com.galtaren.meirang.bean.home.RankBean;
import com.galtaren.meirang.bean.home.RankResponse;
import com.galtaren.meirang.ui.adapter.RankingAdapter;
import com.galtaren.meirang.ui.adapter.ui.home.RankingListActivity;
import com.galtaren.meirang.utils.ImageTools;
import com.galtaren.meirang.utils.MyUtils;

import java.util.List;

public class RankingListFragment extends BaseFragment implements TabLayout.OnTabSelectedListener {

    @BindView(R.id.tv_my_ranking)
    TextView tvMyRanking;
    @BindView(R.id.iv_one_head)
    ImageView ivOneHead;
    @BindView(R.id.tv_one_ranking)
    TextView tvOneRanking;
    @BindView(R.id.tv_one_nick)
    TextView tvOneNick;
    @BindView(R.id.tv_one_score)
    TextView tvOneScore;
    @BindView(R.id.rl_one)
    RelativeLayout rlOne;
    @BindView(R.id.iv_two_head)
    ImageView ivTwoHead;
    @BindView(R.id.tv_two_ranking)
    TextView tvTwoRanking;
    @BindView(R.id.tv_two_nick)
    TextView tvTwoNick;
    @BindView(R.id.tv_two_score)
    TextView tvTwoScore;
    @BindView(R.id.rl_two)
    RelativeLayout rlTwo;
    @BindView(R.id.iv_three_head)
    ImageView ivThreeHead;
    @BindView(R.id.tv_three_ranking)
    TextView tvThreeRanking;
    @BindView(R.id.tv_three_nick)
    TextView tvThreeNick;
    @BindView(R.id.tv_three_score)
    TextView tvThreeScore;
    @BindView(R.id.rl_three)
    RelativeLayout rlThree;
    @BindView(R.id.tab_ranking)
    TabLayout tabRanking;
    @BindView(R.id.pl_ranking)
    PullToRefreshListView plRanking;

    RankingAdapter rankingAdapter;
    /**
     * Array order matters: tab positions 0–2 become the type value sent with each request.
     */
    String[] title = {"文章", "图片", "视频"};
    /**
     * Reset to 1 by pull-down and tab changes and overwritten by pull-up; findPage's parameter of
     * the same name shadows it.
     */
    private int pageNo = 1;
    private int type = 0; //0文章排行 1图片排行 2视频排行

    /**
     * Stays null until a reply of the selected tab with a non-empty record list arrives, because
     * dataBack is the only place that assigns it.
     */
    private DataList pageData;//分页数据


    @Override
    public int getLayout() {
        return R.layout.fragment_ranking_list;
    }

    @Override
    public void initView(View view) {
        for (String s : title) {
            tabRanking.addTab(tabRanking.newTab().setText(s));
        }
        rankingAdapter = new RankingAdapter(getActivity());

        MyUtils.initListViewFragment(plRanking, rankingAdapter, this);

        // Registered only after the tabs exist, so selecting the first tab while adding them
        // reaches no listener; the initial load comes from findPage(1) below.
        tabRanking.setOnTabSelectedListener(this);
        findPage(1);
    }

    /**
     * Always asks for 10 rows of the current type, with this fragment as callback and tag 1, which
     * dataBack checks before handling the reply.
     */
    private void findPage(int pageNo) {
        httpCent.getRank(pageNo, 10, type, this, 1);
    }

    public void onStart() {
        super.onStart();
        // Posted so the indicator adjustment runs later on the UI thread, after the tab strip has
        // been laid out, rather than inside onStart.
        tabRanking.post(new Runnable() {
            @Override
            public void run() {
                MyUtils.setTabLine(getContext(), tabRanking, 20, 20);
            }
        });
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The tab position doubles as the ranking type, the previous tab's podium and rows are
        // cleared, and the first page of that type is requested.
        type = tab.getPosition();
        pageNo = 1;
        pageData = null;
        rankBean1 = rankBean2 = rankBean3 = null;
        tvOneNick.setText("");
        tvOneScore.setText("");
        ivOneHead.setImageResource(R.mipmap.ic_image_loading);
        tvTwoNick.setText("");
        tvTwoScore.setText("");
        ivTwoHead.setImageResource(R.mipmap.ic_image_loading);
        tvThreeNick.setText("");
        tvThreeScore.setText("");
        ivThreeHead.setImageResource(R.mipmap.ic_image_loading);
        rankingAdapter.getDataList().clear();
        rankingAdapter.notifyDataSetChanged();
        findPage(1);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    /**
     * @see BaseFragment#finishBack()
     * 关闭列表的刷新
     */
    public void finishBack() {
        super.finishBack();
        MyUtils.closeRefresh(plRanking);
    }

    //下拉刷新
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        super.onPullDownToRefresh(refreshView);
        pageNo = 1;
        findPage(pageNo);
    }

    RankBean rankBean1;
    RankBean rankBean2;
    RankBean rankBean3;
    // 上拉加载
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        super.onPullUpToRefresh(refreshView);
        // The next page is derived from the last reply, e.g. getPages() of 2 gives 3, and is
        // requested only if pageHasNext allows it for a page size of 10.
        pageNo = pageData == null ? 1 : pageData.getPages() + 1;
        if(MyUtils.pageHasNext(pageData,10,plRanking)) findPage(pageNo);
    }

    @Override
    public void dataBack(Object data, int requestCode) {
        super.dataBack(data, requestCode);
        // Only replies tagged 1 by findPage are handled here.
        if (requestCode == 1) {
            // The adapter learns the current type before the new rows are merged into it below.
            if(rankingAdapter != null) rankingAdapter.setType(type);
            String jsonData = (String) data;

            Log.e("wwwwwwww", "data:"+ jsonData);
            RankResponse rankResponse = JSONObject.parseObject(jsonData, RankResponse.class);


            PageBean pageBean = rankResponse.getPage();
            List<RankBean> list = pageBean.getRecords();


        // TextUtils.isEmpty treats null and "" alike, so a missing rank shows "暂无" after the
        // label.
        tvMyRanking.setText("我的排名" + (TextUtils.isEmpty(rankResponse.getRank())?"暂无":rankResponse.getRank()));
            if (list != null && list.size()!=0) {

                // Page 1 fills the slots by list size: two records fill slots one and two, while
                // slot three keeps its earlier text and rankBean3 keeps any earlier entry (none
                // after a tab change).
                if (pageNo == 1 && list.size() >= 1) {
                    rankBean1 = list.get(0);
                    RankBean rankBean = list.get(0);
                    tvOneNick.setText(rankBean.getUser().getNickname());
                    tvOneScore.setText(rankBean.getNum() + "");
                    ImageTools.displayCircleImage(rankBean.getUser().getHeadImg(), ivOneHead);
                }

                if (pageNo == 1 && list.size() >= 2) {
                    rankBean2 = list.get(1);
                    RankBean rankBean = list.get(1);
                    tvTwoNick.setText(rankBean.getUser().getNickname());
                    tvTwoScore.setText(rankBean.getNum() + "");
                    ImageTools.displayCircleImage(rankBean.getUser().getHeadImg(), ivTwoHead);
                }

                if (pageNo == 1 && list.size() >= 3) {
                    rankBean3 = list.get(2);
                    RankBean rankBean = list.get(2);
                    tvThreeNick.setText(rankBean.getUser().getNickname());
                    tvThreeScore.setText(rankBean.getNum() + "");
                    ImageTools.displayCircleImage(rankBean.getUser().getHeadImg(), ivThreeHead);
                }
                // Runs only for a non-empty list, so an empty reply leaves pageData and the
                // adapter's rows unchanged.
                pageData = MyUtils.findPage(pageData,pageNo, 10, plRanking, rankingAdapter, pageBean,3);
                MyUtils.log(getActivity(), jsonData);
            }

        }
    }

    /**
     * Each slot passes the selected tab position under "type" plus its own RankBean; a tap is
     * ignored until dataBack has filled that slot.
     */
    @OnClick({R.id.rl_one, R.id.rl_two, R.id.rl_three})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_one:
                if (rankBean1 == null) return;
                Bundle bundle = new Bundle();
                bundle.putInt("type", tabRanking.getSelectedTabPosition());
                bundle.putParcelable("", rankBean1);

                MyUtils.openActivity(getActivity(), RankingListActivity.class, bundle);
                break;
            case R.id.rl_two:
                if (rankBean2 == null) return;
                Bundle bundle2 = new Bundle();
                bundle2.putInt("type", tabRanking.getSelectedTabPosition());
                bundle2.putParcelable("", rankBean2);

                MyUtils.openActivity(getActivity(), RankingListActivity.class, bundle2);
                break;
            case R.id.rl_three:
                if (rankBean3 == null) return;
                Bundle bundle3 = new Bundle();
                bundle3.putInt("type", tabRanking.getSelectedTabPosition());
                bundle3.putParcelable("", rankBean3);

                MyUtils.openActivity(getActivity(), RankingListActivity.class, bundle3);
                break;
        }
    }
}
