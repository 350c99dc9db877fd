/*
 * Paged forum posts: author, time, text, pictures, and for a video post its thumbnail, which a tap
 * swaps for an inline player. Only one video plays at a time; closeVideo stops it.
 */
package com.galtaren.meirang.ui.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtaren.meirang.R;
import com.galtaren.meirang.api.BaseApi;
import com.galtaren.meirang.base.SimpleBaseAdapter;
import com.galtaren.meirang.bean.home.GourmetList;
import com.galtaren.meirang.utils.ImageTools;

import java.util.ArrayList;

/**
 * Playback state lives in two fields that are set and cleared together: the VideoView now playing
 * and the post it plays. Because rows are recycled, getView checks both to tell whether a row's
 * player still belongs to the post the row now shows.
 */
public class GourmetMasterAdapter extends SimpleBaseAdapter<GourmetList.RecordsBean> {
    /**
     * Null when nothing is playing.
     */
    private VideoView playing;
    private GourmetList.RecordsBean playingBean;

    public GourmetMasterAdapter(Context mContext) {
        super(new ArrayList<GourmetList.RecordsBean>(), mContext);
    }

    /**
     * Does nothing when no video plays. Otherwise it stops the player, clears both fields and
     * rebinds, so the thumbnail comes back over the stopped player.
     */
    public void closeVideo() {
        if (playing != null) {
            playing.stopPlayback();
            playing = null;
            playingBean = null;
            notifyDataSetChanged();
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.adapter_gourmet, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final GourmetList.RecordsBean bean = mList.get(position);
        // A recycled row that was playing another post stops; the playing post keeps its player.
        boolean isPlaying = holder.vvVideo == playing && bean == playingBean;
        if (holder.vvVideo == playing && !isPlaying) {
            playing.stopPlayback();
            playing = null;
            playingBean = null;
        }
        ImageTools.displayCircleImage(bean.getHeadImg(), holder.ivHead);
        holder.tvNick.setText(bean.getNickname());
        holder.tvTime.setText(bean.getCreateTime());
        holder.tvContent.setText(bean.getContent());
        EvaluteAdapter.showPics(holder.llPics, bean.getImgs());
        // A post without a video hides the whole video frame. A post with one shows exactly one of
        // player and thumbnail.
        holder.flVideo.setVisibility(TextUtils.isEmpty(bean.getVideo()) ? View.GONE : View.VISIBLE);
        holder.vvVideo.setVisibility(isPlaying ? View.VISIBLE : View.INVISIBLE);
        holder.ivThumb.setVisibility(isPlaying ? View.INVISIBLE : View.VISIBLE);
        ImageTools.displayImage(bean.getThumb(), holder.ivThumb);
        // The listener is set anew on each bind, so it captures this row's holder and current
        // bean, not those from an earlier bind.
        holder.ivThumb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stops any other player first. The rebind it requests runs after this handler, by
                // which time playing and playingBean name this row, so getView keeps its player
                // visible.
                closeVideo();
                playing = holder.vvVideo;
                playingBean = bean;
                holder.ivThumb.setVisibility(View.INVISIBLE);
                playing.setVisibility(View.VISIBLE);
                // The post's video field is appended to BaseApi.IMAGE_URL to form the stream URI.
                playing.setVideoURI(Uri.parse(BaseApi.IMAGE_URL + bean.getVideo()));
                playing.start();
            }
        });
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.iv_head)
        ImageView ivHead;
        @BindView(R.id.tv_nick)
        TextView tvNick;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.ll_pics)
        LinearLayout llPics;
        @BindView(R.id.fl_video)
        FrameLayout flVideo;
        @BindView(R.id.vv_video)
        VideoView vvVideo;
        @BindView(R.id.iv_thumb)
        ImageView ivThumb;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
