/*
 * Binds PhotoDialog's three text views and routes each one's clicks to target.onViewClicked. For
 * each id the constructor finds the required view, casts it into the target's field, keeps the raw
 * view in its own field and attaches a DebouncingOnClickListener. unbind nulls the target's
 * fields, removes the click listeners through the kept views and then drops those views.
 */
package com.galtaren.meirang.ui.popup;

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
   * Kept apart from the target's fields so unbind can still reach the views to remove their
   * listeners after those fields are nulled.
   */
  private View photoUploadView;
  private View videoUploadView;
  private View cancelView;

  @UiThread
  public PhotoDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View photoUploadClickView;
    // The description string names both the field and the click method; it appears in the error
    // thrown if the view is missing.
    photoUploadClickView = Utils.findRequiredView(source, R.id.tv_photo_upload, "field 'tvPhotoUpload' and method 'onViewClicked'");
    target.tvPhotoUpload = Utils.castView(photoUploadClickView, R.id.tv_photo_upload, "field 'tvPhotoUpload'", TextView.class);
    photoUploadView = photoUploadClickView;
    // Butter Knife's DebouncingOnClickListener ignores further clicks until the main thread has
    // handled the current one, so a quick double tap reaches onViewClicked only once.
    photoUploadClickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    View videoUploadClickView;
    videoUploadClickView = Utils.findRequiredView(source, R.id.tv_video_upload, "field 'tvVideoUpload' and method 'onViewClicked'");
    target.tvVideoUpload = Utils.castView(videoUploadClickView, R.id.tv_video_upload, "field 'tvVideoUpload'", TextView.class);
    videoUploadView = videoUploadClickView;
    videoUploadClickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    View cancelClickView;
    cancelClickView = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle' and method 'onViewClicked'");
    target.tvCancle = Utils.castView(cancelClickView, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    cancelView = cancelClickView;
    cancelClickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // this.target is nulled at the end of unbind, so a second call fails here before touching the
    // already cleared view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvPhotoUpload = null;
    target.tvVideoUpload = null;
    target.tvCancle = null;

    // Removing the listeners releases the anonymous listener objects, each of which holds a
    // reference to the target.
    photoUploadView.setOnClickListener(null);
    photoUploadView = null;
    videoUploadView.setOnClickListener(null);
    videoUploadView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;

    this.target = null;
  }
}
