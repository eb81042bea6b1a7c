/*
 * Binds the program-video card, whose root is a MaterialCardView holding an image plus date and
 * program texts. inflate creates the card and calls bind, which requires all three children by id
 * and reports the first missing one.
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

public final class ItemProgramVideoBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView imgVideo;

  @NonNull
  public final TextView txtVideoDate;

  @NonNull
  public final TextView txtVideoProgram;

  private ItemProgramVideoBinding(@NonNull MaterialCardView rootView, @NonNull ImageView imgVideo,
      @NonNull TextView txtVideoDate, @NonNull TextView txtVideoProgram) {
    this.rootView = rootView;
    this.imgVideo = imgVideo;
    this.txtVideoDate = txtVideoDate;
    this.txtVideoProgram = txtVideoProgram;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    // Typed as MaterialCardView rather than View, so card methods can be called on the root
    // without a cast.
    return rootView;
  }

  @NonNull
  public static ItemProgramVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProgramVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false, so the addView below decides attachment. With true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.item_program_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProgramVideoBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. If txtVideoDate is absent, the message names :id/txtVideoDate
    // and txtVideoProgram is never searched.
    int id;
    missingId: {
      id = R.id.imgVideo;
      ImageView imgVideo = ViewBindings.findChildViewById(rootView, id);
      if (imgVideo == null) {
        break missingId;
      }

      id = R.id.txtVideoDate;
      TextView txtVideoDate = ViewBindings.findChildViewById(rootView, id);
      if (txtVideoDate == null) {
        break missingId;
      }

      id = R.id.txtVideoProgram;
      TextView txtVideoProgram = ViewBindings.findChildViewById(rootView, id);
      if (txtVideoProgram == null) {
        break missingId;
      }

      // The root cast needs the layout's top element to be a MaterialCardView.
      return new ItemProgramVideoBinding((MaterialCardView) rootView, imgVideo, txtVideoDate,
          txtVideoProgram);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
