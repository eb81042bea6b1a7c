/*
 * Maps the activity_full_screen layout to typed fields. inflate builds the view tree and hands its
 * root to bind, which looks up the player view by ID and throws with the resource name if that
 * view is absent. The root must be a ConstraintLayout and is exposed both through getRoot and as
 * main.
 */
package com.tv360.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tv360.android.R;

public final class ActivityFullScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PlayerView fullScreenPlayerView;

  @NonNull
  public final ConstraintLayout main;

  private ActivityFullScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlayerView fullScreenPlayerView, @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.fullScreenPlayerView = fullScreenPlayerView;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards, so a given parent still supplies
    // layout parameters when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_full_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullScreenBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup break out with id still holding the missing view's
    // ID, so one error path serves every lookup.
    missingId: {
      id = R.id.fullScreenPlayerView;
      PlayerView fullScreenPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenPlayerView == null) {
        break missingId;
      }

      // main is the root itself, cast rather than looked up, so a different root type fails with
      // ClassCastException instead of the missing-view error.
      ConstraintLayout main = (ConstraintLayout) rootView;

      return new ActivityFullScreenBinding((ConstraintLayout) rootView, fullScreenPlayerView,
          main);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
