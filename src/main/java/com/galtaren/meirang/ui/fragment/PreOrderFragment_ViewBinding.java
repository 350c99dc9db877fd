/*
 * Connects PreOrderFragment's seven annotated fields to views found in a source view. btn_open,
 * tv_vip_see and re_calendar each get a debounced listener that forwards to onViewClicked. unbind
 * clears the fields and listeners once, and a second call throws IllegalStateException.
 */
package com.galtaren.meirang.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtaren.meirang.R;
import com.galtaren.meirang.widget.ShowAllGridView;

public class PreOrderFragment_ViewBinding<T extends PreOrderFragment> implements Unbinder {
  protected T target;

  private View view7f09012b;

  private View view7f09032d;

  private View view7f090161;

  @UiThread
  public PreOrderFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The tab layout and grid are only found and type-checked; their listeners are set by the
    // fragment in initView.
    target.tabCart = Utils.findRequiredViewAsType(source, R.id.tab_cart, "field 'tabCart'", TabLayout.class);
    target.gvCard = Utils.findRequiredViewAsType(source, R.id.gv_card, "field 'gvCard'", ShowAllGridView.class);
    view = Utils.findRequiredView(source, R.id.btn_open, "field 'btnOpen' and method 'onViewClicked'");
    target.btnOpen = Utils.castView(view, R.id.btn_open, "field 'btnOpen'", TextView.class);
    view7f09012b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvCard = Utils.findRequiredViewAsType(source, R.id.tv_card, "field 'tvCard'", TextView.class);
    target.tvCardE = Utils.findRequiredViewAsType(source, R.id.tv_card_e, "field 'tvCardE'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_vip_see, "field 'tvVipSee' and method 'onViewClicked'");
    target.tvVipSee = Utils.castView(view, R.id.tv_vip_see, "field 'tvVipSee'", TextView.class);
    view7f09032d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // re_calendar is bound only for clicks, so the fragment has no field for it.
    view = Utils.findRequiredView(source, R.id.re_calendar, "method 'onViewClicked'");
    view7f090161 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws when bindings were already cleared; otherwise it would fail on the cleared view
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tabCart = null;
    target.gvCard = null;
    target.btnOpen = null;
    target.tvMoney = null;
    target.tvCard = null;
    target.tvCardE = null;
    target.tvVipSee = null;

    // Removing the listeners drops their captured target, so the views no longer keep the fragment
    // reachable.
    view7f09012b.setOnClickListener(null);
    view7f09012b = null;
    view7f09032d.setOnClickListener(null);
    view7f09032d = null;
    view7f090161.setOnClickListener(null);
    view7f090161 = null;

    this.target = null;
  }
}
