/*
 * Holds typed references to the detail screen's list, progress bar and status views. inflate
 * builds the layout and passes it to bind, which finds the four children in a fixed order and
 * either wraps them or throws naming the first missing id. The root is cast to FrameLayout and is
 * not looked up by id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tv360.android.R;

/**
 * Binds fragment_detail: the header and episode list, a progress bar and the status message.
 */
public final class FragmentDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final ProgressBar pbDetail;

  @NonNull
  public final RecyclerView rvDetail;

  @NonNull
  public final TextView tvStatusMessage;

  /**
   * Only bind calls this, so all four view fields are non-null once it returns.
   */
  private FragmentDetailBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llStatus,
      @NonNull ProgressBar pbDetail, @NonNull RecyclerView rvDetail,
      @NonNull TextView tvStatusMessage) {
    this.rootView = rootView;
    this.llStatus = llStatus;
    this.pbDetail = pbDetail;
    this.rvDetail = rvDetail;
    this.tvStatusMessage = tvStatusMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form for callers that attach the view themselves, as a fragment's onCreateView does.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params; attaching happens by hand below,
    // and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so breaking out leaves it on the view that was not found; the
    // search stops at the first gap.
    missingId: {
      id = R.id.llStatus;
      LinearLayout llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.pbDetail;
      ProgressBar pbDetail = ViewBindings.findChildViewById(rootView, id);
      if (pbDetail == null) {
        break missingId;
      }

      id = R.id.rvDetail;
      RecyclerView rvDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvDetail == null) {
        break missingId;
      }

      id = R.id.tvStatusMessage;
      TextView tvStatusMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusMessage == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, after every child was
      // already found.
      return new FragmentDetailBinding((FrameLayout) rootView, llStatus, pbDetail, rvDetail,
          tvStatusMessage);
    }
    // The resource name makes the message readable, for example naming the list id if rvDetail is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
