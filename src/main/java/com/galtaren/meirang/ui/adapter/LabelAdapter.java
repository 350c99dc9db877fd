/* Grid of after-sale reasons; a tap toggles a reason in or out of the selection. */
package com.galtaren.meirang.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galtaren.meirang.base.SimpleBaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Selection is kept by label text, not by position, so duplicate labels are selected and cleared
 * together.
 */
public class LabelAdapter extends SimpleBaseAdapter<String> {
    private List<String> selectedList = new ArrayList<>();

    public LabelAdapter(Context mContext, List<String> mList) {
        super(mList, mContext);
    }

    /**
     * Returns the live list, so the caller sees taps as they happen, and changes the caller makes
     * show on the next rebind.
     */
    public List<String> getSelectedList() {
        return selectedList;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView tvText = textRow(convertView);
        final String label = mList.get(position);
        tvText.setText(label);
        tvText.setSelected(selectedList.contains(label));
        tvText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // remove returns false when the label was absent, so this one line toggles it: the
                // first tap adds it, the second removes it. The rebind then updates the selected
                // state.
                if (!selectedList.remove(label)) selectedList.add(label);
                notifyDataSetChanged();
            }
        });
        return tvText;
    }
}
