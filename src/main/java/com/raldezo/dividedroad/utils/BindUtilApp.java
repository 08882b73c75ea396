package com.raldezo.dividedroad.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.raldezo.base.base.IList;
import com.raldezo.base.base.IModel;
import com.raldezo.base.utils.BindUtil;
import com.raldezo.dividedroad.aac.model.OpDialogModel;
import com.raldezo.dividedroad.aac.viewmodel.ListModel;
import com.raldezo.dividedroad.aac.viewmodel.OptionListModel;
import com.raldezo.dividedroad.aac.viewmodel.TrainModel;
import com.tencent.smtt.sdk.WebView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The app's binding adapters: html bodies, question pictures, option lists and the password fields.
 */
public class BindUtilApp {

    /** The text watcher that setOnTextChangedListener last attached to each field. */
    private static final Map<EditText, TextWatcher> TEXT_WATCHERS = new WeakHashMap<>();

    /** Shows an html body in the web view; a null body shows an empty page. */
    @BindingAdapter({"html"})
    public static void loadHtml(WebView webView, String html) {
        webView.loadDataWithBaseURL(null, html == null ? "" : html, "text/html", "utf-8", null);
    }

    /** Loads the picture at url, showing placeholder while it loads and when it fails. */
    @BindingAdapter(value = {"imageUrl", "placeholder"}, requireAll = false)
    public static void loadImage(ImageView imageView, String url, Integer placeholder) {
        if (placeholder == null) {
            Glide.with(imageView.getContext()).load(url).into(imageView);
        } else {
            Glide.with(imageView.getContext()).load(url).placeholder(placeholder).error(placeholder).into(imageView);
        }
    }

    /**
     * Lists the question's options; disableScroll as in BindUtil.bindNormalList. A tapped option is
     * kept in the question's own selection (OptionListModel), so it shows chosen and is submitted.
     */
    @BindingAdapter(value = {"options", "disableScroll", "itemClick"}, requireAll = false)
    public static void bindOptions(RecyclerView recyclerView, TrainModel model, Boolean disableScroll, View.OnClickListener onClick) {
        ListModel options = new OptionListModel(model);
        options.setItems(new ArrayList<IModel>(model == null ? new ArrayList<>() : model.getItems()));
        options.setLay(com.raldezo.dividedroad.R.layout.item_list_question);
        BindUtil.bindNormalList(recyclerView, options, disableScroll, onClick);
    }

    /** Lists the items of the row at position; the list view is tagged with that position for its clicks. */
    @BindingAdapter(value = {"normalList", "position", "itemClick"}, requireAll = false)
    public static void bindList(RecyclerView recyclerView, IList list, Integer position, View.OnClickListener onClick) {
        recyclerView.setTag(position);
        BindUtil.bindNormalList(recyclerView, list, null, onClick);
    }

    /** Hands the field's keys and finished edits to listener. */
    @BindingAdapter({"textListener"})
    public static void setOnTextChangedListener(EditText field, OpDialogModel.OnTextChangedListener listener) {
        TextWatcher previous = TEXT_WATCHERS.remove(field);
        if (previous != null) {
            field.removeTextChangedListener(previous);
        }
        if (listener == null) {
            field.setOnKeyListener(null);
            return;
        }
        field.setOnKeyListener((v, keyCode, event) -> listener.onKey(field, keyCode, event));
        final WeakReference<EditText> fieldRef = new WeakReference<>(field);
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                EditText target = fieldRef.get();
                if (target != null) {
                    listener.afterTextChanged(target, s);
                }
            }
        };
        TEXT_WATCHERS.put(field, watcher);
        field.addTextChangedListener(watcher);
    }
}
