/* Grid of membership cards showing their price; the checked card is drawn selected. */
package com.galtaren.meirang.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.galtaren.meirang.R;
import com.galtaren.meirang.base.SimpleBaseAdapter;
import com.galtaren.meirang.bean.card.CardBean;

import java.util.List;

public class CardAdapter extends SimpleBaseAdapter<CardBean> {

    public CardAdapter(List<CardBean> mList, Context mContext) {
        super(mList, mContext);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LabelAdapter.ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.adapter_text, null);
            holder = new LabelAdapter.ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (LabelAdapter.ViewHolder) convertView.getTag();
        }
        CardBean bean = mList.get(position);
        holder.tvText.setText("￥" + bean.getAmount());
        holder.tvText.setSelected(bean.isCheck());
        return convertView;
    }
}
