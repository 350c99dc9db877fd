/*
 * Connects PublishVideoActivity's view fields to its layout and sends taps on both the publish
 * button and the video frame to one onViewClicked(View), which tells them apart by id. unbind
 * clears the fields and both listeners and may run only once.
 */
package com.galtaren.meirang.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtaren.meirang.R;
import com.galtaren.meirang.widget.ShowAllGridView;

public class PublishVideoActivity_ViewBinding<T extends PublishVideoActivity> implements Unbinder {
  protected T target;

  private View btnPublishView;

  private View flLayoutView;

  @UiThread
  public PublishVideoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.edtPostCotent = Utils.findRequiredViewAsType(source, R.id.edt_post_cotent, "field 'edtPostCotent'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_publish, "field 'btnPublish' and method 'onViewClicked'");
    target.btnPublish = Utils.castView(view, R.id.btn_publish, "field 'btnPublish'", TextView.class);
    btnPublishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed on so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    target.ivVideo = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'ivVideo'", ImageView.class);
    target.ivPlay = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    // The frame is fetched as a plain View first, so the same reference can be cast into
    // target.flLayout and kept in flLayoutView for unbind.
    view = Utils.findRequiredView(source, R.id.fl_layout, "field 'flLayout' and method 'onViewClicked'");
    target.flLayout = Utils.castView(view, R.id.fl_layout, "field 'flLayout'", FrameLayout.class);
    flLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // gv_photos must exist in the layout, since the lookup is required, even though this activity
    // only hides it.
    target.gvPhotos = Utils.findRequiredViewAsType(source, R.id.gv_photos, "field 'gvPhotos'", ShowAllGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.edtPostCotent = null;
    target.btnPublish = null;
    target.ivVideo = null;
    target.ivPlay = null;
    target.flLayout = null;
    target.gvPhotos = null;

    btnPublishView.setOnClickListener(null);
    btnPublishView = null;

    // Both listeners capture target, so removing them drops the views' references to the activity.
    flLayoutView.setOnClickListener(null);
    flLayoutView = null;

    // Clearing target makes a second unbind throw.
    this.target = null;
  }
}
