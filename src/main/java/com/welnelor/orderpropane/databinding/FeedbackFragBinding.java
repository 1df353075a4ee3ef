/*
 * Binds the views of the feedback_frag layout, a form with text inputs, a rating bar and a submit
 * button, to typed fields. inflate creates the view tree and hands its root to bind. bind looks up
 * six children in a fixed order and either returns a binding holding all of them or throws with
 * the name of the first missing id.
 */
package com.welnelor.orderpropane.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnelor.orderpropane.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * A view binding for the layout "feedback_frag".
 */
@SuppressWarnings("UnusedDeclaration")
public final class FeedbackFragBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnFeedbackSubmit;

  @NonNull
  public final TextInputEditText etEmailFeed;

  @NonNull
  public final EditText etMessageFeed;

  @NonNull
  public final TextInputLayout inputLayoutPassword;

  @NonNull
  public final RatingBar rtFeedbackRate;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only by bind after all six views were found, so every field stays non-null for the life
   * of the object.
   */
  private FeedbackFragBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnFeedbackSubmit, @NonNull TextInputEditText etEmailFeed,
      @NonNull EditText etMessageFeed, @NonNull TextInputLayout inputLayoutPassword,
      @NonNull RatingBar rtFeedbackRate, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnFeedbackSubmit = btnFeedbackSubmit;
    this.etEmailFeed = etEmailFeed;
    this.etMessageFeed = etMessageFeed;
    this.inputLayoutPassword = inputLayoutPassword;
    this.rtFeedbackRate = rtFeedbackRate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackFragBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is neither attached nor given container layout params; the caller
    // places getRoot into the hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens on the next lines so that bind
    // receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.feedback_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackFragBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // If et_message_feed is absent, the third lookup breaks out with id still holding that view's
    // id. The message then names it, even if later views are missing too.
    missingId: {
      id = R.id.btn_feedback_submit;
      AppCompatButton btnFeedbackSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnFeedbackSubmit == null) {
        break missingId;
      }

      id = R.id.et_email_feed;
      // The declared type drives the cast, so an et_email_feed that is a plain EditText in the
      // layout throws ClassCastException here.
      TextInputEditText etEmailFeed = ViewBindings.findChildViewById(rootView, id);
      if (etEmailFeed == null) {
        break missingId;
      }

      id = R.id.et_message_feed;
      EditText etMessageFeed = ViewBindings.findChildViewById(rootView, id);
      if (etMessageFeed == null) {
        break missingId;
      }

      id = R.id.input_layout_password;
      TextInputLayout inputLayoutPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutPassword == null) {
        break missingId;
      }

      id = R.id.rt_feedback_rate;
      RatingBar rtFeedbackRate = ViewBindings.findChildViewById(rootView, id);
      if (rtFeedbackRate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; it runs only after all six
      // lookups succeeded.
      return new FeedbackFragBinding((LinearLayout) rootView, btnFeedbackSubmit, etEmailFeed,
          etMessageFeed, inputLayoutPassword, rtFeedbackRate, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
