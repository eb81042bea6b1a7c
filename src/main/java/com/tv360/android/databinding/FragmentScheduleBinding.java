/*
 * Binds the schedule-screen layout: a status row with a message, a progress bar, two lists for
 * days and programs, and a pull-to-refresh root. inflate builds the view tree and passes it to
 * bind, which finds each required child by id in a fixed order. bind fails on the first missing
 * child, so every field of a returned instance is non-null.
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

public final class FragmentScheduleBinding implements ViewBinding {
  @NonNull
  private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout rootView;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvScheduleDays;

  @NonNull
  public final RecyclerView rvSchedulePrograms;

  /**
   * Refers to the root view itself, cast rather than searched for. A layout whose root is another
   * type fails in bind with ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvStatusMessage;

  private FragmentScheduleBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LinearLayout llStatus, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvScheduleDays, @NonNull RecyclerView rvSchedulePrograms,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvStatusMessage) {
    this.rootView = rootView;
    this.llStatus = llStatus;
    this.progressBar = progressBar;
    this.rvScheduleDays = rvScheduleDays;
    this.rvSchedulePrograms = rvSchedulePrograms;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvStatusMessage = tvStatusMessage;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when a parent is given, so the parent only supplies layout params.
    // The attach happens through addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScheduleBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup sets id and breaks out to one shared error path, which avoids a separate
    // throw for every view.
    missingId: {
      id = R.id.llStatus;
      LinearLayout llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvScheduleDays;
      RecyclerView rvScheduleDays = ViewBindings.findChildViewById(rootView, id);
      if (rvScheduleDays == null) {
        break missingId;
      }

      id = R.id.rvSchedulePrograms;
      RecyclerView rvSchedulePrograms = ViewBindings.findChildViewById(rootView, id);
      if (rvSchedulePrograms == null) {
        break missingId;
      }

      // Sets no id because nothing is looked up here. If tvStatusMessage after it is missing, id
      // names R.id.tvStatusMessage, not this root.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.tvStatusMessage;
      TextView tvStatusMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusMessage == null) {
        break missingId;
      }

      return new FragmentScheduleBinding((SwipeRefreshLayout) rootView, llStatus, progressBar,
          rvScheduleDays, rvSchedulePrograms, swipeRefreshLayout, tvStatusMessage);
    }
    // getResourceName turns the int id back into its name for the message. For example, a missing
    // rvScheduleDays yields text ending in :id/rvScheduleDays.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
