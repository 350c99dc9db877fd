/*
 * Product detail screen: a banner of product images, prices and sales, and two tabs that switch
 * between long detail pictures and the first page of evaluations. initData sends three requests
 * whose last argument is an id that dataBack switches on: 1 for the cart contents, 3 for the full
 * product and 4 for up to 10 evaluations. User actions add more ids: add-to-cart sends 2, collect
 * sends 5, and a ZanEventBus like sends 7. The responses to 2 and 7 each trigger another request
 * of type 1 or 4. bean starts as the parcel from the intent and is replaced by the full product
 * when response 3 arrives.
 */
package com.galtaren.meirang.ui.store;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.support.design.widget.TabLayout;
import android.view.View;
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

    @BindView(R.id.iv_shoping_icon)
    ImageView ivShopingIcon;
    @BindView(R.id.tv_shopping_count)
    TextView tvShoppingCount;
    @BindView(R.id.tv_add_cart)
    TextView tvAddCart;
    @BindView(R.id.rl_cart)
    LinearLayout rlCart;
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
    @BindView(R.id.tab_detail)
    TabLayout tabDetail;
    @BindView(R.id.lv_detail_pic)
    LinearLayout lvDetailPic;
    @BindView(R.id.lv_detail_evalute)
    ShowAllListView lvDetailEvalute;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.iv_collect)
    ImageView ivCollect;
    @BindView(R.id.dev_banner)
    Banner devBanner;
    @BindView(R.id.sv)
    ScrollView sv;
    /**
     * Tab order matters: onTabSelected treats position 0 as the detail pictures and position 1 as
     * the evaluations.
     */
    private String[] title = {"商品详情", "果友评价"};
    ProductBean bean;
    /**
     * The total evaluation count from the latest id-4 response; the "more" link appears only when
     * it exceeds the 10 records loaded here.
     */
    private int total=0;


    @Override
    public void initView() {
        bean = getIntent().getParcelableExtra("");
        EventBus.getDefault().register(this);
        for (String s : title) {
            tabDetail.addTab(tabDetail.newTab().setText(s));
        }
        // addTab selects the first tab added, and that happens before this listener is attached,
        // so onTabSelected is not called for the starting tab.
        tabDetail.setOnTabSelectedListener(this);
    }

    @Override
    public void initData() {
        httpCent.shopList(this,1);
        httpCent.getProductInfo(bean.getId(), this, 3);
        httpCent.getProductEvList(1, 10, bean.getId(), this, 4);
    }


    @Override
    public void dataBack(Object data, int requestCode) {
        super.dataBack(data, requestCode);
        switch (requestCode) {
            case 1:
                // Sums num across every cart line, so the badge shows total units rather than
                // distinct products; an empty list shows 0.
                List<OrderBean> list = JSONObject.parseArray((String) data, OrderBean.class);
                int allCount=0;
                for (OrderBean orderBean:list
                     ) {
                    allCount+=orderBean.getNum();
                }
                tvShoppingCount.setText(allCount+"");
                break;
            case 2:
                // After adding to the cart, the cart is fetched again under id 1 to refresh the
                // badge, and event code 10004 with an empty payload is posted for other
                // subscribers.
                httpCent.shopList(this,1);
                EventBus.getDefault().post(new EventBusUtils<>("", 10004));
                break;
            case 3:
                // From here on bean is the full product, which share, collect, add-to-cart and the
                // like reload all read.
                bean = JSONObject.parseObject((String) data, ProductBean.class);
                // imgs is split into relative paths, and each is prefixed with BaseApi.IMAGE_URL
                // to make the banner's image URLs.
                List<String> listStringSplitValue = MyUtils.getListStringSplitValue(bean.getImgs());
                List<String> imagelist=new ArrayList<>();
                for (String s:listStringSplitValue) {
                    imagelist.add(BaseApi.IMAGE_URL+s);
                }
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                // The banner uses a fixed 560:750 ratio to the screen width, e.g. 1080*560/750 =
                // 806 in integer arithmetic.
                layoutParams.height= MyUtils.getWidth(this)*560/750;
                devBanner.setLayoutParams(layoutParams);
                devBanner.update(imagelist);
                devBanner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
                devBanner.setIndicatorGravity(BannerConfig.CENTER);
                devBanner.setDelayTime(2000);
                devBanner.setImages(imagelist);
                devBanner.setImageLoader(new MyImageLoader());
                devBanner.start();
                tvProductName.setText(bean.getName());
                tvProductExplain.setText(bean.getExplain());
                tvProductOprice.setText(MyUtils.getMoney(this,bean.getpPrice()));
                tvProductOprice.getPaint().setFlags(tvProductOprice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                tvProductPrice.setText(MyUtils.getMoney(this,bean.getpPrice()));
                tvProductSale.setText("已售"+bean.getSold()+"份");
                // Each ImageView is added to the layout at once, in detail-string order, and sized
                // later when its bitmap arrives. On-screen order therefore follows the string and
                // not the order in which loads finish.
                List<String> listDetail = MyUtils.getListStringSplitValue(bean.getDetail());
                for (final String path:listDetail
                     ) {
                    final ImageView imageView=new ImageView(this);
                    Glide.with(this).load(BaseApi.IMAGE_URL+path).asBitmap().into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                            int height = resource.getHeight();
                            int width = resource.getWidth();
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                            // Same aspect-ratio scaling as the banner's images but per bitmap,
                            // e.g. a 1080 screen and a 750x1200 bitmap give a height of 1728.
                            layoutParams.height=MyUtils.getWidth(OrderDetailActivity.this)*height/width;
                            imageView.setLayoutParams(layoutParams);
                            // The bitmap above is used only for sizing; ImageTools receives the
                            // raw relative path and draws the image itself.
                            ImageTools.displayImage(path, imageView);
                        }

                        // On failure only the default handling runs, so the ImageView stays in the
                        // layout with no size set here.
                        @Override
                        public void onLoadFailed(Exception e, Drawable errorDrawable) {
                            super.onLoadFailed(e, errorDrawable);
                        }
                    });

                    lvDetailPic.addView(imageView);
                }
                break;
            case 4:
                ProductEvaluteResponse evaluteResponse = JSONObject.parseObject((String) data, ProductEvaluteResponse.class);
                total=evaluteResponse.getTotal();
                // A new adapter is built for each response, so reloading after a like replaces the
                // list instead of appending to it.
                EvaluteAdapter adapter = new EvaluteAdapter(evaluteResponse.getRecords(), this);
                lvDetailEvalute.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                break;
            case 5:
                mToast("收藏成功！");
                // The icon is set to the collected state only; nothing here switches it back.
                ivCollect.setImageResource(R.drawable.collect);
                break;
            case 7:
                mToast("点赞成功！！");
                // A successful like reloads the first page under id 4, which also refreshes total.
                httpCent.getProductEvList(1, 10, bean.getId(), this, 4);
                break;

        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Deferred with post so MyUtils.setTabLine runs on the main thread's queue after onStart
        // returns, not during it.
        tabDetail.post(new Runnable() {
            @Override
            public void run() {
                MyUtils.setTabLine(OrderDetailActivity.this, tabDetail, 40, 40);
            }
        });
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The scroll is posted, so it runs after the visibility changes below, which lets it reset
        // against the pane being switched to.
        scrollTop();
        if (tab.getPosition() == 0) {
            lvDetailPic.setVisibility(View.VISIBLE);
            lvDetailEvalute.setVisibility(View.GONE);
            tvMore.setVisibility(View.GONE);
        } else if (tab.getPosition() == 1) {
            // tvMore is only ever shown here; switching back to tab 0 hides it again.
            if (total>10){
                tvMore.setVisibility(View.VISIBLE);
            }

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

    @Override
    protected int getLayout() {
        return R.layout.activity_order_detail;
    }

    @OnClick({R.id.iv_share, R.id.iv_back, R.id.tv_add_cart, R.id.tv_more, R.id.iv_collect, R.id.rl_cart})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_share:
                // Shares the product's logImg together with the share data from httpCent.
                MyShare.share(this,bean.getLogImg(),httpCent.getShare());
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_add_cart:
                 httpCent.addShopping(bean.getId(),this,2);
                break;
            case R.id.tv_more:
                // MoreEvaluteActivity reads this bean and uses its id to page through all
                // evaluations.
                openActivity(MoreEvaluteActivity.class, bean);
                break;
            case R.id.iv_collect:
                httpCent.collect(bean.getId(),this,5);
                break;
            case R.id.rl_cart:
            // The badge text holds the summed cart count from the latest id-1 response; it is
            // posted as an integer before this screen closes.
            EventBus.getDefault().post(new OnRefreshsEventBus((Integer.valueOf(tvShoppingCount.getText().toString()))));
                finish();
                break;
        }
    }

    /**
     * Runs on the main thread; each like event sends zan under id 7, whose response reloads the
     * evaluations.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ZanEventBus event) {
        httpCent.zan(event.getId(), this, 7);

    }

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
