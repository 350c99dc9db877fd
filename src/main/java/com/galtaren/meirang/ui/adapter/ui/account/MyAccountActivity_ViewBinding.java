/*
 * Binds MyAccountActivity's back image, tab bar and pager from source, and sends back taps to
 * onViewClicked through a debouncing listener. The back view is also kept privately so unbind can
 * remove its listener after nulling the three fields; a second unbind throws.
 */
package com.galtaren.meirang.ui.adapter.ui.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtaren.meirang.R;

public class MyAccountActivity_ViewBinding<T extends MyAccountActivity> implements Unbinder {
  protected T target;

  private View view2131296304;

  @UiThread
  public MyAccountActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // back is both a field and a click target, so it is looked up once as a View, cast for the
    // field, and given the listener.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view2131296304 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tabAmount = Utils.findRequiredViewAsType(source, R.id.tab_amount, "field 'tabAmount'", TabLayout.class);
    target.vpAmount = Utils.findRequiredViewAsType(source, R.id.vp_amount, "field 'vpAmount'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.back = null;
    target.tabAmount = null;
    target.vpAmount = null;

    // Removing the listener drops its reference to target, so a view that outlives the activity no
    // longer calls into it.
    view2131296304.setOnClickListener(null);
    view2131296304 = null;

    this.target = null;
  }
}
