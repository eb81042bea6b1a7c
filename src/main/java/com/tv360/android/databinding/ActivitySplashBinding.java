/*
 * Maps the activity_splash layout to typed fields for the update button, the card, the logo and
 * the two update texts. inflate builds the tree and passes its root to bind. bind looks up five
 * children by ID and throws with the resource name of the first one it cannot find. The root is
 * cast to ConstraintLayout and exposed both through getRoot and as main.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.tv360.android.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnUpdateNow, txtUpdateTitle and txtUpdateMessage are all required, so the layout must keep
   * them even when no update is shown.
   */
  @NonNull
  public final MaterialButton btnUpdateNow;

  @NonNull
  public final MaterialCardView cv;

  @NonNull
  public final ImageView imgSplashLogo;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView txtUpdateMessage;

  @NonNull
  public final TextView txtUpdateTitle;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnUpdateNow, @NonNull MaterialCardView cv,
      @NonNull ImageView imgSplashLogo, @NonNull ConstraintLayout main,
      @NonNull TextView txtUpdateMessage, @NonNull TextView txtUpdateTitle) {
    this.rootView = rootView;
    this.btnUpdateNow = btnUpdateNow;
    this.cv = cv;
    this.imgSplashLogo = imgSplashLogo;
    this.main = main;
    this.txtUpdateMessage = txtUpdateMessage;
    this.txtUpdateTitle = txtUpdateTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root afterwards, so a given parent supplies layout
    // parameters either way.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this labelled block with id set to the missing view, which
    // leads to the single throw below.
    missingId: {
      id = R.id.btnUpdateNow;
      MaterialButton btnUpdateNow = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateNow == null) {
        break missingId;
      }

      id = R.id.cv;
      MaterialCardView cv = ViewBindings.findChildViewById(rootView, id);
      if (cv == null) {
        break missingId;
      }

      id = R.id.imgSplashLogo;
      ImageView imgSplashLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgSplashLogo == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of another type throws
      // ClassCastException before txtUpdateMessage is checked.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.txtUpdateMessage;
      TextView txtUpdateMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtUpdateMessage == null) {
        break missingId;
      }

      id = R.id.txtUpdateTitle;
      TextView txtUpdateTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtUpdateTitle == null) {
        break missingId;
      }

      // This point is reached only when all five lookups succeed, so every field in the new
      // binding is non-null.
      return new ActivitySplashBinding((ConstraintLayout) rootView, btnUpdateNow, cv, imgSplashLogo,
          main, txtUpdateMessage, txtUpdateTitle);
    }
    // If txtUpdateTitle alone is missing, id still holds R.id.txtUpdateTitle, so the message names
    // that view after the other four were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
