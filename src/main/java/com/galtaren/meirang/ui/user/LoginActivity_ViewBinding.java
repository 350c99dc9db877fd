/*
 * Wires the login screen's layout into a LoginActivity. The constructor looks up each required
 * view by id and stores the text and input views in the activity's fields. It routes clicks from
 * six views to the single onViewClicked handler, which tells them apart by the clicked view. The
 * views that carry listeners are also kept here so unbind can detach them later. unbind must come
 * after the constructor and only once: it nulls the activity's fields, removes every listener and
 * drops the target, so a second call finds no target and throws.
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

/**
 * T lets the same binding serve LoginActivity or any subclass of it.
 */
public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  protected T target;

  /**
   * Click sources are held here rather than read back from the activity because qq, wx and xie_yi
   * have no field on the target, yet unbind still has to reach them to remove their listeners.
   */
  private View clickTvRegister;

  private View clickBtnLogin;

  private View clickTvForget;

  private View clickQq;

  private View clickWx;

  private View clickXieYi;

  @UiThread
  public LoginActivity_ViewBinding(final T target, View view) {
    this.target = target;

    View tvRegister;
    // findRequiredView throws if the id is absent from the inflated view tree; the description
    // string only names the field and method in that error.
    tvRegister = Utils.findRequiredView(view, R.id.tv_register, "field 'tvRegister' and method 'onViewClicked'");
    // castView fails if the found view is not a TextView, so a layout change to another widget
    // type surfaces here at bind time.
    target.tvRegister = Utils.castView(tvRegister, R.id.tv_register, "field 'tvRegister'", TextView.class);
    clickTvRegister = tvRegister;
    // The debouncing listener suppresses rapid repeated clicks, so a quick double tap does not run
    // onViewClicked twice.
    tvRegister.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtPhone = Utils.findRequiredViewAsType(view, R.id.edt_phone, "field 'edtPhone'", EditText.class);
    target.edtPwd = Utils.findRequiredViewAsType(view, R.id.edt_pwd, "field 'edtPwd'", EditText.class);
    View btnLogin;
    btnLogin = Utils.findRequiredView(view, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(btnLogin, R.id.btn_login, "field 'btnLogin'", TextView.class);
    clickBtnLogin = btnLogin;
    btnLogin.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View tvForget;
    tvForget = Utils.findRequiredView(view, R.id.tv_forget, "field 'tvForget' and method 'onViewClicked'");
    target.tvForget = Utils.castView(tvForget, R.id.tv_forget, "field 'tvForget'", TextView.class);
    clickTvForget = tvForget;
    tvForget.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View qq;
    // Only the click is bound for this id, so after this line the view is reachable only through
    // clickQq.
    qq = Utils.findRequiredView(view, R.id.qq, "method 'onViewClicked'");
    clickQq = qq;
    qq.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View wx;
    wx = Utils.findRequiredView(view, R.id.wx, "method 'onViewClicked'");
    clickWx = wx;
    wx.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View xie_yi;
    xie_yi = Utils.findRequiredView(view, R.id.xie_yi, "method 'onViewClicked'");
    clickXieYi = xie_yi;
    xie_yi.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and fails instead of touching views that were
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvRegister = null;
    target.edtPhone = null;
    target.edtPwd = null;
    target.btnLogin = null;
    target.tvForget = null;

    // Removing each listener releases the anonymous listener, which holds the activity through the
    // captured target.
    clickTvRegister.setOnClickListener(null);
    clickTvRegister = null;
    clickBtnLogin.setOnClickListener(null);
    clickBtnLogin = null;
    clickTvForget.setOnClickListener(null);
    clickTvForget = null;
    clickQq.setOnClickListener(null);
    clickQq = null;
    clickWx.setOnClickListener(null);
    clickWx = null;
    clickXieYi.setOnClickListener(null);
    clickXieYi = null;

    this.target = null;
  }
}
