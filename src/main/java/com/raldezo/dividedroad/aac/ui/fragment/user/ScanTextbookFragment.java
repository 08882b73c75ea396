/*
 * Shows a scan hint each time the fragment resumes and hides it two seconds later through a
 * Runnable posted on the hint view itself.
 */
package com.raldezo.dividedroad.aac.ui.fragment.user;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.raldezo.dividedroad.R;

public class ScanTextbookFragment extends Fragment {

    public TextView hintView;

    private final Runnable hideHint = new Runnable() {
        @Override
        public void run() {
            hintView.setVisibility(View.GONE);
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_scan_textbook, container, false);
        hintView = (TextView) view.findViewById(R.id.hint_scan_textbook);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        hintView.setVisibility(View.VISIBLE);
        // Removing a queued hide restarts the timer. Resume at 0 ms, pause, then resume at 1500
        // ms: without this, the first post would hide the hint at 2000 ms, only 500 ms after it
        // reappeared.
        hintView.removeCallbacks(hideHint);
        hintView.postDelayed(hideHint, 2000);
    }
}
