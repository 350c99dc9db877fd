/*
 * Binds three TextViews of PayStyleActivity to its fields and sends clicks on those three, plus
 * the card description view, to onViewClicked through debouncing listeners. tv_card_des gets a
 * listener but no field, because the activity declares no field for it. Every view that has a
 * listener is also kept here, so that unbind can remove the listener; unbind then clears the
 * fields and target.
 */
package com.galtaren.meirang.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtaren.meirang.R;

public class PayStyleActivity_ViewBinding<T extends PayStyleActivity> implements Unbinder {
  protected T target;

  private View view2131296942;

  private View view2131296782;

  private View view2131296793;

  private View view2131296795;

  @UiThread
  public PayStyleActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the listener. findRequiredView fails if the view is
    // absent, and castView then fails if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_wx_pay, "field 'tvWxPay' and method 'onViewClicked'");
    target.tvWxPay = Utils.castView(view, R.id.tv_wx_pay, "field 'tvWxPay'", TextView.class);
    view2131296942 = view;
    // The debouncing wrapper drops a repeat click while one is being dispatched, so one tap on a
    // pay button issues one cardSign request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_alipy_pay, "field 'tvAlipyPay' and method 'onViewClicked'");
    target.tvAlipyPay = Utils.castView(view, R.id.tv_alipy_pay, "field 'tvAlipyPay'", TextView.class);
    view2131296782 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle' and method 'onViewClicked'");
    target.tvCancle = Utils.castView(view, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    view2131296793 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_card_des, "method 'onViewClicked'");
    view2131296795 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target becomes null at the end of a successful unbind, so this check makes a second call
    // fail with IllegalStateException instead of a NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvWxPay = null;
    target.tvAlipyPay = null;
    target.tvCancle = null;

    // Nulling only the target's fields would leave each view's listener holding target. Detaching
    // the listeners here breaks that link for all four views, including tv_card_des, which has no
    // field.
    view2131296942.setOnClickListener(null);
    view2131296942 = null;
    view2131296782.setOnClickListener(null);
    view2131296782 = null;
    view2131296793.setOnClickListener(null);
    view2131296793 = null;
    view2131296795.setOnClickListener(null);
    view2131296795 = null;

    this.target = null;
  }
}
