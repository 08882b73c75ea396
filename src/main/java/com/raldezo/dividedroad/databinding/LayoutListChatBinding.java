/*
 * Holds the chat layout's view references and three bindable variables for
 * LayoutListChatBindingImpl, which fills the views from the inflated layout and rebinds them when
 * these variables change. The variables are written through the subclass's setVariable, which also
 * marks them dirty and requests a rebind.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldezo.base.wiget.SmartRefreshLayoutReserveable;
import com.raldezo.dividedroad.aac.viewmodel.ListModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class LayoutListChatBinding extends ViewDataBinding {
    @NonNull
    public final ImageView emojiButton;
    @NonNull
    public final ImageView voiceButton;
    @NonNull
    public final TextView sendText;
    @NonNull
    public final AppCompatEditText inputEdit;
    @NonNull
    public final RelativeLayout bottomLayout;
    @NonNull
    public final SmartRefreshLayoutReserveable chatRefresh;
    @NonNull
    public final SmartRefreshLayout emojiRefresh;
    @NonNull
    public final RecyclerView chatList;
    @NonNull
    public final RecyclerView emojiList;
    /**
     * In the subclass this model supplies the input text, the filtered and del visibility states,
     * and the emojiList items.
     */
    @Bindable
    public ListModel filterModel;
    /**
     * Supplies the chatList items in the subclass.
     */
    @Bindable
    public ListModel listModel;
    /**
     * Shared by the four clickable views and both list adapters.
     */
    @Bindable
    public View.OnClickListener clickListener;
    /**
     * _localFieldCount is the number of observed slots the subclass registers; it passes 2, one
     * for listModel and one for filterModel.
     */
    public LayoutListChatBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView emojiButton
        , ImageView voiceButton
        , TextView sendText
        , AppCompatEditText inputEdit
        , RelativeLayout bottomLayout
        , SmartRefreshLayoutReserveable chatRefresh
        , SmartRefreshLayout emojiRefresh
        , RecyclerView chatList
        , RecyclerView emojiList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emojiButton = emojiButton;
        this.voiceButton = voiceButton;
        this.sendText = sendText;
        this.inputEdit = inputEdit;
        this.bottomLayout = bottomLayout;
        this.chatRefresh = chatRefresh;
        this.emojiRefresh = emojiRefresh;
        this.chatList = chatList;
        this.emojiList = emojiList;
    }
}
