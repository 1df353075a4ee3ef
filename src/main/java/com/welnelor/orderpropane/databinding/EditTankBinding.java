/*
 * Gives typed access to the views of the edit_tank layout so callers avoid repeated id lookups.
 * Both inflate overloads end in bind. bind finds each required child by id in a fixed order and
 * builds the binding only when all of them are present. Otherwise it throws, naming the first id
 * it could not find. The fields never change after construction, and getRoot returns the same view
 * that bind received, so the caller puts that view on screen and reaches its children through the
 * public fields.
 */
package com.welnelor.orderpropane.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnelor.orderpropane.R;

/**
 * A view binding for the layout "edit_tank".
 */
@SuppressWarnings("UnusedDeclaration")
public final class EditTankBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which the ViewBinding interface requires; its
   * declared type is narrowed to LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnCaptureLongLat;

  @NonNull
  public final ConstraintLayout flImg;

  @NonNull
  public final ImageView imgCross;

  @NonNull
  public final ImageView imgTankLocation;

  @NonNull
  public final AppCompatImageView ivTakePhoto;

  @NonNull
  public final LinearLayout llMainLocation;

  @NonNull
  public final LinearLayout llTakePhoto;

  @NonNull
  public final RelativeLayout rlFuelType;

  @NonNull
  public final RelativeLayout rlTankOwnership;

  @NonNull
  public final RelativeLayout rlTankSize;

  @NonNull
  public final Spinner spFuelTankOwnership;

  @NonNull
  public final Spinner spFuelType;

  @NonNull
  public final Spinner spTankSize;

  @NonNull
  public final TextView tvFuelTankOwnershipHeader;

  @NonNull
  public final TextView tvFuelTankSizeHeader;

  @NonNull
  public final TextView tvFuelTypeHeader;

  @NonNull
  public final TextView txtLat;

  @NonNull
  public final TextView txtLong;

  @NonNull
  public final TextView txtTankOwnerShip;

  /**
   * Private so that instances come only from bind, which has already confirmed every argument
   * exists in the layout before any field is set.
   */
  private EditTankBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnCaptureLongLat, @NonNull ConstraintLayout flImg,
      @NonNull ImageView imgCross, @NonNull ImageView imgTankLocation,
      @NonNull AppCompatImageView ivTakePhoto, @NonNull LinearLayout llMainLocation,
      @NonNull LinearLayout llTakePhoto, @NonNull RelativeLayout rlFuelType,
      @NonNull RelativeLayout rlTankOwnership, @NonNull RelativeLayout rlTankSize,
      @NonNull Spinner spFuelTankOwnership, @NonNull Spinner spFuelType,
      @NonNull Spinner spTankSize, @NonNull TextView tvFuelTankOwnershipHeader,
      @NonNull TextView tvFuelTankSizeHeader, @NonNull TextView tvFuelTypeHeader,
      @NonNull TextView txtLat, @NonNull TextView txtLong, @NonNull TextView txtTankOwnerShip) {
    this.rootView = rootView;
    this.btnCaptureLongLat = btnCaptureLongLat;
    this.flImg = flImg;
    this.imgCross = imgCross;
    this.imgTankLocation = imgTankLocation;
    this.ivTakePhoto = ivTakePhoto;
    this.llMainLocation = llMainLocation;
    this.llTakePhoto = llTakePhoto;
    this.rlFuelType = rlFuelType;
    this.rlTankOwnership = rlTankOwnership;
    this.rlTankSize = rlTankSize;
    this.spFuelTankOwnership = spFuelTankOwnership;
    this.spFuelType = spFuelType;
    this.spTankSize = spTankSize;
    this.tvFuelTankOwnershipHeader = tvFuelTankOwnershipHeader;
    this.tvFuelTankSizeHeader = tvFuelTankSizeHeader;
    this.tvFuelTypeHeader = tvFuelTypeHeader;
    this.txtLat = txtLat;
    this.txtLong = txtLong;
    this.txtTankOwnerShip = txtTankOwnerShip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must add getRoot to a view hierarchy itself.
   */
  @NonNull
  public static EditTankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditTankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for the
    // parent's type without adding the view yet. If the inflater were asked to attach, it would
    // return the parent instead of the inflated root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.edit_tank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditTankBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The labeled block replaces nested ifs: a null from any lookup breaks straight to the throw
    // after the block. Only when all nineteen lookups return non-null does control reach the
    // return statement.
    missingId: {
      id = R.id.btn_captureLongLat;
      // findChildViewById searches the descendants of rootView, and the result is cast to the
      // variable's declared type. A view with this id but of a different class therefore fails
      // here with ClassCastException, not through the missing-view path.
      AppCompatButton btnCaptureLongLat = ViewBindings.findChildViewById(rootView, id);
      if (btnCaptureLongLat == null) {
        break missingId;
      }

      id = R.id.fl_img;
      ConstraintLayout flImg = ViewBindings.findChildViewById(rootView, id);
      if (flImg == null) {
        break missingId;
      }

      id = R.id.img_cross;
      ImageView imgCross = ViewBindings.findChildViewById(rootView, id);
      if (imgCross == null) {
        break missingId;
      }

      id = R.id.img_tankLocation;
      ImageView imgTankLocation = ViewBindings.findChildViewById(rootView, id);
      if (imgTankLocation == null) {
        break missingId;
      }

      id = R.id.iv_take_photo;
      AppCompatImageView ivTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivTakePhoto == null) {
        break missingId;
      }

      id = R.id.ll_MainLocation;
      LinearLayout llMainLocation = ViewBindings.findChildViewById(rootView, id);
      if (llMainLocation == null) {
        break missingId;
      }

      id = R.id.ll_take_photo;
      LinearLayout llTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (llTakePhoto == null) {
        break missingId;
      }

      id = R.id.rl_fuel_type;
      RelativeLayout rlFuelType = ViewBindings.findChildViewById(rootView, id);
      if (rlFuelType == null) {
        break missingId;
      }

      id = R.id.rl_tank_ownership;
      RelativeLayout rlTankOwnership = ViewBindings.findChildViewById(rootView, id);
      if (rlTankOwnership == null) {
        break missingId;
      }

      id = R.id.rl_tank_size;
      RelativeLayout rlTankSize = ViewBindings.findChildViewById(rootView, id);
      if (rlTankSize == null) {
        break missingId;
      }

      id = R.id.sp_fuel_tank_ownership;
      Spinner spFuelTankOwnership = ViewBindings.findChildViewById(rootView, id);
      if (spFuelTankOwnership == null) {
        break missingId;
      }

      id = R.id.sp_fuel_type;
      Spinner spFuelType = ViewBindings.findChildViewById(rootView, id);
      if (spFuelType == null) {
        break missingId;
      }

      id = R.id.sp_tank_size;
      Spinner spTankSize = ViewBindings.findChildViewById(rootView, id);
      if (spTankSize == null) {
        break missingId;
      }

      id = R.id.tv_fuel_tank_ownership_header;
      TextView tvFuelTankOwnershipHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvFuelTankOwnershipHeader == null) {
        break missingId;
      }

      id = R.id.tv_fuel_tank_size_header;
      TextView tvFuelTankSizeHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvFuelTankSizeHeader == null) {
        break missingId;
      }

      id = R.id.tv_fuel_type_header;
      TextView tvFuelTypeHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvFuelTypeHeader == null) {
        break missingId;
      }

      id = R.id.txt_lat;
      TextView txtLat = ViewBindings.findChildViewById(rootView, id);
      if (txtLat == null) {
        break missingId;
      }

      id = R.id.txt_long;
      TextView txtLong = ViewBindings.findChildViewById(rootView, id);
      if (txtLong == null) {
        break missingId;
      }

      id = R.id.txt_tankOwnerShip;
      TextView txtTankOwnerShip = ViewBindings.findChildViewById(rootView, id);
      if (txtTankOwnerShip == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the cast assumes the layout's root is a
      // LinearLayout and throws ClassCastException if it is not.
      return new EditTankBinding((LinearLayout) rootView, btnCaptureLongLat, flImg, imgCross,
          imgTankLocation, ivTakePhoto, llMainLocation, llTakePhoto, rlFuelType, rlTankOwnership,
          rlTankSize, spFuelTankOwnership, spFuelType, spTankSize, tvFuelTankOwnershipHeader,
          tvFuelTankSizeHeader, tvFuelTypeHeader, txtLat, txtLong, txtTankOwnerShip);
    }
    // getResourceName turns the numeric id into its full name in package:type/entry form; for
    // example, a missing txt_lat yields a name ending in id/txt_lat. When several views are
    // absent, only the first in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing inside bind surfaces a layout mismatch immediately, so the non-null fields can be
    // read later without checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
