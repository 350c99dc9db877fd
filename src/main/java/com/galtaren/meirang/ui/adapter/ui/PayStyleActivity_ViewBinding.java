/*
 * Butter Knife view binding for PayStyleActivity. The constructor finds four clickable views in
 * the source view and sends every click to onViewClicked. It also stores three of them, cast to
 * TextView, in the activity's fields. unbind clears those fields, detaches all four listeners and
 * marks the binding as cleared, so a second call throws.
 */
package com.galtaren.meirang.ui.adapter.ui;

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

  /**
   * Private copies of each clickable view. unbind uses them to remove listeners, including the
   * card-description view that has no field in the activity.
   */
  private View tvWxPayView;

  private View tvAlipyPayView;

  private View tvCancleView;

  private View tvCardDesView;

  @UiThread
  public PayStyleActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The view is looked up once and used both for the field and for the click listener. castView
    // throws if the view at that id is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_wx_pay, "field 'tvWxPay' and method 'onViewClicked'");
    target.tvWxPay = Utils.castView(view, R.id.tv_wx_pay, "field 'tvWxPay'", TextView.class);
    tvWxPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_alipy_pay, "field 'tvAlipyPay' and method 'onViewClicked'");
    target.tvAlipyPay = Utils.castView(view, R.id.tv_alipy_pay, "field 'tvAlipyPay'", TextView.class);
    tvAlipyPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle' and method 'onViewClicked'");
    target.tvCancle = Utils.castView(view, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    tvCancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view gets only a click binding. No activity field is assigned, so unbind clears only
    // its listener.
    view = Utils.findRequiredView(source, R.id.tv_card_des, "method 'onViewClicked'");
    tvCardDesView = view;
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
    // A second unbind throws instead of running on references that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvWxPay = null;
    target.tvAlipyPay = null;
    target.tvCancle = null;

    // Each listener captures target, so detaching it lets the activity be released even if the
    // view outlives it.
    tvWxPayView.setOnClickListener(null);
    tvWxPayView = null;
    tvAlipyPayView.setOnClickListener(null);
    tvAlipyPayView = null;
    tvCancleView.setOnClickListener(null);
    tvCancleView = null;
    tvCardDesView.setOnClickListener(null);
    tvCardDesView = null;

    this.target = null;
  }
}
