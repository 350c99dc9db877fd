/*
 * Wires PhotoDialog's three text views and routes their clicks to its onViewClicked. It keeps its
 * own references to those views so the listeners can be removed on unbind. Each id is found once,
 * cast to TextView for the field, stored, and given a debouncing click handler. unbind clears the
 * fields, detaches the handlers and drops the target.
 */
package com.galtaren.meirang.ui.adapter.ui.popup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtaren.meirang.R;

public class PhotoDialog_ViewBinding<T extends PhotoDialog> implements Unbinder {
  protected T target;

  /**
   * The binding keeps its own references because unbind nulls the dialog's fields first, yet it
   * still needs these views afterwards to remove their listeners.
   */
  private View tvPhotoUploadView;

  private View tvVideoUploadView;

  private View tvCancleView;

  @UiThread
  public PhotoDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler. castView then throws with the field
    // description if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_photo_upload, "field 'tvPhotoUpload' and method 'onViewClicked'");
    target.tvPhotoUpload = Utils.castView(view, R.id.tv_photo_upload, "field 'tvPhotoUpload'", TextView.class);
    tvPhotoUploadView = view;
    // The handler passes the tapped view to onViewClicked, which switches on its id.
    // DebouncingOnClickListener also filters out rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_video_upload, "field 'tvVideoUpload' and method 'onViewClicked'");
    target.tvVideoUpload = Utils.castView(view, R.id.tv_video_upload, "field 'tvVideoUpload'", TextView.class);
    tvVideoUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle' and method 'onViewClicked'");
    target.tvCancle = Utils.castView(view, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    tvCancleView = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvPhotoUpload = null;
    target.tvVideoUpload = null;
    target.tvCancle = null;

    // Removing the click listeners drops their references to target, so the views no longer hold
    // the dialog after unbind.
    tvPhotoUploadView.setOnClickListener(null);
    tvPhotoUploadView = null;
    tvVideoUploadView.setOnClickListener(null);
    tvVideoUploadView = null;
    tvCancleView.setOnClickListener(null);
    tvCancleView = null;

    this.target = null;
  }
}
