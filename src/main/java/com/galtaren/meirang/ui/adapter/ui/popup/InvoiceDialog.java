/*
 * Shows a two-option radio dialog that reports the chosen invoice type to a listener and then
 * closes itself. The constructor inflates dialog_invoice, binds the three views through
 * ButterKnife, preselects a button from the passed type, and only then starts listening on the
 * group. setDialogClickListener must be called before the user picks an option, because the change
 * handler calls the listener directly.
 */
package com.galtaren.meirang.ui.adapter.ui.popup;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtaren.meirang.R;

public class InvoiceDialog extends Dialog {
    private DialogClickListener dialogClickListener;
    @BindView(R.id.cb_persional)
    RadioButton cbPersional;
    @BindView(R.id.cb_company)
    RadioButton cbCompany;
    @BindView(R.id.rg_pay)
    RadioGroup rgPay;

    public InvoiceDialog(@NonNull Context context, int invoiceType) {
        super(context);
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_invoice, null);
        setContentView(inflate);
        // Binding must come after setContentView and before the setChecked calls, since the three
        // fields stay null until ButterKnife fills them.
        ButterKnife.bind(this, inflate);
        // Only 1 checks cbPersional; any other value, such as 0 or 2, checks cbCompany.
        cbPersional.setChecked(1 == invoiceType);
        cbCompany.setChecked(1 != invoiceType);
        // The listener is attached after the initial setChecked calls, so the preselection fires
        // no callback and only a user change is reported.
        rgPay.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Checking cb_persional reports 1 and cb_company reports 2. Tapping the button
                // that is already checked changes nothing, so no callback runs and the dialog
                // stays open.
                switch (checkedId) {
                    case R.id.cb_persional:
                        dialogClickListener.invoice(1);
                        dismiss();
                        break;
                    case R.id.cb_company:
                        dialogClickListener.invoice(2);
                        dismiss();
                        break;
                }
            }
        });

    }

    public void setDialogClickListener(DialogClickListener dialogClickListener) {
        this.dialogClickListener = dialogClickListener;
    }

    public interface DialogClickListener {
        void invoice(int invoiceType);
    }

}
