/* ButterKnife binding of HomePicAdapter.ViewHolder, written by hand in the generated form. */
package com.galtaren.meirang.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtaren.meirang.R;

public class HomePicAdapter$ViewHolder_ViewBinding<T extends HomePicAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public HomePicAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivPic = null;

    this.target = null;
  }
}
