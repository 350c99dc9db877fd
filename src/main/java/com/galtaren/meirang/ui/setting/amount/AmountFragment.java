/*
 * Shows the user's balance and a paged, pull-to-refresh list of money log entries, and opens the
 * recharge or withdrawal screens. Two request codes share the dataBack callback. Code 1 carries a
 * page of the log, which MyUtils.findPage merges into pageData and the adapter. Code 2 carries
 * user info, which sets the balance text and the user that the withdrawal button checks. Opening, pull-down
 * and the 10002 event reload page 1 and the user, while pull-up asks for the page after pageData.
 */
package com.galtaren.meirang.ui.setting.amount;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.galtaren.meirang.R;
import com.galtaren.meirang.base.BaseFragment;
import com.galtaren.meirang.bean.AmountResponse;
import com.galtaren.meirang.bean.DataList;
import com.galtaren.meirang.bean.auth.User;
import com.galtaren.meirang.ui.account.RechargeActivity;
import com.galtaren.meirang.ui.account.WithdrawalsActivity;
import com.galtaren.meirang.ui.adapter.AccountAdapter;
import com.galtaren.meirang.utils.EventBusUtils;
import com.galtaren.meirang.utils.MyGsonUtils;
import com.galtaren.meirang.utils.MyUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AmountFragment extends BaseFragment {

    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.lv_log)
    PullToRefreshListView lvLog;

    private User user;
    private AccountAdapter accountAdapter;
    /**
     * Paging state returned by MyUtils.findPage; it stays null until the first log response has
     * been handled.
     */
    private DataList pageData;
    /**
     * Page to request next; every request here uses a page size of 10, and the same 10 is given to
     * MyUtils.findPage and pageHasNext.
     */
    int pageNo = 1;

    @Override
    public int getLayout() {
        return R.layout.fragment_amount;
    }

    @Override
    public void initView(View view) {

        accountAdapter = new AccountAdapter(getActivity());
        EventBus.getDefault().register(this);
        MyUtils.initListViewFragment(lvLog, accountAdapter, this);
        update();


    }


    @Override
    public void dataBack(Object obj, int what) {

        super.dataBack(obj, what);
        if (what == 1) {
            MyUtils.log(getActivity(), (String) obj);
            AmountResponse amountResponse = JSONObject.parseObject((String) obj, AmountResponse.class);
            pageData = MyUtils.findPage(pageData, pageNo, 10, lvLog, accountAdapter, amountResponse);

        } else if (what == 2) {
            user = MyGsonUtils.getBeanByJson((String) obj, User.class);
            tvMoney.setText(String.valueOf(user.getMoney()));
        }
    }

    private void findPage(int pageNo) {
        httpCent.getMoneyLog(pageNo, 10, this, 1);
    }


    @OnClick({R.id.recharge, R.id.withdrawals})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.recharge:
                openActivity(RechargeActivity.class);
                break;
            case R.id.withdrawals:
                // Withdrawal needs a loaded user with a positive balance; the balance is passed to
                // WithdrawalsActivity as its String.valueOf text under the key money.
                if (user != null && user.getMoney() > 0) {
                    startActivity(new Intent(getActivity(), WithdrawalsActivity.class).putExtra("money", String.valueOf(user.getMoney())));
                } else {
                    MyUtils.mToast(getActivity(), "无可提现金额");
                }
                break;
        }
    }


    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        super.onPullDownToRefresh(refreshView);
        httpCent.getUserInfo(this, 2);
        pageNo = 1;
        findPage(pageNo);
    }


    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        super.onPullUpToRefresh(refreshView);
        // The next page number is one more than pageData.getPages(), so a value of 2 requests page
        // 3; the request is sent only when MyUtils.pageHasNext allows it.
        pageNo = pageData == null ? 1 : pageData.getPages() + 1;
        if (MyUtils.pageHasNext(pageData, 10, lvLog))
            findPage(pageNo);
    }

    @Subscribe
    public void Event(EventBusUtils<String> event) {
        if (event.getWhat() == 10002) {
            // The reload runs 100 ms later on a Handler created on the calling thread, not at
            // once.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    update();
                }
            }, 100);
        }
    }

    private void update() {
        pageNo = 1;
        findPage(pageNo);
        httpCent.getUserInfo(this, 2);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


}
