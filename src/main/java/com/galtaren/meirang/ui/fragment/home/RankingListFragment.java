/*
 * Shows a ranking screen with three tabs, where the selected tab becomes the type code sent to the
 * server. Page 1 fills three podium slots from its first three records; each reply passes the page
 * to a shared paging helper that feeds the pull-to-refresh list. All requests go through findPage
 * with request code 1, and the answer comes back in dataBack. dataBack reads the type field at
 * that moment, so type must be set before findPage is called. Pull-down reloads page 1, and
 * pull-up works out the next page from the last page state. Tapping a filled podium slot opens a
 * detail screen with that record and the selected tab index.
 */
package com.galtaren.meirang.ui.fragment.home;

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
import com.galtaren.meirang.ui.home.RankingListActivity;
import com.galtaren.meirang.utils.ImageTools;
import com.galtaren.meirang.utils.MyUtils;

import java.util.List;

//排行榜
public class RankingListFragment extends BaseFragment implements TabLayout.OnTabSelectedListener {

    @BindView(R.id.tab_ranking)
    TabLayout tabRanking;
    @BindView(R.id.pl_ranking)
    PullToRefreshListView plRanking;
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
    @BindView(R.id.tv_my_ranking)
    TextView tvMyRanking;

    /**
     * Page state returned by MyUtils.findPage and read by onPullUpToRefresh; it stays null until
     * the selected tab's first response that holds records.
     */
    private DataList pageData;
    RankingAdapter rankingAdapter;
    /**
     * Tab labels in display order; a tab's position doubles as the type code below.
     */
    String[] title = {"文章", "图片", "视频"};
    private int pageNo = 1;
    /**
     * Sent as the type argument of getRank, and pushed into the adapter on every response.
     */
    private int type = 0;//0文章 1图片 2视频

    @Override
    public int getLayout() {
        return R.layout.fragment_ranking_list;
    }

    @Override
    public void initView(View v) {
        // Tabs are added before the listener is set, so selecting the first tab does not reach
        // onTabSelected; the first load comes from the explicit findPage(1) below.
        for (String s : title) {
            tabRanking.addTab(tabRanking.newTab().setText(s));
        }
        rankingAdapter = new RankingAdapter(getActivity());
        MyUtils.initListViewFragment(plRanking, rankingAdapter, this);
        tabRanking.setOnTabSelectedListener(this);
        findPage(1);
    }

