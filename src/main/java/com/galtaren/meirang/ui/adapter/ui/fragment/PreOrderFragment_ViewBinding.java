/*
 * Binds a PreOrderFragment to its layout: seven views go into the fragment's fields, and three
 * views, two of which are also fields, get debouncing click listeners that forward to
 * onViewClicked. The listened views are kept here so unbind can clear the fields, detach the
 * listeners and drop the target, and unbind may run only once.
 */
package com.galtaren.meirang.ui.adapter.ui.fragment;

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

  /**
   * These three fields hold the clickable views so unbind can remove their listeners.
   */
  private View view2131296326;

  private View view2131296939;

  private View view2131296648;

  @UiThread
  public PreOrderFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong class throws here, so the layout must contain each of
    // these ids with a matching type.
    target.tabCart = Utils.findRequiredViewAsType(source, R.id.tab_cart, "field 'tabCart'", TabLayout.class);
    target.gvCard = Utils.findRequiredViewAsType(source, R.id.gv_card, "field 'gvCard'", ShowAllGridView.class);
    view = Utils.findRequiredView(source, R.id.btn_open, "field 'btnOpen' and method 'onViewClicked'");
    target.btnOpen = Utils.castView(view, R.id.btn_open, "field 'btnOpen'", TextView.class);
    view2131296326 = view;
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
    view2131296939 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The calendar row has no fragment field; this private reference is its only handle.
    view = Utils.findRequiredView(source, R.id.re_calendar, "method 'onViewClicked'");
    view2131296648 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws because the first one left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tabCart = null;
    target.gvCard = null;
    target.btnOpen = null;
    target.tvMoney = null;
    target.tvCard = null;
    target.tvCardE = null;
    target.tvVipSee = null;

    // Listeners are detached before the references are dropped, since each one refers to the
    // target.
    view2131296326.setOnClickListener(null);
    view2131296326 = null;
    view2131296939.setOnClickListener(null);
    view2131296939 = null;
    view2131296648.setOnClickListener(null);
    view2131296648 = null;

    this.target = null;
  }
}
