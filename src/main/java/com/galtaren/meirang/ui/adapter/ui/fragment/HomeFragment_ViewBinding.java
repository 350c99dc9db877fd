/*
 * Binds HomeFragment's tab layout, pager, header and divider line from the inflated layout, and
 * clears them again on unbind; no click handlers are bound.
 */
package com.galtaren.meirang.ui.adapter.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtaren.meirang.R;

public class HomeFragment_ViewBinding<T extends HomeFragment> implements Unbinder {
  protected T target;

  @UiThread
  public HomeFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.tabHome = Utils.findRequiredViewAsType(source, R.id.tab_order, "field 'tabHome'", TabLayout.class);
    target.vpHome = Utils.findRequiredViewAsType(source, R.id.vp_home, "field 'vpHome'", ViewPager.class);
    target.llHome = Utils.findRequiredViewAsType(source, R.id.ll_home, "field 'llHome'", LinearLayout.class);
    // The divider is a plain View, so no type cast is needed.
    target.lineHome = Utils.findRequiredView(source, R.id.line_home, "field 'lineHome'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, since the target reference is cleared at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tabHome = null;
    target.vpHome = null;
    target.llHome = null;
    target.lineHome = null;

    this.target = null;
  }
}
