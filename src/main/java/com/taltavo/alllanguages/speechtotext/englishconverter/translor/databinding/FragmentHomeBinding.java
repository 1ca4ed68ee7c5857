/*
 * Holds typed references to the views of the fragment_home layout, whose root is a LinearLayout. A
 * caller gets an instance from inflate, which builds the view tree and passes its root to bind, or
 * from bind alone when the tree already exists. bind looks up each required child by ID in a fixed
 * order and only then calls the private constructor, so an instance never exists with a missing
 * child. The object keeps no state beyond these final references.
 */
package com.taltavo.alllanguages.speechtotext.englishconverter.translor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.taltavo.alllanguages.speechtotext.englishconverter.translor.R;

/**
 * Binds the fragment_home layout. Every child field is non-null once construction succeeds,
 * because bind throws on any missing ID.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Exposed through getRoot; it is the same view that bind received, after the cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a LinearLayout although named like a button, so the layout must declare btn_selectlng
   * as a LinearLayout or a subclass of it; any other type makes the assignment in bind throw
   * ClassCastException instead of the missing-view NullPointerException.
   */
  @NonNull
  public final LinearLayout btnSelectlng;

  @NonNull
  public final ImageView btnspeak;

  /**
   * A ConstraintLayout, so this binding needs the ConstraintLayout library on the classpath.
   */
  @NonNull
  public final ConstraintLayout clShare;

  @NonNull
  public final EditText edittextMessage;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView fromText;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgFbmess;

  @NonNull
  public final ImageView imgFlagFrom;

  @NonNull
  public final ImageView imgHistort;

  @NonNull
  public final ImageView imgImo;

  @NonNull
  public final ImageView imgMic;

  @NonNull
  public final ImageView imgPast;

  @NonNull
  public final ImageView imgSave;

  @NonNull
  public final ImageView imgSharewith;

  @NonNull
  public final ImageView imgSms;

  @NonNull
  public final ImageView imgTwiter;

  @NonNull
  public final ImageView imgWhatapp;

  @NonNull
  public final ImageView imgcopy;

  /**
   * ShimmerFrameLayout comes from the Facebook shimmer library, so the layout must use that class,
   * or a subclass, for shimmer_view_container.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  /**
   * Private, so bind is the only way to create an instance; the parameters follow the same order
   * as the lookups in bind, which is alphabetical by resource ID name.
   */
  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnSelectlng,
      @NonNull ImageView btnspeak, @NonNull ConstraintLayout clShare,
      @NonNull EditText edittextMessage, @NonNull FrameLayout frameLayout,
      @NonNull TextView fromText, @NonNull ImageView imgDelete, @NonNull ImageView imgFbmess,
      @NonNull ImageView imgFlagFrom, @NonNull ImageView imgHistort, @NonNull ImageView imgImo,
      @NonNull ImageView imgMic, @NonNull ImageView imgPast, @NonNull ImageView imgSave,
      @NonNull ImageView imgSharewith, @NonNull ImageView imgSms, @NonNull ImageView imgTwiter,
      @NonNull ImageView imgWhatapp, @NonNull ImageView imgcopy,
      @NonNull ShimmerFrameLayout shimmerViewContainer) {
    // Plain assignments with no checks; that every value is non-null is ensured by bind, not here.
    this.rootView = rootView;
    this.btnSelectlng = btnSelectlng;
    this.btnspeak = btnspeak;
    this.clShare = clShare;
    this.edittextMessage = edittextMessage;
    this.frameLayout = frameLayout;
    this.fromText = fromText;
    this.imgDelete = imgDelete;
    this.imgFbmess = imgFbmess;
    this.imgFlagFrom = imgFlagFrom;
    this.imgHistort = imgHistort;
    this.imgImo = imgImo;
    this.imgMic = imgMic;
    this.imgPast = imgPast;
    this.imgSave = imgSave;
    this.imgSharewith = imgSharewith;
    this.imgSms = imgSms;
    this.imgTwiter = imgTwiter;
    this.imgWhatapp = imgWhatapp;
    this.imgcopy = imgcopy;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The return type narrows ViewBinding's View to LinearLayout, so callers can use LinearLayout
    // methods without a cast.
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes have no parent to build LayoutParams from,
    // so they are dropped; use the three-argument form when the root's size matters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so that a root is always returned. When attachToParent
    // is true, the root is added by hand below, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // Attaching happens before bind, so a bind failure still leaves the inflated root inside
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so they share the same missing-view check.
    return bind(root);
  }

  /**
   * Usable on its own for a view inflated elsewhere, such as the view a fragment has already
   * created; rootView must be the layout's root, since the children are searched beneath it.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its ID in id before checking for null. Breaking out of this block
    // therefore leaves id naming the first view that was not found.
    missingId: {
      // Lookups run in alphabetical order of ID name. Example: if img_sms and imgcopy are both
      // absent, the search stops at img_sms, the exception names img_sms, and imgcopy is never
      // looked up.
      id = R.id.btn_selectlng;
      LinearLayout btnSelectlng = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectlng == null) {
        break missingId;
      }

      id = R.id.btnspeak;
      ImageView btnspeak = ViewBindings.findChildViewById(rootView, id);
      if (btnspeak == null) {
        break missingId;
      }

      id = R.id.cl_share;
      ConstraintLayout clShare = ViewBindings.findChildViewById(rootView, id);
      if (clShare == null) {
        break missingId;
      }

      id = R.id.edittext_message;
      EditText edittextMessage = ViewBindings.findChildViewById(rootView, id);
      if (edittextMessage == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.from_text;
      TextView fromText = ViewBindings.findChildViewById(rootView, id);
      if (fromText == null) {
        break missingId;
      }

      id = R.id.img_delete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.img_fbmess;
      ImageView imgFbmess = ViewBindings.findChildViewById(rootView, id);
      if (imgFbmess == null) {
        break missingId;
      }

      id = R.id.img_flag_from;
      ImageView imgFlagFrom = ViewBindings.findChildViewById(rootView, id);
      if (imgFlagFrom == null) {
        break missingId;
      }

      id = R.id.img_histort;
      ImageView imgHistort = ViewBindings.findChildViewById(rootView, id);
      if (imgHistort == null) {
        break missingId;
      }

      id = R.id.img_imo;
      ImageView imgImo = ViewBindings.findChildViewById(rootView, id);
      if (imgImo == null) {
        break missingId;
      }

      id = R.id.img_mic;
      ImageView imgMic = ViewBindings.findChildViewById(rootView, id);
      if (imgMic == null) {
        break missingId;
      }

      id = R.id.img_past;
      ImageView imgPast = ViewBindings.findChildViewById(rootView, id);
      if (imgPast == null) {
        break missingId;
      }

      id = R.id.img_save;
      ImageView imgSave = ViewBindings.findChildViewById(rootView, id);
      if (imgSave == null) {
        break missingId;
      }

      id = R.id.img_sharewith;
      ImageView imgSharewith = ViewBindings.findChildViewById(rootView, id);
      if (imgSharewith == null) {
        break missingId;
      }

      id = R.id.img_sms;
      ImageView imgSms = ViewBindings.findChildViewById(rootView, id);
      if (imgSms == null) {
        break missingId;
      }

      id = R.id.img_twiter;
      ImageView imgTwiter = ViewBindings.findChildViewById(rootView, id);
      if (imgTwiter == null) {
        break missingId;
      }

      id = R.id.img_whatapp;
      ImageView imgWhatapp = ViewBindings.findChildViewById(rootView, id);
      if (imgWhatapp == null) {
        break missingId;
      }

      id = R.id.imgcopy;
      ImageView imgcopy = ViewBindings.findChildViewById(rootView, id);
      if (imgcopy == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all twenty children were found.
      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      // The root of this layout must be a LinearLayout, or this cast throws.
      return new FragmentHomeBinding((LinearLayout) rootView, btnSelectlng, btnspeak, clShare,
          edittextMessage, frameLayout, fromText, imgDelete, imgFbmess, imgFlagFrom, imgHistort,
          imgImo, imgMic, imgPast, imgSave, imgSharewith, imgSms, imgTwiter, imgWhatapp, imgcopy,
          shimmerViewContainer);
    }
    // Reached only through a break, when some required child is absent. The message names the
    // resource of the first missing ID in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though nothing was dereferenced, so callers
    // catching a specific type must catch that one. The message holds the full name from
    // getResourceName, with package and type included.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
