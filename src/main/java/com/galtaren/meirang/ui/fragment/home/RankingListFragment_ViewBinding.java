/*
 * Links the fragment's view fields to the views in its inflated layout and sends taps on the three
 * podium slots to onViewClicked. The constructor finds each required view by id and casts it to
 * the field's type. For the three slots it also keeps the view and sets a click listener. unbind
 * clears every field and listener, and it works only once, because after that the target is gone
 * and a second call throws.
 */
package com.galtaren.meirang.ui.fragment.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.galtaren.meirang.R;

public class RankingListFragment_ViewBinding<T extends RankingListFragment> implements Unbinder {
  /**
   * Fragment whose fields this binding sets; null once unbind has run.
   */
  protected T target;

  /**
   * Slot views kept so unbind can remove their click listeners after the fragment's fields are
   * cleared.
   */
  private View rlOneView;

  private View rlTwoView;

  private View rlThreeView;

  @UiThread
  public RankingListFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each clickable slot: found once, cast into the field, remembered, then given a
    // listener.
    View view;
    // findRequiredViewAsType throws when the id is missing from source or the view has another
    // type, so the layout must hold every id listed here.
    target.tvMyRanking = Utils.findRequiredViewAsType(source, R.id.tv_my_ranking, "field 'tvMyRanking'", TextView.class);
    target.ivOneHead = Utils.findRequiredViewAsType(source, R.id.iv_one_head, "field 'ivOneHead'", ImageView.class);
    target.tvOneRanking = Utils.findRequiredViewAsType(source, R.id.tv_one_ranking, "field 'tvOneRanking'", TextView.class);
    target.tvOneNick = Utils.findRequiredViewAsType(source, R.id.tv_one_nick, "field 'tvOneNick'", TextView.class);
    target.tvOneScore = Utils.findRequiredViewAsType(source, R.id.tv_one_score, "field 'tvOneScore'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_one, "field 'rlOne' and method 'onViewClicked'");
    target.rlOne = Utils.castView(view, R.id.rl_one, "field 'rlOne'", RelativeLayout.class);
    rlOneView = view;
    // The debouncing listener drops a click that follows another too closely, so a quick double
    // tap on a slot starts the detail screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivTwoHead = Utils.findRequiredViewAsType(source, R.id.iv_two_head, "field 'ivTwoHead'", ImageView.class);
    target.tvTwoRanking = Utils.findRequiredViewAsType(source, R.id.tv_two_ranking, "field 'tvTwoRanking'", TextView.class);
    target.tvTwoNick = Utils.findRequiredViewAsType(source, R.id.tv_two_nick, "field 'tvTwoNick'", TextView.class);
    target.tvTwoScore = Utils.findRequiredViewAsType(source, R.id.tv_two_score, "field 'tvTwoScore'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_two, "field 'rlTwo' and method 'onViewClicked'");
    target.rlTwo = Utils.castView(view, R.id.rl_two, "field 'rlTwo'", RelativeLayout.class);
    rlTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivThreeHead = Utils.findRequiredViewAsType(source, R.id.iv_three_head, "field 'ivThreeHead'", ImageView.class);
    target.tvThreeRanking = Utils.findRequiredViewAsType(source, R.id.tv_three_ranking, "field 'tvThreeRanking'", TextView.class);
    target.tvThreeNick = Utils.findRequiredViewAsType(source, R.id.tv_three_nick, "field 'tvThreeNick'", TextView.class);
    target.tvThreeScore = Utils.findRequiredViewAsType(source, R.id.tv_three_score, "field 'tvThreeScore'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_three, "field 'rlThree' and method 'onViewClicked'");
    target.rlThree = Utils.castView(view, R.id.rl_three, "field 'rlThree'", RelativeLayout.class);
    rlThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tabRanking = Utils.findRequiredViewAsType(source, R.id.tab_ranking, "field 'tabRanking'", TabLayout.class);
    target.plRanking = Utils.findRequiredViewAsType(source, R.id.pl_ranking, "field 'plRanking'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.tvMyRanking = null;
    target.ivOneHead = null;
    target.tvOneRanking = null;
    target.tvOneNick = null;
    target.tvOneScore = null;
    target.rlOne = null;
    target.ivTwoHead = null;
    target.tvTwoRanking = null;
    target.tvTwoNick = null;
    target.tvTwoScore = null;
    target.rlTwo = null;
    target.ivThreeHead = null;
    target.tvThreeRanking = null;
    target.tvThreeNick = null;
    target.tvThreeScore = null;
    target.rlThree = null;
    target.tabRanking = null;
    target.plRanking = null;

    // Listeners are removed so the slot views no longer hold a path back to the fragment.
    rlOneView.setOnClickListener(null);
    rlOneView = null;
    rlTwoView.setOnClickListener(null);
    rlTwoView = null;
    rlThreeView.setOnClickListener(null);
    rlThreeView = null;

    // Clearing target marks this binding as used up for the check above.
    this.target = null;
  }
}
