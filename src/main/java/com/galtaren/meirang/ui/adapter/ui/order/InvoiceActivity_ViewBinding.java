/*
 * Binds InvoiceActivity's radio buttons, input fields, layout rows and submit button by resource
 * id. Submit clicks go through a debounced listener to onViewClicked. The constructor fills the
 * target's fields in one pass and throws if any required id is missing or has the wrong type.
 * unbind clears those fields, removes the listener and drops the target, and throws if it is
 * called twice.
 */
package com.galtaren.meirang.ui.adapter.ui.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtaren.meirang.R;

public class InvoiceActivity_ViewBinding<T extends InvoiceActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the submit button's listener even though the target's
   * btnSubmitInvoice field is nulled first.
   */
  private View view2131296330;

  @UiThread
  public InvoiceActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.rbPersional = Utils.findRequiredViewAsType(source, R.id.rb_persional, "field 'rbPersional'", RadioButton.class);
    target.rbCompany = Utils.findRequiredViewAsType(source, R.id.rb_company, "field 'rbCompany'", RadioButton.class);
    target.rgType = Utils.findRequiredViewAsType(source, R.id.rg_type, "field 'rgType'", RadioGroup.class);
    target.edtInvoicePhone = Utils.findRequiredViewAsType(source, R.id.edt_invoice_phone, "field 'edtInvoicePhone'", EditText.class);
    target.edtCompayPhone = Utils.findRequiredViewAsType(source, R.id.edt_compay_phone, "field 'edtCompayPhone'", EditText.class);
    target.llCompany = Utils.findRequiredViewAsType(source, R.id.ll_company, "field 'llCompany'", LinearLayout.class);
    // One lookup serves both the btnSubmitInvoice field and the click hookup; the message names
    // both, so a missing id reports everything that relied on it.
    view = Utils.findRequiredView(source, R.id.btn_submit_invoice, "field 'btnSubmitInvoice' and method 'onViewClicked'");
    target.btnSubmitInvoice = Utils.castView(view, R.id.btn_submit_invoice, "field 'btnSubmitInvoice'", Button.class);
    view2131296330 = view;
    // Forwards to onViewClicked, where validation and the request happen; the debouncer turns a
    // same-frame double tap into a single call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.edtNo = Utils.findRequiredViewAsType(source, R.id.edt_no, "field 'edtNo'", EditText.class);
    target.llNo = Utils.findRequiredViewAsType(source, R.id.ll_no, "field 'llNo'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target becomes null at the end of unbind, so this check rejects a repeated call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rbPersional = null;
    target.rbCompany = null;
    target.rgType = null;
    target.edtInvoicePhone = null;
    target.edtCompayPhone = null;
    target.llCompany = null;
    target.btnSubmitInvoice = null;
    target.edtNo = null;
    target.llNo = null;

    // Removing the listener releases the anonymous class's reference to the activity, which it
    // holds through the captured target.
    view2131296330.setOnClickListener(null);
    view2131296330 = null;

    this.target = null;
  }
}
