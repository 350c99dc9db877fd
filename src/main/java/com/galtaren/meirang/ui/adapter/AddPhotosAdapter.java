/* Grid of picked photos with a trailing add cell while fewer than the maximum are held. */
package com.galtaren.meirang.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.galtaren.meirang.R;
import com.galtaren.meirang.base.SimpleBaseAdapter;
import com.galtaren.meirang.utils.ImageTools;

import java.util.ArrayList;
import java.util.List;

public class AddPhotosAdapter extends SimpleBaseAdapter<String> {
    /**
     * Upper limit on held photos; also the largest value getCount returns.
     */
    private int max;
    private OnClickAddListener listener;

    public AddPhotosAdapter(Activity activity, int max, OnClickAddListener listener) {
        super(new ArrayList<String>(), activity);
        this.max = max;
        this.listener = listener;
    }

    /**
     * Paths past the limit are dropped without notice. For example, with max 9 and 7 held, adding
     * 4 keeps only the first 2.
     */
    public void addAllData(List<String> list) {
        for (String s : list) {
            if (mList.size() < max) mList.add(s);
        }
        notifyDataSetChanged();
    }

    /**
     * Counts real photos only, never the add cell.
     */
    public int getPhotoCount() {
        return mList.size();
    }

    @Override
    public int getCount() {
        // Adds one cell for adding while below max. For example, with max 3, 0 photos give 1 cell,
        // 2 give 3, and 3 give 3 with no add cell.
        return mList.size() < max ? mList.size() + 1 : max;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.adapter_add_photos, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        if (position < mList.size()) {
            ImageTools.displayImage(mList.get(position), holder.ivPhoto);
            // A recycled view may have been the add cell, so its click handler is removed.
            holder.ivPhoto.setOnClickListener(null);
        } else {
            // Cancels any photo load still aimed at this recycled view, so a late photo cannot
            // replace the add icon.
            Glide.clear(holder.ivPhoto);
            holder.ivPhoto.setImageResource(R.drawable.icon_add_photo);
            holder.ivPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Here position always equals the photo count, which is the index the next
                    // photo would take.
                    listener.onClickAdd(position);
                }
            });
        }
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.iv_photo)
        ImageView ivPhoto;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface OnClickAddListener {
        void onClickAdd(int position);
    }
}
