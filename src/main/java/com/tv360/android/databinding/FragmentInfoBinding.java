/*
 * Binds the info screen's title, scrollable web content, progress bar and status views. inflate
 * builds the layout and passes its root to bind, which looks up six children by id in order and
 * either returns the binding or throws with the first id it failed to find. Unlike the other
 * screen bindings here, the root is a LinearLayout, and llStatus is a separate LinearLayout found
 * by id beneath it.
 */
package com.tv360.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tv360.android.R;

/**
 * Binds fragment_info: the title, the WebView in its scroll view,
     a progress bar and the status message.
 */
public final class FragmentInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final ProgressBar pbInfo;

  @NonNull
  public final NestedScrollView scrollViewInfo;

  @NonNull
  public final TextView tvStatusMessage;

  @NonNull
  public final TextView txtInfoName;

  @NonNull
  public final WebView webInfo;

  /**
   * Reached only through bind, so every field it stores has already been checked for null.
   */
  private FragmentInfoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llStatus,
      @NonNull ProgressBar pbInfo, @NonNull NestedScrollView scrollViewInfo,
      @NonNull TextView tvStatusMessage, @NonNull TextView txtInfoName, @NonNull WebView webInfo) {
    this.rootView = rootView;
    this.llStatus = llStatus;
    this.pbInfo = pbInfo;
    this.scrollViewInfo = scrollViewInfo;
    this.tvStatusMessage = tvStatusMessage;
    this.txtInfoName = txtInfoName;
    this.webInfo = webInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves attaching to the caller and resolves no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the explicit addView below does, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Six lookups share one exit: each writes id first, so whichever lookup returns null leaves
    // its own id for the message below.
    missingId: {
      id = R.id.llStatus;
      LinearLayout llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.pbInfo;
      ProgressBar pbInfo = ViewBindings.findChildViewById(rootView, id);
      if (pbInfo == null) {
        break missingId;
      }

      id = R.id.scrollViewInfo;
      NestedScrollView scrollViewInfo = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewInfo == null) {
        break missingId;
      }

      id = R.id.tvStatusMessage;
      TextView tvStatusMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusMessage == null) {
        break missingId;
      }

      id = R.id.txtInfoName;
      TextView txtInfoName = ViewBindings.findChildViewById(rootView, id);
      if (txtInfoName == null) {
        break missingId;
      }

      // Found by id like the rest, so the WebView can be nested inside scrollViewInfo without
      // changing this code.
      id = R.id.webInfo;
      WebView webInfo = ViewBindings.findChildViewById(rootView, id);
      if (webInfo == null) {
        break missingId;
      }

      // Casting the root to LinearLayout happens after all lookups succeed; a different root type
      // throws ClassCastException here.
      return new FragmentInfoBinding((LinearLayout) rootView, llStatus, pbInfo, scrollViewInfo,
          tvStatusMessage, txtInfoName, webInfo);
    }
    // The message carries the resource name of the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
