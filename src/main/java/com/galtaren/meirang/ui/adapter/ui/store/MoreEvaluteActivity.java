/*
 * Lists every evaluation of one product in a pull-to-refresh list, ten per page. The product
 * arrives as a Parcelable under the empty-string extra key, and its id drives each
 * getProductEvList request, always with request code 1. Responses go through MyUtils.findPage,
 * which receives the previous page data, the field pageNo and the adapter, and returns the page
 * data kept for the next pull.
 */
package com.galtaren.meirang.ui.adapter.ui.store;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.galtaren.meirang.R;
import com.galtaren.meirang.base.BaseActivity;
import com.galtaren.meirang.bean.DataList;
import com.galtaren.meirang.bean.order.ProductBean;
import com.galtaren.meirang.bean.store.ProductEvaluteResponse;
import com.galtaren.meirang.ui.adapter.EvaluteAdapter;
import com.galtaren.meirang.utils.MyUtils;

public class MoreEvaluteActivity extends BaseActivity {
    @BindView(R.id.pl_more)
    PullToRefreshListView plMore;
    private int pageNo = 1;
    private DataList pageData;
    EvaluteAdapter adapter;
    ProductBean bean;

    @Override
    protected int getLayout() {
        return R.layout.activity_more_evalute;
    }

    @Override
    public void initView() {
        onSimpleActionBar();
        setSimpleActionBar("全部评价");
        // findPage dereferences bean, so it must be set before the first request in initData.
        bean = getIntent().getParcelableExtra("");
    }

    @Override
    public void initData() {
        adapter = new EvaluteAdapter(this);
        MyUtils.initListView(plMore, adapter, this);
        findPage(1);
    }

    /**
     * The parameter shadows the field pageNo; dataBack passes the field, not this argument, to
     * MyUtils.findPage.
     */
    private void findPage(int pageNo) {
        httpCent.getProductEvList(pageNo, 10, bean.getId(), this, 1);
    }

    @Override
    public void dataBack(Object info, int requestCode) {
        super.dataBack(info, requestCode);
        if (requestCode == 1) {
            ProductEvaluteResponse response = JSONObject.parseObject((String) info, ProductEvaluteResponse.class);
            pageData = MyUtils.findPage(pageData, pageNo, 10, plMore, adapter, response);
        }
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
        // The next page number is pageData.getPages() plus one, and the request is sent only when
        // MyUtils.pageHasNext reports more data; pageData stays null until the first response
        // arrives.
        pageNo = pageData == null ? 1 : pageData.getPages() + 1;
        if (MyUtils.pageHasNext(pageData, 10, plMore))
            findPage(pageNo);
    }
}
