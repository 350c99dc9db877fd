/*
 * Binds StoreFragment's views from the inflated layout and wires the search and message icons to
 * onViewClicked. The constructor looks up each required view by id and assigns it to the target.
 * It also keeps the two clickable views so unbind can detach their listeners. unbind then nulls
 * every bound field and the target, and a second call throws.
 */
package com.galtaren.meirang.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtaren.meirang.R;

public class StoreFragment_ViewBinding<T extends StoreFragment> implements Unbinder {
  /**
   * Set to null by unbind, which uses that null to detect a repeated call.
   */
  protected T target;

  private View view2131296507;

  private View view2131296490;

  @UiThread
  public StoreFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, so a layout missing any of
    // these views fails at bind time instead of later in the fragment.
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    view2131296507 = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous one is handled, so a
    // quick double tap opens only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tabStore = Utils.findRequiredViewAsType(source, R.id.tab_store, "field 'tabStore'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_message, "field 'ivMessage' and method 'onViewClicked'");
    target.ivMessage = Utils.castView(view, R.id.iv_message, "field 'ivMessage'", ImageView.class);
    view2131296490 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vpStore = Utils.findRequiredViewAsType(source, R.id.vp_store, "field 'vpStore'", ViewPager.class);
    target.rlStore = Utils.findRequiredViewAsType(source, R.id.rl_store, "field 'rlStore'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.ivSearch = null;
    target.tabStore = null;
    target.ivMessage = null;
    target.vpStore = null;
    target.rlStore = null;

    // Listeners are removed before the references are dropped, so the views stop holding the
    // listener that refers back to the fragment.
    view2131296507.setOnClickListener(null);
    view2131296507 = null;
    view2131296490.setOnClickListener(null);
    view2131296490 = null;

    this.target = null;
  }
}
