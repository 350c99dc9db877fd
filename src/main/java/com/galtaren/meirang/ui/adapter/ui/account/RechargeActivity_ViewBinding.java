/*
 * Binds RechargeActivity's amount field, grid, payment icon and label from source, and routes taps
 * on the pay_type and confirm views to onViewClicked. Those two views have no field on the
 * activity, so they are held only here, which lets unbind remove their listeners after nulling the
 * four fields.
 */
package com.galtaren.meirang.ui.adapter.ui.account;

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

  /**
   * The pay_type view; the next field holds the confirm view.
   */
  private View view2131296606;

  private View view2131296355;

  @UiThread
  public RechargeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", EditText.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", GridView.class);
    target.image_pay = Utils.findRequiredViewAsType(source, R.id.image_pay, "field 'image_pay'", ImageView.class);
    target.payName = Utils.findRequiredViewAsType(source, R.id.pay_name, "field 'payName'", TextView.class);
    // Both click targets call the same onViewClicked, which switches on the view id.
    view = Utils.findRequiredView(source, R.id.pay_type, "method 'onViewClicked'");
    view2131296606 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm, "method 'onViewClicked'");
    view2131296355 = view;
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
    // Throws on a repeated call, since the target reference is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.money = null;
    target.gridView = null;
    target.image_pay = null;
    target.payName = null;

    // Detaching listeners before dropping the views stops later taps from reaching a released
    // activity.
    view2131296606.setOnClickListener(null);
    view2131296606 = null;
    view2131296355.setOnClickListener(null);
    view2131296355 = null;

    this.target = null;
  }
}
