/*
 * Binds the item_schedule_days layout, a card holding one text view, to typed fields. inflate
 * creates the view and hands it to bind. bind finds the text view by id, casts the root to the
 * card type, and throws an exception naming the id if the text view is missing.
 */
package com.tv360.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.tv360.android.R;

public final class ItemScheduleDaysBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView txtScheduleTabDays;

  private ItemScheduleDaysBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView txtScheduleTabDays) {
    this.rootView = rootView;
    this.txtScheduleTabDays = txtScheduleTabDays;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScheduleDaysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScheduleDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build the root's layout params
    // from the parent while still returning the root itself for bind. With attachToParent true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.item_schedule_days, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScheduleDaysBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.txtScheduleTabDays;
      TextView txtScheduleTabDays = ViewBindings.findChildViewById(rootView, id);
      if (txtScheduleTabDays == null) {
        break missingId;
      }

      return new ItemScheduleDaysBinding((MaterialCardView) rootView, txtScheduleTabDays);
    }
    // Reached only when the lookup above breaks out, so id still holds R.id.txtScheduleTabDays.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
