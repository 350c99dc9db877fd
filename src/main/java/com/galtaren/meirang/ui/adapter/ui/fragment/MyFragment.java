/*
 * Profile screen fragment: it binds the header views, fetches personal data and join data at
 * start, fills the name, a sex label and a circular avatar from the personal response, and turns
 * each tapped row into an activity launch, some with an integer or boolean in a Bundle. It
 * registers with the default EventBus when its view is built and unregisters when the view is
 * destroyed, so both subscriber methods can only fire in between. One event re-runs both requests
 * after a short delay; the other refreshes only the join data. A static helper converts a
 * timestamp string into whole elapsed years.
 */
package com.galtaren.meirang.ui.adapter.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.galtaren.meirang.R;
import com.galtaren.meirang.base.BaseFragment;
import com.galtaren.meirang.bean.PersonalBean;
import com.galtaren.meirang.event.ShareEventBus;
import com.galtaren.meirang.ui.adapter.ui.account.MyAccountActivity;
import com.galtaren.meirang.ui.adapter.ui.address.AddressActivity;
import com.galtaren.meirang.ui.adapter.ui.collection.MyCollectionActivity;
import com.galtaren.meirang.ui.join.ShareFriendActivity;
import com.galtaren.meirang.ui.adapter.ui.personal.MyFootActivity;
import com.galtaren.meirang.ui.adapter.ui.personal.OrderActivity;
import com.galtaren.meirang.ui.adapter.ui.sale.CustomerServiceActivity;
import com.galtaren.meirang.ui.adapter.ui.sale.SaleServiceActivity;
import com.galtaren.meirang.ui.adapter.ui.setting.EnterpriseActivity;
import com.galtaren.meirang.ui.setting.PersonalInfoActivity;
import com.galtaren.meirang.ui.setting.QRCodeActivity;
import com.galtaren.meirang.ui.setting.SettingActivity;
import com.galtaren.meirang.utils.EventBusUtils;
import com.galtaren.meirang.utils.ImageUtils;
import com.galtaren.meirang.utils.MyTimeUtils;
import com.galtaren.meirang.utils.MyUtils;
import com.galtaren.meirang.widget.MyItemTextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyFragment extends BaseFragment {
    @BindView(R.id.iv_user_head)
    ImageView ivUserHead;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_user_info)
    TextView tvUserInfo;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.rl_red)
    RelativeLayout rlRed;
    @BindView(R.id.tv_join)
    MyItemTextView tvJoin;
    /**
     * Copied from the last personal response, along with personalBean and imagePath; each id 1
     * response overwrites all three.
     */
    private String birth;
    private PersonalBean personalBean;
    private String imagePath;

    @Override
    public int getLayout() {
        return R.layout.fragment_my;
    }

    @Override
    public void initView(View view) {
        // Registration comes before the requests so events posted while they are in flight still
        // reach this fragment; registering again without the unregister in onDestroyView would
        // make EventBus throw.
        EventBus.getDefault().register(this);
        MyUtils.initBar(getActivity(), rlRed);
        getData();
    }

    /**
     * Tags the personal request with id 1 and the join request with id 2; dataBack acts only on id
     * 1 itself and hands every id on to the base class. Event also calls this to refresh both.
     */
    public void getData() {
        httpCent.personalInfo(this, 1);
        httpCent.joinInfo(this, 2);
    }

    @OnClick({R.id.iv_code, R.id.iv_setting, R.id.iv_user_head, R.id.tv_buy, R.id.tv_collection, R.id.tv_footprint, R.id.tv_account, R.id.tv_address, R.id.tv_enterprise, R.id.tv_join, R.id.tv_service, R.id.tv_sale_service, R.id.tv_underway, R.id.tv_evalute, R.id.tv_complete})
    public void onViewClicked(View view) {
        // Each case opens one screen; tv_buy is bound but does nothing. The three order rows open
        // the same OrderActivity and differ only in the integer 0, 1 or 2 they put in the bundle.
        switch (view.getId()) {
            case R.id.iv_code:
                openActivity(QRCodeActivity.class);
                break;
            case R.id.iv_setting:
                openActivity(SettingActivity.class);
                break;
            case R.id.iv_user_head:
                openActivity(PersonalInfoActivity.class);
                break;
            case R.id.tv_buy:
                break;
            case R.id.tv_collection:
                openActivity(MyCollectionActivity.class);
                break;
            case R.id.tv_footprint:
                openActivity(MyFootActivity.class);
                break;
            case R.id.tv_account:
                openActivity(MyAccountActivity.class);
                break;
            case R.id.tv_address:
                Bundle address = new Bundle();
                address.putBoolean("", false);
                openActivity(AddressActivity.class, address);
                break;
            case R.id.tv_enterprise:
                openActivity(EnterpriseActivity.class);
                break;
            case R.id.tv_join:
                openActivity(ShareFriendActivity.class);
                break;
            case R.id.tv_service:
                openActivity(CustomerServiceActivity.class);
                break;
            case R.id.tv_sale_service:
                openActivity(SaleServiceActivity.class);
                break;
            case R.id.tv_underway:
                Bundle orderUnder = new Bundle();
                orderUnder.putInt("", 0);
                openActivity(OrderActivity.class, orderUnder);
                break;
            case R.id.tv_evalute:
                Bundle orderEvalute = new Bundle();
                orderEvalute.putInt("", 1);
                openActivity(OrderActivity.class, orderEvalute);
                break;
            case R.id.tv_complete:
                Bundle complete = new Bundle();
                complete.putInt("", 2);
                openActivity(OrderActivity.class, complete);
                break;
        }
    }

    @Override
    public void dataBack(Object data, int id) {
        if (id == 1) {
            // The id 1 payload is cast to String and parsed as JSON into a PersonalBean; a
            // non-String payload throws ClassCastException, and malformed JSON fails in the parser
            // before any view is touched.
            personalBean = JSONObject.parseObject((String) data, PersonalBean.class);
            birth = personalBean.getBirth();
            tvUserName.setText(personalBean.getNickname());
            // A sex of 0 shows the text for female; every other value, not only 1, shows male.
            if (personalBean.getSex() == 0) {
                tvUserInfo.setText("女");
            } else {
                tvUserInfo.setText("男");
            }
            imagePath = personalBean.getHeadImg();
            ImageUtils.displayCircleImage(imagePath, ivUserHead);
        }
        // The base class receives every response after the id 1 handling, including id 2, which
        // this method does not parse.
        super.dataBack(data, id);
    }


    /**
     * 日期差值
     */
    public static int yearsBetween(String date) throws ParseException {
        // Throws ParseException if date does not match this pattern.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddhhmmss");
        // The string must be in yyyyMMddhhmmss form; the parsed instant and the current time are
        // both in milliseconds since the epoch.
        Long time1 = sdf.parse(date).getTime();
        long time2 = MyTimeUtils.getNowTimeMillis();
        // Uses a 365-day year of 31,536,000 seconds and truncates: a difference of 63,072,000,000
        // ms gives 63,072,000 s and then 2 years; leap days are not counted, and a date later than
        // now yields zero or a negative count.
        long years = (time2 - time1) / 1000 / (60 * 60 * 24 * 365);
        return (int) years;
    }


    @Subscribe
    public void Event(EventBusUtils<String> event) {
        // Only events whose what value is 10001 trigger a refresh; it is deferred 100 ms through a
        // Handler tied to the posting thread's Looper, so with the default posting thread mode
        // that thread must have a Looper.
        if (event.getWhat() == 10001) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    getData();
                }
            }, 100);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ShareEventBus shareEventBus) {
        // Delivered on the main thread; refreshes only the join data under id 2 and leaves the
        // personal header as it is.
        httpCent.joinInfo(this, 2);
    }

    @Override
    public void onDestroyView() {
        // Pairs with the register in initView; without it the bus would keep this fragment and
        // deliver events after its views are gone.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }
}
