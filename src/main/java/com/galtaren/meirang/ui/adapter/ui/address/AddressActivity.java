/*
 * Lists the user's shipping addresses and lets them add, edit, delete or act on one. initView
 * registers for EventBus and wires up the adapter and the action-bar button. initData requests the
 * first page, and dataBack fills the list on response 1 or reloads page 1 after any request
 * answered with code 2. EditAddressActivity posts an event with what 10000 after saving, which
 * triggers the same reload, so the subscription must stay in place until onDestroy unregisters it.
 */
package com.galtaren.meirang.ui.adapter.ui.address;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;
import com.galtaren.meirang.R;
import com.galtaren.meirang.base.BaseActivity;
import com.galtaren.meirang.bean.address.AddressBean;
import com.galtaren.meirang.ui.adapter.AddressAdapter;
import com.galtaren.meirang.utils.EventBusUtils;
import com.galtaren.meirang.utils.MyGsonUtils;
import com.galtaren.meirang.widget.ConfirmDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AddressActivity extends BaseActivity implements AddressAdapter.myClickListener {

    @BindView(R.id.listView)
    ListView listView;
    /**
     * The adapter holds this same list: dataBack mutates it in place and then calls
     * notifyDataSetChanged, so it must not be reassigned.
     */
    private List<AddressBean> list = new ArrayList<>();
    private AddressAdapter addressAdapter;
    /**
     * Always 1 in this code, so every load replaces the whole list rather than appending to it.
     */
    private int page = 1;
    private int size = 15;


    @Override
    protected int getLayout() {
        return R.layout.activity_address;
    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        onSimpleActionBar();
        setSimpleActionBar("收货地址", "添加", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the editor with an empty AddressBean and type "添加", which
                // EditAddressActivity reads as add mode.
                startActivity(new Intent(AddressActivity.this, EditAddressActivity.class)
                        .putExtra("type", "添加").putExtra("address", new AddressBean()));
            }
        });
        addressAdapter = new AddressAdapter(list, this ,getIntent().getBooleanExtra("",false));
        addressAdapter.setMyClickListener(this);
        listView.setAdapter(addressAdapter);
    }

    @Override
    public void initData() {
        getData();
    }

    private void getData() {
        httpCent.addressList(page, size, this, 1);
    }

    @Override
    public void dataBack(Object data, int what) {
        super.dataBack(data, what);
        switch (what) {
            case 1:
                if (page == 1) {
                    list.clear();
                }
                list.addAll(MyGsonUtils.getBeanListData((String) data, new TypeToken<List<AddressBean>>() {
                }));
                addressAdapter.notifyDataSetChanged();
                break;
            case 2:
                page = 1;
                getData();
                break;
        }
    }

    @Override
    public void deleteAddress(final int position) {
        ConfirmDialog.showDialog(this, "温馨提示", "您确定删除吗？", "取消", "确定", null, new ConfirmDialog.OnRightListener() {
            @Override
            public void onClick(ConfirmDialog dialog) {
                // Runs only after the right-hand dialog button is pressed; response code 2 makes
                // dataBack reset the page and reload.
                httpCent.addressDel(list.get(position).getId(), AddressActivity.this, 2);
            }
        });
    }

    @Override
    public void editAddress(int position) {
        startActivity(new Intent(this, EditAddressActivity.class)
                .putExtra("type", "编辑").putExtra("address", list.get(position)));
    }

    @Override
    public void defaultAddress(final int position) {
        httpCent.addressUpdate(list.get(position).getId(), 1, this, 2);
    }

    @Subscribe
    public void Event(EventBusUtils<String> event) {
        // 10000: an address was added or edited, reload the list
        if (event.getWhat() == 10000) {
            // new Handler() attaches to the looper of the thread delivering the event, and the
            // reload runs 100 ms later.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    page = 1;
                    getData();
                }
            }, 100);

        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
