/*
 * Binds chat messages from an IList, optionally in reverse order, into rows whose layout id is the
 * data type the list reports. Each RobotCustomerMsgTabResponseItem gets sender flags. Depending on
 * its context type it may also start a loading spin, fill a problem card with an image grid, or
 * show a quoted message with an expand control. Every row then gets the shared list flags, its
 * message and a RobotCharClickListener. The user object is read from preferences once, in the
 * constructor, and reused for each bind.
 */
package com.raldezo.dividedroad.aac.ui.adapter;

import android.animation.ObjectAnimator;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.cache.key.CommonHelper;
import app.adapter.click.ExpandTextRunnable;
import app.adapter.click.RobotCharClickListener;
import app.adapter.click.RobotCharExpandListener;

import com.raldezo.base.base.IList;
import com.raldezo.base.base.IModel;
import com.raldezo.base.base.MyViewHolder;
import com.raldezo.base.utils.FZDLogUtil;
import com.raldezo.dividedroad.BR;
import com.raldezo.dividedroad.aac.model.response.FzdProblems;
import com.raldezo.dividedroad.aac.model.response.ImgsListResponse;
import com.raldezo.dividedroad.aac.model.response.RobotCustomerMsgTabResponseItem;
import com.raldezo.dividedroad.aac.model.response.UserResponse;
import com.raldezo.dividedroad.aac.viewmodel.ListModel;
import com.raldezo.dividedroad.databinding.LayoutItemRobotQuestionItemDetailsBinding;
import com.raldezo.dividedroad.databinding.LayoutItemRobotServiceSelfBinding;
import com.raldezo.dividedroad.databinding.LayoutItemRobotTextReceiverQuoteTextBinding;
import com.raldezo.dividedroad.utils.PreferenceUtil;

import java.util.ArrayList;
import java.util.List;

public class RobotCharNormalAdapter extends RecyclerView.Adapter {

    /**
     * The list is held by reference, not copied, so its changes show after the adapter is
     * notified.
     */
    public IList list;
    public View.OnClickListener clickListener;
    /**
     * When true, adapter position 0 shows the last data entry.
     */
    public boolean reversed;
    public UserResponse user;

    public RobotCharNormalAdapter(IList list, boolean reversed, View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        this.reversed = reversed;
        this.list = list;
        notifyDataSetChanged();
        // Read once here; when it is null, rows with sender type 2 get no userInfo.
        user = (UserResponse) PreferenceUtil.getObject("userInfo");
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view type is passed straight to inflation as the layout resource, so getDataType
        // must return layout ids.
        return new MyViewHolder(CommonHelper.inflateBinding(parent, viewType, parent, false));
    }

