/*
 * Gives typed access to the seven required child views of the multiple_address_dialog layout,
 * whose root is a RelativeLayout. Inflating and binding follow one path: inflate builds the tree,
 * and bind looks up every id in a fixed order before the private constructor runs. If any id is
 * absent, bind throws and names the first one missing, so the layout and this class must declare
 * the same ids with compatible view types.
 */
package com.welnelor.orderpropane.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnelor.orderpropane.R;

public final class MultipleAddressDialogBinding implements ViewBinding {
  /**
   * Reachable only through getRoot, which returns it already typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAddAddress;

  @NonNull
  public final Button btnNewAddress;

  @NonNull
  public final AppCompatButton btnSelectAddress;

  @NonNull
  public final ImageView ivCancelAddress;

  @NonNull
  public final RecyclerView rvDeliveryAddress;

  @NonNull
  public final TextView tvCustOfferDescription;

  @NonNull
  public final TextView tvNoAddress;

  /**
   * Only bind calls this, after each view has passed its null check.
   */
  private MultipleAddressDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnAddAddress, @NonNull Button btnNewAddress,
      @NonNull AppCompatButton btnSelectAddress, @NonNull ImageView ivCancelAddress,
      @NonNull RecyclerView rvDeliveryAddress, @NonNull TextView tvCustOfferDescription,
      @NonNull TextView tvNoAddress) {
    this.rootView = rootView;
    this.btnAddAddress = btnAddAddress;
    this.btnNewAddress = btnNewAddress;
    this.btnSelectAddress = btnSelectAddress;
    this.ivCancelAddress = ivCancelAddress;
    this.rvDeliveryAddress = rvDeliveryAddress;
    this.tvCustOfferDescription = tvCustOfferDescription;
    this.tvNoAddress = tvNoAddress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultipleAddressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout attributes get no container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultipleAddressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; false keeps the return value as the inflated
    // root that bind expects.
    View root = inflater.inflate(R.layout.multiple_address_dialog, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultipleAddressDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Example: with btn_add_address present and btn_new_address absent, the second check breaks
    // with id set to R.id.btn_new_address, and btn_select_address and later ids are never looked
    // up.
    missingId: {
      id = R.id.btn_add_address;
      Button btnAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnAddAddress == null) {
        break missingId;
      }

      id = R.id.btn_new_address;
      Button btnNewAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnNewAddress == null) {
        break missingId;
      }

      id = R.id.btn_select_address;
      // This field is an AppCompatButton while the two before it are plain Buttons, so the view
      // under this id must be an AppCompatButton or a subclass, or the assignment throws
      // ClassCastException.
      AppCompatButton btnSelectAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectAddress == null) {
        break missingId;
      }

      id = R.id.iv_cancelAddress;
      ImageView ivCancelAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivCancelAddress == null) {
        break missingId;
      }

      // Resource ids are case-sensitive, so this R.id.rv_delivery_Address field is separate from
      // any R.id.rv_delivery_address, and the layout must spell it exactly this way.
      id = R.id.rv_delivery_Address;
      RecyclerView rvDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (rvDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.tv_cust_offer_description;
      TextView tvCustOfferDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvCustOfferDescription == null) {
        break missingId;
      }

      id = R.id.tv_no_Address;
      TextView tvNoAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvNoAddress == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a RelativeLayout.
      return new MultipleAddressDialogBinding((RelativeLayout) rootView, btnAddAddress, btnNewAddress,
          btnSelectAddress, ivCancelAddress, rvDeliveryAddress, tvCustOfferDescription, tvNoAddress);
    }
    // The numeric id becomes its full resource name so the message points to the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
