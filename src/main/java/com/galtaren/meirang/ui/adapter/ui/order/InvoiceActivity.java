/*
 * Collects invoice details for an order and submits them. The radio group switches the shared type
 * field between 1, personal with the company rows hidden, and 2, company with the company name and
 * number rows shown. The submit handler checks the phone and, for type 2, the company name, then
 * sends the request with request code 1. When the response for code 1 arrives it is parsed into an
 * InvoiceBean, posted on the default EventBus, and the activity closes.
 */
package com.galtaren.meirang.ui.adapter.ui.order;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.galtaren.meirang.R;
import com.galtaren.meirang.api.manager.AuthManager;
import com.galtaren.meirang.base.BaseActivity;
import com.galtaren.meirang.bean.InvoiceBean;

import org.greenrobot.eventbus.EventBus;

public class InvoiceActivity extends BaseActivity {
    @BindView(R.id.rb_persional)
    RadioButton rbPersional;
    @BindView(R.id.rb_company)
    RadioButton rbCompany;
    @BindView(R.id.rg_type)
    RadioGroup rgType;
    @BindView(R.id.edt_invoice_phone)
    EditText edtInvoicePhone;
    @BindView(R.id.edt_compay_phone)
    EditText edtCompayPhone;
    @BindView(R.id.ll_company)
    LinearLayout llCompany;
    @BindView(R.id.btn_submit_invoice)
    Button btnSubmitInvoice;
    @BindView(R.id.edt_no)
    EditText edtNo;
    @BindView(R.id.ll_no)
    LinearLayout llNo;

    /**
     * Invoice kind sent with the request, 1 for personal and 2 for company; it starts at 1, so if
     * the radio group never fires the request goes out as personal.
     */
    private int type = 1;

    @Override


    protected int getLayout() {
        return R.layout.activity_invoice;
    }

    @Override
    public void initView() {
        onSimpleActionBar();
        setSimpleActionBar("填写发票", "备注", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(RemarkActivity.class);
            }
        });
        rgType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any checked id other than the personal button counts as company, so both company
                // rows become visible and type becomes 2.
                if (checkedId == R.id.rb_persional) {
                    llCompany.setVisibility(View.GONE);
                    llNo.setVisibility(View.GONE);
                    type = 1;
                } else {
                    llCompany.setVisibility(View.VISIBLE);
                    llNo.setVisibility(View.VISIBLE);
                    type = 2;
                }
            }
        });
        // Fills in the contact phone from the logged-in user when one is stored; the user can
        // still edit it before submitting.
        if (!TextUtils.isEmpty(AuthManager.getAuth(this).getUser().getPhone())) {
            edtInvoicePhone.setText(AuthManager.getAuth(this).getUser().getPhone());
        }
    }


    @Override
    public void initData() {

    }

    @OnClick(R.id.btn_submit_invoice)
    public void onViewClicked() {
        if (TextUtils.isEmpty(getStr(edtInvoicePhone))) {
            mToast("请输入联系电话");
            return;
        }
        // The company name is required only for type 2; the number from edtNo is never checked and
        // is sent as typed, possibly empty.
        if (type == 2 && TextUtils.isEmpty(getStr(edtCompayPhone))) {
            mToast("请输入公司名称");
            return;
        }
        // Personal submissions still pass the company field's text; the final 1 is the request
        // code that dataBack matches.
        httpCent.invoiceApply(getStr(edtInvoicePhone), type, getStr(edtCompayPhone), getStr(edtNo), this, 1);
    }

    @Override
    public void dataBack(Object response, int type) {
        super.dataBack(response, type);
        // This type parameter is the request code and shadows the invoice type field; only code 1,
        // the invoice submission, is handled.
        if (type == 1) {
            InvoiceBean bean = JSONObject.parseObject((String) response, InvoiceBean.class);
            EventBus.getDefault().post(bean);
            finish();

        }
    }
}
