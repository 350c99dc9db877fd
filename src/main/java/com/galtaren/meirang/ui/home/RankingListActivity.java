/*
 * Shows one user's paged list in a pull-to-refresh view, for the RankBean from the launch intent.
 * findPage asks for ten items per page for that uid, with type + 1 and tag 1. dataBack parses the
 * JSON into GourmetList and passes it with pageData to MyUtils.findPage, which returns the updated
 * page state. Pull-down restarts at page 1, pull-up asks for the page after pageData's count, and
 * finishBack closes the refresh indicator.
 */
package com.galtaren.meirang.ui.home;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.galtaren.meirang.R;
import com.galtaren.meirang.base.BaseActivity;
import com.galtaren.meirang.bean.DataList;
import com.galtaren.meirang.bean.home.GourmetList;
import com.galtaren.meirang.bean.home.RankBean;
import com.galtaren.meirang.ui.adapter.GourmetMasterAdapter;
import com.galtaren.meirang.utils.MyUtils;

public class RankingListActivity extends BaseActivity {

    /**
     * Handed to MyUtils.findPage with each result, so it must match the page just requested.
     */
    private int pageNo = 1;

    @BindView(R.id.pl_ranking_list)
    PullToRefreshListView plRankingList;

    RankBean rankBean;
    GourmetMasterAdapter adapter;
    private DataList pageData;
    int type;

    @Override
    protected int getLayout() {
        return R.layout.activity_list_ranking;
    }

    @Override
    public void initView() {
        rankBean = getIntent().getParcelableExtra("");
        // Shifted by one in findPage, e.g. a missing extra gives 0 and the request sends 1.
        type=getIntent().getIntExtra("type",0);
        onSimpleActionBar();
        // rankBean supplies both the title, from its user's nickname, and the uid every request
        // uses.
        setSimpleActionBar(rankBean.getUser().getNickname());

        adapter = new GourmetMasterAdapter(this);
        MyUtils.initListView(plRankingList, adapter, this);
        findPage(1);
    }

    @Override
    public void initData() {
    }

    private void findPage(int pageIndex) {
        httpCent.forumUidList(rankBean.getUid(), pageIndex, 10,type+1, this, 1);
    }

    @Override
    public void dataBack(Object data, int requestCode) {
        super.dataBack(data, requestCode);
        switch (requestCode) {
            case 1:
                String jsonData = (String) data;
                MyUtils.log(this, jsonData);
                GourmetList bean = JSONObject.parseObject(jsonData, GourmetList.class);
                pageData = MyUtils.findPage(pageData, pageNo, 10, plRankingList, adapter, bean);
                break;

        }
    }

    @Override
    public void finishBack() {
        super.finishBack();
        MyUtils.closeRefresh(plRankingList);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        super.onPullDownToRefresh(refreshView);
        pageNo = 1;
        findPage(pageNo);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        super.onPullUpToRefresh(refreshView);
        // E.g. pageData reporting 2 pages asks for page 3, but the request goes out only if
        // MyUtils.pageHasNext with page size 10 allows it.
        pageNo = pageData == null ? 1 : pageData.getPages() + 1;
        if (MyUtils.pageHasNext(pageData, 10, plRankingList))
            findPage(pageNo);
    }
}
