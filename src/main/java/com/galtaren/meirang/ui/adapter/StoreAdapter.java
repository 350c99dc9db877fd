/* Paged product rows of the store; a tap opens the product detail with the product. */
package com.galtaren.meirang.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtaren.meirang.R;
import com.galtaren.meirang.base.SimpleBaseAdapter;
import com.galtaren.meirang.bean.order.ProductBean;
import com.galtaren.meirang.ui.store.OrderDetailActivity;
import com.galtaren.meirang.utils.ImageTools;
import com.galtaren.meirang.utils.MyUtils;

import java.util.ArrayList;

/**
 * SearchAdater extends this class unchanged, so any change to row layout, text or tap handling
 * here also applies to search results.
 */
public class StoreAdapter extends SimpleBaseAdapter<ProductBean> {

    /**
     * Starts with its own empty ArrayList, so getView is reached only after products are put into
     * mList.
     */
    public StoreAdapter(Context mContext) {
        super(new ArrayList<ProductBean>(), mContext);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflation and view lookups happen only for a fresh row; a recycled row takes its holder
        // back from the tag.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.adapter_store, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final ProductBean bean = mList.get(position);
        ImageTools.displayImage(bean.getLogImg(), holder.ivPic);
        holder.tvName.setText(bean.getName());
        holder.tvExplain.setText(bean.getExplain());
        // MyUtils.getMoney with the context turns getpPrice into the displayed price text.
        holder.tvPrice.setText(MyUtils.getMoney(mContext, bean.getpPrice()));
        // The sold count sits between fixed text before and after the number.
        holder.tvSold.setText("已售" + bean.getSold() + "份");
        // The listener is replaced on every bind, so a recycled row opens the product it shows
        // now.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The product goes under an empty-string key, so OrderDetailActivity must read the
                // extra with that key; this putExtra overload only accepts a Serializable or
                // Parcelable ProductBean.
                mContext.startActivity(new Intent(mContext, OrderDetailActivity.class).putExtra("", bean));
            }
        });
        return convertView;
    }

    /**
     * Field names and ids must match StoreAdapter$ViewHolder_ViewBinding, which fills them when
     * ButterKnife.bind runs.
     */
    static class ViewHolder {
        @BindView(R.id.iv_pic)
        ImageView ivPic;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_explain)
        TextView tvExplain;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_sold)
        TextView tvSold;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
