/*
 * Shows a full-width calendar image whose address is built from the "data" intent extra. initView
 * loads that image once as a bitmap only to read its size, fixes the ImageView height from the
 * bitmap's aspect ratio, and then has ImageUtils draw the image into the resized view. dataBack
 * parses a JSON list of FruitCalendar entries, appends them to the field list and tells the
 * adapter to redraw.
 */
package com.galtaren.meirang.ui.store;

import android.graphics.Bitmap;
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
    private List<FruitCalendar> list= new ArrayList<>();
    private FruitCalendarAdapter fruitCalendarAdapter;
    private String cardId;

    @Override
    public void initView() {
        onSimpleActionBar();
        setSimpleActionBar("水果日历");
        // cardId is a path relative to BaseApi.IMAGE_URL: it is appended to that base for Glide,
        // but ImageUtils later receives it as it stands.
        cardId=getIntent().getStringExtra("data");
        Glide.with(this).load(BaseApi.IMAGE_URL+cardId).asBitmap().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                int height = resource.getHeight();
                int width = resource.getWidth();
                // Both dimensions start as MATCH_PARENT, and only the height is then overwritten.
                // Multiplying before dividing keeps integer precision, e.g. a 1080-pixel screen
                // and a 750x1500 bitmap give 1080*1500/750 = 2160.
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                // scale the height so the image keeps its aspect ratio at full screen width
                layoutParams.height=MyUtils.getWidth(FruitCalendarActivity.this)*height/width;
                ivCalendar.setLayoutParams(layoutParams);
                // The bitmap from Glide is used only for its dimensions; the view must be resized
                // before ImageUtils draws the image into it.
                ImageUtils.displayImage(cardId,ivCalendar);
            }
        });
    }
    @Override
    public void initData() {

    }

    @Override
    public void dataBack(Object data, int requestCode) {
        // The parsed list shadows the field of the same name, so the next line appends the new
        // entries to the field rather than replacing it.
        List<FruitCalendar> list = MyGsonUtils.getBeanListData((String)data, new TypeToken<List<FruitCalendar>>() {});
        this.list.addAll(list);
        fruitCalendarAdapter.notifyDataSetChanged();
        super.dataBack(data, requestCode);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_fruit_calendar;
    }



}
