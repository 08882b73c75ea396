/*
 * Shows the scan screen's hint text each time the fragment resumes and hides it again 2000 ms
 * later through a runnable posted on the hint view.
 */
package com.raldezo.dividedroad.aac.ui.fragment.user

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.raldezo.dividedroad.R
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class ScanQRCodeFragment : Fragment() {
    companion object {
    }

    private lateinit var hintText: TextView

    /**
     * Keeps the last posted hide task so that a later resume can cancel it before scheduling a new
     * one.
     */
    private var hideHintRunnable: Runnable? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val root = LayoutInflater.from(context).inflate(R.layout.fragment_scan_qrcode, container, false)
        hintText = root.findViewById(R.id.textView2)
        return root
    }

    @SensorsDataInstrumented
    override fun onResume() {
        super.onResume()
        hintText.visibility = View.VISIBLE

        // Cancelling the pending task first means a quick pause and resume restarts the full 2000
        // ms countdown instead of hiding the hint early.
        hideHintRunnable?.let { hintText.removeCallbacks(it) }
        val hideHint = object :Runnable{
            override fun run() {
                hintText.visibility = View.GONE
            }
        }
        hideHintRunnable = hideHint
        hintText.postDelayed(hideHint,2000)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
