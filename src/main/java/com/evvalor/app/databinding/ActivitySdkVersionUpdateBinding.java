/*
 * Holds typed references to the three text views of the activity_sdk_version_update layout, rooted
 * at a ConstraintLayout. inflate builds the tree and hands its root to bind. bind looks the
 * children up in a fixed order and either returns the binding or throws, naming the first absent
 * id.
 */
package com.evvalor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvalor.com.google.android.apps.youtube.music.R;

public final class ActivitySdkVersionUpdateBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView quitApp;

  public final TextView updateContent;

  public final TextView updateTitle;

  private ActivitySdkVersionUpdateBinding(ConstraintLayout rootView,
      TextView quitApp, TextView updateContent, TextView updateTitle) {
    this.rootView = rootView;
    this.quitApp = quitApp;
    this.updateContent = updateContent;
    this.updateTitle = updateTitle;
  }

  @Override
  public View getRoot() {
    return getRootLayout();
  }

  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  public static ActivitySdkVersionUpdateBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySdkVersionUpdateBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets a given parent supply layout parameters without
    // adding the view. The optional addView below does the adding, so attachToParent true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_sdk_version_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySdkVersionUpdateBinding bind(View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.quit_app;
      TextView quitApp = ViewBindings.findChildViewById(rootView, id);
      if (quitApp == null) {
        break missingId;
      }

      id = R.id.update_content;
      TextView updateContent = ViewBindings.findChildViewById(rootView, id);
      if (updateContent == null) {
        break missingId;
      }

      id = R.id.update_title;
      TextView updateTitle = ViewBindings.findChildViewById(rootView, id);
      if (updateTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; the child checks above do not
      // verify that.
      return new ActivitySdkVersionUpdateBinding((ConstraintLayout) rootView, quitApp,
          updateContent, updateTitle);
    }
    // id still holds the resource that failed. So quit_app is reported if the very first lookup
    // returns null, even when the other two views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
