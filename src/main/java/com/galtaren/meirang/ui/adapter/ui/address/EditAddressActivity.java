/*
 * A form for creating or editing a shipping address, with the mode chosen by the "type" extra:
 * "添加" adds, and anything else edits the AddressBean passed in. The address is stored as one
 * string of region, street and detail joined by single spaces, and editing splits it back into the
 * three fields. Saving validates the form and sends an add (response 1) or an edit (response 2).
 * On either reply it posts an EventBusUtils with what 10000 so the address list reloads, then
 * closes.
 */
package com.galtaren.meirang.ui.adapter.ui.address;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.addapp.pickers.entity.City;
import cn.addapp.pickers.entity.County;
import cn.addapp.pickers.entity.Province;

import com.galtaren.meirang.R;
import com.galtaren.meirang.base.BaseActivity;
import com.galtaren.meirang.bean.address.AddressBean;
import com.galtaren.meirang.utils.AddressPickTask;
import com.galtaren.meirang.utils.EventBusUtils;

import org.greenrobot.eventbus.EventBus;

public class EditAddressActivity extends BaseActivity {


    @BindView(R.id.tv_name)
    EditText tvName;
    @BindView(R.id.tv_phone)
    EditText tvPhone;
    @BindView(R.id.tv_local)
    TextView tvLocal;
    @BindView(R.id.tv_street)
    EditText tvStreet;
    @BindView(R.id.edit_opinion)
    EditText editOpinion;
    @BindView(R.id.switch_button)
    Switch switchButton;
    /**
     * Set once in initView from the intent. Both initView and saveAddress call equals on it, so the
     * extra must be present.
     */
    private String type;
    String addressLocal;
    private AddressBean addressBean;
    /**
     * Default-address flag sent to the server: 1 when the switch is on, 0 otherwise. It is written
     * only in saveAddress.
     */
    private int status;


    @Override
    protected int getLayout() {
        return R.layout.activity_add_edit_address;
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        addressBean = (AddressBean) intent.getSerializableExtra("address");
        type = intent.getStringExtra("type");
        onSimpleActionBar();
        setSimpleActionBar(type + "地址", "保存", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveAddress();
            }
        });
        if (type.equals("编辑")) {
            tvName.setText(addressBean.getName());
            tvPhone.setText(addressBean.getPhone());
            if (addressBean.getAddress() != null && !"".equals(addressBean.getAddress())) {
                // Example: "A B C D" fills region A, street B and detail "C D"; an address with
                // fewer than two spaces leaves all three fields blank.
                if (addressBean.getAddress().split(" ", 3).length == 3) {
                    tvLocal.setText(addressBean.getAddress().split(" ", 3)[0]);
                    tvStreet.setText(addressBean.getAddress().split(" ", 3)[1]);
                    editOpinion.setText(addressBean.getAddress().split(" ", 3)[2]);
                }
            }
            // Status "1" marks the default address and turns the switch on.
            if (addressBean.getStatus().equals("1")) {
                switchButton.setChecked(true);
            } else {
                switchButton.setChecked(false);
            }
        }
    }

    @Override
    public void initData() {

    }

    /**
     * Checks name, phone, region, street and detail in that order and stops at the first empty one
     * with a toast, so only one message shows per tap.
     */
    private void saveAddress() {
        String name = getStr(tvName);
        if (TextUtils.isEmpty(name)) {
            mToast("请输收货人姓名");
            return;
        }
        String phone = getStr(tvPhone);
        if (TextUtils.isEmpty(phone)) {
            mToast("请输入收货人电话");
            return;
        }
        String local = tvLocal.getText().toString();
        if (TextUtils.isEmpty(local)) {
            mToast("请选择所在地区");
            return;
        }
        String address = getStr(tvStreet);
        if (TextUtils.isEmpty(address)) {
            mToast("请输入街道");
            return;
        }
        String detail = getStr(editOpinion);
        if (TextUtils.isEmpty(detail)) {
            mToast("请输入详细地址");
            return;
        }

        // The parts are joined with single spaces so that initView's split can recover them when
        // this address is edited later.
        String finalAddress = local + " " + address + " " + detail;
        if (switchButton.isChecked()) {
            status = 1;
        } else {
            status = 0;
        }
        if (type.equals("添加")) {
            httpCent.addressAdd(name, phone, finalAddress, status, this, 1);
        } else {
            httpCent.addressEdit(addressBean.getId(), name, phone, finalAddress, status, this, 2);
        }
    }

    @Override
    public void dataBack(Object data, int requestCode) {
        super.dataBack(data, requestCode);
        switch (requestCode) {
            case 1:
                mToast("添加成功");
                // Posting before finish lets AddressActivity, which is still registered, schedule
                // its reload.
                EventBus.getDefault().post(new EventBusUtils<>("", 10000));
                finish();
                break;
            case 2:
                mToast("修改成功");
                EventBus.getDefault().post(new EventBusUtils<>("", 10000));
                finish();
                break;
        }
    }

    @OnClick({R.id.tv_local})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_local:
                onAddressPicker(view);
                break;
        }
    }

    public void onAddressPicker(View view) {
        AddressPickTask task = new AddressPickTask(this);
        // Both the province and the county columns are shown.
        task.setHideProvince(false);
        task.setHideCounty(false);

        task.setCallback(new AddressPickTask.Callback() {
            @Override
            public void onAddressInitFailed() {
                mToast("数据初始化失败");
            }

            @Override
            public void onAddressPicked(Province province, City city, County county) {
                // Without a county, the region is province plus city. Names are joined with no
                // separator, e.g. "P" + "C" + "D" gives "PCD".
                if (county == null) {
                    addressLocal = province.getAreaName() + city.getAreaName();
                } else {
                    addressLocal = province.getAreaName() + city.getAreaName() + county.getAreaName();
                }
                tvLocal.setText(addressLocal);
            }
        });
        task.execute("四川", "成都", "武侯区");
    }
}
