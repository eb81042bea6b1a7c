/*
 * Binds the list_schedule layout, a ConstraintLayout holding a RecyclerView, two text views and
 * two plain views, to typed fields. inflate builds the view tree from the layout and passes its
 * root to bind. bind looks up the five children in a fixed order and stops at the first one
 * missing. The returned object only holds references; no adapter or layout manager is set on the
 * RecyclerView here.
 */
package com.tv360.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tv360.android.R;

public final class ListScheduleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvHomeStreaming;

  @NonNull
  public final TextView txtPrograms2;

  @NonNull
  public final TextView txtStreaming;

  @NonNull
  public final View view2;

  @NonNull
  public final View view6;

  private ListScheduleBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvHomeStreaming, @NonNull TextView txtPrograms2,
      @NonNull TextView txtStreaming, @NonNull View view2, @NonNull View view6) {
    this.rootView = rootView;
    this.rvHomeStreaming = rvHomeStreaming;
    this.txtPrograms2 = txtPrograms2;
    this.txtStreaming = txtStreaming;
    this.view2 = view2;
    this.view6 = view6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root rather than the parent, which
    // bind needs. The root is added to the parent afterward when attachToParent is true, and then
    // parent must not be null.
    View root = inflater.inflate(R.layout.list_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListScheduleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order rvHomeStreaming, txtPrograms2, txtStreaming, view2, view6. If both
    // view2 and view6 were missing, the error would name view2, because the block exits at the
    // first null.
    missingId: {
      id = R.id.rvHomeStreaming;
      RecyclerView rvHomeStreaming = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeStreaming == null) {
        break missingId;
      }

      id = R.id.txtPrograms2;
      TextView txtPrograms2 = ViewBindings.findChildViewById(rootView, id);
      if (txtPrograms2 == null) {
        break missingId;
      }

      id = R.id.txtStreaming;
      TextView txtStreaming = ViewBindings.findChildViewById(rootView, id);
      if (txtStreaming == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ListScheduleBinding((ConstraintLayout) rootView, rvHomeStreaming, txtPrograms2,
          txtStreaming, view2, view6);
    }
    // getResourceName gives the package-qualified name of the id saved before the failed lookup,
    // which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
