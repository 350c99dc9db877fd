/*
 * Dialog that lets the user pick an invoice type: personal, reported as 1, or company, reported as
 * 2. The constructor inflates and binds the layout, pre-checks the button matching the type passed
 * in, and then listens on the radio group. Choosing the other button reports its type through
 * DialogClickListener and closes the dialog.
 */
package com.galtaren.meirang.ui.popup;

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


    @BindView(R.id.cb_persional)
    RadioButton cbPersional;
    @BindView(R.id.cb_company)
    RadioButton cbCompany;
    @BindView(R.id.rg_pay)
    RadioGroup rgPay;

    private DialogClickListener dialogClickListener;


    public InvoiceDialog(@NonNull Context context, int type) {
        super(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.dialog_invoice, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        // Any type other than 1 pre-checks company; for example, 0 and 2 both select cb_company.
        if (type == 1) {
            cbPersional.setChecked(true);
            cbCompany.setChecked(false);
        } else {
            cbPersional.setChecked(false);
            cbCompany.setChecked(true);
        }
        // Attached after the initial check so that pre-selecting a button neither reports a choice
        // nor dismisses the dialog.
        rgPay.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Fires only when the checked button changes, so tapping the type that is already
                // checked neither reports nor closes.
                switch (checkedId) {
                    case R.id.cb_persional:
                        // Called without a null check, so setDialogClickListener must be called
                        // before the user can tap an option.
                        dialogClickListener.invoice(1);
                        dismiss();
                        break;
                    case R.id.cb_company:
                        dialogClickListener.invoice(2);
                        dismiss();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    public interface DialogClickListener {
        void invoice(int type);
    }

    public void setDialogClickListener(DialogClickListener dialogClickListener) {
        this.dialogClickListener = dialogClickListener;
    }

}
