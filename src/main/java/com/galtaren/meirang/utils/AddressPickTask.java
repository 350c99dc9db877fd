/*
 * Reads the province, city and county tree from a raw JSON resource off the main thread, then
 * builds and shows an address picker with it. The hide flags and the callback must be set before
 * execute; the optional execute strings choose the preselected province, city and county. Picks
 * and load failures both reach the one Callback.
 */
package com.galtaren.meirang.utils;

import android.app.Activity;
import android.os.AsyncTask;

import com.alibaba.fastjson.JSONObject;
import com.galtaren.meirang.R;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Scanner;

import cn.addapp.pickers.entity.Province;
import cn.addapp.pickers.picker.AddressPicker;

/**
 * Loads the provinces from res/raw/city.json, then shows the picker with execute(province, city, county) selected.
 */
public class AddressPickTask extends AsyncTask<String, Void, ArrayList<Province>> {

    /**
     * One listener for both outcomes: picks come through the picker's listener methods, and
     * onAddressInitFailed reports an empty or unreadable list.
     */
    public interface Callback extends AddressPicker.OnAddressPickListener {
        void onAddressInitFailed();
    }

    private Activity activity;
    private Callback callback;
    private boolean hideProvince, hideCounty;
    private String[] selected;

    public AddressPickTask(Activity activity) {
        this.activity = activity;
    }

    public void setHideProvince(boolean hideProvince) {
        this.hideProvince = hideProvince;
    }

    public void setHideCounty(boolean hideCounty) {
        this.hideCounty = hideCounty;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    protected ArrayList<Province> doInBackground(String... params) {
        selected = params;
        try (InputStream in = activity.getResources().openRawResource(R.raw.city)) {
            // The \A delimiter matches only at the start of input, so next() returns the whole
            // file as one string.
            String json = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
            return new ArrayList<>(JSONObject.parseArray(json, Province.class));
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    @Override
    protected void onPostExecute(ArrayList<Province> provinces) {
        if (provinces.isEmpty()) {
            callback.onAddressInitFailed();
            return;
        }
        AddressPicker picker = new AddressPicker(activity, provinces);
        picker.setHideProvince(hideProvince);
        picker.setHideCounty(hideCounty);
        // Preselection applies only when exactly three names were passed; no arguments, or any
        // other count, leaves the picker's default selection.
        if (selected.length == 3) picker.setSelectedItem(selected[0], selected[1], selected[2]);
        picker.setOnAddressPickListener(callback);
        picker.show();
    }
}
