/*
 * Gives typed access to the playback controller's views so callers skip repeated lookups. Either
 * inflate method builds the layout and hands its root to bind, which finds each required child by
 * id and returns a binding, or throws naming the first id it could not find. The top-level view
 * must itself be a ConstraintLayout, because bind casts it for both rootView and controllerRoot.
 */
package com.tv360.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tv360.android.R;

/**
 * Binds exo_playback_control_view, the controller layout of both PlayerViews.
 */
public final class ExoPlaybackControlViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout controllerRoot;

  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final ImageView exoFullScreen;

  @NonNull
  public final ImageButton exoPlay;

  @NonNull
  public final TextView exoPosition;

  @NonNull
  public final ImageView exoVolume;

  /**
   * Private, so instances come only from bind, which passes every view after checking it is
   * non-null.
   */
  private ExoPlaybackControlViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout controllerRoot, @NonNull TextView exoDuration,
      @NonNull ImageView exoFullScreen, @NonNull ImageButton exoPlay, @NonNull TextView exoPosition,
      @NonNull ImageView exoVolume) {
    this.rootView = rootView;
    this.controllerRoot = controllerRoot;
    this.exoDuration = exoDuration;
    this.exoFullScreen = exoFullScreen;
    this.exoPlay = exoPlay;
    this.exoPosition = exoPosition;
    this.exoVolume = exoVolume;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExoPlaybackControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to resolve the root tag's layout attributes
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExoPlaybackControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and the view is added by hand below, so parent only
    // shapes the root's layout params; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.exo_playback_control_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExoPlaybackControlViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup sets id before searching, so a break leaves id holding the id of the view that
    // was missing; lookups stop at the first miss and later views are never checked.
    missingId: {
      // Taken from the root itself rather than by id, so this can throw ClassCastException but
      // never reaches the missing-id path.
      ConstraintLayout controllerRoot = (ConstraintLayout) rootView;

      id = R.id.exo_duration;
      TextView exoDuration = ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exoFullScreen;
      ImageView exoFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (exoFullScreen == null) {
        break missingId;
      }

      id = R.id.exoPlay;
      ImageButton exoPlay = ViewBindings.findChildViewById(rootView, id);
      if (exoPlay == null) {
        break missingId;
      }

      id = R.id.exo_position;
      TextView exoPosition = ViewBindings.findChildViewById(rootView, id);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.exoVolume;
      ImageView exoVolume = ViewBindings.findChildViewById(rootView, id);
      if (exoVolume == null) {
        break missingId;
      }

      return new ExoPlaybackControlViewBinding((ConstraintLayout) rootView, controllerRoot,
          exoDuration, exoFullScreen, exoPlay, exoPosition, exoVolume);
    }
    // getResourceName turns the numeric id into its full resource name, so a missing play button
    // is reported by name rather than as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
