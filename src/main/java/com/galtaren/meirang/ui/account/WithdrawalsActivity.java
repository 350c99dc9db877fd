/*
 * Lets the user withdraw part of a balance to one of two bound payout accounts. initView reads the
 * balance from the money extra, registers on the EventBus and installs the radio and long-press
 * handlers; initData asks for the bound accounts with request code 1. dataBack fills zfbBean,
 * labels the radio buttons and sets account. Confirm sends account, amount and type as request
 * code 2, and success posts event 10002 and closes the screen. An incoming event 10003 repeats the
 * account request.
 */
package com.galtaren.meirang.ui.account;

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
import com.galtaren.meirang.ui.setting.ChoosePayActivity;
import com.galtaren.meirang.utils.EventBusUtils;
import com.galtaren.meirang.utils.MyGsonUtils;
import com.galtaren.meirang.widget.BindPopup;
import com.galtaren.meirang.widget.ConfirmDialog;
import com.galtaren.meirang.widget.MoneyEditText;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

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
    @BindView(R.id.lin_tx)
    LinearLayout linTx;
    /**
     * Available balance as text from the starting Intent; confirm checks the entered amount
     * against it, and all_money copies it into the field.
     */
    private String myMoney;
    private BindPopup bindPopup;
    private ZFBBean zfbBean;
    /**
     * Account that confirm submits; while empty, confirm shows a bind prompt instead of sending
     * the request.
     */
    private String account = "";
    /**
     * 0 for the first radio button and 1 for the second; it also picks which bind prompt confirm
     * shows.
     */
    private int type = 0;

    @Override
    protected int getLayout() {
        return R.layout.activity_withdrawals;
    }

    @Override
    public void initView() {
        onSimpleActionBar();
        setSimpleActionBar("提现");
        EventBus.getDefault().register(this);
        myMoney = getIntent().getStringExtra("money");
        bindPopup = new BindPopup(this);
        bindPopup.setMyClickListener(this);
        // zfbBean is assigned only when request 1 returns; until then the handlers below only
        // record the chosen method.
        rgStyle.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each branch sets type before the null check. It then replaces account with the
                // chosen method's value, so an unbound method leaves account empty and confirm
                // will prompt again.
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
        rbAlipay.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (zfbBean != null && !TextUtils.isEmpty(zfbBean.getZfb())) {
                    ConfirmDialog.showDialog(WithdrawalsActivity.this, "温馨提示", "您确定更改支付宝账户吗？", "暂不", "去更改", null, new ConfirmDialog.OnRightListener() {
                        @Override
                        public void onClick(ConfirmDialog dialog) {
                            openActivity(ChoosePayActivity.class, "支付宝", zfbBean.getZfb());
                        }
                    });
                }
                // Returning true consumes the long press whether or not a dialog was shown.
                return true;
            }
        });
        rbWx.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (zfbBean != null && !TextUtils.isEmpty(zfbBean.getWx())) {
                    ConfirmDialog.showDialog(WithdrawalsActivity.this, "温馨提示", "您确定更改微信账户吗？", "暂不", "去更改", null, new ConfirmDialog.OnRightListener() {
                        @Override
                        public void onClick(ConfirmDialog dialog) {
                            openActivity(ChoosePayActivity.class, "微信", zfbBean.getWx());
                        }
                    });
                }
                return true;
            }
        });
    }

    private void wxDialog() {
        ConfirmDialog.showDialog(this, "温馨提示", "您还没有绑定微信账户哦", "暂不", "立即绑定", null, new ConfirmDialog.OnRightListener() {
            @Override
            public void onClick(ConfirmDialog dialog) {
                openActivity(ChoosePayActivity.class, "微信", "");
            }
        });
    }

    private void alipayDialog() {
        ConfirmDialog.showDialog(this, "温馨提示", "您还没有绑定支付宝账户哦", "暂不", "立即绑定", null, new ConfirmDialog.OnRightListener() {
            @Override
            public void onClick(ConfirmDialog dialog) {
                openActivity(ChoosePayActivity.class, "支付宝", "");
            }
        });
    }

    @Override
    public void initData() {
        httpCent.getUserZFB(this, 1);
    }

    @OnClick({R.id.all_money, R.id.confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.all_money:
                money.setText(myMoney);
                break;
            case R.id.confirm:
                if (isNull(getStr(money))) {
                    mToast("请入提现金额");
                    return;
                }
                // Both strings are parsed as doubles. For example, a balance of "100.50" and an
                // entry of "120" give 120 > 100.5, so the request is refused. Text that does not
                // parse throws NumberFormatException here.
                if (Double.valueOf(getStr(money)) > Double.valueOf(myMoney)) {
                    mToast("请入正确金额");
                    return;
                }
                // With no account, confirm shows the bind prompt for the method in type and does
                // not submit.
                if (TextUtils.isEmpty(account)) {
                    if (type == 0) {
                        alipayDialog();
                        return;
                    } else {
                        wxDialog();
                        return;
                    }
                }
                httpCent.getApply(account, getStr(money), type, this, 2);
                break;
        }
    }

    @Override
    public void wx() {
        // wx, zfb and edit are BindPopup callbacks. They call the two-argument openActivity, not
        // the three-argument overload below, and edit opens the same screen with the same label as
        // zfb.
        openActivity(ChoosePayActivity.class, "微信");
    }

    @Override
    public void zfb() {
        openActivity(ChoosePayActivity.class, "支付宝");
    }

    @Override
    public void dataBack(Object result, int requestCode) {
        switch (requestCode) {
            case 1:
                // zfbBean is assigned before the radio buttons are checked, so the checked-change
                // listener fired by setChecked already sees it and sets type and account.
                zfbBean = MyGsonUtils.getBeanByJson((String) result, ZFBBean.class);
                if (TextUtils.isEmpty(zfbBean.getWx()) && TextUtils.isEmpty(zfbBean.getZfb())) {
                    // When neither account is bound, the left button closes the screen and the
                    // right one opens ChoosePayActivity for the first method with an empty
                    // account.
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
                } else {
                    //优先展示支付宝，然后优先展示微信
                    if (!TextUtils.isEmpty(zfbBean.getZfb())) {
                        rbAlipay.setChecked(true);
                    } else if (TextUtils.isEmpty(zfbBean.getZfb()) && !TextUtils.isEmpty(zfbBean.getWx())) {
                        rbWx.setChecked(true);
                    }
                }
                // Labels and account are set after the checks. The second block runs last, so when
                // both accounts exist account ends up as getZfb, which matches the rbAlipay button
                // checked above.
                if (!TextUtils.isEmpty(zfbBean.getWx())) {
                    rbWx.setText("微信\n" + zfbBean.getWx());
                    account = zfbBean.getWx();
                }
                if (!TextUtils.isEmpty(zfbBean.getZfb())) {
                    rbAlipay.setText("支付宝\n" + zfbBean.getZfb());
                    account = zfbBean.getZfb();
                }
                break;
            case 2:
                mToast("提现成功");
                // Posts event 10002 with an empty payload before the screen closes.
                EventBus.getDefault().post(new EventBusUtils<>("", 10002));
                finish();
                break;
        }

        super.dataBack(result, requestCode);
    }

    @Override
    public void edit() {
        openActivity(ChoosePayActivity.class, "支付宝");
    }

    /**
     * Passes the method label under key data and the account under key amount; the bind prompts
     * pass "" and the change prompts pass the current account.
     */
    protected void openActivity(Class<?> toactivity, String data, String account) {
        Intent intent = new Intent(this, toactivity);
        intent.putExtra("data", data);
        intent.putExtra("amount", account);
        startActivity(intent);
    }

    @Subscribe
    public void Event(EventBusUtils<String> bus) {
        switch (bus.getWhat()) {
            case 10003://刷新
                // The re-fetch is delayed 100 ms through a Handler on the current thread's looper.
                // It reuses request code 1, so dataBack rebuilds the labels and account.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        httpCent.getUserZFB(WithdrawalsActivity.this, 1);
                    }
                }, 100);

                break;
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering here pairs with the register call in initView; without it the bus would
        // keep this destroyed activity as a subscriber.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
