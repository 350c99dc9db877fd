/* Grid of membership cards showing their price; the checked card is drawn selected. */
package com.galtaren.meirang.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galtaren.meirang.base.SimpleBaseAdapter;
import com.galtaren.meirang.bean.card.CardBean;

import java.util.List;

/**
 * textRow supplies one TextView per cell, so no holder class is needed.
 */
public class CardAdapter extends SimpleBaseAdapter<CardBean> {

    public CardAdapter(List<CardBean> mList, Context mContext) {
        super(mList, mContext);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView tvText = textRow(convertView);
        CardBean bean = mList.get(position);
        // Shows the raw amount after a currency sign, without MyUtils.getMoney formatting.
        tvText.setText("￥" + bean.getAmount());
        // The selected state lets the view's drawables mark the checked card.
        tvText.setSelected(bean.isCheck());
        return tvText;
    }
}
