/*
 * Shows one calendar image for the card id passed in the launching intent's "data" extra, with the
 * image view sized to fill the screen width without distortion. initView starts an asynchronous
 * Glide bitmap load. The image's dimensions are only known once that bitmap arrives, so the layout
 * height is set in the callback and only then is the image displayed through ImageUtils. dataBack
 * appends parsed FruitCalendar entries to the shared list and refreshes the adapter.
 */
package com.galtaren.meirang.ui.adapter.ui.store;

import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.google.gson.reflect.TypeToken;
import com.galtaren.meirang.R;
import com.galtaren.meirang.api.BaseApi;
import com.galtaren.meirang.base.BaseActivity;
import com.galtaren.meirang.bean.FruitCalendar;
import com.galtaren.meirang.ui.adapter.FruitCalendarAdapter;
import com.galtaren.meirang.utils.ImageUtils;
import com.galtaren.meirang.utils.MyGsonUtils;
import com.galtaren.meirang.utils.MyUtils;

import java.util.ArrayList;
import java.util.List;

public class FruitCalendarActivity extends BaseActivity {
    @BindView(R.id.iv_calendar)
    ImageView ivCalendar;

    /**
     * Entries accumulate here across dataBack calls, because nothing clears the list before
     * addAll.
     */
    private List<FruitCalendar> list = new ArrayList<>();
    private String cardId;
    private FruitCalendarAdapter fruitCalendarAdapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_fruit_calendar;
    }

    @Override
    public void initView() {
        onSimpleActionBar();
        setSimpleActionBar("水果日历");
        // Used both as the path suffix after BaseApi.IMAGE_URL and as the argument to
        // ImageUtils.displayImage.
        cardId = getIntent().getStringExtra("data");
        Glide.with(this)
                .load(BaseApi.IMAGE_URL+cardId)
                .asBitmap()
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        int width = resource.getWidth();
                        int height = resource.getHeight();
                        // scale the height to the screen width, keeping the image aspect ratio
                        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
                        // Example: a 750x1500 bitmap on a 1080-pixel-wide screen gives 1500 * 1080
                        // / 750 = 2160; multiplying before dividing keeps integer precision.
                        layoutParams.height = height * MyUtils.getWidth(FruitCalendarActivity.this) / width;
                        ivCalendar.setLayoutParams(layoutParams);
                        // The bitmap is only used for measuring; the visible image is loaded
                        // separately once the view has its final height.
                        ImageUtils.displayImage(cardId,ivCalendar);
                    }
                });
    }

    @Override
    public void initData() {

    }

    @Override
    public void dataBack(Object info, int requestCode) {
        List<FruitCalendar> beanListData = MyGsonUtils.getBeanListData((String) info, new TypeToken<List<FruitCalendar>>() {
        });
        list.addAll(beanListData);
        fruitCalendarAdapter.notifyDataSetChanged();
        super.dataBack(info, requestCode);
    }
}
