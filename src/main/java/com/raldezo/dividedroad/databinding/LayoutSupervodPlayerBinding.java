/*
 * Binding base for a video player layout. It holds seven view references: a SuperPlayerView, two
 * FrameLayout containers, a loading view, a LinearLayout named hitHistoryLayout and two hint
 * TextViews. It also holds two bindable variables, mLelink of plain Object type and a click
 * listener. The setters are abstract, so each subclass decides how a new value is applied; the
 * getters only return the stored fields.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.raldezo.dividedroad.wiget.super_player.SuperPlayerView;

public abstract class LayoutSupervodPlayerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout hitHistoryLayout;

  @NonNull
  public final View loadingView;

  @NonNull
  public final SuperPlayerView playerView;

  @NonNull
  public final TextView shareHintText;

  @NonNull
  public final TextView signHintText;

  /**
   * Typed as Object, so any value can be stored and a reader must cast it back.
   */
  @Bindable
  protected java.lang.Object mLelink;

  @Bindable
  protected View.OnClickListener mListener;

  @NonNull

  public final android.widget.FrameLayout playerLayout;

  @NonNull

  public final android.widget.FrameLayout videoLayout;

  /**
   * The FrameLayouts come after signHintText on the last line, playerLayout first and videoLayout
   * second; swapping them still compiles because both share a type.
   */
  protected LayoutSupervodPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout hitHistoryLayout,
      View loadingView,
      SuperPlayerView playerView,
      TextView shareHintText,
      TextView signHintText, android.widget.FrameLayout playerLayout, android.widget.FrameLayout videoLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hitHistoryLayout = hitHistoryLayout;
    this.loadingView = loadingView;
    this.playerView = playerView;
    this.shareHintText = shareHintText;
    this.signHintText = signHintText;
    this.playerLayout = playerLayout;
    this.videoLayout = videoLayout;
  }

  /**
   * Abstract: storing mLelink, and any view update that follows, is left to the subclass.
   */
  public abstract void setLelink(@Nullable java.lang.Object lelink);

  @Nullable
  public java.lang.Object getLelink() {
    // Returns null until a subclass setter has stored a value.
    return mLelink;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }
}
