/*
 * Starts a photo upload through PaperViewModel when the keyboard's Go action fires in the attached
 * text field; every other action id is ignored.
 */
package paper.listeners;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.raldezo.dividedroad.aac.viewmodel.PaperViewModel;

public final class PaperUploadEditorListener implements TextView.OnEditorActionListener {

    @NonNull
    public final PaperViewModel viewModel;

    public PaperUploadEditorListener(@NonNull PaperViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_GO) {
            viewModel.uploadPhoto();
        }
        // Returning false leaves the action unconsumed, so the platform's default handling for it
        // still runs.
        return false;
    }
}
