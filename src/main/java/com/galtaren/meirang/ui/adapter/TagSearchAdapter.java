/* Search history keywords as tags; add and clean change the caller's list in place. */
package com.galtaren.meirang.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galtaren.meirang.base.SimpleBaseAdapter;
import com.galtaren.meirang.bean.database.SearchHistoryModel;

import java.util.List;

public class TagSearchAdapter extends SimpleBaseAdapter<SearchHistoryModel> {

    public TagSearchAdapter(List<SearchHistoryModel> mList, Context mContext) {
        super(mList, mContext);
    }

    /**
     * Appends to the same list given to the constructor, so the caller's list grows too; a
     * duplicate keyword is added again as a new tag.
     */
    public void add(SearchHistoryModel model) {
        mList.add(model);
        notifyDataSetChanged();
    }

    /**
     * Empties that shared list and redraws, leaving no tags and an empty caller list.
     */
    public void clean() {
        mList.clear();
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView tvText = textRow(convertView);
        // Only the keyword of each history entry is shown.
        tvText.setText(mList.get(position).getKeyword());
        return tvText;
    }
}
