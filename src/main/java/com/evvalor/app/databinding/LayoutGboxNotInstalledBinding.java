/*
 * Holds typed references to the five text views of the layout_gbox_not_installed layout, rooted at
 * a ScrollView. inflate creates the tree, and bind resolves each child by id in declaration order.
 * It returns the binding once all five are found, or throws with the resource name of the first
 * one missing.
 */
package com.evvalor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvalor.com.google.android.apps.youtube.music.R;

public final class LayoutGboxNotInstalledBinding implements ViewBinding {
  private final ScrollView rootView;

  public final TextView gboxDesc;

  public final TextView getGbox;

  public final TextView subtitle;

  public final TextView title;

  public final TextView updateMsg;

  private LayoutGboxNotInstalledBinding(ScrollView rootView, TextView gboxDesc,
      TextView getGbox, TextView subtitle, TextView title,
      TextView updateMsg) {
    this.rootView = rootView;
    this.gboxDesc = gboxDesc;
    this.getGbox = getGbox;
    this.subtitle = subtitle;
    this.title = title;
    this.updateMsg = updateMsg;
  }

  @Override
  public View getRoot() {
    return getRootView();
  }

  public ScrollView getRootView() {
    return rootView;
  }

  public static LayoutGboxNotInstalledBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutGboxNotInstalledBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the parent can still provide layout parameters. When
    // attachToParent is true, the parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.layout_gbox_not_installed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutGboxNotInstalledBinding bind(View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.gbox_desc;
      TextView gboxDesc = ViewBindings.findChildViewById(rootView, id);
      if (gboxDesc == null) {
        break missingId;
      }

      id = R.id.get_gbox;
      TextView getGbox = ViewBindings.findChildViewById(rootView, id);
      if (getGbox == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // The title id is read from the androidx.loader R class rather than the app's own, so the
      // layout's title view must carry that id for the lookup to succeed.
      id = androidx.loader.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.update_msg;
      TextView updateMsg = ViewBindings.findChildViewById(rootView, id);
      if (updateMsg == null) {
        break missingId;
      }

      return new LayoutGboxNotInstalledBinding((ScrollView) rootView, gboxDesc, getGbox, subtitle,
          title, updateMsg);
    }
    // Only a break reaches this point. For example, if subtitle is absent, id was last set to the
    // subtitle resource, and that name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
