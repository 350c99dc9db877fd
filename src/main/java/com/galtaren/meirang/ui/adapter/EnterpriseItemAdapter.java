/* Rows of the gift cards being ordered, in the layout of GoodsItemAdapter. */
package com.galtaren.meirang.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.galtaren.meirang.base.SimpleBaseAdapter;
import com.galtaren.meirang.bean.EnterpriseBean;

import java.util.List;

/**
 * Read-only rows; nothing here reacts to taps.
 */
public class EnterpriseItemAdapter extends SimpleBaseAdapter<EnterpriseBean> {

    public EnterpriseItemAdapter(List<EnterpriseBean> mList, Context mContext) {
        super(mList, mContext);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        EnterpriseBean bean = mList.get(position);
        // GoodsItemAdapter.ViewHolder.show builds the whole row from convertView and the four
        // values, and the view it returns becomes the row.
        return GoodsItemAdapter.ViewHolder.show(mInflater, convertView, bean.getLogImg(), bean.getName(), bean.getPPrice(), bean.getCount());
    }
}
