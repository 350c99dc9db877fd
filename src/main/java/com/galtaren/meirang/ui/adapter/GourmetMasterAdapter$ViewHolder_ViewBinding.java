/* ButterKnife binding of GourmetMasterAdapter.ViewHolder, written by hand in the generated form. */
package com.galtaren.meirang.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtaren.meirang.R;

/**
 * ButterKnife.bind in GourmetMasterAdapter.ViewHolder locates this class by the holder's binary
 * name plus _ViewBinding, so both names must stay in step.
 */
public class GourmetMasterAdapter$ViewHolder_ViewBinding<T extends GourmetMasterAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public GourmetMasterAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if adapter_gourmet lacks the id or the view has another type, naming the
    // quoted field in the message.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvNick = Utils.findRequiredViewAsType(source, R.id.tv_nick, "field 'tvNick'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.llPics = Utils.findRequiredViewAsType(source, R.id.ll_pics, "field 'llPics'", LinearLayout.class);
    target.flVideo = Utils.findRequiredViewAsType(source, R.id.fl_video, "field 'flVideo'", FrameLayout.class);
    // The adapter compares this VideoView by identity against its playing player, so each row must
    // bind its own instance.
    target.vvVideo = Utils.findRequiredViewAsType(source, R.id.vv_video, "field 'vvVideo'", VideoView.class);
    target.ivThumb = Utils.findRequiredViewAsType(source, R.id.iv_thumb, "field 'ivThumb'", ImageView.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivHead = null;
    target.tvNick = null;
    target.tvTime = null;
    target.tvContent = null;
    target.llPics = null;
    target.flVideo = null;
    // Nulling vvVideo drops only this reference and does not stop playback; the adapter stops the
    // player through stopPlayback.
    target.vvVideo = null;
    target.ivThumb = null;

    this.target = null;
  }
}
