/* ButterKnife binding of EvaluteAdapter.ViewHolder, written by hand in the generated form. */
package com.galtaren.meirang.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtaren.meirang.R;

/**
 * Fills seven views of an evaluation row, from the avatar to the like button, and clears them in
 * unbind; ButterKnife.bind in the holder constructor reaches it.
 */
public class EvaluteAdapter$ViewHolder_ViewBinding<T extends EvaluteAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public EvaluteAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view has another type, with the
    // field named in the message.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvNick = Utils.findRequiredViewAsType(source, R.id.tv_nick, "field 'tvNick'", TextView.class);
    // The star field is a RatingBar and the picture strip is a LinearLayout, so these lookups
    // check for those types.
    target.rbStar = Utils.findRequiredViewAsType(source, R.id.rb_star, "field 'rbStar'", RatingBar.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.llPics = Utils.findRequiredViewAsType(source, R.id.ll_pics, "field 'llPics'", LinearLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvZan = Utils.findRequiredViewAsType(source, R.id.tv_zan, "field 'tvZan'", TextView.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivHead = null;
    target.tvNick = null;
    target.rbStar = null;
    target.tvContent = null;
    target.llPics = null;
    target.tvTime = null;
    target.tvZan = null;

    this.target = null;
  }
}
