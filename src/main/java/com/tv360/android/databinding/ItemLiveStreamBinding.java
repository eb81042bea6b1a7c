/*
 * Binds the live-stream item, which holds a media player view, a text label and a plain view
 * inside a ConstraintLayout root. inflate builds the tree and calls bind, which requires all three
 * children and stops at the first one missing.
 */
package com.tv360.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tv360.android.R;

public final class ItemLiveStreamBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final TextView txtLiveStream;

  /**
   * Typed only as View, so callers get no widget-specific methods through it without a cast.
   */
  @NonNull
  public final View view;

  private ItemLiveStreamBinding(@NonNull ConstraintLayout rootView, @NonNull PlayerView playerView,
      @NonNull TextView txtLiveStream, @NonNull View view) {
    this.rootView = rootView;
    this.playerView = playerView;
    this.txtLiveStream = txtLiveStream;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveStreamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Created detached, using the parent's layout params. addView attaches it only when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_live_stream, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveStreamBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup and names the missing view after a break. For example,
    // if playerView and txtLiveStream are found but view is not, the message ends with :id/view.
    int id;
    missingId: {
      id = R.id.playerView;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.txtLiveStream;
      TextView txtLiveStream = ViewBindings.findChildViewById(rootView, id);
      if (txtLiveStream == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ItemLiveStreamBinding((ConstraintLayout) rootView, playerView, txtLiveStream, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
