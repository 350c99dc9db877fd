/*
 * Connects RechargeActivity's four view fields to the views under the given root and wires both
 * the pay_type row and the confirm button to the same onViewClicked, which tells them apart by
 * view id. unbind clears the fields, detaches both listeners and drops the target, so it can be
 * called only once.
 */
package com.galtaren.meirang.ui.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtaren.meirang.R;

public class RechargeActivity_ViewBinding<T extends RechargeActivity> implements Unbinder {
  protected T target;

  private View payTypeView;

  private View confirmView;

  @UiThread
  public RechargeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", EditText.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", GridView.class);
    target.image_pay = Utils.findRequiredViewAsType(source, R.id.image_pay, "field 'image_pay'", ImageView.class);
    target.payName = Utils.findRequiredViewAsType(source, R.id.pay_name, "field 'payName'", TextView.class);
    // Each clickable view is kept in its own field because unbind must detach its listener later;
    // the local variable is reused for the next lookup.
    view = Utils.findRequiredView(source, R.id.pay_type, "method 'onViewClicked'");
    payTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm, "method 'onViewClicked'");
    confirmView = view;
    // Taps go through a debouncing listener, which ignores a repeat click that arrives before it
    // re-enables itself.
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.money = null;
    target.gridView = null;
    target.image_pay = null;
    target.payName = null;

    payTypeView.setOnClickListener(null);
    payTypeView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;

    this.target = null;
  }
}
