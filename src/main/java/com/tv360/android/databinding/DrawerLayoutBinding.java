/*
 * Wraps the inflated drawer view and exposes the root plus ten of its children as final fields.
 * inflate inflates drawer_layout, adds it to the parent when asked, and hands the root to bind.
 * bind looks up each required child by id in a fixed order and builds the binding only when all of
 * them are found. The first missing id stops the lookup and becomes a NullPointerException that
 * names that resource.
 */
package com.tv360.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.tv360.android.R;

/**
 * Binds drawer_layout, the drawer content that activity_main includes; the root is layoutDrawerTop.
 */
public final class DrawerLayoutBinding implements ViewBinding {
  /**
   * The same object as layoutDrawerTop, typed as LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cvAboutUs;

  @NonNull
  public final MaterialCardView cvContact;

  @NonNull
  public final MaterialCardView cvFreq;

  @NonNull
  public final MaterialCardView cvLiveStream;

  @NonNull
  public final MaterialCardView cvPrograms;

  @NonNull
  public final MaterialCardView cvSchedule;

  @NonNull
  public final ImageView imgDrawerClose;

  @NonNull
  public final LinearLayout layoutDrawerTop;

  @NonNull
  public final SwitchCompat switchDark;

  @NonNull
  public final TextView txtDark;

  @NonNull
  public final TextView txtLight;

  /**
   * Private, so instances come only from bind, which has already found every view.
   */
  private DrawerLayoutBinding(@NonNull LinearLayout rootView, @NonNull MaterialCardView cvAboutUs,
      @NonNull MaterialCardView cvContact, @NonNull MaterialCardView cvFreq,
      @NonNull MaterialCardView cvLiveStream, @NonNull MaterialCardView cvPrograms,
      @NonNull MaterialCardView cvSchedule, @NonNull ImageView imgDrawerClose,
      @NonNull LinearLayout layoutDrawerTop, @NonNull SwitchCompat switchDark,
      @NonNull TextView txtDark, @NonNull TextView txtLight) {
    this.rootView = rootView;
    this.cvAboutUs = cvAboutUs;
    this.cvContact = cvContact;
    this.cvFreq = cvFreq;
    this.cvLiveStream = cvLiveStream;
    this.cvPrograms = cvPrograms;
    this.cvSchedule = cvSchedule;
    this.imgDrawerClose = imgDrawerClose;
    this.layoutDrawerTop = layoutDrawerTop;
    this.switchDark = switchDark;
    this.txtDark = txtDark;
    this.txtLight = txtLight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and the view is added by hand afterwards, so bind gets the
    // inflated root; passing true would make inflate return the parent instead. attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.drawer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A labeled block: each failed lookup breaks out with id still holding the resource that was
    // not found, and the code after the block reports it.
    missingId: {
      id = R.id.cvAboutUs;
      MaterialCardView cvAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (cvAboutUs == null) {
        break missingId;
      }

      id = R.id.cvContact;
      MaterialCardView cvContact = ViewBindings.findChildViewById(rootView, id);
      if (cvContact == null) {
        break missingId;
      }

      id = R.id.cvFreq;
      MaterialCardView cvFreq = ViewBindings.findChildViewById(rootView, id);
      if (cvFreq == null) {
        break missingId;
      }

      id = R.id.cvLiveStream;
      MaterialCardView cvLiveStream = ViewBindings.findChildViewById(rootView, id);
      if (cvLiveStream == null) {
        break missingId;
      }

      id = R.id.cvPrograms;
      MaterialCardView cvPrograms = ViewBindings.findChildViewById(rootView, id);
      if (cvPrograms == null) {
        break missingId;
      }

      id = R.id.cvSchedule;
      MaterialCardView cvSchedule = ViewBindings.findChildViewById(rootView, id);
      if (cvSchedule == null) {
        break missingId;
      }

      id = R.id.imgDrawerClose;
      ImageView imgDrawerClose = ViewBindings.findChildViewById(rootView, id);
      if (imgDrawerClose == null) {
        break missingId;
      }

      // No lookup is needed, because the root is this view; a root of any other type throws
      // ClassCastException here.
      LinearLayout layoutDrawerTop = (LinearLayout) rootView;

      id = R.id.switchDark;
      SwitchCompat switchDark = ViewBindings.findChildViewById(rootView, id);
      if (switchDark == null) {
        break missingId;
      }

      id = R.id.txtDark;
      TextView txtDark = ViewBindings.findChildViewById(rootView, id);
      if (txtDark == null) {
        break missingId;
      }

      id = R.id.txtLight;
      TextView txtLight = ViewBindings.findChildViewById(rootView, id);
      if (txtLight == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded; rootView is passed twice, once as the root
      // and once as layoutDrawerTop.
      return new DrawerLayoutBinding((LinearLayout) rootView, cvAboutUs, cvContact, cvFreq,
          cvLiveStream, cvPrograms, cvSchedule, imgDrawerClose, layoutDrawerTop, switchDark,
          txtDark, txtLight);
    }
    // getResourceName turns the failing id into its full resource name, for example a name ending
    // in id/cvFreq when that card is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
