/*
 * Shows pre-order products in a carousel and lets the user order one of them. initView registers
 * for EventBus and requests the product list, and dataBack sends reply code 1 to showShop.
 * showShop builds the ViewPager, and each selected page replaces the shared field bean and refills
 * the detail views through showProduct. The quantity lives only in tvShopCount's text, which
 * onViewClicked reads on every click. A CollectEventBus event sends a collect request, and its
 * reply (code 2) shows a toast.
 */
package com.galtaren.meirang.ui.fragment.store;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.view.ViewPager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.galtaren.meirang.R;
import com.galtaren.meirang.base.BaseFragment;
import com.galtaren.meirang.bean.order.OrderBean;
import com.galtaren.meirang.bean.order.ProductBean;
import com.galtaren.meirang.bean.order.ShopBean;
import com.galtaren.meirang.event.CollectEventBus;
import com.galtaren.meirang.ui.adapter.MyViewPagerAdapter;
import com.galtaren.meirang.ui.order.SureOrderActivity;
import com.galtaren.meirang.utils.MyUtils;
import com.galtaren.meirang.widget.ZoomOutPageTransformer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PrepareFragment extends BaseFragment {

    @BindView(R.id.viewPagerContainer)
    RelativeLayout viewPagerContainer;
    @BindView(R.id.vp_img)
    ViewPager vpImg;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_shop_cout)
    TextView tvShopCout;
    @BindView(R.id.ll_tag_1)
    LinearLayout llTag1;
    @BindView(R.id.tv_shop_params)
    TextView tvShopParams;
    @BindView(R.id.tv_shop_explain)
    TextView tvShopExplain;
    @BindView(R.id.iv_reduce)
    ImageView ivReduce;
    @BindView(R.id.tv_shop_count)
    TextView tvShopCount;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.tv_single_price)
    TextView tvSinglePrice;
    @BindView(R.id.btn_now_buy)
    Button btnNowBuy;

    /**
     * Sent as the page number, with page size 100, in the single product request; nothing shown
     * changes it, so only page 1 is loaded.
     */
    private int page = 1;
    /**
     * Product currently on screen, set from the first record and on every page change; null until
     * a non-empty list arrives, which is why the buy button checks it.
     */
    ProductBean bean;

    @Override
    public void initView(View view) {
        // 注册EventBus
        EventBus.getDefault().register(this);
        // Registration comes before the request; request code 1 makes the reply go to showShop.
        httpCent.preProduct(page, 100, this, 1);
    }

    @Override
    public void dataBack(Object data, int requestCode) {
        super.dataBack(data, requestCode);
        switch (requestCode){
            case 1:
                // The reply is a JSON string parsed as ShopBean, and only its records list is
                // used.
                showShop(JSONObject.parseObject((String) data,ShopBean.class).getRecords());
                break;
            case 2:
                MyUtils.mToast(getActivity(),"收藏成功！");
                break;
        }
    }

    private void showShop(final List<ProductBean> list) {
        // Details are filled only for a non-empty list, but the pager below is built either way.
        if (list!=null&&list.size()>0){
            bean = list.get(0);
            showProduct(bean);
        }
        // Pager is 60% of the screen width wide and 70% high; on a 1080 px screen that is 648 by
        // 756 px.
        final RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(MyUtils.getWidth(getActivity())*6/10,MyUtils.getWidth(getActivity())*7/10);
        // With clipping off on both the pager and its container, neighbouring pages can draw
        // outside the pager's bounds and peek in at the sides.
        vpImg.setClipChildren(false);
        viewPagerContainer.setClipChildren(false);
        vpImg.setLayoutParams(layoutParams);
        MyViewPagerAdapter adapter = new MyViewPagerAdapter(getActivity(),list);
        vpImg.setAdapter(adapter);
        vpImg.setPageTransformer(true,new ZoomOutPageTransformer());
        // Keeping two pages alive on each side keeps those peeking neighbours laid out; the 100 px
        // margin spaces them.
        vpImg.setOffscreenPageLimit(2);
        vpImg.setPageMargin(100);
        // forward touches on the container to the pager so the side pages can be swiped
        viewPagerContainer.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
               return vpImg.dispatchTouchEvent(event);
            }
        });
        vpImg.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
            @Override
            public void onPageSelected(int position) {
                // Redrawing the container refreshes side pages drawn outside the pager, which the
                // pager alone would not repaint.
                if (viewPagerContainer!=null)viewPagerContainer.invalidate();
                // position indexes the same list given to the adapter, so page and product stay in
                // step.
                bean = list.get(position);
                showProduct(bean);
            }
            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private void showProduct(ProductBean bean) {
        tvShopName.setText(bean.getName());
        tvShopCout.setText(bean.getWeightExplain());
        tvShopParams.setText(bean.getPreProductionTimeStr());
        tvShopExplain.setText(bean.getExplain());
        String price = "预购款"+MyUtils.getMoney(getActivity(),bean.getpPrice());
        SpannableString spannableString = new SpannableString(price);
        // The span starts at index 3 because the prefix "预购款" is three characters, so only the
        // money part is drawn at double size.
        spannableString.setSpan(new RelativeSizeSpan(2f),3,price.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvSinglePrice.setText(spannableString);
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_prepare;
    }

    @OnClick({R.id.btn_now_buy, R.id.iv_reduce, R.id.iv_add})
    public void onViewClicked(View view) {
        // The count is read back from the view's text each time; the text is the only copy of the
        // quantity.
        int shopNum = Integer.valueOf(tvShopCount.getText().toString());
        switch (view.getId()) {
            case R.id.btn_now_buy:
                if (bean==null)return;
                List<OrderBean> orderBeanList = new ArrayList<>();
                OrderBean orderBean = new OrderBean();
                // The product is marked type 1 and sent as a one-item order list with the chosen
                // quantity.
                bean.setType(1);
                orderBean.setProduct(bean);
                orderBean.setNum(shopNum);
                orderBeanList.add(orderBean);
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("",(ArrayList<? extends Parcelable>)orderBeanList);
                openActivity(SureOrderActivity.class,bundle);
                break;
            case R.id.iv_reduce:
                // Quantity never goes below 1; add has no upper limit.
                if (shopNum<=1)return;
                tvShopCount.setText((--shopNum)+"");
                break;
            case R.id.iv_add:
                tvShopCount.setText((++shopNum)+"");
                break;
        }
    }

    /**
     * Runs on the main thread; the reply comes back to dataBack with code 2.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CollectEventBus event) {
        httpCent.collect(event.getId(),this,2);
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }
}
