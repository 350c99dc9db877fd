/* Paged footprint rows: the viewed product and when; a tap opens the product detail. */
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
import com.galtaren.meirang.bean.home.FootResponse;
import com.galtaren.meirang.bean.order.ProductBean;
import com.galtaren.meirang.ui.store.OrderDetailActivity;
import com.galtaren.meirang.utils.ImageTools;
import com.galtaren.meirang.utils.MyUtils;

import java.util.ArrayList;

/**
 * Starts from an empty list, so rows appear only once records are added to mList. Each row is one
 * viewed record together with its product.
 */
public class FootAdapter extends SimpleBaseAdapter<FootResponse.RecordsBean> {

    public FootAdapter(Context mContext) {
        super(new ArrayList<FootResponse.RecordsBean>(), mContext);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // The holder is created only for a freshly inflated row and stored as its tag; a recycled
        // row reuses it.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.adapter_foot, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        FootResponse.RecordsBean bean = mList.get(position);
        // show replaces the row's click listener on each bind, so a recycled row opens the product
        // it now shows, not the one it showed before.
        holder.show(convertView, bean.getProduct());
        // The record's time fills tvOther, while the product fields come from show.
        holder.tvOther.setText(bean.getTime());
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.iv_pic)
        ImageView ivPic;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_other)
        TextView tvOther;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        /**
         * Shows the product and makes a tap on the row open its detail.
         */
        void show(View row, final ProductBean product) {
            // The context comes from the row, so the detail screen is started from the row's own
            // context.
            final Context context = row.getContext();
            ImageTools.displayImage(product.getLogImg(), ivPic);
            tvName.setText(product.getName());
            tvPrice.setText(MyUtils.getMoney(context, product.getpPrice()));
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The intent carries the full ProductBean as an extra, so ProductBean must be
                    // Serializable or Parcelable for this putExtra call to compile.
                    context.startActivity(new Intent(context, OrderDetailActivity.class).putExtra("", product));
                }
            });
        }
    }
}
