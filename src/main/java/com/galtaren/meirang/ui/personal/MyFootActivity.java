/*
 * Shows the user's footprint list with pull-to-refresh, ten items per page. initData builds the
 * adapter and requests page 1. Pulling down asks for page 1 again, and pulling up asks for the
 * next page. Each reply reaches dataBack under request code 1, is parsed into a FootResponse and
 * merged by MyUtils.findPage, whose result replaces pageData. pageNo is shared between the pull
 * handlers and dataBack, so it must be set before a request goes out.
 */
package com.galtaren.meirang.ui.personal;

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
    /**
     * Page state returned by the last MyUtils.findPage call; it stays null until the first reply
     * arrives.
     */
    private DataList pageData;
    FootAdapter adapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_foot;
    }

    @Override
    public void initView() {
        onSimpleActionBar();
        setSimpleActionBar("我的足迹");
    }

    private void findPage(int pageNo) {
        // The page size of 10 must match the 10 passed to MyUtils.findPage and
        // MyUtils.pageHasNext. Request code 1 is what routes the reply into dataBack.
        httpCent.getFoot(pageNo, 10, this, 1);
    }

    @Override
    public void dataBack(Object object, int requestCode) {
        super.dataBack(object, requestCode);
        if (requestCode == 1) {
            String data = (String) object;
            MyUtils.log(this, data);
            FootResponse footResponse = JSONObject.parseObject(data, FootResponse.class);
            // Passes the field pageNo, not the argument given to findPage, so the field must hold
            // the page that was requested.
            pageData = MyUtils.findPage(pageData, pageNo, 10, plFoot, adapter, footResponse);
        }
    }

    @Override
    public void initData() {
        adapter = new FootAdapter(this);
        MyUtils.initListView(plFoot, adapter, this);
        findPage(1);

    }

    @Override
    public void onPullDownToRefresh(final PullToRefreshBase refreshView) {
        super.onPullDownToRefresh(refreshView);
        pageNo = 1;
        findPage(pageNo);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        super.onPullUpToRefresh(refreshView);
        // The next page number comes from the stored page state. For example, getPages() returning
        // 2 leads to a request for page 3.
        pageNo = pageData == null ? 1 : pageData.getPages() + 1;
        // 还有下一页时才加载
        if (MyUtils.pageHasNext(pageData, 10, plFoot)) {
            findPage(pageNo);
        }
    }

}
