// Small replacement for the AndroidPicker library's province/city/county picker (a dialog of wheels), written for this project.
package cn.addapp.pickers.picker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Arrays;
import java.util.List;

import cn.addapp.pickers.entity.Area;
import cn.addapp.pickers.entity.City;
import cn.addapp.pickers.entity.County;
import cn.addapp.pickers.entity.Province;

/**
 * Builds the picker from platform NumberPicker columns in an AlertDialog, not the library's own
 * wheel views; changing the province refills the city and county columns, changing the city
 * refills the county, and a city or county column with no entries shows one blank row whose pick
 * reaches the listener as null.
 */
public class AddressPicker {

    public interface OnAddressPickListener {
        /** county is null when the county column is hidden or the city has none. */
        void onAddressPicked(Province province, City city, County county);
    }

    private final Activity activity;
    private final List<Province> provinces;
    private boolean hideProvince, hideCounty;
    private String[] selected = new String[3];
    private OnAddressPickListener listener;

    public AddressPicker(Activity activity, List<Province> provinces) {
        this.activity = activity;
        this.provinces = provinces;
    }

    public void setHideProvince(boolean hideProvince) {
        this.hideProvince = hideProvince;
    }

    public void setHideCounty(boolean hideCounty) {
        this.hideCounty = hideCounty;
    }

    public void setSelectedItem(String province, String city, String county) {
        selected = new String[]{province, city, county};
    }

    public void setOnAddressPickListener(OnAddressPickListener listener) {
        this.listener = listener;
    }

    public void show() {
        final NumberPicker p = new NumberPicker(activity), c = new NumberPicker(activity), d = new NumberPicker(activity);
        LinearLayout row = new LinearLayout(activity);
        for (NumberPicker n : new NumberPicker[]{p, c, d}) {
            n.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            row.addView(n, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        p.setVisibility(hideProvince ? View.GONE : View.VISIBLE);
        d.setVisibility(hideCounty ? View.GONE : View.VISIBLE);
        fill(p, provinces, selected[0]);
        fill(c, cities(p), selected[1]);
        fill(d, counties(p, c), selected[2]);
        p.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fill(c, cities(p), null);
                fill(d, counties(p, c), null);
            }
        });
        c.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fill(d, counties(p, c), null);
            }
        });
        new AlertDialog.Builder(activity).setView(row).setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener != null) {
                            listener.onAddressPicked(get(provinces, p), get(cities(p), c), hideCounty ? null : get(counties(p, c), d));
                        }
                    }
                }).show();
    }

    private List<City> cities(NumberPicker p) {
        return get(provinces, p).getCities();
    }

    private List<County> counties(NumberPicker p, NumberPicker c) {
        City city = get(cities(p), c);
        return city == null ? null : city.getCounties();
    }

    private static <T> T get(List<T> list, NumberPicker n) {
        return list == null || n.getValue() >= list.size() ? null : list.get(n.getValue());
    }

    private static void fill(NumberPicker n, List<? extends Area> list, String name) {
        int size = list == null ? 0 : list.size(), value = 0;
        String[] names = new String[Math.max(1, size)];
        Arrays.fill(names, "");
        for (int i = 0; i < size; i++) {
            names[i] = list.get(i).getAreaName();
            if (name != null && names[i].startsWith(name)) value = i;
        }
        n.setDisplayedValues(null);
        n.setMinValue(0);
        n.setMaxValue(names.length - 1);
        n.setDisplayedValues(names);
        n.setValue(value);
    }
}
