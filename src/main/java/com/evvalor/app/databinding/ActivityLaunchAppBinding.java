/*
 * Holds typed references to the views of the activity_launch_app layout, whose root is a
 * FrameLayout. The inflate overloads build the view tree and pass its root to bind. bind finds
 * each required child by id and either builds the binding or throws, naming the first id it could
 * not find.
 */
package com.evvalor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.evvalor.com.google.android.apps.youtube.music.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ActivityLaunchAppBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ShapeableImageView ivAppIcon;

  public final LottieAnimationView ivVmStartLogo;

  /**
   * This is not a child lookup: bind fills it with the root view itself, so it is the same object
   * that getRootFrame returns.
   */
  public final FrameLayout frameLayout;

  public final ConstraintLayout loadingLayout;

  public final TextView tvAppMessage;

  public final TextView tvAppName;

  private ActivityLaunchAppBinding(FrameLayout rootView,
      ShapeableImageView ivAppIcon, LottieAnimationView ivVmStartLogo,
      FrameLayout frameLayout, ConstraintLayout loadingLayout,
      TextView tvAppMessage, TextView tvAppName) {
    this.rootView = rootView;
    this.ivAppIcon = ivAppIcon;
    this.ivVmStartLogo = ivVmStartLogo;
    this.frameLayout = frameLayout;
    this.loadingLayout = loadingLayout;
    this.tvAppMessage = tvAppMessage;
    this.tvAppName = tvAppName;
  }

  @Override
  public View getRoot() {
    return getRootFrame();
  }

  public FrameLayout getRootFrame() {
    return rootView;
  }

  public static ActivityLaunchAppBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityLaunchAppBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached, so a given parent still supplies layout parameters.
    // Attaching happens separately below, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_launch_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityLaunchAppBinding bind(View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_app_icon;
      ShapeableImageView ivAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAppIcon == null) {
        break missingId;
      }

      id = R.id.iv_vm_start_logo;
      LottieAnimationView ivVmStartLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivVmStartLogo == null) {
        break missingId;
      }

      // The root is cast rather than searched. A root that is not a FrameLayout fails here with a
      // ClassCastException instead of the missing-view error.
      FrameLayout frameLayout = (FrameLayout) rootView;

      id = R.id.loading_layout;
      ConstraintLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.tv_app_message;
      TextView tvAppMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvAppMessage == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      return new ActivityLaunchAppBinding((FrameLayout) rootView, ivAppIcon, ivVmStartLogo,
          frameLayout, loadingLayout, tvAppMessage, tvAppName);
    }
    // This is reached only through a break, with id holding the absent resource. For example, it
    // is tv_app_message when the first three lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
