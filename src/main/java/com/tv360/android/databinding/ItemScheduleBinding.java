/*
 * Holds typed references to the views of the item_schedule layout: a card root with three images
 * and three text views. An instance comes from inflate, which inflates the layout and may add it
 * to a parent, or from bind on a view that is already inflated. Both paths end in bind, which
 * finds every child by id and throws an exception naming the first id it cannot find.
 */
package com.tv360.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.tv360.android.R;

public final class ItemScheduleBinding implements ViewBinding {
  /**
   * The root is private and returned through getRoot, typed as the card so callers need no cast.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView imgHomeScheduleProgrammer;

  @NonNull
  public final ImageView imgSchedule360Logo;

  @NonNull
  public final ImageView imgScheduleBG;

  @NonNull
  public final TextView txtHomeScheduleDate;

  @NonNull
  public final TextView txtHomeScheduleProgram;

  @NonNull
  public final TextView txtHomeScheduleProgrammer;

  private ItemScheduleBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView imgHomeScheduleProgrammer, @NonNull ImageView imgSchedule360Logo,
      @NonNull ImageView imgScheduleBG, @NonNull TextView txtHomeScheduleDate,
      @NonNull TextView txtHomeScheduleProgram, @NonNull TextView txtHomeScheduleProgrammer) {
    this.rootView = rootView;
    this.imgHomeScheduleProgrammer = imgHomeScheduleProgrammer;
    this.imgSchedule360Logo = imgSchedule360Logo;
    this.imgScheduleBG = imgScheduleBG;
    this.txtHomeScheduleDate = txtHomeScheduleDate;
    this.txtHomeScheduleProgram = txtHomeScheduleProgram;
    this.txtHomeScheduleProgrammer = txtHomeScheduleProgrammer;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by hand below, so bind always gets the inflated card rather than the parent. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScheduleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores the id before its lookup, so a break leaves id holding the view that was
    // missing. For example, if imgScheduleBG is absent, the two image checks before it pass and
    // the exception names imgScheduleBG.
    missingId: {
      id = R.id.imgHomeScheduleProgrammer;
      ImageView imgHomeScheduleProgrammer = ViewBindings.findChildViewById(rootView, id);
      if (imgHomeScheduleProgrammer == null) {
        break missingId;
      }

      id = R.id.imgSchedule360Logo;
      ImageView imgSchedule360Logo = ViewBindings.findChildViewById(rootView, id);
      if (imgSchedule360Logo == null) {
        break missingId;
      }

      id = R.id.imgScheduleBG;
      ImageView imgScheduleBG = ViewBindings.findChildViewById(rootView, id);
      if (imgScheduleBG == null) {
        break missingId;
      }

      id = R.id.txtHomeScheduleDate;
      TextView txtHomeScheduleDate = ViewBindings.findChildViewById(rootView, id);
      if (txtHomeScheduleDate == null) {
        break missingId;
      }

      id = R.id.txtHomeScheduleProgram;
      TextView txtHomeScheduleProgram = ViewBindings.findChildViewById(rootView, id);
      if (txtHomeScheduleProgram == null) {
        break missingId;
      }

      id = R.id.txtHomeScheduleProgrammer;
      TextView txtHomeScheduleProgrammer = ViewBindings.findChildViewById(rootView, id);
      if (txtHomeScheduleProgrammer == null) {
        break missingId;
      }

      // The cast requires the layout root to be a MaterialCardView; any other root type throws
      // ClassCastException here.
      return new ItemScheduleBinding((MaterialCardView) rootView, imgHomeScheduleProgrammer,
          imgSchedule360Logo, imgScheduleBG, txtHomeScheduleDate, txtHomeScheduleProgram,
          txtHomeScheduleProgrammer);
    }
    // Turns the numeric id into its resource name so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
