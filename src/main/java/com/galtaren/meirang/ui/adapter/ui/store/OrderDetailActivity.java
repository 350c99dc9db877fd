/*
 * Product detail screen with two tabs, one for detail images and one for evaluations, plus cart,
 * collect, share and like actions. initData sends three requests: the cart list (code 1), and, for
 * the intent's product id, the product info (3) and the first ten evaluations (4). Every response
 * returns through dataBack, which dispatches on the request code. Actions use the same path:
 * adding to the cart (2) re-requests the cart list, collecting (5) swaps the icon, and a
 * ZanEventBus event sends a like (7) that reloads the evaluations. The field bean starts as the
 * intent's product and is replaced by the full product parsed from the info response.
 */
package com.galtaren.meirang.ui.adapter.ui.store;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.galtaren.meirang.R;
import com.galtaren.meirang.api.BaseApi;
import com.galtaren.meirang.base.BaseActivity;
import com.galtaren.meirang.bean.order.OrderBean;
import com.galtaren.meirang.bean.order.ProductBean;
import com.galtaren.meirang.bean.store.ProductEvaluteResponse;
import com.galtaren.meirang.event.OnRefreshsEventBus;
import com.galtaren.meirang.event.ZanEventBus;
import com.galtaren.meirang.ui.adapter.EvaluteAdapter;
import com.galtaren.meirang.utils.EventBusUtils;
import com.galtaren.meirang.utils.ImageTools;
import com.galtaren.meirang.utils.MyImageLoader;
import com.galtaren.meirang.utils.MyShare;
import com.galtaren.meirang.utils.MyUtils;
import com.galtaren.meirang.widget.ShowAllListView;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderDetailActivity extends BaseActivity implements TabLayout.OnTabSelectedListener {
    @BindView(R.id.tab_detail)
    TabLayout tabDetail;
    @BindView(R.id.iv_shoping_icon)
    ImageView ivShopingIcon;
    @BindView(R.id.tv_shopping_count)
    TextView tvShoppingCount;
    @BindView(R.id.tv_product_name)
    TextView tvProductName;
    @BindView(R.id.tv_product_explain)
    TextView tvProductExplain;
    @BindView(R.id.tv_product_oprice)
    TextView tvProductOprice;
    @BindView(R.id.tv_product_price)
    TextView tvProductPrice;
    @BindView(R.id.tv_product_sale)
    TextView tvProductSale;
    @BindView(R.id.lv_detail_pic)
    LinearLayout lvDetailPic;
    @BindView(R.id.lv_detail_evalute)
    ShowAllListView lvDetailEvalute;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.iv_collect)
    ImageView ivCollect;
    @BindView(R.id.tv_add_cart)
    TextView tvAddCart;
    @BindView(R.id.dev_banner)
    Banner devBanner;
    @BindView(R.id.sv)
    ScrollView sv;
    /**
     * Tab titles in order; onTabSelected treats position 0 as the detail images and position 1 as
     * the evaluations.
     */
    private String[] title = {"商品详情", "果友评价"};
    @BindView(R.id.rl_cart)
    LinearLayout rlCart;
    /**
     * Total evaluation count from the latest evaluation response; the "more" link appears only
     * when it exceeds the ten loaded here.
     */
    private int total = 0;
    ProductBean bean;

    @Override
    protected int getLayout() {
        return R.layout.activity_order_detail;
    }

    @Override
    public void initView() {
        // Product passed under the empty-string extra key; only its id is used until the info
        // response replaces it.
        bean = getIntent().getParcelableExtra("");
        EventBus.getDefault().register(this);
        for (String l : title) {
            tabDetail.addTab(tabDetail.newTab().setText(l));
        }
        tabDetail.setOnTabSelectedListener(this);
    }

    @Override
    public void initData() {
        httpCent.shopList(this, 1);

        httpCent.getProductInfo(bean.getId(), this, 3);

        httpCent.getProductEvList(1, 10, bean.getId(), this, 4);
    }

    @Override
    public void dataBack(Object info, int requestCode) {
        super.dataBack(info, requestCode);
        switch (requestCode) {
            case 1:
                // The badge shows the sum of item quantities, not the number of distinct entries:
                // entries with num 2 and 3 give 5.
                List<OrderBean> orderBeen = JSONObject.parseArray((String) info, OrderBean.class);
                int sum = 0;
                for (OrderBean o : orderBeen) {
                    sum += o.getNum();
                }
                tvShoppingCount.setText(sum + "");
                break;
            case 2:
                // Reloads the cart list so the badge updates through case 1, and broadcasts an
                // EventBusUtils event with code 10004 to other subscribers.
                httpCent.shopList(this, 1);
                EventBus.getDefault().post(new EventBusUtils<String>("",10004));
                break;
            case 3:
                bean = JSONObject.parseObject((String) info,ProductBean.class);
                List<String> imgs = MyUtils.getListStringSplitValue(bean.getImgs());
                List<String> imageList = new ArrayList<>();
                for (String img:imgs){
                    imageList.add(BaseApi.IMAGE_URL+img);
                }
                //banner
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
                // The banner height keeps a 560:750 ratio to the screen width; on a 1080-pixel
                // screen that is 560 * 1080 / 750 = 806 after integer division.
                layoutParams.height = (560 * MyUtils.getWidth(this)/750);
                devBanner.setLayoutParams(layoutParams);
                devBanner.update(imageList);
                devBanner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
                devBanner.setIndicatorGravity(BannerConfig.CENTER);
                devBanner.setDelayTime(2000);
                devBanner.setImages(imageList);
                devBanner.setImageLoader(new MyImageLoader());
                devBanner.start();

                tvProductName.setText(bean.getName());
                tvProductExplain.setText(bean.getExplain());
                tvProductOprice.setText(MyUtils.getMoney(this, bean.getpPrice()));
                // Setting the strike-through flag on the paint crosses out the original price.
                tvProductOprice.getPaint().setFlags(tvProductOprice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                tvProductPrice.setText(MyUtils.getMoney(this, bean.getpPrice()));
                tvProductSale.setText("已售" + bean.getSold() + "份");

                List<String> detail = MyUtils.getListStringSplitValue(bean.getDetail());
                // Each detail image gets its own ImageView, added to lvDetailPic at once and in
                // list order. The on-screen order therefore holds whatever order the bitmap
                // callbacks finish in, and each view's height is set only when its bitmap arrives.
                for (final String detailImg : detail) {
                    final ImageView imageView = new ImageView(this);
                    Glide.with(this)
                            .load(BaseApi.IMAGE_URL+detailImg)
                            .asBitmap()
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                    int width = resource.getWidth();
                                    int height = resource.getHeight();
                                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
                                    // Scales to the screen width using the bitmap's own ratio:
                                    // 600x900 on a 1080-pixel screen gives 900 * 1080 / 600 =
                                    // 1620.
                                    layoutParams.height = height * MyUtils.getWidth(OrderDetailActivity.this) / width;
                                    imageView.setLayoutParams(layoutParams);
                                    // The measured bitmap is discarded; ImageTools loads the image
                                    // into the view separately.
                                    ImageTools.displayImage(detailImg,imageView);
                                }

                                @Override
                                public void onLoadFailed(Exception e, Drawable errorDrawable) {
                                    super.onLoadFailed(e, errorDrawable);
                                }
                            });
                    lvDetailPic.addView(imageView);
                }
                break;
            case 4:
                ProductEvaluteResponse productEvaluteResponse = JSONObject.parseObject((String) info, ProductEvaluteResponse.class);
                // Kept for onTabSelected, which shows the "more" link only when this exceeds ten.
                total = productEvaluteResponse.getTotal();
                // A new adapter is built for every evaluation response, so the reload after a like
                // replaces the whole list.
                EvaluteAdapter evaluteAdapter = new EvaluteAdapter(productEvaluteResponse.getRecords(),this);
                lvDetailEvalute.setAdapter(evaluteAdapter);
                evaluteAdapter.notifyDataSetChanged();
                break;
            case 5:
                mToast("收藏成功！");
                ivCollect.setImageResource(R.drawable.collect);
                break;
            case 7:
                mToast("点赞成功！！");
                httpCent.getProductEvList(1, 10, bean.getId(), this, 4);
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Posted to the view's queue so MyUtils.setTabLine runs after the current pass, once the
        // tab views are attached.
        tabDetail.post(new Runnable() {
            @Override
            public void run() {
                MyUtils.setTabLine(OrderDetailActivity.this, tabDetail, 40, 40);
            }
        });
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Scrolls back to the top on every switch so the newly shown section starts at its
        // beginning.
        scrollTop();
        if (tab.getPosition() == 0) {
            lvDetailPic.setVisibility(View.VISIBLE);
            lvDetailEvalute.setVisibility(View.GONE);
            tvMore.setVisibility(View.GONE);
        } else if (tab.getPosition() == 1) {
            // Only tab 1 can show tvMore, and selecting tab 0 hides it again.
            if (total>10)
            tvMore.setVisibility(View.VISIBLE);
            lvDetailPic.setVisibility(View.GONE);
            lvDetailEvalute.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @OnClick({R.id.iv_back, R.id.tv_more, R.id.iv_collect, R.id.iv_share, R.id.rl_cart, R.id.tv_add_cart})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_more:
                openActivity(MoreEvaluteActivity.class, bean);
                break;
            case R.id.iv_collect:
                httpCent.collect(bean.getId(), this, 5);
                break;
            case R.id.iv_share:
                MyShare.share(this, bean.getLogImg(),httpCent.getShare());
                break;
            case R.id.rl_cart:
                // Sends the badge's current count, parsed back from its text, in an
                // OnRefreshsEventBus before closing.
                EventBus.getDefault().post(new OnRefreshsEventBus(Integer.valueOf(tvShoppingCount.getText().toString())));
                finish();
                break;
            case R.id.tv_add_cart:
                httpCent.addShopping(bean.getId(), this, 2);
                break;
        }
    }

    /**
     * Runs on the main thread; the like is sent for the event's id, and its response returns as
     * request code 7.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ZanEventBus zanEventBus){
        httpCent.zan(zanEventBus.getId(),this,7);
    }

    /**
     * Posting defers the scroll until after the visibility changes made in onTabSelected have been
     * applied.
     */
    private void scrollTop() {
        sv.post(new Runnable() {
            @Override
            public void run() {
                sv.scrollTo(0, 0);
            }
        });
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
