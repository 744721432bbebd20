/*
 * Holds typed references to the views of the fragment_music layout so callers can reach them
 * without repeated id lookups. A caller either inflates the layout through one of the two inflate
 * methods, which both end in bind, or passes an already inflated root straight to bind. bind looks
 * up each of the sixteen required child views by id, in a fixed order. It constructs the object
 * only when every view is found; otherwise it throws, naming the first id that was missing. All
 * fields are final, so one instance stays tied to the single view tree it was bound to.
 */
package com.alretro.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretro.music.R;
import com.alretro.music.widgets.MarqueeView;

import me.wcy.lrcview.LrcView;

public final class FragmentMusicBinding implements ViewBinding {
  /**
   * The layout's outermost view, kept private and handed out only through getRoot; bind casts
   * whatever root it receives to LinearLayout, so the layout's top element must be a LinearLayout
   * or a ClassCastException follows.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCoverMusicDel;

  @NonNull
  public final ImageView ivHeartMusicDel;

  @NonNull
  public final ImageView ivNextSongMusicDel;

  @NonNull
  public final ImageView ivOpenListMusic;

  @NonNull
  public final ImageView ivPlayMusicDel;

  @NonNull
  public final ImageView ivPreSongMusicDel;

  @NonNull
  public final LinearLayout llChooseTypeMusic;

  /**
   * Declared as LrcView, and the two marquee fields as MarqueeView, so the matching layout
   * elements must be those classes or subclasses; findChildViewById infers its return type from
   * the assignment in bind, so a mismatched element fails there with a ClassCastException rather
   * than a null.
   */
  @NonNull
  public final LrcView lrcView;

  @NonNull
  public final RelativeLayout rlControlMusic;

  @NonNull
  public final RelativeLayout rlTimeMusic;

  @NonNull
  public final SeekBar sbMusic;

  @NonNull
  public final TextView tvAlbumTypeMusicDel;

  @NonNull
  public final TextView tvCurrentMillsMuiscDel;

  @NonNull
  public final MarqueeView tvMusicNameMusicDel;

  @NonNull
  public final MarqueeView tvMusicianMusicDel;

  @NonNull
  public final TextView tvTimeEndMusicDel;

