/*
 * Holds typed references to the views of the playback_activity_temp layout. Its ConstraintLayout
 * root holds an app bar, a map-type button, a map container, a top panel with date-time, km and
 * speed texts, and two included sub-layouts. inflate reads the layout and passes the root to bind,
 * which resolves each child in turn. The two included layouts are found as plain Views and then
 * wrapped by their own binding classes, so callers reach their children through
 * layLiveTrackingMapFilter and layPlaybackSeekBar. The first absent view is named in a
 * NullPointerException.
 */
package com.taltator.flitrack.vts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.taltator.flitrack.vts.R;

public final class PlaybackActivityTempBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatImageButton btnMapType;

  /**
   * A binding object for an included layout, not a View itself. Its root is the view found under
   * id layLiveTrackingMapFilter.
   */
  @NonNull
  public final LayLiveTrackingMapFilterBinding layLiveTrackingMapFilter;

  @NonNull
  public final LayPlaybackSeekBarBinding layPlaybackSeekBar;

  @NonNull
  public final FrameLayout mapContainer;

  @NonNull
  public final ConstraintLayout panelTopToolTip;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvKm;

  @NonNull
  public final TextView tvSpeed;

  /**
   * Private, so only bind creates instances, after every lookup returned non-null.
   */
  private PlaybackActivityTempBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull AppCompatImageButton btnMapType,
      @NonNull LayLiveTrackingMapFilterBinding layLiveTrackingMapFilter,
      @NonNull LayPlaybackSeekBarBinding layPlaybackSeekBar, @NonNull FrameLayout mapContainer,
      @NonNull ConstraintLayout panelTopToolTip, @NonNull TextView tvDateTime,
      @NonNull TextView tvKm, @NonNull TextView tvSpeed) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnMapType = btnMapType;
    this.layLiveTrackingMapFilter = layLiveTrackingMapFilter;
    this.layPlaybackSeekBar = layPlaybackSeekBar;
    this.mapContainer = mapContainer;
    this.panelTopToolTip = panelTopToolTip;
    this.tvDateTime = tvDateTime;
    this.tvKm = tvKm;
    this.tvSpeed = tvSpeed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaybackActivityTempBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaybackActivityTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams, and attachToRoot stays false so the returned view is
    // the layout root. Attaching happens below when requested.
    View root = inflater.inflate(R.layout.playback_activity_temp, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaybackActivityTempBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // id holds the lookup in progress, so after a break it names the first absent view in the
    // order listed here.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnMapType;
      AppCompatImageButton btnMapType = ViewBindings.findChildViewById(rootView, id);
      if (btnMapType == null) {
        break missingId;
      }

      id = R.id.layLiveTrackingMapFilter;
      // Typed as a plain View because only its presence matters here; typed access comes from the
      // nested binding built next.
      View layLiveTrackingMapFilter = ViewBindings.findChildViewById(rootView, id);
      if (layLiveTrackingMapFilter == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so anything it throws surfaces before a
      // later missing view in this layout would be reported.
      LayLiveTrackingMapFilterBinding binding_layLiveTrackingMapFilter = LayLiveTrackingMapFilterBinding.bind(layLiveTrackingMapFilter);

      // This id is snake_case while the field is camelCase. The layout must keep the id
      // lay_playback_seek_bar for this lookup to succeed.
      id = R.id.lay_playback_seek_bar;
      View layPlaybackSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (layPlaybackSeekBar == null) {
        break missingId;
      }
      LayPlaybackSeekBarBinding binding_layPlaybackSeekBar = LayPlaybackSeekBarBinding.bind(layPlaybackSeekBar);

      id = R.id.map_container;
      FrameLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.panel_top_tool_tip;
      ConstraintLayout panelTopToolTip = ViewBindings.findChildViewById(rootView, id);
      if (panelTopToolTip == null) {
        break missingId;
      }

      id = R.id.tvDateTime;
      TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tvKm;
      TextView tvKm = ViewBindings.findChildViewById(rootView, id);
      if (tvKm == null) {
        break missingId;
      }

      id = R.id.tvSpeed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all lookups succeed, so a wrong root
      // type surfaces as a ClassCastException rather than as the missing-view error.
      return new PlaybackActivityTempBinding((ConstraintLayout) rootView, appBarLayout, btnMapType,
          binding_layLiveTrackingMapFilter, binding_layPlaybackSeekBar, mapContainer,
          panelTopToolTip, tvDateTime, tvKm, tvSpeed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
