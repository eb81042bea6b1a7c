/*
 * Binds the item_title layout, whose root is a LinearLayout, to a title text view and a plain view
 * named viewwww. Both inflate overloads end in bind, which looks up the two children in order and
 * throws an exception naming the first one absent. The root must be a LinearLayout or the cast in
 * bind fails.
 */
package com.tv360.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tv360.android.R;

public final class ItemTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtItemTitle;

  @NonNull
  public final View viewwww;

  private ItemTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView txtItemTitle,
      @NonNull View viewwww) {
    this.rootView = rootView;
    this.txtItemTitle = txtItemTitle;
    this.viewwww = viewwww;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.txtItemTitle;
      TextView txtItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtItemTitle == null) {
        break missingId;
      }

      // viewwww is typed as a plain View, so a widget of any class with this id satisfies the
      // lookup.
      id = R.id.viewwww;
      View viewwww = ViewBindings.findChildViewById(rootView, id);
      if (viewwww == null) {
        break missingId;
      }

      return new ItemTitleBinding((LinearLayout) rootView, txtItemTitle, viewwww);
    }
    // Only reached through a break, so id names whichever of the two lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
