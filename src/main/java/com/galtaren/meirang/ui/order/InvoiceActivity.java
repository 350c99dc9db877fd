/*
 * Collects an invoice request as either personal (type 1) or company (type 2), chosen with a radio
 * group. The contact phone is prefilled from the logged-in user, and the company name and number
 * rows appear only for company invoices. Submit checks the required fields and calls invoiceApply
 * with result code 1. dataBack then parses the response into an InvoiceBean, posts it on EventBus
 * for any subscriber and closes the screen. The action bar's extra button opens RemarkActivity.
 */
package com.galtaren.meirang.ui.order;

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
     * This starts at 1 and changes only through the radio group listener. It decides which fields
     * are required and is sent unchanged to invoiceApply.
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
            public void onClick(View view) {
                openActivity(RemarkActivity.class);
            }
        });
        rgType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any checked ID other than the personal button counts as a company invoice, which
                // shows the company name and number rows.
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
        // The phone field is prefilled only when the account has a non-empty phone. Otherwise it
        // is left as the layout defines it.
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
        // The company name is required only for type 2. The number field is never required.
        if (type == 2 && TextUtils.isEmpty(getStr(edtCompayPhone))) {
            mToast("请输入公司名称");
            return;
        }
        // For type 1 the hidden company name and number fields are still read and passed along
        // with whatever text they hold.
        httpCent.invoiceApply(getStr(edtInvoicePhone), type, getStr(edtCompayPhone), getStr(edtNo), this, 1);
    }

    @Override
    public void dataBack(Object o, int type) {
        super.dataBack(o, type);
        if (type == 1) {
            // The response is expected to be a JSON string matching InvoiceBean.
            InvoiceBean bean = JSONObject.parseObject((String)o,InvoiceBean.class);
            // The bean is posted as a plain object, so subscribers for InvoiceBean receive the
            // created invoice before this screen closes.
            EventBus.getDefault().post(bean);
            finish();
        }
    }
}
