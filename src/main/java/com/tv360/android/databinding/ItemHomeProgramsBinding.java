/*
 * Gives typed access to the home-programs item: a card, a start-date card and label, a vertical
 * guideline, the programmer image and three text fields. The inflate overloads build the item from
 * its layout and delegate to bind. bind resolves eight children by id in declaration order and
 * throws on the first missing one, naming it by resource name. bind also accepts an already
 * inflated view, provided its root is a ConstraintLayout.
 */
package com.tv360.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.tv360.android.R;

public final class ItemHomeProgramsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cvHomePrograms;

  @NonNull
  public final CardView cvStartDate;

  /**
   * Bound from the resource id guideline_vertical, whose underscore form differs from this field's
   * name.
   */
  @NonNull
  public final Guideline guidelineVertical;

  @NonNull
  public final ImageView imgHomeProgramsProgrammer;

  @NonNull
  public final TextView txtHomeProgramsDate;

  @NonNull
  public final TextView txtHomeProgramsProgram;

  @NonNull
  public final TextView txtHomeProgramsProgrammer;

  @NonNull
  public final TextView txtStartDate;

  private ItemHomeProgramsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cvHomePrograms, @NonNull CardView cvStartDate,
      @NonNull Guideline guidelineVertical, @NonNull ImageView imgHomeProgramsProgrammer,
      @NonNull TextView txtHomeProgramsDate, @NonNull TextView txtHomeProgramsProgram,
      @NonNull TextView txtHomeProgramsProgrammer, @NonNull TextView txtStartDate) {
    this.rootView = rootView;
    this.cvHomePrograms = cvHomePrograms;
    this.cvStartDate = cvStartDate;
    this.guidelineVertical = guidelineVertical;
    this.imgHomeProgramsProgrammer = imgHomeProgramsProgrammer;
    this.txtHomeProgramsDate = txtHomeProgramsDate;
    this.txtHomeProgramsProgram = txtHomeProgramsProgram;
    this.txtHomeProgramsProgrammer = txtHomeProgramsProgrammer;
    this.txtStartDate = txtStartDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeProgramsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller adds the returned root wherever it is
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeProgramsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The addView below handles attachToParent instead of the inflater. The root is created with
    // the parent's layout params but added only on request, and a true flag requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_home_programs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeProgramsBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so the error path after the block reports the id of whichever
    // lookup failed.
    int id;
    missingId: {
      // The card is found by id beneath the root, so it is a child view and not the
      // ConstraintLayout root itself.
      id = R.id.cvHomePrograms;
      MaterialCardView cvHomePrograms = ViewBindings.findChildViewById(rootView, id);
      if (cvHomePrograms == null) {
        break missingId;
      }

      id = R.id.cvStartDate;
      CardView cvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (cvStartDate == null) {
        break missingId;
      }

      id = R.id.guideline_vertical;
      Guideline guidelineVertical = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertical == null) {
        break missingId;
      }

      id = R.id.imgHomeProgramsProgrammer;
      ImageView imgHomeProgramsProgrammer = ViewBindings.findChildViewById(rootView, id);
      if (imgHomeProgramsProgrammer == null) {
        break missingId;
      }

      id = R.id.txtHomeProgramsDate;
      TextView txtHomeProgramsDate = ViewBindings.findChildViewById(rootView, id);
      if (txtHomeProgramsDate == null) {
        break missingId;
      }

      id = R.id.txtHomeProgramsProgram;
      TextView txtHomeProgramsProgram = ViewBindings.findChildViewById(rootView, id);
      if (txtHomeProgramsProgram == null) {
        break missingId;
      }

      id = R.id.txtHomeProgramsProgrammer;
      TextView txtHomeProgramsProgrammer = ViewBindings.findChildViewById(rootView, id);
      if (txtHomeProgramsProgrammer == null) {
        break missingId;
      }

      id = R.id.txtStartDate;
      TextView txtStartDate = ViewBindings.findChildViewById(rootView, id);
      if (txtStartDate == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The root cast assumes the layout's top
      // element is a ConstraintLayout.
      return new ItemHomeProgramsBinding((ConstraintLayout) rootView, cvHomePrograms, cvStartDate,
          guidelineVertical, imgHomeProgramsProgrammer, txtHomeProgramsDate, txtHomeProgramsProgram,
          txtHomeProgramsProgrammer, txtStartDate);
    }
    // If a layout lacks both txtHomeProgramsDate and txtStartDate, only txtHomeProgramsDate is
    // reported, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
