/*
 * Searches products by keyword and shows the results in a pull-to-refresh list, with a tag strip
 * of past keywords stored in the local database. Every search path goes through findPage: pressing
 * Enter in the field, tapping a history tag, pulling down and pulling up. findPage asks httpCent
 * for a page of 10 under request code 1. dataBack parses the reply into ProductResponse and passes
 * it, with pageData and pageNo, to MyUtils.findPage, which returns the page state kept for the
 * next pull. The keyword field is shared state set before findPage reads it, and it is null for
 * the request made in initData before any search.
 */
package com.galtaren.meirang.ui.store;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.litesuits.orm.db.assit.QueryBuilder;
import com.litesuits.orm.db.model.ConflictAlgorithm;
import com.galtaren.meirang.R;
import com.galtaren.meirang.base.BaseActivity;
import com.galtaren.meirang.bean.DataList;
import com.galtaren.meirang.bean.database.SearchHistoryModel;
import com.galtaren.meirang.bean.order.ProductResponse;
import com.galtaren.meirang.ui.MyApplication;
import com.galtaren.meirang.ui.adapter.SearchAdater;
import com.galtaren.meirang.ui.adapter.TagSearchAdapter;
import com.galtaren.meirang.utils.MyUtils;
import com.galtaren.meirang.widget.tag.FlowTagLayout;
import com.galtaren.meirang.widget.tag.OnTagSelectListener;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseActivity {

    @BindView(R.id.tv_clear)
    ImageView tvClear;
    @BindView(R.id.tag_search)
    FlowTagLayout tagSearch;
    @BindView(R.id.edt_search)
    EditText edtSearch;
    @BindView(R.id.tv_close)
    TextView tvClose;
    @BindView(R.id.pl_search)
    PullToRefreshListView plSearch;

    SearchAdater adapter;
    /**
     * Page number last chosen by a pull gesture: 1 on pull-down, or computed from pageData on
     * pull-up. It is handed to MyUtils.findPage in dataBack together with the reply.
     */
    int pageNo = 1;
    /**
     * Page state returned by MyUtils.findPage; null until the first reply arrives, which the
     * pull-up handler checks for.
     */
    private DataList pageData;

    private TagSearchAdapter tagSearchAdapter;
    /**
     * List shared with tagSearchAdapter and refilled in place by getSearchHistoryByWhere, so the
     * adapter keeps the same reference; the tag listener indexes into it by position.
     */
    private List<SearchHistoryModel> histories = new ArrayList<>();
    private String keyword;

    @Override
    public void dataBack(Object data, int requestCode) {
        super.dataBack(data, requestCode);
        // Only request code 1, the product query sent by findPage, is handled here.
        if (requestCode == 1) {
            String content = (String) data;
            MyUtils.log(this, content);
            ProductResponse response = JSONObject.parseObject(content, ProductResponse.class);
            pageData = MyUtils.findPage(
                    pageData, pageNo, 10,
                    plSearch, adapter, response);
        }
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        adapter = new SearchAdater(this);
        // The list is bound to its adapter before the first findPage, because the reply path in
        // dataBack updates both plSearch and adapter.
        MyUtils.initListView(plSearch, adapter, this);
        findPage(1);

        // The adapter wraps histories while it is still empty; getSearchHistoryByWhere fills the
        // list and notifies it a few lines later.
        tagSearchAdapter = new TagSearchAdapter(histories, this);
        // single-selection tag mode
        tagSearch.setTagCheckedMode(1);
        tagSearch.setAdapter(tagSearchAdapter);
        getSearchHistoryByWhere();

        edtSearch.setOnKeyListener(new View.OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // Enter produces both a down and an up event; checking ACTION_DOWN runs the search
                // once per key press.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {

                    keyword = edtSearch.getText().toString();
                    if (TextUtils.isEmpty(keyword)) {
                        // Returning false for empty text lets the key event pass on, so no search
                        // is made and no history entry is written.
                        return false;
                    } else {
                        MyUtils.hideSoftInput(SearchActivity.this);
                        // History is written before the request is sent, so a keyword is recorded
                        // even if the search itself fails.
                        addSearchHistory(keyword);
                        findPage(1);
                        return true;
                    }
                }
                return false;
            }
        });

        tagSearch.setOnTagSelectListener(new OnTagSelectListener() {
            @Override
            public void onItemSelect(FlowTagLayout parent, int position, boolean selected) {
                // The tapped tag's keyword replaces the current one and page 1 is fetched; the
                // selected flag is not read, so every tap on a tag searches.
                keyword = histories.get(position).getKeyword();
                findPage(1);
            }
        });
    }


    /**
     * 获取搜索历史
     */
    private void getSearchHistoryByWhere() {
        histories.clear();
        // Loads every stored SearchHistoryModel row with no condition, in whatever order the
        // database returns them.
        histories.addAll(MyApplication.sDb.query(new QueryBuilder<>(SearchHistoryModel.class)));
        tagSearchAdapter.notifyDataSetChanged();
    }


    private void addSearchHistory(String keyword) {
        SearchHistoryModel searchHistory = new SearchHistoryModel(keyword.hashCode(), keyword);
        // With ConflictAlgorithm.Abort a conflicting row is not written and insert returns -1, in
        // which case the tag strip is left unchanged; a tag is added only when a row was stored.
        long rowId = MyApplication.sDb.insert(searchHistory, ConflictAlgorithm.Abort);
        if (rowId != -1) {
            tagSearchAdapter.add(searchHistory);

        }
    }

    private void clearSearchHistory() {
        // The tags are cleared only when at least one row was deleted, so an already empty table
        // leaves the adapter untouched.
        if (MyApplication.sDb.deleteAll(SearchHistoryModel.class) > 0) {
            tagSearchAdapter.clean();
        }
    }


    @OnClick({R.id.tv_clear, R.id.tv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_clear:
                clearSearchHistory();
                break;
            case R.id.tv_close:
                finish();
                break;
        }
    }

    private void findPage(int pageNo) {
        // Page size 10 matches the size given to MyUtils.findPage and MyUtils.pageHasNext; request
        // code 1 routes the reply to dataBack.
        httpCent.getProduct(pageNo, 10,keyword,this, 1);
    }


    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        super.onPullDownToRefresh(refreshView);
        // Pull-down always restarts at the first page with the current keyword.
        pageNo = 1;
        findPage(1);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        super.onPullUpToRefresh(refreshView);

        // Before any reply pageData is null and the page is 1; otherwise it is pageData.getPages()
        // plus one. MyUtils.pageHasNext then decides whether the request is sent at all.
        pageNo = pageData == null ? 1 : pageData.getPages() + 1;
        if (MyUtils.pageHasNext(pageData, 10, plSearch)) {
            findPage(pageNo);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_search;
    }
}
