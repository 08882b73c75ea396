/*
 * Binds a TaskListResponse and a click listener to the task screen. setVariable stores either
 * value, sets its dirty bit and requests a rebind; executeBindings later copies and clears the
 * bits under the object lock and pushes only the affected values into the views. The response is
 * also observed through local field 0, so a whole-object notification from it marks it dirty again
 * via onFieldChange. The first pass, requested by invalidateAll in the constructor, installs the
 * RecyclerView's layout manager and adapter.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldezo.base.utils.BindUtil;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.model.response.TaskListResponse;
import com.raldezo.dividedroad.aac.ui.adapter.TaskListAdapter;
import com.raldezo.dividedroad.wiget.ZcoolFontTextView;

import java.util.List;

public class ActivityTaskBindingImpl extends ActivityTaskBinding  {

    /**
     * Slot index for each view that has an id but no tag; mapBindings places those views at these
     * positions, while slots 0 to 6 hold the root and the tagged, bound views.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_avatar_background, 7);
        sViewsWithIds.put(R.id.relativeLayout2, 8);
        sViewsWithIds.put(R.id.lay_signin, 9);
        sViewsWithIds.put(R.id.split_line3, 10);
        sViewsWithIds.put(R.id.rv_task_sign, 11);
        sViewsWithIds.put(R.id.split_line4, 12);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView paradiseIntegralText;
    // variables
    // bit 0x1: taskResponse, 0x2: taskClickListener, 0x4: rebind everything
    public long dirtyFlags = -1L;

    /**
     * Thirteen slots cover indexes 0 to 12, the largest of which is used in sViewsWithIds.
     */
    public ActivityTaskBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private ActivityTaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared because only taskResponse is observed, under local id 0.
        super(bindingComponent, root, 1
            , (ProgressBar) bindings[4]
            , (ImageView) bindings[1]
            , (ImageView) bindings[7]
            , (ConstraintLayout) bindings[9]
            , (RelativeLayout) bindings[8]
            , (RecyclerView) bindings[6]
            , (RecyclerView) bindings[11]
            , (View) bindings[10]
            , (View) bindings[12]
            , (ZcoolFontTextView) bindings[2]
            , (TextView) bindings[5]
            );
        this.progressBar.setTag(null);
        this.avatarImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.paradiseIntegralText = (TextView) bindings[3];
        this.paradiseIntegralText.setTag(null);
        this.taskRecycler.setTag(null);
        this.levelText.setTag(null);
        this.expStatusText.setTag(null);
        // Lets the binding be looked up later from its root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks everything dirty so the first pass fills every view and sets up the task list.
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the bits: 0x4 alone makes every mask test in executeBindings pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Example: a listener set here leaves the flags at 0x2, so the next pass skips the scalar
        // views (0x2 & 0x5 is 0) but rebuilds the adapter and reassigns the list.
        if (153 == variableId) {
            this.taskClickListener = (TaskListAdapter.TaskClickListener) variable;
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(153);
            requestRebind();
        }
        else if (35 == variableId) {
            TaskListResponse taskResponse = (TaskListResponse) variable;
            // Moves the observation in slot 0 from the old response to the new one, so later
            // notifications from it reach onFieldChange.
            updateRegistration(0, taskResponse);
            this.taskResponse = taskResponse;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(35);
            requestRebind();
        }
        else {
            // Unknown ids leave the state untouched and are reported as not set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other slot is ignored.
        if (localFieldId != 0) {
            return false;
        }
        TaskListResponse changedResponse = (TaskListResponse) object;
        return onResponseChanged(fieldId);
    }

    public final boolean onResponseChanged(int fieldId) {
        // field id 0 means every property of the response may have changed
        if (fieldId == 0) {
            // Setting bit 0x1 and returning true lets the base class schedule a rebind.
            synchronized(this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        // A notification naming one specific property is not acted on, so the views keep their old
        // values until a whole-object change or a new setVariable.
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshot, then clear under the lock: a variable set while this pass runs sets new bits
        // that survive for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final TaskListAdapter.TaskClickListener taskClickListener = this.taskClickListener;
        final TaskListResponse taskResponse = this.taskResponse;
        String taskResponseParadiseLevelStr = null;
        String taskResponseExpStatus = null;
        int taskResponseProcessInt = 0;
        String taskResponseAvatarUrl = null;
        int taskResponseSex = 0;
        String stringParadiseIntegralStr = null;
        List taskResponseTaskList = null;

        // 0x7 is any of the three bits; within it the scalar properties are read only for response
        // or full changes (0x5), while the task list is read whenever the response is non-null.
        if ((dirtyFlags & 0x7L) != 0) {

                if ((dirtyFlags & 0x5L) != 0 && taskResponse != null) {
                    // read taskResponse.processInt
                    taskResponseProcessInt = taskResponse.getProcessInt();
                    // read taskResponse.sex
                    taskResponseSex = taskResponse.getSex();
                    // read taskResponse.expStatus
                    taskResponseExpStatus = taskResponse.getExpStatus();
                    // read taskResponse.paradiseIntegralStr
                    stringParadiseIntegralStr = taskResponse.getParadiseIntegralStr();
                    // read taskResponse.headimgUrl
                    taskResponseAvatarUrl = taskResponse.getHeadimgUrl();
                    // read taskResponse.paradiseLevelStr
                    taskResponseParadiseLevelStr = taskResponse.getParadiseLevelStr();
                }


                if (taskResponse != null) {
                    // read taskResponse.taskList
                    taskResponseTaskList = taskResponse.getTaskList();
                }
        }
        // With a null response these calls receive progress 0, null strings and sex 0, so the
        // views are reset to those values.
        if ((dirtyFlags & 0x5L) != 0) {

            this.progressBar.setProgress(taskResponseProcessInt);
            BindUtil.loadGenderAvatar(this.avatarImage, taskResponseAvatarUrl, taskResponseSex);
            TextViewBindingAdapter.setText(this.paradiseIntegralText, stringParadiseIntegralStr);
            TextViewBindingAdapter.setText(this.levelText, taskResponseParadiseLevelStr);
            TextViewBindingAdapter.setText(this.expStatusText, taskResponseExpStatus);
        }
        // Runs on every change, including a listener-only change, so the list is reassigned each
        // time.
        if ((dirtyFlags & 0x7L) != 0) {

            RecyclerView taskRecycler = this.taskRecycler;
            // The first pass installs the layout manager and an adapter built with the current
            // listener. A listener change builds a new adapter, and every pass sets the list.
            if (!(taskRecycler.getAdapter() instanceof TaskListAdapter)) {
                // A LinearLayoutManager, vertical by default, is attached only on the pass that
                // finds no TaskListAdapter yet.
                taskRecycler.setLayoutManager(new LinearLayoutManager(taskRecycler.getContext()));
                taskRecycler.setAdapter(new TaskListAdapter(taskClickListener));
            } else if ((dirtyFlags & 0x2L) != 0) {
                taskRecycler.setAdapter(new TaskListAdapter(taskClickListener));
            }
            ((TaskListAdapter) taskRecycler.getAdapter()).setList(taskResponseTaskList);
        }
    }
}
