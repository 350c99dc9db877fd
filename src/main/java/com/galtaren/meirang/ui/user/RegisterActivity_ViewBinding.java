/*
 * Connects RegisterActivity's fields to views in its layout and sends clicks on the login link,
 * the code image and the register button to onViewClicked. Each required view is looked up by id
 * and type-checked, so a missing or mistyped view fails while the binding is built rather than at
 * first use. Clickable views are also kept in this object so unbind can remove their listeners.
 * unbind nulls all eight activity fields, detaches the three listeners and clears the target, and
 * a second call throws.
 */
package com.galtaren.meirang.ui.user;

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

public class RegisterActivity_ViewBinding<T extends RegisterActivity> implements Unbinder {
  protected T target;

  /**
   * The three views carrying click listeners are kept so unbind can detach them without going
   * through the activity's fields, which it nulls first.
   */
  private View clickTvLogin;

  private View clickIvCode;

  private View clickBtnRegister;

  @UiThread
  public RegisterActivity_ViewBinding(final T target, View view) {
    this.target = target;

    View tvLogin;
    tvLogin = Utils.findRequiredView(view, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(tvLogin, R.id.tv_login, "field 'tvLogin'", TextView.class);
    clickTvLogin = tvLogin;
    tvLogin.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtPhone = Utils.findRequiredViewAsType(view, R.id.edt_phone, "field 'edtPhone'", EditText.class);
    target.edtCode = Utils.findRequiredViewAsType(view, R.id.edt_code, "field 'edtCode'", EditText.class);
    View iv_code;
    // This view is both a field and a click source, so it is found once, cast for the field and
    // kept for unbind.
    iv_code = Utils.findRequiredView(view, R.id.iv_code, "field 'ivCode' and method 'onViewClicked'");
    target.ivCode = Utils.castView(iv_code, R.id.iv_code, "field 'ivCode'", ImageView.class);
    clickIvCode = iv_code;
    // Clicks on the code image reach the same onViewClicked as the other two views, which picks
    // the branch by view id.
    iv_code.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtPwd = Utils.findRequiredViewAsType(view, R.id.edt_pwd, "field 'edtPwd'", EditText.class);
    target.edtAgainPwd = Utils.findRequiredViewAsType(view, R.id.edt_again_pwd, "field 'edtAgainPwd'", EditText.class);
    View btnRegister;
    btnRegister = Utils.findRequiredView(view, R.id.btn_register, "field 'btnRegister' and method 'onViewClicked'");
    target.btnRegister = Utils.castView(btnRegister, R.id.btn_register, "field 'btnRegister'", TextView.class);
    clickBtnRegister = btnRegister;
    btnRegister.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The join code input is bound like the other inputs; the register request sends its text as
    // the third argument.
    target.edtJoinCode = Utils.findRequiredViewAsType(view, R.id.edt_join_code, "field 'edtJoinCode'", EditText.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // After the first unbind the target is null, so calling it again throws instead of clearing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvLogin = null;
    target.edtPhone = null;
    target.edtCode = null;
    target.ivCode = null;
    target.edtPwd = null;
    target.edtAgainPwd = null;
    target.btnRegister = null;
    target.edtJoinCode = null;

    // Removing listeners releases the anonymous listeners, each of which holds the activity
    // through target.
    clickTvLogin.setOnClickListener(null);
    clickTvLogin = null;
    clickIvCode.setOnClickListener(null);
    clickIvCode = null;
    clickBtnRegister.setOnClickListener(null);
    clickBtnRegister = null;

    this.target = null;
  }
}
