/*
 * Binds the programs card layout: a MaterialCardView root that contains a second card, three
 * images (logo, background, programmer) and three texts. Both inflate paths end in bind, which
 * resolves the seven children by id in the listed order. The binding is constructed only if all
 * seven are found; otherwise bind throws, naming the first missing one.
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

public final class ItemProgramsBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * A second card, found by id beneath the root, so it is a different object from the one getRoot
   * returns.
   */
  @NonNull
  public final MaterialCardView cvAllPrograms;

  @NonNull
  public final ImageView imgPrograms360Logo;

  @NonNull
  public final ImageView imgProgramsBG;

  @NonNull
  public final ImageView imgProgramsProgrammer;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView txtHomeScheduleProgram;

  @NonNull
  public final TextView txtHomeScheduleProgrammer;

  private ItemProgramsBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cvAllPrograms, @NonNull ImageView imgPrograms360Logo,
      @NonNull ImageView imgProgramsBG, @NonNull ImageView imgProgramsProgrammer,
      @NonNull TextView textView, @NonNull TextView txtHomeScheduleProgram,
      @NonNull TextView txtHomeScheduleProgrammer) {
    this.rootView = rootView;
    this.cvAllPrograms = cvAllPrograms;
    this.imgPrograms360Logo = imgPrograms360Logo;
    this.imgProgramsBG = imgProgramsBG;
    this.imgProgramsProgrammer = imgProgramsProgrammer;
    this.textView = textView;
    this.txtHomeScheduleProgram = txtHomeScheduleProgram;
    this.txtHomeScheduleProgrammer = txtHomeScheduleProgrammer;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProgramsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is unattached and its XML layout params are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProgramsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached. addView attaches the root only when asked, and then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_programs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProgramsBinding bind(@NonNull View rootView) {
    // Holds the latest id looked up and names the failed view after a break. For example, if
    // cvAllPrograms is found but imgPrograms360Logo is missing, the exception text ends with
    // :id/imgPrograms360Logo and the later five ids are never searched.
    int id;
    missingId: {
      id = R.id.cvAllPrograms;
      MaterialCardView cvAllPrograms = ViewBindings.findChildViewById(rootView, id);
      if (cvAllPrograms == null) {
        break missingId;
      }

      id = R.id.imgPrograms360Logo;
      ImageView imgPrograms360Logo = ViewBindings.findChildViewById(rootView, id);
      if (imgPrograms360Logo == null) {
        break missingId;
      }

      id = R.id.imgProgramsBG;
      ImageView imgProgramsBG = ViewBindings.findChildViewById(rootView, id);
      if (imgProgramsBG == null) {
        break missingId;
      }

      id = R.id.imgProgramsProgrammer;
      ImageView imgProgramsProgrammer = ViewBindings.findChildViewById(rootView, id);
      if (imgProgramsProgrammer == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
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

      // Runs only after all seven lookups return non-null. The cast requires the layout root to be
      // a MaterialCardView.
      return new ItemProgramsBinding((MaterialCardView) rootView, cvAllPrograms,
          imgPrograms360Logo, imgProgramsBG, imgProgramsProgrammer, textView,
          txtHomeScheduleProgram, txtHomeScheduleProgrammer);
    }
    // The NullPointerException carries the full resource name, which identifies the view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
