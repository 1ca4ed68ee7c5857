/*
 * Holds typed references to the views of the native_placeholder layout, so callers reach them as
 * fields instead of looking each one up by ID. inflate builds the layout and hands its root to
 * bind. bind looks up thirteen child views in a fixed order and passes them, with the root, to the
 * private constructor. bind casts the root to LinearLayout. If any required child is absent, bind
 * stops at that ID and throws a NullPointerException naming it, so no binding is ever built with a
 * missing view.
 */
package com.taltavo.alllanguages.speechtotext.englishconverter.translor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltavo.alllanguages.speechtotext.englishconverter.translor.R;

public final class NativePlaceholderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, like cta, icon, mediaView, primary, ratingBar and secondary, so callers
   * must cast before using widget-specific methods.
   */
  @NonNull
  public final View adNotificationView;

  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final TextView body;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final View cta;

  @NonNull
  public final LinearLayout headline;

  @NonNull
  public final View icon;

  @NonNull
  public final View mediaView;

  @NonNull
  public final ConstraintLayout middle;

  @NonNull
  public final View primary;

  @NonNull
  public final View ratingBar;

  @NonNull
  public final LinearLayout rowTwo;

  @NonNull
  public final View secondary;

  /**
   * Private, so instances come only from bind, which has already found every argument.
   */
  private NativePlaceholderBinding(@NonNull LinearLayout rootView,
      @NonNull View adNotificationView, @NonNull ConstraintLayout background, @NonNull TextView body,
      @NonNull ConstraintLayout content, @NonNull View cta, @NonNull LinearLayout headline,
      @NonNull View icon, @NonNull View mediaView, @NonNull ConstraintLayout middle,
      @NonNull View primary, @NonNull View ratingBar, @NonNull LinearLayout rowTwo,
      @NonNull View secondary) {
    this.rootView = rootView;
    this.adNotificationView = adNotificationView;
    this.background = background;
    this.body = body;
    this.content = content;
    this.cta = cta;
    this.headline = headline;
    this.icon = icon;
    this.mediaView = mediaView;
    this.middle = middle;
    this.primary = primary;
    this.ratingBar = ratingBar;
    this.rowTwo = rowTwo;
    this.secondary = secondary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is inflated detached and its layout_ attributes
   * get no parent to generate layout params from.
   */
  @NonNull
  public static NativePlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativePlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent is still passed so the root gets layout params
    // from it, and attaching is done separately below.
    View root = inflater.inflate(R.layout.native_placeholder, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativePlaceholderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id holding the first ID
    // not found. For example, if body is missing, adNotificationView and background are found, and
    // id is R.id.body when the message is built.
    missingId: {
      id = R.id.ad_notification_view;
      View adNotificationView = ViewBindings.findChildViewById(rootView, id);
      if (adNotificationView == null) {
        break missingId;
      }

      id = R.id.background;
      ConstraintLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.cta;
      View cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.headline;
      LinearLayout headline = ViewBindings.findChildViewById(rootView, id);
      if (headline == null) {
        break missingId;
      }

      id = R.id.icon;
      View icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.media_view;
      View mediaView = ViewBindings.findChildViewById(rootView, id);
      if (mediaView == null) {
        break missingId;
      }

      id = R.id.middle;
      ConstraintLayout middle = ViewBindings.findChildViewById(rootView, id);
      if (middle == null) {
        break missingId;
      }

      id = R.id.primary;
      View primary = ViewBindings.findChildViewById(rootView, id);
      if (primary == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      View ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.row_two;
      LinearLayout rowTwo = ViewBindings.findChildViewById(rootView, id);
      if (rowTwo == null) {
        break missingId;
      }

      id = R.id.secondary;
      View secondary = ViewBindings.findChildViewById(rootView, id);
      if (secondary == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new NativePlaceholderBinding((LinearLayout) rootView, adNotificationView, background,
          body, content, cta, headline, icon, mediaView, middle, primary, ratingBar, rowTwo,
          secondary);
    }
    // getResourceName turns the int ID into its full package:type/name form, so the message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
