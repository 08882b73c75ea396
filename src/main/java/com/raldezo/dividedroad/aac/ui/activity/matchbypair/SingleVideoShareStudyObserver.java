/*
 * Handles the share-study response for SingleVideoPlaybackActivity. Code 0 with data opens a
 * ShareStudyDialog on the host's activity field, and code 0 without data shows the message. Code 1
 * shows msg only when it is non-empty, and other codes show nothing.
 */
package com.raldezo.dividedroad.aac.ui.activity.matchbypair;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.raldezo.base.aac.model.response.BaseModel;
import com.raldezo.base.net.DefaultObserver;
import com.raldezo.base.utils.ViewLoadingFix;
import com.raldezo.dividedroad.aac.ui.activity.school.entity.ClassShareEntity;
import com.raldezo.dividedroad.aac.ui.activity.school.study.subject.ShareStudyDialog;
import com.raldezo.dividedroad.net.DefaultObserverApp;

public class SingleVideoShareStudyObserver extends DefaultObserverApp<BaseModel> {
   public final SingleVideoPlaybackActivity activity;

   public SingleVideoShareStudyObserver(SingleVideoPlaybackActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onSuccess(BaseModel data) {
      if (data.getCode()==0){
         if (data.getData() != null) {
            new ShareStudyDialog(activity.activity,(ClassShareEntity) data.getData()).showIfHidden();
         } else {
            activity.showMessage(data.getMessage());
         }
      } else if (data.getCode()==1){
         if (!TextUtils.isEmpty(data.getMsg())) {
            activity.showMessage(data.getMsg());
         }
      }


   }

   @Override
   public void onException(@NonNull Throwable e, @NonNull DefaultObserver.ExceptionReason reason) {

   }

   @Override
   public void onFinish() {
      activity.getContext();
      // Dismisses the loading indicator. Errors get no other handling, since onException is empty.
      ViewLoadingFix.dismiss();
   }

   @Override
   public void onToken(int code) {
      // Passes the host activity to the base class's token handling.
      onToken(activity.activity, code);
   }
}
