/* ButterKnife binding of RankingAdapter.ViewHolder, written by hand in the generated form. */
package com.galtaren.meirang.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtaren.meirang.R;

/**
 * Binds the four ranking-row views of RankingAdapter.ViewHolder to their ids in the inflated row,
 * and clears them again on unbind.
 */
public class RankingAdapter$ViewHolder_ViewBinding<T extends RankingAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public RankingAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws at once if the row lacks the id or the view has another class, so the
    // layout and these four field types must change together.
    target.tvRanking = Utils.findRequiredViewAsType(source, R.id.tv_ranking, "field 'tvRanking'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvNick = Utils.findRequiredViewAsType(source, R.id.tv_nick, "field 'tvNick'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // The first unbind nulls target at its end, so a second call on the same binding fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvRanking = null;
    target.ivHead = null;
    target.tvNick = null;
    target.tvScore = null;

    this.target = null;
  }
}
