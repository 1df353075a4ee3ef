/*
 * Wraps a layout whose root is itself a Chip, so the binding holds only that root and looks up no
 * children. inflate builds it from chip_item and passes it to bind, which checks for null and
 * casts.
 */
package com.welnelor.orderpropane.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welnelor.orderpropane.R;
import com.google.android.material.chip.Chip;

public final class ChipItemBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  private ChipItemBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static ChipItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chip_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChipItemBinding bind(@NonNull View rootView) {
    // An explicit null check, because with no child lookups this is the only point where a null
    // root is caught; it throws with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a Chip fails this cast with ClassCastException.
    return new ChipItemBinding((Chip) rootView);
  }
}
