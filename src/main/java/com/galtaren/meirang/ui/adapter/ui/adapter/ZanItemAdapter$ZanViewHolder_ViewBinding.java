/*
 * Fills a ZanViewHolder's two view fields from the row view by id, and clears them again on
 * unbind.
 */
package com.galtaren.meirang.ui.adapter.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtaren.meirang.R;

public class ZanItemAdapter$ZanViewHolder_ViewBinding<T extends ZanItemAdapter.ZanViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ZanItemAdapter$ZanViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row or the view is not of the
    // given class, so a layout change surfaces here at bind time.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivZan = Utils.findRequiredViewAsType(source, R.id.iv_zan, "field 'ivZan'", ImageView.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvName = null;
    target.ivZan = null;

    this.target = null;
  }
}
