/*
 * Shows a bottom sheet for choosing a city, with a province list and a city list bound through
 * data binding to an activity-scoped HomeViewModel. setupLocation runs at construction and again
 * on every show. It offers a shortcut row for the location saved in preferences, makes sure the
 * view model has a model and location data, and observes that data so highlightCity rebinds
 * whenever it changes. highlightCity finds the currently selected city name in the province data,
 * marks and scrolls to its province and city, and hands the city-list binding to selectCity.
 * Tapping the shortcut row looks the saved city up in the local area table and, when
 * persistSelection is set, stores it, posts a LocationChangeEvent and pushes it into the view
 * model.
 */
package com.raldezo.dividedroad.wiget;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.location.dialog.click.LocationClickHandler;

import com.hpplay.common.utils.ScreenUtil;
import com.raldezo.dividedroad.BR;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.bean.AreaBean;
import com.raldezo.dividedroad.aac.model.response.SelectLocationResponse;
import com.raldezo.dividedroad.aac.viewmodel.HomeModel;
import com.raldezo.dividedroad.aac.viewmodel.HomeViewModel;
import com.raldezo.dividedroad.aac.viewmodel.ListModel;
import com.raldezo.dividedroad.aac.viewmodel.SelectListModel;
import com.raldezo.dividedroad.databinding.DialogSelectLocationBinding;
import com.raldezo.dividedroad.event.LocationChangeEvent;
import com.raldezo.dividedroad.utils.DbManager;
import com.raldezo.dividedroad.utils.PreferenceUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * Uses the FragmentActivity kept by BaseDialog both as the ViewModel scope and as the
 * LifecycleOwner for the location observer.
 */
@Deprecated
public class SelectLocationDialog extends BaseDialog {

    /**
     * Province position whose city list is bound when the selected city name is not found in any
     * province.
     */
    public static final int defaultIndex = 0;
    /**
     * When false, tapping the saved-location row only dismisses the dialog: nothing is stored,
     * posted or pushed to the view model.
     */
    public boolean persistSelection = true;

    /**
     * Holds the inflated layout; every method here reads its views, so it is assigned in the
     * constructor before setupLocation runs.
     */
    public DialogSelectLocationBinding binding;

