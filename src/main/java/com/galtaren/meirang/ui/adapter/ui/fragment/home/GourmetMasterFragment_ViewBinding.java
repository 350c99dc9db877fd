/*
 * Connects a GourmetMasterFragment to its layout. The constructor stores the list, two action
 * buttons and the menu in the fragment's fields. It also attaches debounced click listeners to
 * fab1, fab2 and fab3, all of which forward to onViewClicked. fab3 is looked up only for its
 * listener and is never stored in a field. unbind clears the four fields and the three listeners,
 * then sets target to null so that a second call throws.
 */
package com.galtaren.meirang.ui.adapter.ui.fragment.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.galtaren.meirang.R;

public class GourmetMasterFragment_ViewBinding<T extends GourmetMasterFragment> implements Unbinder {
  protected T target;

  /**
   * These three references are kept only so unbind can detach the listeners.
   */
  private View fab1ClickView;

  private View fab2ClickView;

  private View fab3ClickView;

  @UiThread
  public GourmetMasterFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws with its description text if the id is absent or the view has a
    // different type.
    target.plList = Utils.findRequiredViewAsType(source, R.id.pl_list, "field 'plList'", PullToRefreshListView.class);
    view = Utils.findRequiredView(source, R.id.fab1, "field 'fab1' and method 'onViewClicked'");
    target.fab1 = Utils.castView(view, R.id.fab1, "field 'fab1'", FloatingActionButton.class);
    fab1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fab2, "field 'fab2' and method 'onViewClicked'");
    target.fab2 = Utils.castView(view, R.id.fab2, "field 'fab2'", FloatingActionButton.class);
    fab2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.menuRed = Utils.findRequiredViewAsType(source, R.id.menu_red, "field 'menuRed'", FloatingActionMenu.class);
    // The description names only the method, because fab3 has no field to fill.
    view = Utils.findRequiredView(source, R.id.fab3, "method 'onViewClicked'");
    fab3ClickView = view;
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
    // target is null after an earlier unbind, so a second call is rejected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // plList and menuRed have no click listeners, so only their fields need clearing.
    target.plList = null;
    target.fab1 = null;
    target.fab2 = null;
    target.menuRed = null;

    fab1ClickView.setOnClickListener(null);
    fab1ClickView = null;
    fab2ClickView.setOnClickListener(null);
    fab2ClickView = null;
    fab3ClickView.setOnClickListener(null);
    fab3ClickView = null;

    this.target = null;
  }
}
