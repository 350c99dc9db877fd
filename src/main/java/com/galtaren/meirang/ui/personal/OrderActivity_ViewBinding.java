/*
 * Binds OrderActivity's tab bar and pull-to-refresh list from the inflated view and clears them
 * again. The constructor looks up each required view by id and casts it, failing with the quoted
 * field name if the view is missing or has the wrong type. unbind nulls both fields and may run
 * only once; a second call throws IllegalStateException.
 */
package com.galtaren.meirang.ui.personal;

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

    target.tabOrder = Utils.findRequiredViewAsType(source, R.id.tab_order, "field 'tabOrder'", TabLayout.class);
    target.plOrder = Utils.findRequiredViewAsType(source, R.id.pl_order, "field 'plOrder'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tabOrder = null;
    target.plOrder = null;

    this.target = null;
  }
}
