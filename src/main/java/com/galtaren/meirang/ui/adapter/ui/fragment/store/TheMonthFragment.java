/*
 * Lists products in a pull-to-refresh list with a banner carousel as its header. initView builds
 * the header and adapter and loads page 1. findPage always sends two requests, products under tag
 * 1 and banners under tag 2, and dataBack handles each. pageNo and pageData are shared between the
 * refresh callbacks and dataBack: pull-down resets to page 1, and pull-up derives the next page
 * from pageData. finishBack closes the refresh indicator once a request ends.
 */
package com.galtaren.meirang.ui.adapter.ui.fragment.store;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.galtaren.meirang.R;
import com.galtaren.meirang.api.BaseApi;
import com.galtaren.meirang.base.BaseFragment;
import com.galtaren.meirang.bean.DataList;
import com.galtaren.meirang.bean.order.ProductBean;
import com.galtaren.meirang.bean.order.ProductResponse;
import com.galtaren.meirang.bean.store.BannerBean;
import com.galtaren.meirang.ui.adapter.ui.WebActivity;
import com.galtaren.meirang.ui.adapter.StoreAdapter;
import com.galtaren.meirang.ui.adapter.ui.store.OrderDetailActivity;
import com.galtaren.meirang.utils.MyGsonUtils;
import com.galtaren.meirang.utils.MyImageLoader;
import com.galtaren.meirang.utils.MyUtils;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class TheMonthFragment extends BaseFragment {


    @BindView(R.id.plv_goods)
    PullToRefreshListView plvGoods;
    StoreAdapter adapter;
    /**
     * Paging state returned by MyUtils.findPage after each product reply; pull-up reads it, and it
     * stays null until the first reply.
     */
    private DataList pageData;
    /**
     * The page number of the latest request, used by dataBack to place the reply.
     */
    private int pageNo = 1;
    Banner banner;

    @Override
    public void initView(View view) {
        // The header is inflated without a parent and added to the list, so it scrolls away with
        // the products.
        View head = getLayoutInflater().inflate(R.layout.header_the_month, null);
        banner = head.findViewById(R.id.banner);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Gives the banner a 750:300 aspect ratio; a 1080 px wide screen gives a height of 432.
        layoutParams.height = MyUtils.getWidth(getActivity()) * 300 / 750;
        banner.setLayoutParams(layoutParams);
        plvGoods.getRefreshableView().addHeaderView(head);

        adapter = new StoreAdapter(getActivity());
        MyUtils.initListViewFragment(plvGoods, adapter, this);

        // pageNo already starts at 1, so this first load matches the state dataBack expects.
        findPage(1);
    }

    private void findPage(int page) {
        // The page size of 10 must match the 10 used in dataBack and pageHasNext, or paging
        // drifts.
        httpCent.getProduct(page, 10, "", this, 1);
        // Banners are requested on every page load, including pull-up, so the header is rebuilt
        // each time.
        httpCent.getBanner(this, 2);
    }

    @Override
    public void dataBack(Object data, int type) {
        super.dataBack(data, type);
        switch (type) {
            case 1:
                ProductResponse response = JSONObject.parseObject((String) data, ProductResponse.class);
                // Passes the current pageNo and size 10, so the merged pageData and list match the
                // page requested.
                pageData = MyUtils.findPage(pageData, pageNo, 10, plvGoods, adapter, response);
                break;
            case 2:
                // The list is final because the banner click listener reads it later by position.
                final List<BannerBean> list = MyGsonUtils.getBeanListData((String) data, new TypeToken<List<BannerBean>>() {
                });
                List<String> listImg = new ArrayList<>();
                for (BannerBean bean : list) {
                    // Each image path is prefixed with BaseApi.IMAGE_URL to form the full address
                    // given to the loader.
                    listImg.add(BaseApi.IMAGE_URL + bean.getImg());
                }
                banner.update(listImg);
                banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
                banner.setIndicatorGravity(BannerConfig.CENTER);
                //设置播放间隔时间
                banner.setDelayTime(2000);
                banner.setImages(listImg);
                banner.setImageLoader(new MyImageLoader());
                banner.start();
                banner.setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        // A nonzero productId opens the detail screen with a ProductBean that
                        // carries only the id and image; otherwise type 0 opens the URL in
                        // WebActivity, and any other type does nothing.
                        if (list.get(position).getProductId() != 0) {
                            ProductBean bean = new ProductBean();
                            bean.setImgs(list.get(position).getImg());
                            bean.setId(list.get(position).getProductId());
                            openActivity(OrderDetailActivity.class, bean);
                        } else if (list.get(position).getType() == 0) {
                            Bundle bundle = new Bundle();
                            bundle.putString("", list.get(position).getUrl());
                            openActivity(WebActivity.class, bundle);
                        }
                    }
                });
                break;
        }

    }

    @Override
    public void finishBack() {
        super.finishBack();
        // Stops the pull animation whichever way the request ended.
        MyUtils.closeRefresh(plvGoods);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        super.onPullDownToRefresh(refreshView);
        // Pull-down always starts again from page 1.
        pageNo = 1;
        findPage(pageNo);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        super.onPullUpToRefresh(refreshView);
        // The next page is pageData.getPages() plus one, e.g. 2 after one page (1 before any page
        // has arrived); it is requested only if pageHasNext finds more with page size 10.
        pageNo = pageData == null ? 1 : pageData.getPages() + 1;
        if (MyUtils.pageHasNext(pageData, 10, plvGoods)) {
            findPage(pageNo);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_the_month;
    }

}
