/*
 * Presents a full-screen popup with a list of the next five days and a list of three fixed time
 * ranges. On confirm it reports the chosen day and the start time of the chosen range as one
 * string. The constructor inflates the layout, then runs view, data and listener setup in that
 * order, because initData needs the list views and initListener needs the adapters. Display labels
 * and the strings sent back are kept in parallel lists that share indices. The activity window is
 * dimmed while the popup shows, and the dismiss listener restores it.
 */
package com.galtaren.meirang.ui.adapter.ui.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public class TimePopupWindow extends PopupWindow implements View.OnClickListener, PopupWindow.OnDismissListener {
    /**
     * Held so that this activity's window can be dimmed and restored.
     */
    private Activity activity;
    private View popView;
    private ListView lvData;
    private ListView lvHour;
    private TextView tvSure;
    private TabStringAdapter dataAdapter;
    private TabHourAdapter hourAdapter;
    /**
     * dataList holds the labels shown in the date list, and dataListC holds the value at the same
     * index that is returned on confirm.
     */
    private List<String> dataList;
    private List<String> hourList;
    private List<String> dataListC;
    private String date;
    private String hour;
    /**
     * dateC and hour start at the first entries, so confirming without any tap returns the first
     * day with the first range.
     */
    private String dateC;
    private PopupWindowClickListener popupWindowListener;

    public TimePopupWindow(Activity activity) {
        super(activity);
        this.activity = activity;
        LayoutInflater inflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        popView = inflater.inflate(R.layout.popupwindow_time_layout, null);
        initView();
        initData();
        initListener();
    }

    private void initView() {
        this.setFocusable(true);
        // A non-null background lets the focusable popup be dismissed by outside touches and by
        // back on older platforms.
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setContentView(popView);
        lvData = popView.findViewById(R.id.list_date);
        lvHour = popView.findViewById(R.id.list_hour);
        tvSure = popView.findViewById(R.id.tv_sure);
    }

    private void initData() {
        dataList = new ArrayList<>();
        hourList = new ArrayList<>();
        dataListC = new ArrayList<>();
        long startTime = MyTimeUtils.getNowTimeMillis();
        // i runs from 1 to 5, so today is never offered. For example, i=3 adds 3 ×
        // getOneDayTimeMills() to the current time.
        for (int i = 1; i < 6; i++) {
            long current = startTime + i * MyTimeUtils.getOneDayTimeMills();
            // Only the first two labels get a suffix, and their dataListC values carry none.
            if (i == 1) {
                dataList.add(MyTimeUtils.getMMDD(current) + "(明天)");
            } else if (i == 2) {
                dataList.add(MyTimeUtils.getMMDD(current) + "(后天)");
            } else {
                dataList.add(MyTimeUtils.getMMDD(current));
            }
            dataListC.add(MyTimeUtils.getYYMMDDL(current));
        }
        // Each range begins with a five-character start time, which the confirm handler extracts.
        Collections.addAll(hourList, "10:00-15:00", "15:00-19:00", "19:00-22:00");
        dataAdapter = new TabStringAdapter(activity, dataList);
        hourAdapter = new TabHourAdapter(activity, hourList);
        lvData.setAdapter(dataAdapter);
        lvHour.setAdapter(hourAdapter);
        date = dataList.get(0);
        hour = hourList.get(0);
        dateC = dataListC.get(0);
    }

    private void initListener() {
        this.setOnDismissListener(this);
        dataAdapter.setAdapterClickListener(new TabStringAdapter.AdapterClickListener() {
            @Override
            public void onClick(int position) {
                // The tapped position indexes dataListC, which is why dataListC must stay aligned
                // with dataList.
                dateC = dataListC.get(position);
            }
        });
        hourAdapter.setAdapterClickListener(new TabHourAdapter.AdapterClickListener() {
            @Override
            public void onClick(String s) {
                // The full range string is stored, for example "15:00-19:00", and trimmed on
                // confirm.
                hour = s;
            }
        });
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing first runs onDismiss and restores window alpha before the listener is
                // called. setAdapterClickListener must have been called beforehand, because the
                // listener is invoked directly.
                dismiss();
                // substring(0, 5) keeps only the start time: with "19:00-22:00" the result is
                // dateC followed by " 19:00".
                popupWindowListener.onClick(dateC + " " + hour.substring(0, 5));
            }
        });
    }

    /**
     * Only this overload dims the window. Any other way of showing the popup leaves the background
     * undimmed, though dismiss still resets alpha to 1.0.
     */
    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        backgroundAlpha(0.5f);
    }

    /**
     * The alpha applies to the whole activity window: 0.5 while the popup is shown, and 1.0 for
     * full opacity.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams params = this.activity.getWindow().getAttributes();
        params.alpha = bgAlpha;
        this.activity.getWindow().setAttributes(params);
    }

    @Override
    public void onDismiss() {
        backgroundAlpha(1.0f);
    }

    public void setAdapterClickListener(PopupWindowClickListener popupWindowListener) {
        this.popupWindowListener = popupWindowListener;

    }

    @Override
    public void onClick(View v) {

    }

    public interface PopupWindowClickListener {
        void onClick(String s);
    }
}
