/*
 * Shows the user's collection as a pull-to-refresh list, loaded 10 items per request, and lets a
 * row be cancelled through the adapter's click callback. Each request goes through httpCent with
 * this activity as callback and a request code: 1 asks for a page of the list and 2 cancels an
 * item. dataBack dispatches on that code. A successful cancel reloads page 1, and the paging state
 * lives in pageNo and pageData between responses.
 */
package com.galtaren.meirang.ui.collection;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.galtaren.meirang.R;
import com.galtaren.meirang.base.BaseActivity;
import com.galtaren.meirang.bean.CollectionBean;
import com.galtaren.meirang.bean.DataList;
import com.galtaren.meirang.ui.adapter.CollectionAdapter;
import com.galtaren.meirang.utils.MyUtils;

public class MyCollectionActivity extends BaseActivity implements CollectionAdapter.myClickListener {

    @BindView(R.id.lv_collect)
    PullToRefreshListView lvCollect;

    /**
     * Page number handed to MyUtils.findPage with each list response; it is reset to 1 on
     * pull-down and advanced on pull-up.
     */
    private int pageNo = 1;
    private CollectionAdapter collectionAdapter;
    private DataList pageData;

    @Override
    protected int getLayout() {
        return R.layout.activity_collection;
    }

    @Override
    public void initView() {
        onSimpleActionBar();
        setSimpleActionBar("我的收藏");
        collectionAdapter=new CollectionAdapter(this);
        MyUtils.initListView(lvCollect,collectionAdapter,this);
        collectionAdapter.setMyClickListener(this);
    }

    @Override
    public void initData() {
        findPage(1);
    }
    private void findPage(int page_no){
        httpCent.collectionList(page_no,10,this,1);
    }

    @Override
    public void dataBack(Object data, int whichApi) {
        super.dataBack(data, whichApi);
        switch (whichApi){
            case 1:
                CollectionBean bean= JSONObject.parseObject((String) data,CollectionBean.class);
                // MyUtils.findPage takes the previous page state and returns the one that the next
                // pull-up reads.
                pageData = MyUtils.findPage(pageData,pageNo,10,lvCollect,collectionAdapter,bean);
                break;
            case 2:
                mToast("取消成功！");
                pageNo=1;
                findPage(1);
                break;

        }
    }

    @Override
    public void delete(int id) {
        httpCent.collectionCancel(id,this,2);
    }
    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        super.onPullDownToRefresh(refreshView);
        pageNo=1;
        findPage(1);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        super.onPullUpToRefresh(refreshView);
        // The next page is derived from the last response, so getPages() of 2 gives pageNo 3, and
        // the request is sent only when MyUtils.pageHasNext allows it.
        pageNo = pageData == null ? 1 : pageData.getPages()+1;
        if(MyUtils.pageHasNext(pageData,10,lvCollect))
            findPage(pageNo);
    }

}
