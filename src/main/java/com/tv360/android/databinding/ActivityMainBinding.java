/*
 * Maps the activity_main layout, whose root is a DrawerLayout, to typed fields. inflate builds the
 * tree and passes the root to bind. bind performs twelve lookups by ID in a fixed order and stops
 * at the first one that returns null. The included category bar is wrapped in its own
 * DrawerLayoutBinding rather than exposed as a raw view. drawerLayout and getRoot return the same
 * root object.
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
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.navigation.NavigationView;
import com.tv360.android.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Holds a nested binding for the included layout, so its children are reached as
   * categoryBarServer.field rather than as fields of this class.
   */
  @NonNull
  public final DrawerLayoutBinding categoryBarServer;

  @NonNull
  public final MaterialCardView cvHomeLive;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  /**
   * imageView3 and tbMain are typed only as View, so callers have to cast them to use anything
   * beyond View methods.
   */
  @NonNull
  public final View imageView3;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgHomeBurger;

  /**
   * Unlike the other bindings, main here is a child found by ID, not the root, and the root stays
   * reachable as drawerLayout.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final View tbMain;

  @NonNull
  public final TextView txtFragmentName;

  @NonNull
  public final TextView txtHomeCanli;

  @NonNull
  public final ImageView txtHomePlay;

  private ActivityMainBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayoutBinding categoryBarServer, @NonNull MaterialCardView cvHomeLive,
      @NonNull DrawerLayout drawerLayout, @NonNull FragmentContainerView fragmentContainerView,
      @NonNull View imageView3, @NonNull ImageView imgBack, @NonNull ImageView imgHomeBurger,
      @NonNull ConstraintLayout main, @NonNull NavigationView navigationView, @NonNull View tbMain,
      @NonNull TextView txtFragmentName, @NonNull TextView txtHomeCanli,
      @NonNull ImageView txtHomePlay) {
    this.rootView = rootView;
    this.categoryBarServer = categoryBarServer;
    this.cvHomeLive = cvHomeLive;
    this.drawerLayout = drawerLayout;
    this.fragmentContainerView = fragmentContainerView;
    this.imageView3 = imageView3;
    this.imgBack = imgBack;
    this.imgHomeBurger = imgHomeBurger;
    this.main = main;
    this.navigationView = navigationView;
    this.tbMain = tbMain;
    this.txtFragmentName = txtFragmentName;
    this.txtHomeCanli = txtHomeCanli;
    this.txtHomePlay = txtHomePlay;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached and added afterwards, so a given parent still supplies
    // layout parameters when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The included layout's root is found through the include's ID. DrawerLayoutBinding.bind
      // then resolves its children, and those checks are separate from the ones in this method.
      id = R.id.category_bar_server;
      View categoryBarServer = ViewBindings.findChildViewById(rootView, id);
      if (categoryBarServer == null) {
        break missingId;
      }
      DrawerLayoutBinding binding_categoryBarServer = DrawerLayoutBinding.bind(categoryBarServer);

      id = R.id.cvHomeLive;
      MaterialCardView cvHomeLive = ViewBindings.findChildViewById(rootView, id);
      if (cvHomeLive == null) {
        break missingId;
      }

      // The root needs no lookup and is only cast, so a root that is not a DrawerLayout fails with
      // ClassCastException.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.fragmentContainerView;
      FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      id = R.id.imageView3;
      View imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgHomeBurger;
      ImageView imgHomeBurger = ViewBindings.findChildViewById(rootView, id);
      if (imgHomeBurger == null) {
        break missingId;
      }

      // A lookup for R.id.main that returns null ends the method here, just as for any other
      // child, even though main is optional in no other respect.
      id = R.id.main;
      ConstraintLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.navigationView;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.tbMain;
      View tbMain = ViewBindings.findChildViewById(rootView, id);
      if (tbMain == null) {
        break missingId;
      }

      id = R.id.txtFragmentName;
      TextView txtFragmentName = ViewBindings.findChildViewById(rootView, id);
      if (txtFragmentName == null) {
        break missingId;
      }

      id = R.id.txtHomeCanli;
      TextView txtHomeCanli = ViewBindings.findChildViewById(rootView, id);
      if (txtHomeCanli == null) {
        break missingId;
      }

      id = R.id.txtHomePlay;
      ImageView txtHomePlay = ViewBindings.findChildViewById(rootView, id);
      if (txtHomePlay == null) {
        break missingId;
      }

      return new ActivityMainBinding((DrawerLayout) rootView, binding_categoryBarServer, cvHomeLive,
          drawerLayout, fragmentContainerView, imageView3, imgBack, imgHomeBurger, main,
          navigationView, tbMain, txtFragmentName, txtHomeCanli, txtHomePlay);
    }
    // getResourceName turns the numeric ID of the first missing view into its name. If imgBack is
    // absent, id still holds R.id.imgBack, the message names that view, and the lookups for
    // imgHomeBurger onward never run. Only one missing view is reported per failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
