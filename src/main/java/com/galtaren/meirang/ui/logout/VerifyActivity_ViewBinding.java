/*
 * Connects VerifyActivity to its layout. It fills edtCode, btnLogout and iv_code from the source
 * view. Taps on the confirm text go to onViewClicked and taps on the image go to onClickGetCode.
 * unbind nulls the fields and removes both listeners.
 */
package com.galtaren.meirang.ui.logout;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtaren.meirang.R;

public class VerifyActivity_ViewBinding<T extends VerifyActivity> implements Unbinder {
  protected T target;

  private View btnLogoutView;

  private View ivCodeView;

  @UiThread
  public VerifyActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_logout, "field 'btnLogout' and method 'onViewClicked'");
    target.btnLogout = Utils.castView(view, R.id.btn_logout, "field 'btnLogout'", TextView.class);
    btnLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked takes no view, so the tapped view is not passed on.
        target.onViewClicked();
      }
    });
    target.edtCode = Utils.findRequiredViewAsType(source, R.id.edt_code, "field 'edtCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_code, "field 'iv_code' and method 'onClickGetCode'");
    target.iv_code = Utils.castView(view, R.id.iv_code, "field 'iv_code'", ImageView.class);
    ivCodeView = view;
    // Debounced like the confirm button, so repeated taps in quick succession are collapsed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGetCode();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, because the first call leaves target null; fields are cleared
    // before listeners are detached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnLogout = null;
    target.edtCode = null;
    target.iv_code = null;

    btnLogoutView.setOnClickListener(null);
    btnLogoutView = null;
    ivCodeView.setOnClickListener(null);
    ivCodeView = null;

    this.target = null;
  }
}
