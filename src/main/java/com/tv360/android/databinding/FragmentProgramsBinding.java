/*
 * Inflates or wraps the programs-screen layout and hands back typed references to its status row,
 * progress bar, list and pull-to-refresh root. Both inflate overloads end in bind, which resolves
 * every required child once and throws if any is absent. A caller that gets an instance can
 * therefore use every field without null checks.
 */
package com.tv360.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentProgramsBinding implements ViewBinding {
  @NonNull
  private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout rootView;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final ProgressBar pbPrograms;

  @NonNull
  public final RecyclerView rvPrograms;

  /**
   * This is the same object as the root returned by getRoot. It is not looked up by id, so the
   * layout's root must itself be a SwipeRefreshLayout.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvStatusMessage;

  private FragmentProgramsBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LinearLayout llStatus, @NonNull ProgressBar pbPrograms,
      @NonNull RecyclerView rvPrograms, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView tvStatusMessage) {
    this.rootView = rootView;
    this.llStatus = llStatus;
    this.pbPrograms = pbPrograms;
    this.rvPrograms = rvPrograms;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvStatusMessage = tvStatusMessage;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProgramsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's XML layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProgramsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps attachment under this method's control,
    // while the parent still shapes the root's layout params. When attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.fragment_programs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProgramsBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup, so the code after the labeled block can name whichever
    // view was missing. Checks run in order, so only the first absent view is reported.
    int id;
    missingId: {
      id = R.id.llStatus;
      LinearLayout llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.pbPrograms;
      ProgressBar pbPrograms = ViewBindings.findChildViewById(rootView, id);
      if (pbPrograms == null) {
        break missingId;
      }

      id = R.id.rvPrograms;
      RecyclerView rvPrograms = ViewBindings.findChildViewById(rootView, id);
      if (rvPrograms == null) {
        break missingId;
      }

      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.tvStatusMessage;
      TextView tvStatusMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusMessage == null) {
        break missingId;
      }

      return new FragmentProgramsBinding((SwipeRefreshLayout) rootView, llStatus, pbPrograms,
          rvPrograms, swipeRefreshLayout, tvStatusMessage);
    }
    // For example, if pbPrograms is absent, id here is R.id.pbPrograms and the message ends with
    // its full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
