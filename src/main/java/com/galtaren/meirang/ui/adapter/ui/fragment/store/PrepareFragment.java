/*
 * Shows pre-order products in a swipeable carousel, with the details of the current page, a
 * quantity stepper and a buy button. initView registers with EventBus and asks for the product
 * list under tag 1. dataBack parses that reply and hands the records to showShop, which builds the
 * pager and preselects the first product. The field bean holds the currently shown product and is
 * shared by page changes and the buy click. Collect events received on the main thread send a
 * collect request under tag 2, whose reply shows a toast.
 */
package com.galtaren.meirang.ui.adapter.ui.fragment.store;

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
import com.galtaren.meirang.ui.adapter.ui.order.SureOrderActivity;
import com.galtaren.meirang.utils.MyUtils;
import com.galtaren.meirang.widget.ZoomOutPageTransformer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PrepareFragment extends BaseFragment {

    @BindView(R.id.vp_img)
    ViewPager vpImg;
    @BindView(R.id.viewPagerContainer)
    RelativeLayout viewPagerContainer;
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
     * Only read in initView, so the product request always asks for page 1.
     */
    private int page = 1;
    /**
     * Null until a non-empty record list arrives; the buy branch returns early while it is null.
     */
    ProductBean bean;

    @Override
    public void initView(View view) {
        // Registration lets onEvent receive CollectEventBus posts from other screens.
        EventBus.getDefault().register(this);
        // Asks for page 1 with a size of 100 and this as callback; tag 1 routes the reply to the
        // first case of dataBack.
        httpCent.preProduct(page,100,this,1);
    }

    @Override
    public void dataBack(Object data, int type) {
        super.dataBack(data, type);
        switch (type) {
            case 1:
                // Type 1 data is a JSON string; its records feed both the detail fields and the
                // pager adapter.
                showShop(JSONObject.parseObject((String) data, ShopBean.class).getRecords());//封装数据
                break;
            // Type 2 is the reply to the collect request made in onEvent.
            case 2:
                MyUtils.mToast(getActivity(), "收藏成功！");
                break;
        }
    }


    private void showShop(List<ProductBean> records) {
        // ViewPager does not report the initial page as selected, so the first record is shown
        // here by hand.
        if(records!=null&&records.size()>0){
            bean = records.get(0);
            showProduct(bean);
        }
        // The pager is 60% of the screen width wide and 70% tall; on a 1080 px screen that is 648
        // by 756, with multiplication before division so integer math keeps precision.
        RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(MyUtils.getWidth(getActivity())*6/10, MyUtils.getWidth(getActivity()) * 7 / 10);
        // Turning off clipping on the pager and its container lets neighbouring pages draw outside
        // the narrow pager, so they peek in at the sides.
        vpImg.setClipChildren(false);
        viewPagerContainer.setClipChildren(false);
        vpImg.setLayoutParams(param);
        vpImg.setAdapter(new MyViewPagerAdapter(getActivity(), records));

        vpImg.setPageTransformer(true, new ZoomOutPageTransformer());
        // Keeping two pages on each side alive means the peeking pages are already laid out.
        vpImg.setOffscreenPageLimit(2);
        //设置两个界面重合的部分
        vpImg.setPageMargin(100);
        // Touches on the container outside the pager are forwarded to it, so swiping a visible
        // side page still scrolls the pager.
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
                if(viewPagerContainer!=null){
                    // Redraws the container so the unclipped side pages are repainted after a page
                    // change.
                    viewPagerContainer.invalidate();
                }
                // Indexes the same records list the adapter was built from, so position matches
                // the page shown.
                bean = records.get(position);
                showProduct(bean);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void showProduct(final ProductBean bean) {
        tvShopName.setText(bean.getName());
        tvShopCout.setText(bean.getWeightExplain());
        tvShopParams.setText(bean.getPreProductionTimeStr());
        tvShopExplain.setText(bean.getExplain());
        String text ="预购款"+MyUtils.getMoney(getActivity(),bean.getpPrice());
                SpannableString spannableString = new SpannableString(text);
        // The span starts at index 3 to skip the three-character label, so only the money string
        // is drawn at twice the size.
        spannableString.setSpan(new RelativeSizeSpan(2f), 3, text.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvSinglePrice.setText(spannableString);
    }

    @OnClick({R.id.iv_reduce, R.id.iv_add, R.id.btn_now_buy})
    public void onViewClicked(View view) {
        int shopNum = 0;
        // The TextView is the only store of the quantity; text that is not a number makes
        // Integer.valueOf throw NumberFormatException.
        shopNum = Integer.valueOf(tvShopCount.getText().toString());
        switch (view.getId()) {
            case R.id.iv_reduce:
                // The count never drops below 1; a reduce click at 1 is ignored.
                if (shopNum <= 1) {
                    return;
                }
                shopNum--;
                tvShopCount.setText("" + shopNum);
                break;
            case R.id.iv_add:
                tvShopCount.setText("" + (shopNum + 1));
                break;
            case R.id.btn_now_buy:
                if(bean==null){
                    return;
                }
                List<OrderBean> list = new ArrayList<>();
                OrderBean order = new OrderBean();
                // Sets type 1 on the shared product object itself, the same object held in
                // records.
                bean.setType(1);
                order.setProduct(bean);
                order.setNum(shopNum);
                list.add(order);

                Bundle bundle = new Bundle();
                // The list is an ArrayList, so the cast holds; SureOrderActivity must read the
                // order list under this same key.
                bundle.putParcelableArrayList("", (ArrayList<? extends Parcelable>) list);
                openActivity(SureOrderActivity.class, bundle);
                break;
        }
    }

    //收藏
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CollectEventBus event) {
        // Runs on the main thread and sends the event's id with tag 2, so the reply triggers the
        // toast.
        httpCent.collect(event.getId(), this, 2);
    }
    @Override
    public int getLayout() {
        return R.layout.fragment_prepare;
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }
}
