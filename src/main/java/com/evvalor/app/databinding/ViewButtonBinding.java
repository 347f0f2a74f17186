/*
 * Binds the view_button layout, whose views are merged straight into a caller-supplied parent, and
 * exposes its single text view.
 */
package com.evvalor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvalor.com.google.android.apps.youtube.music.R;

import java.util.Objects;

public final class ViewButtonBinding implements ViewBinding {
  private final View rootView;

  public final TextView textView;

  private ViewButtonBinding(View rootView, TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ViewButtonBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the layout's children to parent. So parent itself becomes
    // the binding root and must not be null, which requireNonNull enforces above.
    inflater.inflate(R.layout.view_button, parent);
    return bind(parent);
  }

  public static ViewButtonBinding bind(View rootView) {
    // Look up the required child; if it is missing, it is reported by its resource name.
    int id;
    missingId: {
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // rootView here is whatever view was searched, so after inflate it is the parent rather than
      // a view from the layout.
      return new ViewButtonBinding(rootView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
