/*
 * Single shared pull-to-refresh listener built when the class loads. Its onRefresh only reads
 * SubjectListActivity.autoStart, so the gesture starts no loading through this class.
 */
package app.subject.callbacks;

import com.raldezo.dividedroad.aac.ui.activity.school.study.subject.SubjectListActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public final class SubjectRefreshListener implements OnRefreshListener {

    public static final SubjectRefreshListener instance;

    static {
        instance = new SubjectRefreshListener();
    }

    @Override
    public final void onRefresh(RefreshLayout it) {
        boolean isSinglePage = SubjectListActivity.autoStart;
    }

}
