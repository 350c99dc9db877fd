/*
 * Shows the user's profile screen. initView registers with the default EventBus and requests two
 * records through httpCent, with request codes 1 and 2. When the code-1 response reaches dataBack,
 * it fills the name, the gender text and the circular avatar. Clicks on the bound views are routed
 * by id in onViewClicked, which opens other activities; three of them open the same order activity
 * with different int extras. A 10001 bus event re-runs both requests after a short delay, while a
 * ShareEventBus event re-requests only the code-2 record.
 */
package com.galtaren.meirang.ui.fragment;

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
import com.galtaren.meirang.ui.account.MyAccountActivity;
import com.galtaren.meirang.ui.adapter.ui.address.AddressActivity;
import com.galtaren.meirang.ui.collection.MyCollectionActivity;
import com.galtaren.meirang.ui.join.ShareFriendActivity;
import com.galtaren.meirang.ui.personal.MyFootActivity;
import com.galtaren.meirang.ui.personal.OrderActivity;
import com.galtaren.meirang.ui.sale.CustomerServiceActivity;
import com.galtaren.meirang.ui.sale.SaleServiceActivity;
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
     * birth, personalBean and imagePath are overwritten by each code-1 response and stay null
     * until the first one arrives.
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
        // Paired with the unregister in onDestroyView. EventBus rejects a second register of a
        // subscriber that is still registered, so each initView must be matched by a destroyed
        // view.
        EventBus.getDefault().register(this);
        MyUtils.initBar(getActivity(), rlRed);
        getData();//获取信息
    }

    public void getData() {
        // The second argument comes back as what in dataBack. Only code 1 is handled in this
        // class; code 2 goes only to the superclass.
        httpCent.personalInfo(this, 1);
        httpCent.joinInfo(this, 2);
    }


    @OnClick({R.id.iv_code, R.id.iv_setting, R.id.tv_buy, R.id.tv_footprint
            , R.id.tv_join, R.id.tv_sale_service, R.id.tv_account, R.id.tv_address
            , R.id.tv_enterprise, R.id.tv_service,R.id.tv_evalute,R.id.tv_underway
            , R.id.tv_collection,R.id.tv_complete,R.id.iv_user_head})
    public void
    onViewClicked(View view) {
        // Every id in the @OnClick list arrives here. An id whose case has no statements, such as
        // tv_buy, leaves the screen unchanged.
        switch (view.getId()) {
            case R.id.iv_code://二维码
                openActivity(QRCodeActivity.class);
                break;
            case R.id.iv_setting://设置
                openActivity(SettingActivity.class);
                break;
            case R.id.tv_collection://我的收藏
                openActivity(MyCollectionActivity.class);
                break;
            case R.id.iv_user_head://用户信息
                openActivity(PersonalInfoActivity.class);
                break;
            case R.id.tv_buy://我的采购
                break;
            case R.id.tv_footprint://我的足迹
                openActivity(MyFootActivity.class);
                break;
            case R.id.tv_join://加盟返利
                openActivity(ShareFriendActivity.class);
                break;
            case R.id.tv_complete://完成
                // The three order cases share one key and differ only in the int: 0 for underway,
                // 1 for evaluate and 2 for complete. The order screen must read the same key and
                // values.
                Bundle complete = new Bundle();
                complete.putInt("",2);
                openActivity(OrderActivity.class,complete);
                break;
            case R.id.tv_sale_service://我的售后
                openActivity(SaleServiceActivity.class);
                break;
            case R.id.tv_account://我的账户
                openActivity(MyAccountActivity.class);
                break;
            case R.id.tv_address://地址管理
                Bundle address = new Bundle();
                // The address screen receives false under its boolean extra.
                address.putBoolean("",false);
                openActivity(AddressActivity.class,address);
                break;
            case R.id.tv_enterprise://企业采购
                openActivity(EnterpriseActivity.class);
                break;
            case R.id.tv_evalute://评价
                Bundle orderEvalute = new Bundle();
                orderEvalute.putInt("",1);
                openActivity(OrderActivity.class,orderEvalute);
                break;
            case R.id.tv_underway://进行中
                Bundle orderUnder = new Bundle();
                orderUnder.putInt("",0);
                openActivity(OrderActivity.class,orderUnder);
                break;
            case R.id.tv_service://客服
                openActivity(CustomerServiceActivity.class);
                break;
        }
    }

    /**
     * @param data 返回数据
     */
    @Override
    public void dataBack(Object data, int what) {
        // data is cast to String before parsing, so the code-1 response must be delivered as a
        // JSON string.
        if (what==1){
            personalBean = JSONObject.parseObject((String) data, PersonalBean.class);
            birth = personalBean.getBirth();
            tvUserName.setText(personalBean.getNickname());
            // Only a sex value of 0 shows 女; every other value shows 男.
            if (personalBean.getSex()==0){
                tvUserInfo.setText("女");
            }else {
                tvUserInfo.setText("男");
            }
           imagePath = personalBean.getHeadImg();
            ImageUtils.displayCircleImage(imagePath,ivUserHead);

        }
        // The superclass receives every response, after the code-1 fields are filled.
        super.dataBack(data, what);
    }

    /**
     * Parses date with the pattern yyyyMMddhhmmss and throws ParseException when the text does not
     * match. It returns whole 365-day periods elapsed since that moment; a future date gives zero
     * or a negative count.
     */
    public static int yearsBetween(String date) throws ParseException {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddhhmmss");
        long time1 = simpleDateFormat.parse(date).getTime();

        // 31536000 is 365 days in seconds, and the integer division truncates. For example, 800
        // days elapsed is 69120000 s, and 69120000 / 31536000 gives 2. Leap days are not counted.
        int years = (int) ((MyTimeUtils.getNowTimeMillis() - time1) / 1000 / 31536000);

        return years;
    }

    /**
     * With the default thread mode this runs on the posting thread, and new Handler() binds to
     * that thread's Looper.
     */
    @Subscribe
    public void Event(EventBusUtils<String> event) {
        switch (event.getWhat()) {
            // Only what 10001 is acted on. getData then runs 100 ms later; other codes are
            // ignored.
            case 10001://重置
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        getData();
                    }
                }, 100);
                break;
        }
    }


    /**
     * MAIN mode delivers on the main thread. Only the code-2 record is refetched, so the profile
     * fields keep their values.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ShareEventBus share) {
        httpCent.joinInfo(this, 2);
    }


    @Override
    public void onDestroyView() {
        // Unregistering before super ends delivery of bus events once the view is being torn down.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }
}
