/*
 * Binds the order screen's tab strip and pull-to-refresh list into OrderActivity's fields, then
 * clears them on unbind; it attaches no click handlers. The first unbind nulls target, so a second
 * call throws.
 */
package com.galtaren.meirang.ui.adapter.ui.personal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.galtaren.meirang.R;

public class OrderActivity_ViewBinding<T extends OrderActivity> implements Unbinder {
  protected T target;

  @UiThread
  public OrderActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if the id is absent from source or the view has another type; the quoted text names
    // the field in that error.
    target.tabOrder = Utils.findRequiredViewAsType(source, R.id.tab_order, "field 'tabOrder'", TabLayout.class);
    target.plOrder = Utils.findRequiredViewAsType(source, R.id.pl_order, "field 'plOrder'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tabOrder = null;
    target.plOrder = null;

    this.target = null;
  }
}
