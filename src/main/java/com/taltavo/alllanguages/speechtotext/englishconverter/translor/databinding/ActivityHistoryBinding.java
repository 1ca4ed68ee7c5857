package com.taltavo.alllanguages.speechtotext.englishconverter.translor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.taltavo.alllanguages.speechtotext.englishconverter.translor.R;

/**
 * Binds the activity_history layout. Every child field is non-null once construction succeeds,
 * because bind throws on any missing ID.
 */
public final class ActivityHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adview;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  private ActivityHistoryBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adview,
      @NonNull ImageView btnBack, @NonNull RecyclerView rvHistory,
      @NonNull ShimmerFrameLayout shimmerViewContainer) {
    this.rootView = rootView;
    this.adview = adview;
    this.btnBack = btnBack;
    this.rvHistory = rvHistory;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so that a root is always returned. When attachToParent
    // is true, the root is added by hand below, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its ID in id before checking for null. Breaking out of this block
    // therefore leaves id naming the first view that was not found.
    missingId: {
      id = R.id.adview;
      FrameLayout adview = ViewBindings.findChildViewById(rootView, id);
      if (adview == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.rv_history;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      // The root of this layout must be a LinearLayout, or this cast throws.
      return new ActivityHistoryBinding((LinearLayout) rootView, adview, btnBack, rvHistory,
          shimmerViewContainer);
    }
    // Reached only through a break, when some required child is absent. The message names the
    // resource of the first missing ID in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
