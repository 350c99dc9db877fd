/* Date list of the delivery-time popup; a tap selects the row and reports its position. */
package com.galtaren.meirang.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.galtaren.meirang.R;
import com.galtaren.meirang.base.SimpleBaseAdapter;

import java.util.List;

public class TabStringAdapter extends SimpleBaseAdapter<String> {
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
        LabelAdapter.ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.adapter_text, null);
            holder = new LabelAdapter.ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (LabelAdapter.ViewHolder) convertView.getTag();
        }
        holder.tvText.setText(mList.get(position));
        holder.tvText.setSelected(position == selected);
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selected = position;
                notifyDataSetChanged();
                onSelect(position);
            }
        });
        return convertView;
    }

    protected void onSelect(int position) {
        if (listener != null) listener.onClick(position);
    }

    public interface AdapterClickListener {
        void onClick(int position);
    }
}
