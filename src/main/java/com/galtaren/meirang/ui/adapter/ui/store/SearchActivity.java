/*
 * Searches products by keyword in a pull-to-refresh list and keeps a tag cloud of past keywords
 * stored in the local database. initData loads the first page before any keyword is set, then
 * loads the stored history. Pressing Enter with text stores the keyword and requests page 1, and
 * tapping a history tag reuses that tag's keyword. Every request goes through findPage with flag 1
 * and a page size of 10, and dataBack merges each response into pageData through MyUtils.findPage.
 * Pulling down resets to page 1, and pulling up works out the next page from pageData.
 */
package com.galtaren.meirang.ui.adapter.ui.store;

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

    /**
     * Backing list handed to tagSearchAdapter; getSearchHistoryByWhere clears and refills it in
     * place, so the adapter keeps seeing the same list object.
     */
    private List<SearchHistoryModel> histories = new ArrayList<>();
    private TagSearchAdapter tagSearchAdapter;
    /**
     * Search term sent with every page request; it is null until Enter is pressed or a tag is
     * picked, so the first load in initData sends null.
     */
    private String keyword;

    @Override
    protected int getLayout() {
        return R.layout.activity_search;
    }

    @Override
    public void initView() {

    }

    SearchAdater adapter;

    @Override
    public void dataBack(Object o, int flag) {
        super.dataBack(o, flag);
        // Flag 1 marks the product-page responses requested by findPage; other flags are left to
        // the base class.
        if (flag == 1) {
            String response = (String) o;
            MyUtils.log(this, response);
            ProductResponse productResponse = JSONObject.parseObject(response, ProductResponse.class);
            // The merged result is stored back into pageData, which onPullUpToRefresh reads to
            // choose the next page number.
            pageData = MyUtils.findPage(pageData, pageNo, 10, plSearch, adapter, productResponse);
        }
    }

    /**
     * Set to 1 on pull-down and recomputed on pull-up; the Enter and tag paths pass 1 straight to
     * findPage without updating it.
     */
    int pageNo = 1;
    private DataList pageData;

    @Override
    public void initData() {
        adapter = new SearchAdater(this);
        MyUtils.initListView(plSearch, adapter, this);
        // adapter has to exist before this request, because dataBack passes it to
        // MyUtils.findPage.
        findPage(1);

        //历史搜索
        tagSearchAdapter = new TagSearchAdapter(histories, this);
        tagSearch.setTagCheckedMode(1);
        tagSearch.setAdapter(tagSearchAdapter);
        //获取 查询历史记录
        getSearchHistoryByWhere();
        //输入事件的监听
        edtSearch.setOnKeyListener(new View.OnKeyListener() {//按下键盘回车键后搜索
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down half of Enter triggers a search, so one press does not search
                // twice.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    keyword = edtSearch.getText().toString();
                    // Returning false on empty text lets the EditText handle the key as usual.
                    if (TextUtils.isEmpty(keyword)) return false;
                    //隐藏软键盘
                    MyUtils.hideSoftInput(SearchActivity.this);
                    //将搜索数据填充
                    addSearchHistory(keyword);
                    //网络请求，刷新数据
                    findPage(1);
                    return true;
                }
                return false;
            }
        });
        //历史记录 点击事件
        tagSearch.setOnTagSelectListener(new OnTagSelectListener() {
            @Override
            public void onItemSelect(FlowTagLayout parent, int position, boolean isSelected) {
                // position is used directly as an index into histories.
                keyword = histories.get(position).getKeyword();
                findPage(1);
            }
        });

    }

    // 查询搜索历史记录
    private void getSearchHistoryByWhere() {
        histories.clear();
        // Refills the list with every stored SearchHistoryModel row, in the order the query
        // returns them.
        histories.addAll(MyApplication.sDb.query(new QueryBuilder(SearchHistoryModel.class)));
        tagSearchAdapter.notifyDataSetChanged();
    }

    // 添加搜索历史记录
    private void addSearchHistory(String keyword) {
        // The keyword's hashCode is passed as the first constructor argument. With Abort, a
        // conflicting insert is rejected and returns -1, so only rows that were actually stored
        // are added to the tag cloud.
        SearchHistoryModel model = new SearchHistoryModel(keyword.hashCode(), keyword);
        long ret = MyApplication.sDb.insert(model, ConflictAlgorithm.Abort);// 有相同的就终止掉
        if (ret != -1) {
            tagSearchAdapter.add(model);
        }
    }

    // 清除搜索历史记录
    private void clearSearchHistory() {
        // Tags are cleared only when at least one row was deleted; with an empty table nothing
        // changes.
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

    /**
     * 分页查找
     *
     * @param pageNo
     */
    private void findPage(int pageNo) {
        // The page size of 10 must match the 10 passed to MyUtils.findPage and
        // MyUtils.pageHasNext. Flag 1 routes the response back to dataBack.
        httpCent.getProduct(pageNo, 10, keyword, this, 1);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {// 下拉 开始刷新
        super.onPullDownToRefresh(refreshView);
        this.pageNo = 1;
        findPage(pageNo);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {// 上拉加载更多
        super.onPullUpToRefresh(refreshView);
        // The next page is pageData.getPages() plus one, so a value of 2 gives page 3; with no
        // data yet it is 1. The request is sent only when MyUtils.pageHasNext allows it.
        pageNo = pageData == null ? 1 : pageData.getPages() + 1;
        if (MyUtils.pageHasNext(pageData, 10, plSearch)) {
            findPage(pageNo);
        }
    }

}
