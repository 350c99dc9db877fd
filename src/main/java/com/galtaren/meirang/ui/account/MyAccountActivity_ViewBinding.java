/*
 * Connects MyAccountActivity's fields to views found under the given root view and routes taps on
 * the back image to onViewClicked; unbind reverses this. Each binding can be unbound once: the
 * target reference is cleared at the end, so a second call throws IllegalStateException.
 */
package com.galtaren.meirang.ui.account;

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

  private View backView;

  @UiThread
  public MyAccountActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The back view is looked up once and serves as both the field and the click source; a missing
    // id fails with this description instead of leaving the field null.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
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

    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
