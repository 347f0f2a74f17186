/*
 * Binds the view_retry_layout layout, inflated directly into a caller's parent, to fields for a
 * retry ButtonKit, an image and a text view. bind resolves the three children from the given root
 * in order. It either builds the binding or throws with the resource name of the first absent
 * child.
 */
package com.evvalor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvalor.app.view.ButtonKit;
import com.evvalor.com.google.android.apps.youtube.music.R;

import java.util.Objects;

public final class ViewRetryLayoutBinding implements ViewBinding {
  private final View rootView;

  public final ButtonKit btnRetryRefresh;

  public final ImageView loadingView;

  public final TextView tvLoadingText;

  private ViewRetryLayoutBinding(View rootView, ButtonKit btnRetryRefresh,
      ImageView loadingView, TextView tvLoadingText) {
    this.rootView = rootView;
    this.btnRetryRefresh = btnRetryRefresh;
    this.loadingView = loadingView;
    this.tvLoadingText = tvLoadingText;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ViewRetryLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_retry_layout, parent);
    // The parent is bound, not a layout view, because the two-argument inflate attaches the
    // inflated children to parent and the binding root is that parent.
    return bind(parent);
  }

  public static ViewRetryLayoutBinding bind(View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_retry_refresh;
      ButtonKit btnRetryRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRetryRefresh == null) {
        break missingId;
      }

      id = R.id.loading_view;
      // loading_view is looked up as an ImageView here, while ViewLoadingLayoutBinding reads the
      // same id as a LoadingViewKit. Each binding only sees the layout it was given.
      ImageView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.tv_loading_text;
      TextView tvLoadingText = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingText == null) {
        break missingId;
      }

      return new ViewRetryLayoutBinding(rootView, btnRetryRefresh, loadingView, tvLoadingText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
