/*
 * Shows every evaluation of one product as a paged pull-to-refresh list. The ProductBean passed in
 * the intent supplies the product id, and each page of 10 is requested with request id 1. dataBack
 * hands each response to MyUtils.findPage, which merges it into pageData and the adapter according
 * to pageNo. Pulling down reloads page 1. Pulling up requests the page after pageData's page
 * count, but only when MyUtils.pageHasNext allows it.
 */
package com.galtaren.meirang.ui.store;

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
    EvaluteAdapter adapter;
    ProductBean bean;
    /**
     * The page number read by MyUtils.findPage in dataBack; it starts at 1 to match the first
     * request made in initData.
     */
    private int pageNo = 1;
    /**
     * The merged paging state returned by MyUtils.findPage; pull-up reads its page count to choose
     * the next page.
     */
    private DataList pageData;

    @Override
    public void initView() {
        onSimpleActionBar();
        setSimpleActionBar("全部评价");
        bean = getIntent().getParcelableExtra("");
    }

    @Override
    public void initData() {
        adapter=new EvaluteAdapter(this);
        MyUtils.initListView(plMore,adapter,this);
        findPage(1);
    }
    /**
     * The parameter shadows the field. The page size 10 must match the 10 passed to
     * MyUtils.findPage and pageHasNext, and the final 1 is the id dataBack checks.
     */
    private void findPage(int pageNo) {
        httpCent.getProductEvList(pageNo,10,bean.getId(),this,1);

    }

    @Override
    public void dataBack(Object data, int requestCode){
        super.dataBack(data, requestCode);
        if (requestCode==1){
            ProductEvaluteResponse evaluteResponse = JSONObject.parseObject((String)data, ProductEvaluteResponse.class);
            pageData = MyUtils.findPage(pageData, pageNo, 10, plMore, adapter, evaluteResponse);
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
        // The field is updated before the check, so it holds the next page number even when
        // pageHasNext stops the request; e.g. getPages() of 2 makes pageNo 3.
        pageNo = pageData == null ? 1 : pageData.getPages() + 1;
        if (MyUtils.pageHasNext(pageData, 10, plMore)) {
            findPage(pageNo);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_more_evalute;
    }
}