    public SelectLocationDialog(FragmentActivity activity) {
        super(activity);

        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_select_location, null, false);
        setContentView(binding.getRoot());
        setupLocation();
    }

    /**
     * Pins the dialog to the bottom of the screen and stretches it to the full screen width
     * reported by ScreenUtil; the height is left as the window already has it.
     */
    @Override
    public void applyDialogWidth() {
        Window window = getWindow();
        WindowManager windowManager = activity.getWindowManager();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ScreenUtil.getScreenWidth(activity);
        window.setAttributes(lp);
    }

    /**
     * Resolved through the activity's ViewModelProvider on each call, so every call returns the
     * same instance the hosting activity uses, and a new dialog for the same activity sees the
     * earlier selection.
     */
    public HomeViewModel getHomeViewModel() {
        return ViewModelProviders.of(activity).get(HomeViewModel.class);
    }

    /**
     * Both preference strings must be non-empty for the shortcut row to appear; otherwise the
     * three location layouts keep whatever visibility the layout or an earlier call gave them.
     */
    public void setupLocation() {
        String userRealTimePositioning = PreferenceUtil.getString("select_location_dialog_real_time_positioning");
        String userRealTimeCity = PreferenceUtil.getString("select_location_dialog_real_time_city");
        if (!TextUtils.isEmpty(userRealTimePositioning) && !TextUtils.isEmpty(userRealTimeCity)) {
            binding.locatingLayout.setVisibility(View.GONE);
            binding.currentLocationLayout.setVisibility(View.VISIBLE);
            binding.locationFailedLayout.setVisibility(View.GONE);
            binding.currentLocationText.setText(userRealTimePositioning + userRealTimeCity);
            // The listener captures userRealTimeCity from this call, so it matches against the
            // city saved when setupLocation last ran, not when the row is tapped.
            binding.currentLocationLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    // Reads every area row from the local database; each area holds items, and
                    // each item may hold a list of cities to search by name.
                    ArrayList<AreaBean> areaBeans = (ArrayList<AreaBean>) DbManager.getDaoSession().areaBeanDao.loadAll();
                    if (!areaBeans.isEmpty()) {
                        if (areaBeans.size() > 0 && !TextUtils.isEmpty(userRealTimeCity)) {
                            for (int a = 0; a < areaBeans.size(); a++) {
                                for (int i = 0; i < areaBeans.get(a).items.size(); i++) {
                                    // Items without a city list are skipped.
                                    if (areaBeans.get(a).items.get(i).getFzdBsCityVOList() != null) {
                                        for (int c = 0; c < areaBeans.get(a).items.get(i).getFzdBsCityVOList().size(); c++) {
                                            if (!areaBeans.get(a).items.get(i).getFzdBsCityVOList().get(c).getCityName().isEmpty()) {
                                                // Matching is by exact, case-sensitive name, and the
                                                // loops do not stop at a match, so if the name
                                                // appears in several items each match is applied in
                                                // turn and the last one wins.
                                                if (areaBeans.get(a).items.get(i).getFzdBsCityVOList().get(c).getCityName().equals(userRealTimeCity)) {
                                                    SelectLocationResponse.FzdBsCityVOListBean selectCity = new SelectLocationResponse.FzdBsCityVOListBean();
                                                    selectCity.setCityCode(areaBeans.get(a).items.get(i).getFzdBsCityVOList().get(c).getCityCode());
                                                    selectCity.setCityName(userRealTimeCity);
                                                    // Integer.parseInt throws NumberFormatException if
                                                    // the stored city id is not a plain decimal integer,
                                                    // and nothing here catches it.
                                                    selectCity.setCityId(Integer.parseInt(areaBeans.get(a).items.get(i).getFzdBsCityVOList().get(c).getCityId()));
                                                    if (persistSelection) {
                                                        // Stores the city under course_city first, then
                                                        // notifies EventBus subscribers, then sets the view
                                                        // model's selected location, which highlightCity
                                                        // reads on the next setupLocation.
                                                        PreferenceUtil.putObject("course_city", selectCity);

                                                        EventBus.getDefault().post(new LocationChangeEvent());
                                                        getHomeViewModel().getModel().setSelectLocation(selectCity);
                                                    }
                                                }
                                            }
                                        }

                                    }

                                }

                            }
                        }
                    }
                    // Dismisses whether or not a city matched; the analytics call runs last.
                    dismissIfShowing();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        // Makes sure a HomeModel exists, since highlightCity calls getModel().getSelectLocation()
        // without checking the model.
        if (getHomeViewModel().getModel() == null)
            getHomeViewModel().setModel(new HomeModel());

        // Requests the province and city data only when none has been set yet, so reopening the
        // dialog reuses what is already loaded.
        if (getHomeViewModel().getLocationDatas().getValue() == null) {
            getHomeViewModel().findProvinceAndCityAllData();
        }
        // A new observer is added on every setupLocation call, bound to the activity's lifecycle;
        // each one rebinds through highlightCity when the data changes.
        getHomeViewModel().getLocationDatas().observe(activity, new Observer() {
            @Override
            public void onChanged(Object o) {
                highlightCity((ListModel) o);
            }
        });

        // If the data is still null here, an empty ListModel is set so the cast and highlightCity
        // below get a non-null list; setValue also notifies active observers, so highlightCity may
        // run from the observer as well as from the direct call.
        if (getHomeViewModel().getLocationDatas().getValue() == null) {
            getHomeViewModel().getLocationDatas().setValue(new ListModel());
        }
        highlightCity((ListModel) getHomeViewModel().getLocationDatas().getValue());
    }

    public interface SelectCityListener {
    }

    /**
     * Returns unchanged when the province is null. Given a city, it marks that city through
     * selectSigle on the province's city list; with null, it binds the list as it is. Either way
     * the list becomes dataBean2 and pending bindings run at once, so the city RecyclerView holds
     * it before any scroll that follows.
     */
    public final void selectCity(SelectLocationResponse selectLocationResponse, SelectLocationResponse.FzdBsCityVOListBean listBean) {
        if (selectLocationResponse == null)
            return;

        if (listBean != null) {
            selectLocationResponse.fzdBsCityVOListLiveData.getValue().selectSigle(listBean);
        }
        binding.setVariable(BR.dataBean2, selectLocationResponse.fzdBsCityVOListLiveData.getValue());
        binding.executePendingBindings();
    }

    /**
     * Binds the whole province list and a fresh LocationClickHandler for this dialog, then looks
     * for the view model's selected city name in every province's city list.
     */
    public final void highlightCity(ListModel listData) {
        binding.setVariable(BR.dataBean, listData);
        binding.setVariable(BR.listener, new LocationClickHandler(this));
        binding.executePendingBindings();

        String selectCity = getHomeViewModel().getModel().getSelectLocation().getCityName();
        // With an empty selected name, nothing is marked or scrolled and only the bindings above
        // apply.
        if (!TextUtils.isEmpty(selectCity)) {
            ListModel locationDatas = getHomeViewModel().getLocationDatas().getValue();
            if (locationDatas != null) {

                // Stays true until some city matches; if none does, the city list of province
                // defaultIndex is bound with no city marked.
                boolean select = true;
                for (int province = 0; province < locationDatas.getDataCount(); ++province) {
                    SelectLocationResponse locationResponse = (SelectLocationResponse) locationDatas.getData(province);

                    SelectListModel city = (SelectListModel) locationResponse.fzdBsCityVOListLiveData.getValue();
                    // Provinces with an empty city list are skipped.
                    if (city.getDataCount() == 0) {
                        continue;
                    }
                    for (int i = 0; i < city.getDataCount(); ++i) {
                        SelectLocationResponse.FzdBsCityVOListBean listBean = (SelectLocationResponse.FzdBsCityVOListBean) city.getData(i);
                        if (listBean != null && !TextUtils.isEmpty(listBean.getCityName())) {
                            if (listBean.getCityName().equals(selectCity)) {
                                // For a match at province 2, city 3, province 2 is selected,
                                // permissionRecyclerView goes to 2 and locationRecyclerView to 3.
                                // Each scroll is repeated with offset 0 through the
                                // LinearLayoutManager, which puts the item at the top instead of
                                // just bringing it into view.
                                getHomeViewModel().getLocationDatas().getValue().select(locationResponse, true);

                                binding.permissionRecyclerView.scrollToPosition(province);
                                LinearLayoutManager layoutManager = (LinearLayoutManager) binding.permissionRecyclerView.getLayoutManager();
                                if (layoutManager != null) {
                                    layoutManager.scrollToPositionWithOffset(province, 0);
                                }

                                selectCity(locationResponse, listBean);
                                binding.locationRecyclerView.scrollToPosition(i);

                                LinearLayoutManager layoutManager2 = (LinearLayoutManager) binding.locationRecyclerView.getLayoutManager();
                                if (layoutManager2 != null) {
                                    layoutManager2.scrollToPositionWithOffset(i, 0);
                                }
                                select = false;
                            }
                        }
                    }
                }
                if (select) {
                    SelectLocationResponse locationResponse = (SelectLocationResponse) locationDatas.getData(defaultIndex);
                    selectCity(locationResponse, null);
                }
            }
        }
    }

    /**
     * Calls super.show first, then setupLocation refreshes the saved-location row and the
     * selection.
     */
    @Override
    public void show() {
        super.show();
        setupLocation();
    }
}
