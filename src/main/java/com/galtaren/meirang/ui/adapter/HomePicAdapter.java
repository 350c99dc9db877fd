/* Company culture pictures, one per row. */
package com.galtaren.meirang.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.galtaren.meirang.R;
import com.galtaren.meirang.base.SimpleBaseAdapter;
import com.galtaren.meirang.bean.home.CultureBean;
import com.galtaren.meirang.utils.ImageTools;

import java.util.List;

/**
 * Each row is a bare ImageView whose picture comes from the culture entry at that position.
 */
public class HomePicAdapter extends SimpleBaseAdapter<CultureBean> {

    public HomePicAdapter(List<CultureBean> mList, Context mContext) {
        super(mList, mContext);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast assumes the root of adapter_home_pic is an ImageView. A recycled row is reused
        // as is, and only its image changes.
        ImageView ivPic = (ImageView) (convertView != null ? convertView : mInflater.inflate(R.layout.adapter_home_pic, null));
        ImageTools.displayImage(mList.get(position).getImg(), ivPic);
        return ivPic;
    }
}
