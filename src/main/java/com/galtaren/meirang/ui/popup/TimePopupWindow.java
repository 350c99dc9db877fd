/*
 * Full-screen popup for choosing one of the next five dates and one of three time slots. The
 * constructor must run initView, initData and initListener in that order: the list views must
 * exist before their adapters are set, and the adapters before their click listeners. Each date is
 * kept in two lists at the same index, as a display label in dataList and in another format in
 * dataListC. Picking a row updates dateC, picking a slot updates hour, and the confirm button
 * dismisses the popup and reports dateC followed by the slot's start time. Showing the popup dims
 * the activity window, and dismissing it restores full opacity.
 */
package com.galtaren.meirang.ui.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.galtaren.meirang.R;
import com.galtaren.meirang.ui.adapter.TabHourAdapter;
import com.galtaren.meirang.ui.adapter.TabStringAdapter;
import com.galtaren.meirang.utils.MyTimeUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 选择时间的弹框
 */

public class TimePopupWindow extends PopupWindow implements View.OnClickListener, PopupWindow.OnDismissListener {

    private View popView;
    private Activity activity;
    private ListView lvData;
    private ListView lvHour;
    private TextView tvSure;

    private List<String> dataList;
    /**
     * Holds the same dates as dataList, in the format sent to the caller. The date adapter reports
     * an index, which is looked up here.
     */
    private List<String> dataListC;
    private TabStringAdapter dataAdapter;
    private TabHourAdapter hourAdapter;
    private List<String> hourList;
    private String date;
    /**
     * The chosen date in dataListC format; it starts as tomorrow.
     */
    private String dateC;
    /**
     * The chosen slot text, for example "15:00-19:00"; it starts as the first slot.
     */
    private String hour;

    private PopupWindowClickListener popupWindowListener;

    public TimePopupWindow(Activity activity) {
        super(activity);
        this.activity = activity;

        LayoutInflater inflater = (LayoutInflater) activity.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        popView = inflater.inflate(R.layout.popupwindow_time_layout, null);

        initView();
        initData();
        initListener();
    }

    private void initView() {

        // Being focusable with a non-null background lets the popup receive the back key and close
        // when touched outside.
        this.setFocusable(true);
        this.setBackgroundDrawable(new BitmapDrawable());

        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        setContentView(popView);
        lvData = popView.findViewById(R.id.list_date);
        lvHour = popView.findViewById(R.id.list_hour);
        tvSure = popView.findViewById(R.id.tv_sure);
    }

    private void initData() {
        dataList = new ArrayList<>();
        hourList = new ArrayList<>();
        dataListC = new ArrayList<>();
        long timeMillis = MyTimeUtils.getNowTimeMillis();
        // i runs from 1 to 5, so the first entry is now plus one day (tomorrow) and the last is
        // five days ahead.
        for (int i = 1; i < 6; i++) {
            long add = timeMillis + i * MyTimeUtils.getOneDayTimeMills();
            if (i == 1)
                dataList.add(MyTimeUtils.getMMDD(add) + "(明天)"); // 明天
            else if (i == 2)
                dataList.add(MyTimeUtils.getMMDD(add) + "(后天)");
            else
                dataList.add(MyTimeUtils.getMMDD(add));
            dataListC.add(MyTimeUtils.getYYMMDDL(add));
        }
        // Each slot string begins with a five-character start time, which the confirm handler cuts
        // out.
        Collections.addAll(hourList, "10:00-15:00", "15:00-19:00", "19:00-22:00");
        dataAdapter = new TabStringAdapter(activity, dataList);
        hourAdapter = new TabHourAdapter(activity, hourList);
        lvData.setAdapter(dataAdapter);
        lvHour.setAdapter(hourAdapter);
        // Defaults to the first entries, so confirming without picking anything sends tomorrow and
        // the 10:00 slot.
        date = dataList.get(0);
        hour = hourList.get(0);
        dateC = dataListC.get(0);
    }

    private void initListener() {
        this.setOnDismissListener(this);
        dataAdapter.setAdapterClickListener(new TabStringAdapter.AdapterClickListener() {
            @Override
            public void onClick(int i) {
                dateC = dataListC.get(i);
            }
        });
        hourAdapter.setAdapterClickListener(new TabHourAdapter.AdapterClickListener() {
            @Override
            public void onClick(String string) {
                hour = string;
            }
        });
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                // For example, hour "19:00-22:00" yields dateC + " 19:00". The listener is called
                // without a null check, so setAdapterClickListener must be called before confirm is
                // tapped. dismiss runs first, so the window is already back at full opacity when
                // the caller is told.
                popupWindowListener.onClick(dateC + " " + hour.substring(0, 5));
            }
        });
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // Only this show method dims the window; the other show methods leave it at full opacity,
        // while onDismiss still resets it to 1.
        super.showAtLocation(parent, gravity, x, y);
        //设置背景半透明
        backgroundAlpha(0.5f);
    }

    /**
     * 设置屏幕透明度
     *
     * @param bgAlpha
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // Alpha applies to the whole activity window: 0.5 shows it half transparent, and 1 makes
        // it fully opaque.
        lp.alpha = bgAlpha;
        activity.getWindow().setAttributes(lp);
    }

    @Override
    public void onClick(View view) {
    }


    @Override
    public void onDismiss() {
        // Runs on every dismissal, whether by confirm, outside touch or the back key, so the
        // activity is always restored to full opacity when the popup closes.
        backgroundAlpha(1f);
    }

    public void setAdapterClickListener(PopupWindowClickListener popupWindowListener) {
        this.popupWindowListener = popupWindowListener;
    }

    public interface PopupWindowClickListener {
        void onClick(String time);
    }

}
