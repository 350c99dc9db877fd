/*
 * Runs the withdrawal screen: the balance comes in as the "money" intent extra, and the bound
 * Alipay and WeChat accounts are fetched with request code 1. dataBack handles two replies: code 1
 * fills the radio buttons and picks a default account, and code 2 confirms the withdrawal and
 * closes the screen. The radio listener and dataBack both write the shared fields type and
 * account, which confirm later reads. zfbBean is only assigned by the code-1 reply, and every
 * listener reads it from then on. An EventBus event 10003 triggers a fresh fetch.
 */
package com.galtaren.meirang.ui.adapter.ui.account;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galtaren.meirang.R;
import com.galtaren.meirang.base.BaseActivity;
import com.galtaren.meirang.bean.ZFBBean;
import com.galtaren.meirang.ui.adapter.ui.setting.ChoosePayActivity;
import com.galtaren.meirang.utils.EventBusUtils;
import com.galtaren.meirang.utils.MyGsonUtils;
import com.galtaren.meirang.widget.BindPopup;
import com.galtaren.meirang.widget.ConfirmDialog;
import com.galtaren.meirang.widget.MoneyEditText;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 申请提现
 */

public class WithdrawalsActivity extends BaseActivity implements BindPopup.myClickListener {
    @BindView(R.id.money)
    MoneyEditText money;
    @BindView(R.id.kt_money)
    TextView ktMoney;
    @BindView(R.id.rb_alipay)
    RadioButton rbAlipay;
    @BindView(R.id.rb_wx)
    RadioButton rbWx;
    @BindView(R.id.rg_style)
    RadioGroup rgStyle;
    /**
     * The balance string from the intent; the "all" button copies it into the field, and it is the
     * upper bound checked on confirm.
     */
    private String myMoney;
    private BindPopup bindPopup;
    private ZFBBean zfbBean;
    @BindView(R.id.lin_tx)
    LinearLayout linTx;
    /**
     * An empty value means the chosen method has no bound account; confirm then shows a bind
     * dialog instead of sending the request.
     */
    private String account = "";//支付宝、微信号
    private int type = 0;//提现方式 0：支付宝 1：微信

