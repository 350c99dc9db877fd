/*
 * Fills ChangePasswordActivity's three password fields from source and wires the submit button to
 * its no-argument onViewClicked. unbind clears those fields, detaches the button listener held in
 * loginView and forgets the target.
 */
package com.galtaren.meirang.ui.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtaren.meirang.R;

public class ChangePasswordActivity_ViewBinding<T extends ChangePasswordActivity> implements Unbinder {
  protected T target;

  private View loginView;

  @UiThread
  public ChangePasswordActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvOld = Utils.findRequiredViewAsType(source, R.id.tv_old, "field 'tvOld'", EditText.class);
    target.tvNew = Utils.findRequiredViewAsType(source, R.id.tv_new, "field 'tvNew'", EditText.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", EditText.class);
    // The button is not a field of the activity, so it is only looked up here and kept in
    // loginView for unbind.
    view = Utils.findRequiredView(source, R.id.login, "method 'onViewClicked'");
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws if unbind is called twice, because target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvOld = null;
    target.tvNew = null;
    target.tvConfirm = null;

    loginView.setOnClickListener(null);
    loginView = null;

    this.target = null;
  }
}