    /**
     * Asks for pageNum with a page size of 10 for the current type; the reply arrives in dataBack
     * tagged with request code 1.
     */
    private void findPage(int pageNum) {
        httpCent.getRank(pageNum, 10, type, this, 1);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Posted to the view's queue so the tab line adjustment runs later rather than during
        // onStart itself.
        tabRanking.post(new Runnable() {
            @Override
            public void run() {
                MyUtils.setTabLine(getContext(), tabRanking, 20, 20);
            }
        });
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Positions 0, 1 and 2 map straight to type codes, and the list restarts from page 1 with
        // the previous tab's podium and rows cleared.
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

    @Override
    public void finishBack() {
        super.finishBack();
        // Ends the refresh animation of the list after the base handling.
        MyUtils.closeRefresh(plRanking);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        super.onPullDownToRefresh(refreshView);
        // A pull-down always restarts from the first page.
        pageNo = 1;
        findPage(pageNo);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        super.onPullUpToRefresh(refreshView);
        // Next page is one past the page count in pageData, e.g. 2 pages gives pageNo 3; the
        // request is sent only if pageHasNext allows it.
        pageNo = pageData == null ? 1 : pageData.getPages() + 1;
        if (MyUtils.pageHasNext(pageData, 10, plRanking)) {
            findPage(pageNo);
        }
    }

    /**
     * Top three records kept for the podium tap handlers; each stays null until a response of the
     * selected tab holds that many records.
     */
    RankBean rankBean1, rankBean2, rankBean3;

    @Override
    public void dataBack(Object object, int requestCode) {
        super.dataBack(object, requestCode);
        if (requestCode == 1) {
            // Updated first so the list rows use the tab that made this request.
            if (rankingAdapter != null) {
                rankingAdapter.setType(type);
            }
            String data = (String) object;
            Log.e("wwwwwwww","data:"+data);
            RankResponse rankResponse = JSONObject.parseObject(data, RankResponse.class);
            PageBean pageBean = rankResponse.getPage();
            List<RankBean> rankBeanList = pageBean.getRecords();
            // Shows the rank string from the server, or the placeholder text when it is null or
            // empty.
            tvMyRanking.setText("我的排名"+(TextUtils.isEmpty(rankResponse.getRank())?"暂无":rankResponse.getRank()));
            // A null or empty record list leaves the podium, the list and pageData as they were.
            if (rankBeanList != null && rankBeanList.size() != 0) {
                // Only page 1 holds the top three, and each slot is filled only if the list is long
                // enough, e.g. two records fill slots one and two while slot three is left as it
                // was (empty after a tab change).
                if (pageNo == 1 && rankBeanList.size() >= 1) {
                    rankBean1 = rankBeanList.get(0);
                    RankBean rankBean = rankBeanList.get(0);
                    tvOneNick.setText(rankBean.getUser().getNickname());
                    tvOneScore.setText(rankBean.getNum() + "");
                    ImageTools.displayCircleImage(rankBean.getUser().getHeadImg(), ivOneHead);
                }
                if (pageNo == 1 && rankBeanList.size() >= 2) {
                    rankBean2 = rankBeanList.get(1);
                    RankBean rankBean = rankBeanList.get(1);
                    tvTwoNick.setText(rankBean.getUser().getNickname());
                    tvTwoScore.setText(rankBean.getNum() + "");
                    ImageTools.displayCircleImage(rankBean.getUser().getHeadImg(), ivTwoHead);
                }
                if (pageNo == 1 && rankBeanList.size() >= 3) {
                    rankBean3 = rankBeanList.get(2);
                    RankBean rankBean = rankBeanList.get(2);
                    tvThreeNick.setText(rankBean.getUser().getNickname());
                    tvThreeScore.setText(rankBean.getNum() + "");
                    ImageTools.displayCircleImage(rankBean.getUser().getHeadImg(), ivThreeHead);
                }

                // Hands the records to the shared paging helper with pageNo and the page size 10,
                // and keeps its returned state for the next pull-up.
                pageData = MyUtils.findPage(pageData, pageNo, 10, plRanking, rankingAdapter, pageBean, 3);
                MyUtils.log(getActivity(), data);
            }
        }
    }

    @OnClick({R.id.rl_one, R.id.rl_two, R.id.rl_three})
    public void onViewClicked(View view) {
        // Each slot ignores taps until its record is loaded, then opens the detail screen with the
        // selected tab index under "type" and the record as a parcelable.
        switch (view.getId()) {
            case R.id.rl_one:
                if(rankBean1==null){
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putInt("type",tabRanking.getSelectedTabPosition());
                bundle.putParcelable("",rankBean1);
                MyUtils.openActivity(getActivity(), RankingListActivity.class,bundle);
                break;
            case R.id.rl_two:
                if(rankBean2==null){
                    return;
                }
                Bundle bundle2 = new Bundle();
                bundle2.putInt("type",tabRanking.getSelectedTabPosition());
                bundle2.putParcelable("",rankBean2);
                MyUtils.openActivity(getActivity(), RankingListActivity.class,bundle2);
                break;
            case R.id.rl_three:
                if(rankBean3==null){
                    return;
                }
                Bundle bundle3 = new Bundle();
                bundle3.putInt("type",tabRanking.getSelectedTabPosition());
                bundle3.putParcelable("",rankBean3);
                MyUtils.openActivity(getActivity(), RankingListActivity.class,bundle3);
                break;
        }
    }
}
