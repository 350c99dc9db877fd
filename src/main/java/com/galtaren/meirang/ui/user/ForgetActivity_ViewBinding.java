/*
 * Connects ForgetActivity's five input and text fields to views in the given source and routes
 * debounced clicks on tv_getCode and login to onViewClicked, passing the clicked view. Both
 * clickable views are kept in fields so that unbind can detach their listeners. unbind clears the
 * target's fields, removes both listeners and drops target, and a second call throws.
 */
package com.galtaren.meirang.ui.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtaren.meirang.R;

public class ForgetActivity_ViewBinding<T extends ForgetActivity> implements Unbinder {
  protected T target;

  private View view2131296829;

  private View view2131296560;

  @UiThread
  public ForgetActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", EditText.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", EditText.class);
    // tv_getCode is both a bound field and a click source, so its view is looked up once and
    // reused for the cast and the listener.
    view = Utils.findRequiredView(source, R.id.tv_getCode, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = Utils.castView(view, R.id.tv_getCode, "field 'tvGetCode'", TextView.class);
    view2131296829 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPassword = Utils.findRequiredViewAsType(source, R.id.tv_password, "field 'tvPassword'", EditText.class);
    target.tvNewPassword = Utils.findRequiredViewAsType(source, R.id.tv_new_password, "field 'tvNewPassword'", EditText.class);
    // The login view has only a click handler and no field, so view2131296560 is the only
    // reference kept to it for unbind.
    view = Utils.findRequiredView(source, R.id.login, "method 'onViewClicked'");
    view2131296560 = view;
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
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvPhone = null;
    target.tvCode = null;
    target.tvGetCode = null;
    target.tvPassword = null;
    target.tvNewPassword = null;

    view2131296829.setOnClickListener(null);
    view2131296829 = null;
    view2131296560.setOnClickListener(null);
    view2131296560 = null;

    this.target = null;
  }
}
