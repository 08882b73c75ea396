/*
 * Routes clicks inside a TestTopsAdapter row by view id. An image click opens the shared
 * ImagePreview on the URL held in the view's tag. A lay_content click selects the tagged answer
 * item, redraws the list and posts a NextPageEvent on the default EventBus, unless the adapter's
 * response item is an AnswerDetailResponseItem. Other ids only reach the analytics tracker.
 */
package app.adapter.click;

import android.view.View;

import com.raldezo.base.utils.EmptyUtil;
import com.raldezo.base.utils.image.ImagePreview;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.model.response.AnswerDetailResponseItem;
import com.raldezo.dividedroad.aac.model.response.UserStarAnswerResponseInnerItem;
import com.raldezo.dividedroad.aac.ui.adapter.TestTopsAdapter;
import com.raldezo.dividedroad.event.NextPageEvent;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.EventBus;

/**
 * click listener
 *
 * @see TestTopsAdapter
 */
public final class TestTopsClickListener implements View.OnClickListener {

    public final TestTopsAdapter adapter;

    public TestTopsClickListener(TestTopsAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.iv_img: {
                // The tag must hold the image URL as a String. EmptyUtil.getImgList turns it into
                // the list the preview shows, starting at index 0.
                String url = (String) v.getTag();
                ImagePreview preview = ImagePreview.InnerClass.instance;
                preview.setContext(adapter.activity);
                preview.index = 0;
                preview.setImageList(EmptyUtil.getImgList(url));
                preview.start(0);
                break;
            }
            case R.id.lay_content: {
                if (!(adapter.responseItem instanceof AnswerDetailResponseItem)) {
                    UserStarAnswerResponseInnerItem item =
                            (UserStarAnswerResponseInnerItem) v.getTag();
                    // A missing tag ends the click after logging it, before any selection or page
                    // event.
                    if (item == null) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }

                    adapter.responseItem.selectItem(item);
                    adapter.notifyDataSetChanged();
                    EventBus.getDefault().post(new NextPageEvent());
                }
                break;
            }
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

}
