/* Rows of the goods of a placed order, in the layout of GoodsItemAdapter. */
package com.galtaren.meirang.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.galtaren.meirang.base.SimpleBaseAdapter;
import com.galtaren.meirang.bean.order.ProductListBean;

import java.util.List;

/**
 * Uses the same row as GoodsItemAdapter, but the values come straight from a ProductListBean,
 * which carries image, name, price and count itself rather than through a nested product.
 */
public class GoodsItemAdapter2 extends SimpleBaseAdapter<ProductListBean> {

    public GoodsItemAdapter2(List<ProductListBean> mList, Context mContext) {
        super(mList, mContext);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ProductListBean bean = mList.get(position);
        // Passing convertView through lets show recycle the row or inflate a new one.
        return GoodsItemAdapter.ViewHolder.show(mInflater, convertView, bean.getLogImg(), bean.getName(), bean.getPPrice(), bean.getNum());
    }
}
