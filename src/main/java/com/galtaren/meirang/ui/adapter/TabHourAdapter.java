/* Time-slot list of the delivery-time popup; a tap selects the row and reports its text. */
package com.galtaren.meirang.ui.adapter;

import android.app.Activity;

import java.util.List;

public class TabHourAdapter extends TabStringAdapter {
    private AdapterClickListener listener;

    public TabHourAdapter(Activity activity, List<String> mList) {
        super(activity, mList);
    }

    public void setAdapterClickListener(AdapterClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onSelect(int position) {
        if (listener != null) listener.onClick(mList.get(position));
    }

    public interface AdapterClickListener {
        void onClick(String s);
    }
}