  /**
   * Private so that bind is the only way to create an instance, which means every field has been
   * checked non-null before it is stored.
   */
  private FragmentMusicBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCoverMusicDel,
      @NonNull ImageView ivHeartMusicDel, @NonNull ImageView ivNextSongMusicDel,
      @NonNull ImageView ivOpenListMusic, @NonNull ImageView ivPlayMusicDel,
      @NonNull ImageView ivPreSongMusicDel, @NonNull LinearLayout llChooseTypeMusic,
      @NonNull LrcView lrcView, @NonNull RelativeLayout rlControlMusic,
      @NonNull RelativeLayout rlTimeMusic, @NonNull SeekBar sbMusic,
      @NonNull TextView tvAlbumTypeMusicDel, @NonNull TextView tvCurrentMillsMuiscDel,
      @NonNull MarqueeView tvMusicNameMusicDel, @NonNull MarqueeView tvMusicianMusicDel,
      @NonNull TextView tvTimeEndMusicDel) {
    this.rootView = rootView;
    this.ivCoverMusicDel = ivCoverMusicDel;
    this.ivHeartMusicDel = ivHeartMusicDel;
    this.ivNextSongMusicDel = ivNextSongMusicDel;
    this.ivOpenListMusic = ivOpenListMusic;
    this.ivPlayMusicDel = ivPlayMusicDel;
    this.ivPreSongMusicDel = ivPreSongMusicDel;
    this.llChooseTypeMusic = llChooseTypeMusic;
    this.lrcView = lrcView;
    this.rlControlMusic = rlControlMusic;
    this.rlTimeMusic = rlTimeMusic;
    this.sbMusic = sbMusic;
    this.tvAlbumTypeMusicDel = tvAlbumTypeMusicDel;
    this.tvCurrentMillsMuiscDel = tvCurrentMillsMuiscDel;
    this.tvMusicNameMusicDel = tvMusicNameMusicDel;
    this.tvMusicianMusicDel = tvMusicianMusicDel;
    this.tvTimeEndMusicDel = tvTimeEndMusicDel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object that was passed to bind, so attaching this root to a container also
    // attaches every bound child view.
    return rootView;
  }

  @NonNull
  public static FragmentMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build LayoutParams from the root's layout_
    // attributes; the container the caller later adds the root to decides its layout.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets LayoutParams built from its layout_ attributes, while
    // attachToRoot stays false so the inflater returns the root itself rather than the parent,
    // which bind needs.
    View root = inflater.inflate(R.layout.fragment_music, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMusicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, so a failed lookup breaks out of this
    // labeled block with id still naming the view that was not found; the checks stop at the first
    // miss.
    missingId: {
      id = R.id.iv_cover_musicDel;
      // findChildViewById yields null when no view with this id is found under rootView, and that
      // null is the only way to reach a break.
      ImageView ivCoverMusicDel = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverMusicDel == null) {
        break missingId;
      }

      id = R.id.iv_heart_musicDel;
      ImageView ivHeartMusicDel = ViewBindings.findChildViewById(rootView, id);
      if (ivHeartMusicDel == null) {
        break missingId;
      }

      id = R.id.iv_nextSong_musicDel;
      ImageView ivNextSongMusicDel = ViewBindings.findChildViewById(rootView, id);
      if (ivNextSongMusicDel == null) {
        break missingId;
      }

      id = R.id.iv_openList_music;
      ImageView ivOpenListMusic = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenListMusic == null) {
        break missingId;
      }

      id = R.id.iv_play_musicDel;
      ImageView ivPlayMusicDel = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayMusicDel == null) {
        break missingId;
      }

      id = R.id.iv_preSong_musicDel;
      ImageView ivPreSongMusicDel = ViewBindings.findChildViewById(rootView, id);
      if (ivPreSongMusicDel == null) {
        break missingId;
      }

      id = R.id.ll_chooseType_music;
      LinearLayout llChooseTypeMusic = ViewBindings.findChildViewById(rootView, id);
      if (llChooseTypeMusic == null) {
        break missingId;
      }

      id = R.id.lrcView;
      LrcView lrcView = ViewBindings.findChildViewById(rootView, id);
      if (lrcView == null) {
        break missingId;
      }

      id = R.id.rl_control_music;
      RelativeLayout rlControlMusic = ViewBindings.findChildViewById(rootView, id);
      if (rlControlMusic == null) {
        break missingId;
      }

      id = R.id.rl_time_music;
      RelativeLayout rlTimeMusic = ViewBindings.findChildViewById(rootView, id);
      if (rlTimeMusic == null) {
        break missingId;
      }

      id = R.id.sb_music;
      SeekBar sbMusic = ViewBindings.findChildViewById(rootView, id);
      if (sbMusic == null) {
        break missingId;
      }

      id = R.id.tv_albumType_musicDel;
      TextView tvAlbumTypeMusicDel = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumTypeMusicDel == null) {
        break missingId;
      }

      id = R.id.tv_currentMills_muiscDel;
      TextView tvCurrentMillsMuiscDel = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentMillsMuiscDel == null) {
        break missingId;
      }

      id = R.id.tv_musicName_musicDel;
      MarqueeView tvMusicNameMusicDel = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicNameMusicDel == null) {
        break missingId;
      }

      id = R.id.tv_musician_musicDel;
      MarqueeView tvMusicianMusicDel = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicianMusicDel == null) {
        break missingId;
      }

      id = R.id.tv_timeEnd_musicDel;
      TextView tvTimeEndMusicDel = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeEndMusicDel == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned a view.
      return new FragmentMusicBinding((LinearLayout) rootView, ivCoverMusicDel, ivHeartMusicDel,
          ivNextSongMusicDel, ivOpenListMusic, ivPlayMusicDel, ivPreSongMusicDel, llChooseTypeMusic,
          lrcView, rlControlMusic, rlTimeMusic, sbMusic, tvAlbumTypeMusicDel, tvCurrentMillsMuiscDel,
          tvMusicNameMusicDel, tvMusicianMusicDel, tvTimeEndMusicDel);
    }
    // For example, if the first five lookups succeed and iv_preSong_musicDel is absent, id holds
    // R.id.iv_preSong_musicDel, and getResourceName turns it into its full package:id/name string
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means a caller never receives a binding with an
    // unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
