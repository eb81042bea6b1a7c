/*
 * Binds a small layout whose LinearLayout root holds a single required view. bind finds that view
 * by id and exposes it as view5, and inflate builds the layout and delegates to bind.
 */
package com.tv360.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tv360.android.R;

public final class ItemPurpleLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so any widget in the layout can carry this id.
   */
  @NonNull
  public final View view5;

  private ItemPurpleLineBinding(@NonNull LinearLayout rootView, @NonNull View view5) {
    this.rootView = rootView;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPurpleLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPurpleLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. addView attaches it only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_purple_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPurpleLineBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, so any failure here reports :id/view5.
    missingId: {
      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ItemPurpleLineBinding((LinearLayout) rootView, view5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
