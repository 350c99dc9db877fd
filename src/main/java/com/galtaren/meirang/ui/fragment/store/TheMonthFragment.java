/*
 * Shows a product list with an image banner as its header, with pull-down refresh and pull-up
 * paging. initView adds the header and adapter, then findPage sends two requests: products (code
 * 1) and banner images (code 2). dataBack merges product pages into pageData through
 * MyUtils.findPage and rebuilds the banner on every banner reply. Each pull gesture calls findPage
 * again, and finishBack closes the refresh indicator when a request ends.
 */
package com.galtaren.meirang.ui.fragment.store;

import android.os.Bundle;
import android.view.View;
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
import com.galtaren.meirang.ui.store.OrderDetailActivity;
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
    /**
     * Taken from the inflated header rather than bound, because it is not part of the fragment's
     * own layout.
     */
    Banner banner;

    /**
     * Page number handed to MyUtils.findPage; pull-down resets it to 1.
     */
    private int pageNo = 1;

    StoreAdapter adapter;
    /**
     * Paging state returned by MyUtils.findPage; null until the first product reply.
     */
    private DataList pageData;

    @Override
    public void initView(View view) {
        View headerView = getLayoutInflater().inflate(R.layout.header_the_month,null);
        banner = headerView.findViewById(R.id.banner);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT);
        // Height is width × 300 / 750, a 2.5:1 banner; a 1080 px wide screen gives 432 px.
        layoutParams.height = MyUtils.getWidth(getActivity())*300/750;
        banner.setLayoutParams(layoutParams);
        // The header is added before the adapter is attached, which older ListView versions need.
        plvGoods.getRefreshableView().addHeaderView(headerView);

        adapter = new StoreAdapter(getActivity());
        MyUtils.initListViewFragment(plvGoods,adapter,this);
        findPage(1);
    }

    private void findPage(int page) {
        // Asks for 10 products per page with an empty third argument; every call also reloads the
        // banner.
        httpCent.getProduct(page,10,"",this,1);
        httpCent.getBanner(this,2);
    }

    @Override
    public void dataBack(Object data, int requestCode) {
        super.dataBack(data, requestCode);
        switch (requestCode){
            case 1:
                ProductResponse response = JSONObject.parseObject((String) data, ProductResponse.class);
                // Gets the previous state, current page and page size 10, and stores the state it
                // returns for the next pull-up.
                pageData = MyUtils.findPage(pageData,pageNo,10,plvGoods,adapter, response);
                break;
            case 2:
                List<BannerBean> list = MyGsonUtils.getBeanListData((String) data, new TypeToken<List<BannerBean>>(){});
                List<String> imgs = new ArrayList<>();
                for (BannerBean bean : list){
                    // Each banner image address is BaseApi.IMAGE_URL followed by the bean's
                    // relative path.
                    imgs.add(BaseApi.IMAGE_URL+bean.getImg());
                }
                // The full setup runs on every banner reply, so each refresh restarts the banner
                // with the new images.
                banner.update(imgs);
                banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
                banner.setIndicatorGravity(BannerConfig.CENTER);
                banner.setDelayTime(2000);
                banner.setImages(imgs);
                banner.setImageLoader(new MyImageLoader());
                banner.start();
                banner.setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        // A non-zero product id opens the product detail page with a minimal bean
                        // holding only image and id; otherwise type 0 opens the URL in
                        // WebActivity, and any other type does nothing.
                        if (list.get(position).getProductId()!=0){
                            ProductBean bean = new ProductBean();
                            bean.setImgs(list.get(position).getImg());
                            bean.setId(list.get(position).getProductId());
                            openActivity(OrderDetailActivity.class,bean);
                        }else if (list.get(position).getType()==0){
                            Bundle bundle = new Bundle();
                            bundle.putString("",list.get(position).getUrl());
                            openActivity(WebActivity.class,bundle);
                        }
                    }
                });
                break;
        }
    }

    @Override
    public void finishBack() {
        super.finishBack();
        // Runs when a request ends, so the pull indicator closes after either reply.
        MyUtils.closeRefresh(plvGoods);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        super.onPullDownToRefresh(refreshView);
        pageNo =1;
        findPage(1);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        super.onPullUpToRefresh(refreshView);
        // The next page number is the page count in pageData plus one; the request is sent only
        // when MyUtils.pageHasNext reports more data for page size 10.
        pageNo = pageData == null ? 1 : pageData.getPages()+1;
        if (MyUtils.pageHasNext(pageData,10,plvGoods)){
            findPage(pageNo);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_the_month;
    }
}
