/*
 * Static helpers for list screens and common UI chores. For paging, a screen calls findPage with
 * each reply to fill its adapter and keeps the returned DataList; pageHasNext on that state then
 * decides whether a pull-up should request another page. The other methods format money, convert
 * comma lists, size views in dp, pad for the status bar, narrow tab indicators, run the resend
 * countdown, and start activities or the photo picker.
 */
package com.galtaren.meirang.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.design.widget.TabLayout;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ListAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.galtaren.meirang.base.SimpleBaseAdapter;
import com.galtaren.meirang.bean.DataList;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import me.iwf.photopicker.PhotoPicker;

/**
 * Shared helpers: paging of pull-to-refresh lists, formatting, screen and media helpers.
 */
public class MyUtils {

    /**
     * Same as the full overload, with no records skipped.
     */
    public static DataList findPage(DataList prev, int pageNo, int pageSize, PullToRefreshListView lv, SimpleBaseAdapter adapter, DataList resp) {
        return findPage(prev, pageNo, pageSize, lv, adapter, resp, 0);
    }

    /**
     * Page 1 replaces the adapter's rows, later pages append, and the pull indicator closes. The
     * first skip records of page 1 stay out of the list (shown elsewhere: the ranking podium). The
     * returned state is resp with pages set to the number of pages loaded so far (pageNo); its
     * records are the page as received, so pageHasNext sees a short page.
     */
    public static DataList findPage(DataList prev, int pageNo, int pageSize, PullToRefreshListView lv, SimpleBaseAdapter adapter, DataList resp, int skip) {
        // A null reply keeps prev as the state and touches neither the adapter nor the refresh
        // indicator.
        if (resp == null) return prev;
        // Missing records count as an empty page, so page 1 still clears the list.
        List records = resp.getRecords() == null ? new ArrayList() : resp.getRecords();
        List rows = adapter.getDataList();
        if (pageNo == 1) {
            rows.clear();
            // Math.min keeps subList valid when the page is shorter than skip: skip 3 with 2
            // records gives subList(2, 2), an empty list.
            rows.addAll(records.subList(Math.min(skip, records.size()), records.size()));
        } else {
            rows.addAll(records);
        }
        adapter.notifyDataSetChanged();
        lv.onRefreshComplete();
        resp.setPages(pageNo);
        return resp;
    }

    //还有下一页: the last page came back full
    public static boolean pageHasNext(DataList pageData, int pageSize, PullToRefreshListView lv) {
        // Example with pageSize 10: a last page of 10 records returns true, and one of 7 returns
        // false and closes the indicator. A full last page still allows one more request, which
        // may come back empty.
        if (pageData != null && pageData.getRecords() != null && pageData.getRecords().size() >= pageSize)
            return true;
        lv.onRefreshComplete();
        return false;
    }

    public static void initListView(PullToRefreshListView lv, ListAdapter adapter, PullToRefreshBase.OnRefreshListener2 listener) {
        // BOTH enables pull-down refresh and pull-up loading on the same listener.
        lv.setMode(PullToRefreshBase.Mode.BOTH);
        lv.setAdapter(adapter);
        lv.setOnRefreshListener(listener);
    }

    public static void initListViewFragment(PullToRefreshListView lv, ListAdapter adapter, PullToRefreshBase.OnRefreshListener2 listener) {
        initListView(lv, adapter, listener);
    }

    public static void closeRefresh(PullToRefreshListView lv) {
        lv.onRefreshComplete();
    }

    public static void closeScrRefresh(PullToRefreshScrollView sv) {
        sv.onRefreshComplete();
    }

    public static String getMoney(Context context, double money) {
        return String.format(Locale.CHINA, "¥%.2f", money);
    }

    public static String getStringSplitValue(List<String> list) {
        return TextUtils.join(",", list);
    }

    public static List<String> getListStringSplitValue(String s) {
        // Inverse of getStringSplitValue: null or empty gives an empty mutable list. split drops
        // trailing empty items, so "a,b," gives [a, b], while "a,,b" keeps an empty middle item.
        return TextUtils.isEmpty(s) ? new ArrayList<String>() : new ArrayList<>(Arrays.asList(s.split(",")));
    }

    public static int getWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static void hideSoftInput(Activity activity) {
        // Without a focused view, the decor view's window token is used, so the keyboard is still
        // hidden.
        View v = activity.getCurrentFocus() != null ? activity.getCurrentFocus() : activity.getWindow().getDecorView();
        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    //沉浸式状态栏: the header takes the status bar's height as extra top padding
    public static void initBar(Activity activity, View header) {
        StatusBarCompat.compat(activity);
        // The height comes from the system dimen status_bar_height; if it is not found, h is 0 and
        // the padding stays as it was.
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        int h = id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
        // Adds to the current top padding, so calling this twice on one header adds the height
        // twice.
        header.setPadding(header.getPaddingLeft(), header.getPaddingTop() + h, header.getPaddingRight(), header.getPaddingBottom());
    }

    //指示线宽度: left and right margins (dp) of each tab, so the indicator is as narrow as the tab
    public static void setTabLine(Context context, TabLayout tab, int left, int right) {
        // Relies on the TabLayout's first child being the strip that holds one view per tab.
        ViewGroup strip = (ViewGroup) tab.getChildAt(0);
        for (int i = 0; i < strip.getChildCount(); i++) {
            View child = strip.getChildAt(i);
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
            p.leftMargin = dp(context, left);
            p.rightMargin = dp(context, right);
            child.setLayoutParams(p);
            child.invalidate();
        }
    }

    private static int dp(Context context, int dp) {
        // Example: 8 dp on a density-2 screen is 16 px; the cast drops any fraction.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    //验证码倒计时 60s
    public static CountDownTimer getTimeCount(final TextView tv) {
        // The timer is returned unstarted, so the caller must call start(). It ticks every second
        // for 60 seconds and keeps the view disabled until onFinish.
        return new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tv.setEnabled(false);
                // Whole seconds left, truncated: 59,400 ms shows 59s.
                tv.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                tv.setEnabled(true);
                tv.setText("重新获取");
            }
        };
    }

    public static void mToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void openActivity(Context context, Class<?> cls, Bundle bundle) {
        context.startActivity(new Intent(context, cls).putExtras(bundle));
    }

    public static void log(Context context, String msg) {
        // The tag is the caller's simple class name; String.valueOf turns a null msg into "null".
        Log.d(context.getClass().getSimpleName(), String.valueOf(msg));
    }

    //选择图片: the chosen paths come back under "SELECTED_PHOTOS"
    public static void startPhotoPicker(Activity activity, int maxCount, int requestCode) {
        PhotoPicker.builder().setPhotoCount(maxCount).start(activity, requestCode);
    }

    //saved as getFilesDir() + "/meirang" + name
    public static void saveVideoBitmap(Context context, String name, Bitmap bitmap) {
        // name is appended directly after "meirang" with no separator: "a.png" writes
        // files/meiranga.png, and "/a.png" writes a.png inside a meirang folder. Write errors are
        // printed and swallowed, so the caller gets no failure signal.
        try (FileOutputStream out = new FileOutputStream(context.getFilesDir().getAbsolutePath() + "/meirang" + name)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
