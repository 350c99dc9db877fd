/*
 * Connects a StoreFragment to its inflated layout. The constructor looks up five views by id and
 * stores them in the fragment's fields. It also attaches click listeners to the search and message
 * icons, and both listeners forward to onViewClicked. unbind reverses this by clearing the fields
 * and listeners, and a binding can be unbound only once.
 */
package com.galtaren.meirang.ui.adapter.ui.fragment;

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
   * Set to null once unbind has run; unbind checks this to reject a second call.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the listener it attached.
   */
  private View ivSearchClickView;

  private View ivMessageClickView;

  @UiThread
  public StoreFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description text if the id is missing from the layout, so
    // a renamed id fails here at bind time.
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    ivSearchClickView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still pending, so
    // a quick double tap opens a single activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tabStore = Utils.findRequiredViewAsType(source, R.id.tab_store, "field 'tabStore'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_message, "field 'ivMessage' and method 'onViewClicked'");
    target.ivMessage = Utils.castView(view, R.id.iv_message, "field 'ivMessage'", ImageView.class);
    ivMessageClickView = view;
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

    // Listeners are removed before the references are dropped, so the views stop holding a
    // callback into the fragment.
    ivSearchClickView.setOnClickListener(null);
    ivSearchClickView = null;
    ivMessageClickView.setOnClickListener(null);
    ivMessageClickView = null;

    this.target = null;
  }
}
