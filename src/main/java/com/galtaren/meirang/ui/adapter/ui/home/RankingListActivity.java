/*
 * Shows one ranked user's posts in a pull-to-refresh list, ten per page. initView reads the
 * RankBean and type from the intent, titles the screen with the user's nickname and requests page
 * 1. Each reply with code 1 is parsed as a GourmetList and merged by MyUtils.findPage using the
 * current pageNo. finishBack then stops the refresh indicator.
 */
package com.galtaren.meirang.ui.adapter.ui.home;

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

public class RankingListActivity extends BaseActivity{



    @BindView(R.id.pl_ranking_list)
    PullToRefreshListView plRankingList;

    GourmetMasterAdapter adapter;
    RankBean rankBean;
    /**
     * Sent to the server as type + 1, so an intent without the extra sends 1.
     */
    int type;

    private int pageNo=1;//这是当前的页码 从第一页开始
    /**
     * Null until the first page arrives. onPullUpToRefresh reads it, so paging up relies on a
     * reply having come back.
     */
    private DataList pageData;//分页数据

    @Override
    public void initView() {
        rankBean= getIntent().getParcelableExtra("");
        type=getIntent().getIntExtra("type",0);
        onSimpleActionBar();
        setSimpleActionBar(rankBean.getUser().getNickname());
        adapter=new GourmetMasterAdapter(this);
        MyUtils.initListView(plRankingList,adapter,this);
        findPage(1);
    }

    @Override
    public void initData() {

    }
    /**
     * 列表
     * @param currentPage
     */
    private void findPage(int currentPage){
        httpCent.forumUidList(rankBean.getUid(),currentPage,10,type+1,this,1);
    }

    @Override
    public void dataBack(Object data, int requestCode) {
        super.dataBack(data, requestCode);
        switch(requestCode){
            case 1:
                String jsonData=(String)data;
                MyUtils.log(this,jsonData);
                GourmetList gourmetList= JSONObject.parseObject(jsonData,GourmetList.class);
                // pageNo is passed along here, so the pull handlers set it before they request a
                // page.
                pageData=MyUtils.findPage(pageData,pageNo,10,plRankingList,adapter,gourmetList);
                break;
        }
    }
    @Override
    public void finishBack() {
        super.finishBack();
        MyUtils.closeRefresh(plRankingList);
    }


    protected int getLayout() {
        return R.layout.activity_list_ranking;
    }


    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        super.onPullDownToRefresh(refreshView);
        pageNo=1;
        findPage(pageNo);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        super.onPullUpToRefresh(refreshView);
        // The next page is pageData.getPages() + 1: with getPages() at 2, this asks for page 3,
        // and only when pageHasNext allows it.
        pageNo=pageData == null ? 1 : pageData.getPages()+1;
        if(MyUtils.pageHasNext(pageData,10,plRankingList)){
            findPage(pageNo);
        }
    }


}
