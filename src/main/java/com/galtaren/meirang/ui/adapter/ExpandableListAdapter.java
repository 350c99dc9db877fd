/*
 * Customer service FAQ: each entry is a group (title and an arrow) with its Q/A text as the one
 * child. setIndicatorState gets a group's state before the tap toggles it and turns the arrow.
 */
package com.galtaren.meirang.ui.adapter;

import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtaren.meirang.R;
import com.galtaren.meirang.bean.CostomerService;

import java.util.List;

/**
 * Each list entry is one group with exactly one child, so the group and its child both read the
 * same CostomerService. The expanded map only drives the arrow text; opening and closing the group
 * itself is left to the ExpandableListView.
 */
public class ExpandableListAdapter extends BaseExpandableListAdapter {
    private List<CostomerService> list;
    /**
     * Keyed by group position. Absent keys read as false, so every arrow starts as ▼.
     */
    private SparseBooleanArray expanded = new SparseBooleanArray();

    public ExpandableListAdapter(List<CostomerService> list) {
        this.list = list;
    }

    /**
     * Storing the negation records the state after the tap. For example, a collapsed group 3
     * passes false and is stored as true, so it shows ▲ on the rebind that notifyDataSetChanged
     * triggers.
     */
    public void setIndicatorState(int groupPosition, boolean isExpanded) {
        expanded.put(groupPosition, !isExpanded);
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return list.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Every group has one child, which is the answer text.
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return list.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return list.get(groupPosition).getContent();
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are just positions, which is why hasStableIds reports false.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Group and child rows share one layout and holder. The group hides the content text, and
        // getChildView hides the title and the arrow.
        ViewHolder holder = holder(convertView, parent);
        holder.tvTitle.setText(list.get(groupPosition).getTitle());
        holder.tvIndicator.setText(expanded.get(groupPosition) ? "▲" : "▼");
        holder.tvContent.setVisibility(View.GONE);
        return holder.view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ViewHolder holder = holder(convertView, parent);
        holder.tvTitle.setVisibility(View.GONE);
        holder.tvIndicator.setVisibility(View.GONE);
        holder.tvContent.setText(list.get(groupPosition).getContent());
        return holder.view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Inflates adapter_service when there is no row to reuse and keeps its ViewHolder as the view
     * tag. A reused row then hands back its existing holder without another bind.
     */
    private ViewHolder holder(View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_service, null);
            convertView.setTag(new ViewHolder(convertView));
        }
        return (ViewHolder) convertView.getTag();
    }

    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_indicator)
        TextView tvIndicator;
        @BindView(R.id.tv_content)
        TextView tvContent;
        View view;

        ViewHolder(View view) {
            this.view = view;
            ButterKnife.bind(this, view);
        }
    }
}
