/*
 * Lists after-sale records in a pull-to-refresh list, ten per page. initData and pull-down request
 * page 1, while pull-up advances pageNo and requests the next page. dataBack appends each
 * response, clearing the list first when pageNo is 1, so pageNo must be updated before the request
 * goes out.
 */
package com.galtaren.meirang.ui.adapter.ui.sale;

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
     * Tracks the last page requested; dataBack reads it to choose between replacing and appending.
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
    public void dataBack(Object data, int tag) {
        super.dataBack(data, tag);
        if (tag == 1) {
            // The refresh indicator stops before parsing, so it ends even if parsing then fails.
            lvCollect.onRefreshComplete();
            if (pageNo == 1) {
                list.clear();
            }
            SaleAfterBean bean = MyGsonUtils.getBeanByJson((String) data, SaleAfterBean.class);
            // Records are appended as returned. An empty page adds nothing, yet pageNo has already
            // advanced, so each further pull-up asks for a later page.
            list.addAll(bean.getRecords());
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
        // For example, after the first load pageNo is 1; a pull-up makes it 2 and requests page 2
        // with size 10.
        ++pageNo;
        findPage(pageNo);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_collection;
    }
}
