/* Rows of the goods of a placed order, in the layout of GoodsItemAdapter. */
package com.galtaren.meirang.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.galtaren.meirang.R;
import com.galtaren.meirang.base.SimpleBaseAdapter;
import com.galtaren.meirang.bean.order.ProductListBean;

import java.util.List;

public class GoodsItemAdapter2 extends SimpleBaseAdapter<ProductListBean> {

    public GoodsItemAdapter2(List<ProductListBean> mList, Context mContext) {
        super(mList, mContext);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GoodsItemAdapter.ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.adapter_goods_item, null);
            holder = new GoodsItemAdapter.ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (GoodsItemAdapter.ViewHolder) convertView.getTag();
        }
        ProductListBean bean = mList.get(position);
        holder.show(mContext, bean.getLogImg(), bean.getName(), bean.getPPrice(), bean.getNum());
        return convertView;
    }
}