    @Override
    public void initView() {
        onSimpleActionBar();
        setSimpleActionBar("提现");
        // Registration lets Event receive the 10003 refresh; onDestroy undoes it.
        EventBus.getDefault().register(this);
        myMoney = getIntent().getStringExtra("money");
        bindPopup = new BindPopup(this);
        bindPopup.setMyClickListener(this);
        // Keeps type and account in step with the checked button; it also fires when dataBack
        // calls setChecked. Picking an unbound method opens its bind dialog.
        rgStyle.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (group.getCheckedRadioButtonId() == R.id.rb_alipay) {
                    type = 0;
                    if (zfbBean == null) return;
                    account = zfbBean.getZfb();
                    if (TextUtils.isEmpty(zfbBean.getZfb())) {
                        alipayDialog();
                    }
                } else {
                    type = 1;
                    if (zfbBean == null) return;
                    account = zfbBean.getWx();
                    if (TextUtils.isEmpty(zfbBean.getWx())) {
                        wxDialog();
                    }
                }
            }
        });
        // Returns true even when nothing is bound, so the long press is always consumed and no
        // dialog appears for an unbound Alipay.
        rbAlipay.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (zfbBean != null && !TextUtils.isEmpty(zfbBean.getZfb()))
                    ConfirmDialog.showDialog(WithdrawalsActivity.this, "温馨提示", "您确定更改支付宝账户吗？", "暂不", "去更改", null, new ConfirmDialog.OnRightListener() {
                        @Override
                        public void onClick(ConfirmDialog dialog) {
                            // Passes the current Alipay account through the three-argument
                            // openActivity as the "amount" extra.
                            openActivity(ChoosePayActivity.class, "支付宝", zfbBean.getZfb());
                        }
                    });
                return true;
            }
        });
        rbWx.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (zfbBean != null && !TextUtils.isEmpty(zfbBean.getWx()))
                    ConfirmDialog.showDialog(WithdrawalsActivity.this, "温馨提示", "您确定更改微信账户吗？", "暂不", "去更改", null, new ConfirmDialog.OnRightListener() {
                        @Override
                        public void onClick(ConfirmDialog dialog) {
                            openActivity(ChoosePayActivity.class, "微信", zfbBean.getWx());
                        }
                    });
                return true;
            }
        });
    }

    /**
     * 微信绑定弹窗
     */
    private void wxDialog() {
        ConfirmDialog.showDialog(this, "温馨提示", "您还没有绑定微信账户哦", "暂不", "立即绑定", null, new ConfirmDialog.OnRightListener() {
            @Override
            public void onClick(ConfirmDialog dialog) {
                openActivity(ChoosePayActivity.class, "微信", "");
            }
        });
    }

    /**
     * 支付宝绑定弹窗
     */
    private void alipayDialog() {
        ConfirmDialog.showDialog(this, "温馨提示", "您还没有绑定支付宝账户哦", "暂不", "立即绑定", null, new ConfirmDialog.OnRightListener() {
            @Override
            public void onClick(ConfirmDialog dialog) {
                openActivity(ChoosePayActivity.class, "支付宝", "");
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_withdrawals;
    }

    @Override
    public void initData() {
        // Request code 1 routes the reply into dataBack case 1.
        httpCent.getUserZFB(this, 1);
    }

    @Override
    public void dataBack(Object data, int code) {
        switch (code) {
            case 1:
                zfbBean = MyGsonUtils.getBeanByJson((String) data, ZFBBean.class);
                // With neither account bound, the left button closes the screen and the right one
                // opens the Alipay binding page.
                if (TextUtils.isEmpty(zfbBean.getWx()) && TextUtils.isEmpty(zfbBean.getZfb())) {
                    ConfirmDialog.showDialog(this, "温馨提示", "您还没有绑定提现账户哦", "暂不", "立即绑定", new ConfirmDialog.OnLeftListener() {
                        @Override
                        public void onClick(ConfirmDialog dialog) {
                            finish();
                        }
                    }, new ConfirmDialog.OnRightListener() {
                        @Override
                        public void onClick(ConfirmDialog dialog) {
                            openActivity(ChoosePayActivity.class, "支付宝", "");
                        }
                    }, Gravity.CENTER, false);
                } else if (!TextUtils.isEmpty(zfbBean.getZfb())) {
                    rbAlipay.setChecked(true);
                } else if (TextUtils.isEmpty(zfbBean.getZfb()) && !TextUtils.isEmpty(zfbBean.getWx())) {
                    rbWx.setChecked(true);
                }
                if (!TextUtils.isEmpty(zfbBean.getWx())) {
                    rbWx.setText("微信\n" + zfbBean.getWx());
                    account = zfbBean.getWx();
                }
                // Runs after the WeChat block, so with both bound, account ends as the Alipay
                // value, matching the checked button. For example, wx "w1" and zfb "z1" leave
                // account "z1" with type 0.
                if (!TextUtils.isEmpty(zfbBean.getZfb())) {
                    rbAlipay.setText("支付宝\n" + zfbBean.getZfb());
                    account = zfbBean.getZfb();
                }
                break;
            // Reply to the getApply request sent from confirm.
            case 2:
                mToast("提现成功");
                // Posts event 10002 with an empty payload before the screen closes.
                EventBus.getDefault().post(new EventBusUtils<>("", 10002));
                finish();
                break;
        }
        super.dataBack(data, code);
    }

    @OnClick({R.id.all_money, R.id.confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.all_money://全部
                money.setText(myMoney);
                break;
            case R.id.confirm://确认
                // Checks run in order: empty amount, then amount above balance, then missing
                // account; each stops at the first failure.
                if (isNull(getStr(money))) {
                    mToast("请入提现金额");
                    return;
                }
                // The check is strictly greater, so with balance "100.00" an input of 100 passes
                // and 100.01 is refused.
                if (Double.valueOf(getStr(money)) > Double.valueOf(myMoney)) {
                    mToast("请入正确金额");
                    return;
                }
                // Reopens the bind dialog for whichever method type currently selects.
                if (TextUtils.isEmpty(account)) {
                    if (type == 0) {
                        alipayDialog();
                    } else {
                        wxDialog();
                    }

                    return;
                }
                //申请提现
                httpCent.getApply(account, getStr(money), type, this, 2);
                break;
        }
    }

    /**
     * BindPopup callbacks open the binding page through the two-argument openActivity, without an
     * existing account.
     */
    @Override
    public void wx() {
        openActivity(ChoosePayActivity.class, "微信");
    }

    @Override
    public void zfb() {
        openActivity(ChoosePayActivity.class, "支付宝");
    }

    /**
     * 重新绑定
     */
    @Override
    public void edit() {
        // Opens the same Alipay page as zfb.
        openActivity(ChoosePayActivity.class, "支付宝");
    }

    /**
     * 收到 10003 事件后重新获取提现账户
     */
    @Subscribe
    public void Event(EventBusUtils<String> event) {
        if (event.getWhat() == 10003) {
            // Refetches after 100 ms through the code-1 path, so the labels, checked button and
            // account are rebuilt from the new data.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    httpCent.getUserZFB(WithdrawalsActivity.this, 1);
                }
            }, 100);

        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();

    }

    /**
     * "data" carries the method label, and "amount" carries the existing account, or "" when
     * binding anew.
     */
    protected void openActivity(Class<?> toactivity, String data, String account) {
        startActivity(new Intent(this, toactivity).putExtra("data", data).putExtra("amount", account));
    }


}
