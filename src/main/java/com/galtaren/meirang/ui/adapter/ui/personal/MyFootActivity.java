/*
 * Shows a paged pull-to-refresh list titled "我的足迹", fetched ten items per request through httpCent
 * with request code 1. initData wires the adapter to the list before loading page 1. dataBack
 * parses each reply into a FootResponse, and MyUtils.findPage merges it into pageData and the
 * adapter using pageNo. Pull down reloads page 1, and pull up requests the next page only if
 * MyUtils.pageHasNext allows it.
 */
package com.galtaren.meirang.ui.adapter.ui.personal;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.galtaren.meirang.R;
import com.galtaren.meirang.base.BaseActivity;
import com.galtaren.meirang.bean.DataList;
import com.galtaren.meirang.bean.home.FootResponse;
import com.galtaren.meirang.ui.adapter.FootAdapter;
import com.galtaren.meirang.utils.MyUtils;

public class MyFootActivity extends BaseActivity {
    @BindView(R.id.pl_foot)
    PullToRefreshListView plFoot;
    int pageNo = 1;
    FootAdapter adapter;

    private DataList pageData;
    @Override
    public void initView() {
        onSimpleActionBar();
        setSimpleActionBar("我的足迹");
    }

    /**
     * The page size of 10 must match the 10 passed to MyUtils.findPage and pageHasNext.
     */
    private void findPage(int pageNo){
        httpCent.getFoot(pageNo, 10, this, 1);
    }

    @Override
    public void dataBack(Object object, int requestCode) {
        super.dataBack(object, requestCode);
        // Only code 1 is handled here.
        if(requestCode==1){
            String response = (String) object;
            MyUtils.log(this,response);
            FootResponse footResponse = JSONObject.parseObject(response,FootResponse.class);
            pageData = MyUtils.findPage(pageData,pageNo,10,plFoot,adapter,footResponse);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_foot;
    }

    @Override
    public void initData() {
        adapter = new FootAdapter(this);
        MyUtils.initListView(plFoot,adapter,this);
        findPage(1);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        super.onPullDownToRefresh(refreshView);
        pageNo = 1;
        findPage(1);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        super.onPullUpToRefresh(refreshView);
        // pageNo is set before the check so dataBack knows which page arrived; for example,
        // getPages() 2 requests page 3.
        pageNo = pageData == null ? 1 : pageData.getPages() + 1;
        if (MyUtils.pageHasNext(pageData, 10, plFoot)) {
            findPage(pageNo);
        }
    }
}
