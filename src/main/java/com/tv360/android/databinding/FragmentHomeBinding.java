/*
 * Gives the home screen typed access to its list, refresh layout, progress bar and status views.
 * inflate creates the layout and hands its root to bind, which resolves five children in order and
 * returns the binding, or throws with the first missing id. The root is expected to be a
 * FrameLayout; the SwipeRefreshLayout is one of its descendants found by id, not the root.
 */
package com.tv360.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tv360.android.R;

/**
 * Binds fragment_home: the home list inside its refresh layout,
     a progress bar and the status message.
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final ProgressBar pbHome;

  @NonNull
  public final RecyclerView rvHome;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvStatusMessage;

  /**
   * Private constructor; bind is its only caller and supplies only views it has confirmed exist.
   */
  private FragmentHomeBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llStatus,
      @NonNull ProgressBar pbHome, @NonNull RecyclerView rvHome,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvStatusMessage) {
    this.rootView = rootView;
    this.llStatus = llStatus;
    this.pbHome = pbHome;
    this.rvHome = rvHome;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvStatusMessage = tvStatusMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout params are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the root is added manually afterwards,
    // which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labelled block lets one throw serve all five lookups: each step records its id first, so
    // a break carries the missing id out of the block.
    missingId: {
      id = R.id.llStatus;
      LinearLayout llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.pbHome;
      ProgressBar pbHome = ViewBindings.findChildViewById(rootView, id);
      if (pbHome == null) {
        break missingId;
      }

      id = R.id.rvHome;
      RecyclerView rvHome = ViewBindings.findChildViewById(rootView, id);
      if (rvHome == null) {
        break missingId;
      }

      // Looked up by id like the other children, so the refresh layout may sit anywhere under the
      // root.
      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvStatusMessage;
      TextView tvStatusMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusMessage == null) {
        break missingId;
      }

      // The cast to FrameLayout runs only after all children are found, so a wrong root type
      // throws ClassCastException rather than the missing-view error.
      return new FragmentHomeBinding((FrameLayout) rootView, llStatus, pbHome, rvHome,
          swipeRefreshLayout, tvStatusMessage);
    }
    // Resolving the resource name lets the error name which required view is absent from the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
