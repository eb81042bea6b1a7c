/*
 * Wraps the program-detail item layout. It exposes a card, the programmer image, content, date,
 * program and programmer texts, and a plain view. Callers either use one of the two inflate
 * methods or pass an existing view to bind, and both paths run the same seven ordered lookups. Any
 * instance returned has every field set, and a layout missing a child fails at creation rather
 * than when a field is first used.
 */
package com.tv360.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.tv360.android.R;

public final class ItemProgramDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cvProgramDetail;

  @NonNull
  public final ImageView imgProgramDetailProgrammer;

  @NonNull
  public final TextView txtProgramDetailContent;

  @NonNull
  public final TextView txtProgramDetailDate;

  @NonNull
  public final TextView txtProgramDetailProgram;

  @NonNull
  public final TextView txtProgramDetailProgrammer;

  /**
   * Typed as a plain View, so the layout may use any widget for this id. Callers must cast to use
   * anything beyond View methods.
   */
  @NonNull
  public final View viewProgramDetail;

  private ItemProgramDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cvProgramDetail, @NonNull ImageView imgProgramDetailProgrammer,
      @NonNull TextView txtProgramDetailContent, @NonNull TextView txtProgramDetailDate,
      @NonNull TextView txtProgramDetailProgram, @NonNull TextView txtProgramDetailProgrammer,
      @NonNull View viewProgramDetail) {
    this.rootView = rootView;
    this.cvProgramDetail = cvProgramDetail;
    this.imgProgramDetailProgrammer = imgProgramDetailProgrammer;
    this.txtProgramDetailContent = txtProgramDetailContent;
    this.txtProgramDetailDate = txtProgramDetailDate;
    this.txtProgramDetailProgram = txtProgramDetailProgram;
    this.txtProgramDetailProgrammer = txtProgramDetailProgrammer;
    this.viewProgramDetail = viewProgramDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProgramDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is not attached and no parent layout
    // params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProgramDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater attaches nothing here. When attachToParent is true, addView attaches the root
    // below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_program_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProgramDetailBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the constructor call and falls through to the
    // throw, with id still holding the id of the failed lookup.
    missingId: {
      id = R.id.cvProgramDetail;
      MaterialCardView cvProgramDetail = ViewBindings.findChildViewById(rootView, id);
      if (cvProgramDetail == null) {
        break missingId;
      }

      id = R.id.imgProgramDetailProgrammer;
      ImageView imgProgramDetailProgrammer = ViewBindings.findChildViewById(rootView, id);
      if (imgProgramDetailProgrammer == null) {
        break missingId;
      }

      id = R.id.txtProgramDetailContent;
      TextView txtProgramDetailContent = ViewBindings.findChildViewById(rootView, id);
      if (txtProgramDetailContent == null) {
        break missingId;
      }

      id = R.id.txtProgramDetailDate;
      TextView txtProgramDetailDate = ViewBindings.findChildViewById(rootView, id);
      if (txtProgramDetailDate == null) {
        break missingId;
      }

      id = R.id.txtProgramDetailProgram;
      TextView txtProgramDetailProgram = ViewBindings.findChildViewById(rootView, id);
      if (txtProgramDetailProgram == null) {
        break missingId;
      }

      id = R.id.txtProgramDetailProgrammer;
      TextView txtProgramDetailProgrammer = ViewBindings.findChildViewById(rootView, id);
      if (txtProgramDetailProgrammer == null) {
        break missingId;
      }

      // This is the last lookup. A layout missing only this view still throws, even though the six
      // earlier views were found.
      id = R.id.viewProgramDetail;
      View viewProgramDetail = ViewBindings.findChildViewById(rootView, id);
      if (viewProgramDetail == null) {
        break missingId;
      }

      return new ItemProgramDetailBinding((ConstraintLayout) rootView, cvProgramDetail,
          imgProgramDetailProgrammer, txtProgramDetailContent, txtProgramDetailDate,
          txtProgramDetailProgram, txtProgramDetailProgrammer, viewProgramDetail);
    }
    // getResourceName maps the int id back to a name. It throws its own
    // Resources.NotFoundException if the id is not a resource known to rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