    @Override
    public int getItemViewType(int position) {
        // Maps through toDisplayPosition so that the layout matches the entry later bound at this
        // position.
        return list.getDataType(toDisplayPosition(position));
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MyViewHolder viewHolder = (MyViewHolder) holder;
        // Applies the same mirror as toDisplayPosition; with 5 entries and reversed set, adapter
        // position 0 reads index 4.
        int index = reversed ? getItemCount() - viewHolder.getAdapterPosition() - 1 : viewHolder.getAdapterPosition();
        IModel data = list.getData(index);
        if (data instanceof RobotCustomerMsgTabResponseItem) {
            RobotCustomerMsgTabResponseItem data1 = (RobotCustomerMsgTabResponseItem) data;
            // Sender type 2 sets userInfo, -1 sets isRobotService true, and any other value sets
            // it false; type 2 with no user sets neither.
            if (data1.getSenderType() == 2 && user != null) {
                viewHolder.binding.setVariable(BR.userInfo, user);
            } else if (data1.getSenderType() != 2 && data1.getSenderType() == -1) {
                viewHolder.binding.setVariable(BR.isRobotService, true);
            } else if (data1.getSenderType() != 2 && data1.getSenderType() != -1) {
                viewHolder.binding.setVariable(BR.isRobotService, false);
            }
            if (data1.getContextType() == 4) {
                // For context type 4, questions() is called on the message before the message is
                // bound.
                data1.questions();
            }
            if (data1.getContextType() == 99) {
                if (viewHolder.binding instanceof LayoutItemRobotServiceSelfBinding) {
                    // Only the service layout has the icon; rotating 0 to 360 over 500 ms with 3
                    // repeats gives four turns, about 2 seconds.
                    ObjectAnimator anim = ObjectAnimator.ofFloat(((LayoutItemRobotServiceSelfBinding) viewHolder.binding).ivLoading, "rotation", 0f, 360f);
                    anim.setDuration(500);
                    anim.setRepeatCount(3);
                    anim.start();
                }
            }
            if (data1.getContextType() == 5) {
                if (viewHolder.binding instanceof LayoutItemRobotQuestionItemDetailsBinding) {
                    LayoutItemRobotQuestionItemDetailsBinding binding = (LayoutItemRobotQuestionItemDetailsBinding) viewHolder.binding;
                    List<FzdProblems> fzdProblems = data1.getFzdProblems();
                    // Only the first problem is shown; a null or empty list leaves the card as it
                    // was.
                    if (fzdProblems != null && fzdProblems.size() > 0 && data1.getFzdProblems().get(0) != null) {
                        binding.setProblem(fzdProblems.get(0));
                        // The transition name is the first problem's create time followed by its
                        // id.
                        binding.iconView.setTransitionName(data1.getFzdProblems().get(0).getCreateTime() + data1.getFzdProblems().get(0).getId());
                        if (fzdProblems.get(0) != null && !TextUtils.isEmpty(fzdProblems.get(0).getImageDescription())) {
                            binding.expandList.setVisibility(View.VISIBLE);
                            // Splitting drops trailing empty pieces, so "a," yields one piece,
                            // while "a,,b" yields three.
                            String[] picture = fzdProblems.get(0).getImageDescription().split(",");
                            ArrayList<ImgsListResponse> imgsListResponses = new ArrayList<>();
                            // column count of the image grid
                            int gridSize = 2;
                            // One piece gives 1 column, two give 2 and more give 3; the count is
                            // taken before empty pieces are dropped, so "a,,b" gives 3 columns for
                            // 2 images.
                            if (picture != null) {
                                if (picture.length == 1) {
                                    gridSize = 1;
                                } else if (picture.length != 2 && imgsListResponses.size() != 4) {
                                    gridSize = 3;
                                }
                            } else {
                                gridSize = 3;
                            }
                            // Each non-empty piece becomes one grid item that carries the chosen
                            // column count.
                            for (int i = 0; i < picture.length; i++) {
                                if (!TextUtils.isEmpty(picture[i])) {
                                    imgsListResponses.add(new ImgsListResponse(picture[i], gridSize, false));
                                }
                            }
                            FZDLogUtil.logDebug("grdiSize:" + gridSize);
                            ListModel listModel = new ListModel();
                            listModel.addList(imgsListResponses, true);
                            binding.setItemList(listModel);
                            // The binding's position variable receives the column count.
                            binding.setPosition(gridSize);
                        } else {
                            // With no image description the grid is hidden, so a recycled row does
                            // not keep another message's images.
                            binding.expandList.setVisibility(View.GONE);
                        }
                    }
                }
            } else if (data1.getContextType() == 6 || data1.getContextType() == 7) {
                // Types 6 and 7 bind quoteMsg on any layout, but only the quote layout has its
                // text views filled.
                if (data1.getQuote() != null) {
                    RobotCustomerMsgTabResponseItem quote = data1.getQuote();
                    viewHolder.binding.setVariable(BR.quoteMsg, quote);
                    if (viewHolder.binding instanceof LayoutItemRobotTextReceiverQuoteTextBinding) {
                        LayoutItemRobotTextReceiverQuoteTextBinding binding = (LayoutItemRobotTextReceiverQuoteTextBinding) viewHolder.binding;
                        TextView txtQuote = binding.txtQuote;
                        TextView tv_add_line = binding.tvAddLine;
                        TextView showAlll = binding.showAll;
                        txtQuote.setText(data1.getQuote().getMsgContent());
                        tv_add_line.setText(data1.getQuote().getMsgContent());
                        // Both views get the same text; the runnable is posted to the view's
                        // queue, so it runs after this bind returns.
                        tv_add_line.post(new ExpandTextRunnable(tv_add_line, txtQuote, showAlll, data1));
                        showAlll.setOnClickListener(new RobotCharExpandListener(this, data1, tv_add_line, txtQuote, showAlll));
                    }
                }
            }
        }
        viewHolder.binding.setVariable(BR.listener, new RobotCharClickListener(this, viewHolder));
        // Tag and selection use the same mirrored index as the data.
        CharSequence id = list.getTag(toDisplayPosition(viewHolder.getAdapterPosition()));
        viewHolder.binding.setVariable(BR.selected, list.isSelect(toDisplayPosition(viewHolder.getAdapterPosition())));
        viewHolder.binding.setVariable(BR.dataBean, data);
        viewHolder.binding.setVariable(BR.tag, id);
        viewHolder.binding.setVariable(BR.del, list.isDelable());
        // First and last refer to adapter positions, so when reversed the first row holds the last
        // data entry.
        viewHolder.binding.setVariable(BR.first, viewHolder.getAdapterPosition() == 0);
        viewHolder.binding.setVariable(BR.last, viewHolder.getAdapterPosition() == getItemCount() - 1);
        viewHolder.binding.setVariable(BR.taged, !TextUtils.isEmpty(id));
        // The bind argument is passed unmapped, even when the list is reversed.
        viewHolder.binding.setVariable(BR.position, position);
        viewHolder.itemView.setSelected(list.isSelect(toDisplayPosition(viewHolder.getAdapterPosition())));
        viewHolder.binding.executePendingBindings();
    }


    @Override
    public int getItemCount() {
        return list == null ? 0 : list.getDataCount();
    }

    // Maps an adapter position to a data index, mirrored when the list is reversed.
    public int toDisplayPosition(int position) {
        // With 4 entries and reversed set, position 1 maps to 2; without reversal it stays 1.
        return reversed ? getItemCount() - position - 1 : position;
    }
}
