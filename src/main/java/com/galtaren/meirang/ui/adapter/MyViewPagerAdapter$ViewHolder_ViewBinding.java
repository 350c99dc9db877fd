/* ButterKnife binding of MyViewPagerAdapter.ViewHolder, written by hand in the generated form. */
package com.galtaren.meirang.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtaren.meirang.R;

/**
 * ButterKnife.bind in MyViewPagerAdapter.ViewHolder finds this class through the holder's binary
 * name plus _ViewBinding, so renaming either side breaks the lookup.
 */
public class MyViewPagerAdapter$ViewHolder_ViewBinding<T extends MyViewPagerAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MyViewPagerAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Both lookups throw if adapter_view_pager lacks the id or holds another view type.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.ivCollect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // Unbinding twice throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields releases the page views even while this binding object is still
    // referenced.
    target.ivImg = null;
    target.ivCollect = null;

    this.target = null;
  }
}
