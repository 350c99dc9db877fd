/* Paged collected products, in the footprint row; the cancel button hands the collection id to the screen. */
package com.galtaren.meirang.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.galtaren.meirang.R;
import com.galtaren.meirang.base.SimpleBaseAdapter;
import com.galtaren.meirang.bean.CollectionBean;

import java.util.ArrayList;

/**
 * Starts from an empty list that the screen fills.
 */
public class CollectionAdapter extends SimpleBaseAdapter<CollectionBean.RecordsBean> {
    /**
     * Must be set before a cancel button is tapped, since the click calls it directly.
     */
    private myClickListener listener;

    public CollectionAdapter(Context mContext) {
        super(new ArrayList<CollectionBean.RecordsBean>(), mContext);
    }

    public void setMyClickListener(myClickListener listener) {
        this.listener = listener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the footprint holder and layout; the holder's show method fills the product part
        // of the row.
        FootAdapter.ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.adapter_foot, null);
            holder = new FootAdapter.ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (FootAdapter.ViewHolder) convertView.getTag();
        }
        final CollectionBean.RecordsBean bean = mList.get(position);
        holder.show(convertView, bean.getProduct());
        // The shared row's spare button is relabelled for cancelling on every bind.
        holder.tvOther.setText("取消收藏");
        holder.tvOther.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the collection record's id, not the product's id, to the screen.
                listener.delete(bean.getId());
            }
        });
        return convertView;
    }

    public interface myClickListener {
        void delete(int id);
    }
}
