/*
 * Binds CodeActivity's code field and button by id with ButterKnife helpers and forwards debounced
 * button clicks to onViewClicked. unbind releases the fields and the listener and can run only
 * once.
 */
package com.galtaren.meirang.ui.adapter.ui.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtaren.meirang.R;

public class CodeActivity_ViewBinding<T extends CodeActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the button so unbind can clear its click listener.
   */
  private View view2131296332;

  @UiThread
  public CodeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.edtCode = Utils.findRequiredViewAsType(source, R.id.edt_code, "field 'edtCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_three_login, "field 'btnThreeLogin' and method 'onViewClicked'");
    target.btnThreeLogin = Utils.castView(view, R.id.btn_three_login, "field 'btnThreeLogin'", TextView.class);
    view2131296332 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked takes no argument, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a second call, because target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.edtCode = null;
    target.btnThreeLogin = null;

    view2131296332.setOnClickListener(null);
    view2131296332 = null;

    this.target = null;
  }
}
