/*
 * Connects InvoiceDialog's three annotated fields to views found under an inflated layout, and
 * clears them again on unbind. The constructor looks up each id under source, checks its type and
 * assigns it straight into the dialog's package-visible fields. unbind nulls those fields and may
 * run only once.
 */
package com.galtaren.meirang.ui.adapter.ui.popup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtaren.meirang.R;

public class InvoiceDialog_ViewBinding<T extends InvoiceDialog> implements Unbinder {
  protected T target;

  @UiThread
  public InvoiceDialog_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is missing under source or the
    // view has another type.
    target.cbPersional = Utils.findRequiredViewAsType(source, R.id.cb_persional, "field 'cbPersional'", RadioButton.class);
    target.cbCompany = Utils.findRequiredViewAsType(source, R.id.cb_company, "field 'cbCompany'", RadioButton.class);
    target.rgPay = Utils.findRequiredViewAsType(source, R.id.rg_pay, "field 'rgPay'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.cbPersional = null;
    target.cbCompany = null;
    target.rgPay = null;

    this.target = null;
  }
}
