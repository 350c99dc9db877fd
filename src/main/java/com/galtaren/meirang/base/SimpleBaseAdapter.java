package com.galtaren.meirang.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galtaren.meirang.R;

import java.util.List;

/**
 * List adapter over mList; subclasses supply getView. MyUtils.findPage replaces or appends through getDataList().
 */
public abstract class SimpleBaseAdapter<T> extends BaseAdapter {

    protected List<T> mList;
    protected Context mContext;
    protected LayoutInflater mInflater;

    public SimpleBaseAdapter(List<T> mList, Context mContext) {
        this.mList = mList;
        this.mContext = mContext;
        mInflater = LayoutInflater.from(mContext);
    }

    public List<T> getDataList() {
        return mList;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /** A row of adapter_text: the given one, else a new one. */
    protected TextView textRow(View convertView) {
        return (TextView) (convertView != null ? convertView : mInflater.inflate(R.layout.adapter_text, null));
    }
}
