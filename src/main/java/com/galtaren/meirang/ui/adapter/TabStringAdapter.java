/* Date list of the delivery-time popup; a tap selects the row and reports its position. */
package com.galtaren.meirang.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galtaren.meirang.base.SimpleBaseAdapter;

import java.util.List;

public class TabStringAdapter extends SimpleBaseAdapter<String> {
    /**
     * Position of the highlighted row; it starts at 0, so the first row is drawn selected before
     * any tap.
     */
    private int selected = 0;
    private AdapterClickListener listener;

    public TabStringAdapter(Activity activity, List<String> mList) {
        super(mList, activity);
    }

    public void setAdapterClickListener(AdapterClickListener listener) {
        this.listener = listener;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        TextView tvText = textRow(convertView);
        tvText.setText(mList.get(position));
        // Every bind sets the selected state explicitly, so a recycled row never keeps the
        // highlight of its previous position.
        tvText.setSelected(position == selected);
        tvText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tap is recorded first, then all rows are redrawn so the old row loses its
                // highlight, and only then is the choice reported.
                selected = position;
                notifyDataSetChanged();
                onSelect(position);
            }
        });
        return tvText;
    }

    /**
     * TabHourAdapter overrides this to report the row's text instead, so its own listener replaces
     * this position-based one.
     */
    protected void onSelect(int position) {
        if (listener != null) listener.onClick(position);
    }

    public interface AdapterClickListener {
        void onClick(int position);
    }
}
