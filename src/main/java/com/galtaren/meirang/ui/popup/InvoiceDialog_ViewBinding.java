/*
 * Binds InvoiceDialog's two radio buttons and their group by id, and releases them again. Each
 * lookup fails with the quoted field name when the view is missing or has the wrong type. unbind
 * nulls the three fields.
 */
package com.galtaren.meirang.ui.popup;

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

    target.cbPersional = Utils.findRequiredViewAsType(source, R.id.cb_persional, "field 'cbPersional'", RadioButton.class);
    target.cbCompany = Utils.findRequiredViewAsType(source, R.id.cb_company, "field 'cbCompany'", RadioButton.class);
    target.rgPay = Utils.findRequiredViewAsType(source, R.id.rg_pay, "field 'rgPay'", RadioGroup.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // Makes a second unbind an error instead of a silent no-op, because this.target is nulled at
    // the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.cbPersional = null;
    target.cbCompany = null;
    target.rgPay = null;

    this.target = null;
  }
}
