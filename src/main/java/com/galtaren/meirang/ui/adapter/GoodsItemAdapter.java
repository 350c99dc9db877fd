/* Rows of the goods to be ordered (a cart line or a single product): image, name, price and count. */
package com.galtaren.meirang.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtaren.meirang.R;
import com.galtaren.meirang.base.SimpleBaseAdapter;
import com.galtaren.meirang.bean.order.OrderBean;
import com.galtaren.meirang.bean.order.ProductBean;
import com.galtaren.meirang.utils.ImageTools;
import com.galtaren.meirang.utils.MyUtils;

import java.util.List;

/**
 * Each row flattens an OrderBean and its nested ProductBean into plain values and hands them to
 * ViewHolder.show, which GoodsItemAdapter2 reuses for its rows.
 */
public class GoodsItemAdapter extends SimpleBaseAdapter<OrderBean> {

    public GoodsItemAdapter(List<OrderBean> mList, Context mContext) {
        super(mList, mContext);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        OrderBean bean = mList.get(position);
        ProductBean product = bean.getProduct();
        // The price passed is the unit price, and the count is shown separately. For example, 3
        // units at 5.0 show 5.0 formatted by MyUtils.getMoney and x3, not 15.0.
        return ViewHolder.show(mInflater, convertView, product.getLogImg(), product.getName(), product.getpPrice(), bean.getNum());
    }

    static class ViewHolder {
        @BindView(R.id.iv_pic)
        ImageView ivPic;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_num)
        TextView tvNum;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        /** Fills a row of adapter_goods_item (the given one, else a new one) and returns it. */
        static View show(LayoutInflater inflater, View row, String img, String name, double price, int num) {
            // Static, so other adapters can fill this layout without an instance. A null row means
            // nothing to recycle, so a new one is inflated with its holder set as tag. Any row
            // passed in must have come from here, or the tag cast fails.
            if (row == null) {
                row = inflater.inflate(R.layout.adapter_goods_item, null);
                row.setTag(new ViewHolder(row));
            }
            ViewHolder h = (ViewHolder) row.getTag();
            ImageTools.displayImage(img, h.ivPic);
            h.tvName.setText(name);
            h.tvPrice.setText(MyUtils.getMoney(row.getContext(), price));
            // The count is prefixed with x, so a count of 2 shows as x2.
            h.tvNum.setText("x" + num);
            return row;
        }
    }
}
