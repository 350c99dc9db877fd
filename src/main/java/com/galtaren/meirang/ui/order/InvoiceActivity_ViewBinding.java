/*
 * Binds InvoiceActivity's nine view fields from the inflated layout and routes submit-button taps
 * to its no-argument onViewClicked. unbind nulls every field, detaches the listener and throws if
 * it is called a second time.
 */
package com.galtaren.meirang.ui.order;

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

  private View btnSubmitInvoiceListenerView;

  @UiThread
  public InvoiceActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if its ID is missing or the view has another type, so layout
    // mismatches fail at bind time.
    target.rbPersional = Utils.findRequiredViewAsType(source, R.id.rb_persional, "field 'rbPersional'", RadioButton.class);
    target.rbCompany = Utils.findRequiredViewAsType(source, R.id.rb_company, "field 'rbCompany'", RadioButton.class);
    target.rgType = Utils.findRequiredViewAsType(source, R.id.rg_type, "field 'rgType'", RadioGroup.class);
    target.edtInvoicePhone = Utils.findRequiredViewAsType(source, R.id.edt_invoice_phone, "field 'edtInvoicePhone'", EditText.class);
    target.edtCompayPhone = Utils.findRequiredViewAsType(source, R.id.edt_compay_phone, "field 'edtCompayPhone'", EditText.class);
    target.llCompany = Utils.findRequiredViewAsType(source, R.id.ll_company, "field 'llCompany'", LinearLayout.class);
    // The submit button is fetched once, then cast to Button for the field and reused as the click
    // target.
    view = Utils.findRequiredView(source, R.id.btn_submit_invoice, "field 'btnSubmitInvoice' and method 'onViewClicked'");
    target.btnSubmitInvoice = Utils.castView(view, R.id.btn_submit_invoice, "field 'btnSubmitInvoice'", Button.class);
    btnSubmitInvoiceListenerView = view;
    // Debouncing turns a rapid double tap into a single onViewClicked call.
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
    // target is cleared at the end, so this guard rejects a repeated unbind.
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

    // The listener captures target, so it is removed to keep the button from referencing the
    // activity after unbind.
    btnSubmitInvoiceListenerView.setOnClickListener(null);
    btnSubmitInvoiceListenerView = null;

    // This is cleared last, after all fields and the listener are released, so the guard above
    // reflects a finished unbind.
    this.target = null;
  }
}
