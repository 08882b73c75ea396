/*
 * Countdown for the protocol dialog. It shows the remaining whole seconds on the countdown view
 * and, when time runs out, hides that view and unlocks the confirm button.
 */
package com.raldezo.dividedroad.mvvm.ui.home.dialog;

import android.os.CountDownTimer;
import android.view.View;

import com.raldezo.dividedroad.R;

public class AgreeCountdownTimer extends CountDownTimer {

  public final DialogProtocol protocol;

  public AgreeCountdownTimer(DialogProtocol protocol, long millisInFuture, long countDownInterval) {
    super(millisInFuture, countDownInterval);
    this.protocol = protocol;
  }

  @Override
  public void onTick(long millisUntilFinished) {
    // Integer division drops the fraction: 4999 ms left shows " 4S".
    protocol.countdownView.setText(" " + millisUntilFinished / 1000 + "S");
  }


  @Override
  public void onFinish() {
    protocol.countdownView.setText("");
    protocol.countdownView.setVisibility(View.GONE);
    protocol.agreed = true;
    protocol.confirmButton.setEnabled(true);
    protocol.confirmButton.setTextColor(protocol.getContext().getResources().getColor(R.color.white));
  }
}
