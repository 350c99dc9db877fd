/* Grid of after-sale reasons; a tap toggles a reason in or out of the selection. */
package com.galtaren.meirang.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtaren.meirang.R;
import com.galtaren.meirang.base.SimpleBaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class LabelAdapter extends SimpleBaseAdapter<String> {
    private List<String> selectedList = new ArrayList<>();

    public LabelAdapter(Context mContext, List<String> mList) {
        super(mList, mContext);
    }

    public List<String> getSelectedList() {
        return selectedList;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.adapter_text, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final String label = mList.get(position);
        holder.tvText.setText(label);
        holder.tvText.setSelected(selectedList.contains(label));
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!selectedList.remove(label)) selectedList.add(label);
                notifyDataSetChanged();
            }
        });
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_text)
        TextView tvText;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
