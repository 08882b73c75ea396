/*
 * Collects the views of a ranking screen: a header with an avatar and icons, a SmartRefreshLayout
 * with a classic header and footer, a list, and a row for the current user's rank and score. The
 * subclass pulls all nineteen views out of one mapped array and passes them to the constructor in
 * declared order, which stores each once. Field names do not always follow view types:
 * refreshLayout is a RecyclerView while layRefresh is the SmartRefreshLayout, and rankingList is a
 * second RecyclerView field.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.imageview.ShapeableImageView;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentSpeedReadRankingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final AppCompatImageView ivCat;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivUpgradeTime;

  @NonNull
  public final SmartRefreshLayout layRefresh;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final LinearLayout llSelf;

  @NonNull
  public final RecyclerView refreshLayout;

  @NonNull
  public final ClassicsFooter srlLayoutFoot;

  @NonNull
  public final ClassicsHeader srlLayoutHeader;

  @NonNull
  public final TextView tvRank;

  /**
   * rootLayout is typed as a plain View, so callers must cast it before using anything beyond View
   * methods.
   */
  @NonNull
  public final View rootLayout;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final View viewMineRank;

  /**
   * selfLayout, resultText, rankingList and ivHead use fully qualified types but are ordinary
   * final view fields like the rest.
   */
  @NonNull

  public final android.widget.LinearLayout selfLayout;

  @NonNull

  public final android.widget.TextView resultText;

  @NonNull

  public final androidx.recyclerview.widget.RecyclerView rankingList;

  @NonNull

  public final android.widget.ImageView ivHead;

  /**
   * Parameters map one-to-one onto the fields in the same order; swapping two arguments of the
   * same type, such as the TextViews, compiles but binds the wrong view.
   */
  protected FragmentSpeedReadRankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot,
      AppCompatImageView ivCat,
      ShapeableImageView ivAvatar,
      AppCompatImageView ivUpgradeTime,
      SmartRefreshLayout layRefresh,
      LinearLayout llHead,
      LinearLayout llSelf,
      RecyclerView refreshLayout,
      ClassicsFooter srlLayoutFoot,
      ClassicsHeader srlLayoutHeader,
      TextView tvRank,
      View rootLayout,
      TextView tvScore,
      TextView tvUserId,
      View viewMineRank, android.widget.LinearLayout selfLayout, android.widget.TextView resultText, androidx.recyclerview.widget.RecyclerView rankingList, android.widget.ImageView ivHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivCat = ivCat;
    this.ivAvatar = ivAvatar;
    this.ivUpgradeTime = ivUpgradeTime;
    this.layRefresh = layRefresh;
    this.llHead = llHead;
    this.llSelf = llSelf;
    this.refreshLayout = refreshLayout;
    this.srlLayoutFoot = srlLayoutFoot;
    this.srlLayoutHeader = srlLayoutHeader;
    this.tvRank = tvRank;
    this.rootLayout = rootLayout;
    this.tvScore = tvScore;
    this.tvUserId = tvUserId;
    this.viewMineRank = viewMineRank;
    this.selfLayout = selfLayout;
    this.resultText = resultText;
    this.rankingList = rankingList;
    this.ivHead = ivHead;
  }
}
