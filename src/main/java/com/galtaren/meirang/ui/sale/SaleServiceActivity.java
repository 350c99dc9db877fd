/*
 * Lists after-sale records in a pull-to-refresh list, ten per page. initData and pull-down both
 * load page 1, while pull-up increments pageNo and loads the next page. Every reply comes back
 * through dataBack with request code 1. There, pageNo decides whether the shared list is cleared
 * before the parsed records are appended and the adapter is refreshed.
 */
package com.galtaren.meirang.ui.sale;

import butterknife.BindView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.galtaren.meirang.R;
import com.galtaren.meirang.base.BaseActivity;
import com.galtaren.meirang.bean.store.SaleAfterBean;
import com.galtaren.meirang.ui.adapter.SaleAfterAdapter;
import com.galtaren.meirang.utils.MyGsonUtils;

import java.util.ArrayList;
import java.util.List;

public class SaleServiceActivity extends BaseActivity {
    @BindView(R.id.lv_collect)
    PullToRefreshListView lvCollect;
    SaleAfterAdapter adapter;
    /**
     * Current page. It is reset to 1 on pull-down and read in dataBack to choose between replacing
     * and appending.
     */
    private int pageNo = 1;
    private List<SaleAfterBean.RecordsBean> list = new ArrayList<>();

    @Override
    public void initView() {
        onSimpleActionBar();
        setSimpleActionBar("售后服务");
         adapter = new SaleAfterAdapter(list, this);
        lvCollect.setAdapter(adapter);


    }

    @Override
    public void initData() {
        findPage(1);
    }



    private void findPage(int pageIndex) {
        httpCent.getSaleList(pageIndex, 10, this, 1);

    }





    @Override
    public void dataBack(Object data, int code) {
        super.dataBack(data, code);
        if (code == 1) {
            // Ends the refresh indicator for both pull directions before the list contents change.
            lvCollect.onRefreshComplete();
            // On page 1 the old rows are dropped, so a refresh replaces the list. Later pages
            // append, e.g. with pageNo 2 the next ten records are added after the first ten.
            if (pageNo == 1) list.clear();
            SaleAfterBean beanByJson = MyGsonUtils.getBeanByJson((String) data, SaleAfterBean.class);
            list.addAll(beanByJson.getRecords());
            adapter.notifyDataSetChanged();
        }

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
        pageNo++;
        findPage(pageNo);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_collection;
    }

}
