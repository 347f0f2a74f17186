/*
 * Binds the view_loading_layout layout, which is inflated directly into a given parent, to typed
 * fields for its LoadingViewKit and loading text. bind searches the passed root for both views and
 * throws, naming the first one not found.
 */
package com.evvalor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvalor.app.view.LoadingViewKit;
import com.evvalor.com.google.android.apps.youtube.music.R;

import java.util.Objects;

public final class ViewLoadingLayoutBinding implements ViewBinding {
  private final View rootView;

  public final LoadingViewKit loadingView;

  public final TextView tvLoadingText;

  private ViewLoadingLayoutBinding(View rootView, LoadingViewKit loadingView,
      TextView tvLoadingText) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.tvLoadingText = tvLoadingText;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ViewLoadingLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // Inflating with the parent as root adds the layout's views to it. bind then searches the
    // parent, which becomes getRoot's result.
    inflater.inflate(R.layout.view_loading_layout, parent);
    return bind(parent);
  }

  public static ViewLoadingLayoutBinding bind(View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.loading_view;
      LoadingViewKit loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.tv_loading_text;
      TextView tvLoadingText = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingText == null) {
        break missingId;
      }

      return new ViewLoadingLayoutBinding(rootView, loadingView, tvLoadingText);
    }
    // id holds loading_view if the first lookup failed, and tv_loading_text if only the second
    // did. getResourceName turns that id into the text of the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
