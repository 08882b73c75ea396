/*
 * Confirms deletion of the favourites selected in a list. On the "ok" button it joins the selected
 * items' ids into a comma-separated string and gets an IdsRequest from Koin with that string as
 * its parameter. It then asks the list view model to delete those ids. Any button dismisses the
 * dialog and reports the click.
 */
package app.fragment.listener;

import android.view.View;

import app.cache.key.CommonHelper;

import com.raldezo.base.base.IModel;
import com.raldezo.base.wiget.CustomDialogFragment;
import com.raldezo.dividedroad.aac.model.request.IdsRequest;
import com.raldezo.dividedroad.aac.model.response.CourseFavourResponse;
import com.raldezo.dividedroad.aac.ui.fragment.user.FavourFragment;
import com.raldezo.dividedroad.aac.viewmodel.ListModel;
import com.raldezo.dividedroad.aac.viewmodel.ListViewModel;

import java.util.List;

import org.koin.java.KoinJavaComponent;

public final class FavourDeleteClickListener implements View.OnClickListener
{

    public final ListViewModel viewModel;
    public final CustomDialogFragment dialog;

    public FavourDeleteClickListener(ListViewModel viewModel, CustomDialogFragment dialog)
    {
        this.viewModel = viewModel;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v)
    {
        ListViewModel viewModel = this.viewModel;
        CustomDialogFragment dialog = this.dialog;
        final int DEFAULT_PARENT_ID = FavourFragment.DEFAULT_PARENT_ID;
        if ("ok".equals(v.getTag()))
        {
            // Each selected entry is cast to CourseFavourResponse below, so the list model must
            // hold only that type here or a ClassCastException follows.
            List<IModel> favourResponse = ((ListModel) viewModel.getModel()).getSelected();
            StringBuilder builder = new StringBuilder();

            for (IModel model : favourResponse)
            {
                // A comma goes before every id except the first, so ids 3, 7 and 9 give "3,7,9";
                // an empty selection gives an empty string.
                if (builder.length() > 0)
                {
                    builder.append(",");
                }
                builder.append(((CourseFavourResponse) model).getId());
            }
            viewModel.deleteCollectionMapByIds(KoinJavaComponent.get(IdsRequest.class, null, new FavourIdsParamsProvider(builder)));
        }
        CommonHelper.dismissAndTrackClick(dialog, v);
    }
}
