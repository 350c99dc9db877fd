/*
 * Hosts five tab pages in one container and keeps the bottom tab row, the cart count badge and the
 * visible page in step. initView registers with the default EventBus, wires each tab view to
 * onClick and opens the first tab. Both onClick and the refresh event go through select, which
 * adds any missing page, shows one, hides the rest and marks the matching tab. PAGES and tabs are
 * parallel arrays, and onDestroy unregisters from EventBus.
 */
package com.galtaren.meirang.ui;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import com.galtaren.meirang.R;
import com.galtaren.meirang.base.BaseActivity;
import com.galtaren.meirang.event.CountEventBus;
import com.galtaren.meirang.event.OnRefreshsEventBus;
import com.galtaren.meirang.ui.fragment.CartFragment;
import com.galtaren.meirang.ui.fragment.HomeFragment;
import com.galtaren.meirang.ui.fragment.MyFragment;
import com.galtaren.meirang.ui.fragment.PreOrderFragment;
import com.galtaren.meirang.ui.fragment.StoreFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Main screen: the five tab pages, switched by the bottom row; the cart tab carries the cart count.
 */
public class MainActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Each class name doubles as its fragment tag, and position i must pair with tabs[i].
     */
    private static final Class<?>[] PAGES = {HomeFragment.class, StoreFragment.class,
            PreOrderFragment.class, CartFragment.class, MyFragment.class};
    /**
     * Parallel to PAGES; onClick maps a clicked id back to its index.
     */
    private final int[] tabs = {R.id.main_home, R.id.main_store, R.id.main_pre_order, R.id.main_cart, R.id.main_my};
    private TextView tvCount;

    @Override
    protected int getLayout() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        // Matched by the unregister in onDestroy, so events stop reaching this activity once it is
        // destroyed.
        EventBus.getDefault().register(this);
        tvCount = findViewById(R.id.main_count);
        for (int id : tabs) {
            findViewById(id).setOnClickListener(this);
        }
        select(0);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClick(View view) {
        // An id that is not in tabs selects nothing.
        for (int i = 0; i < tabs.length; i++) {
            if (tabs[i] == view.getId()) select(i);
        }
    }

    private void select(int index) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        for (int i = 0; i < PAGES.length; i++) {
            // Looking each page up by tag reuses a fragment the manager already holds instead of
            // adding a second copy.
            String tag = PAGES[i].getName();
            Fragment f = fm.findFragmentByTag(tag);
            findViewById(tabs[i]).setSelected(i == index);
            // Every page is made at the start, so the cart page follows cart changes before its tab is opened.
            if (f == null) ft.add(R.id.fl_main, f = Fragment.instantiate(this, tag), tag);
            if (i == index) ft.show(f);
            else ft.hide(f);
        }
        // The cart event can arrive while a later screen covers this one.
        ft.commitNowAllowingStateLoss();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CountEventBus event) {
        tvCount.setText(String.valueOf(event.getCount()));
        // For example, a count of 0 hides the badge, while 3 shows it with the text 3.
        tvCount.setVisibility(event.getCount() > 0 ? View.VISIBLE : View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OnRefreshsEventBus event) {
        // Index 3 in PAGES is CartFragment, so this jumps to the cart tab.
        select(3);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
