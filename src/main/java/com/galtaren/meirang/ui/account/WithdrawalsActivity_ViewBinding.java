/*
 * Connects WithdrawalsActivity's six view fields, including the MoneyEditText amount field, to
 * views under the given root and sends taps on all_money and confirm to onViewClicked. unbind
 * clears those fields, detaches both click listeners and drops the target; calling it a second
 * time throws IllegalStateException.
 */
package com.galtaren.meirang.ui.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtaren.meirang.R;
import com.galtaren.meirang.widget.MoneyEditText;

public class WithdrawalsActivity_ViewBinding<T extends WithdrawalsActivity> implements Unbinder {
  protected T target;

  private View allMoneyView;

  private View confirmView;

  @UiThread
  public WithdrawalsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Every lookup is required: an id missing from the layout stops construction with the quoted
    // field description.
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", MoneyEditText.class);
    target.ktMoney = Utils.findRequiredViewAsType(source, R.id.kt_money, "field 'ktMoney'", TextView.class);
    target.rbAlipay = Utils.findRequiredViewAsType(source, R.id.rb_alipay, "field 'rbAlipay'", RadioButton.class);
    target.rbWx = Utils.findRequiredViewAsType(source, R.id.rb_wx, "field 'rbWx'", RadioButton.class);
    target.rgStyle = Utils.findRequiredViewAsType(source, R.id.rg_style, "field 'rgStyle'", RadioGroup.class);
    target.linTx = Utils.findRequiredViewAsType(source, R.id.lin_tx, "field 'linTx'", LinearLayout.class);
    // Only the two clickable views are kept in fields, because unbind needs them to remove their
    // listeners; the radio group and long-press handlers are set up by the activity itself, not
    // here.
    view = Utils.findRequiredView(source, R.id.all_money, "method 'onViewClicked'");
    allMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm, "method 'onViewClicked'");
    confirmView = view;
    // Both listeners forward to the same method, which switches on the view id.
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
    target.ktMoney = null;
    target.rbAlipay = null;
    target.rbWx = null;
    target.rgStyle = null;
    target.linTx = null;

    allMoneyView.setOnClickListener(null);
    allMoneyView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;

    this.target = null;
  }
}
