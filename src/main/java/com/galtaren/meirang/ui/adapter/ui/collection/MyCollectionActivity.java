/*
 * Lists collected items in a pull-to-refresh list, requesting ten per page through httpCent with
 * request code 1 and letting MyUtils.findPage merge each parsed CollectionBean into pageData and
 * the adapter. The adapter calls back delete, which cancels an item under request code 2; on
 * success a toast is shown and page 1 is requested again. Pull down resets pageNo to 1, and pull
 * up derives the next page from pageData.
 */
package com.galtaren.meirang.ui.adapter.ui.collection;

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
    private DataList pageData;
    private int pageNo = 1;
    private CollectionAdapter collectionAdapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_collection;
    }

    @Override
    public void initView() {
        onSimpleActionBar();
        setSimpleActionBar("我的收藏");
        collectionAdapter = new CollectionAdapter(this);
        MyUtils.initListView(lvCollect, collectionAdapter, this);
        collectionAdapter.setMyClickListener(this);
    }

    @Override
    public void initData() {
        findPage(1);
    }

    /**
     * The parameter shadows the pageNo field, so this only sends the request; dataBack passes the
     * field to MyUtils.findPage, so paging callers set the field first.
     */
    private void findPage(int pageNo) {
        httpCent.collectionList(pageNo, 10, this, 1);
    }

    @Override
    public void dataBack(Object data, int what) {
        super.dataBack(data, what);
        switch (what) {
            case 1:
                CollectionBean bean = JSONObject.parseObject((String) data, CollectionBean.class);
                pageData = MyUtils.findPage(pageData, pageNo, 10, lvCollect, collectionAdapter, bean);
                break;
            case 2:
                mToast("取消成功！");
                pageNo = 1;
                findPage(1);
                break;
        }
    }

    @Override
    public void delete(int id) {
        httpCent.collectionCancel(id, this, 2);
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
        // The next page is one past the value pageData reports, e.g. 2 gives 3; before the first
        // response it stays 1 and nothing is requested.
        pageNo = pageData == null ? 1 : pageData.getPages() + 1;
        if (MyUtils.pageHasNext(pageData, 10, lvCollect)) {
            findPage(pageNo);
        }

    }
}
