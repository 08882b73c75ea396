// Stand-in for RxPermissions; not the library. It shows no prompt: each request answers with the
// permission state that Android reports for the app.
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

public class RxPermissions {

    private final FragmentActivity activity;
    private final Fragment fragment;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
        this.fragment = null;
    }

    public RxPermissions(Fragment fragment) {
        this.activity = null;
        this.fragment = fragment;
    }

    /** True once every permission is granted. */
    public Observable<Boolean> request(String... permissions) {
        boolean allGranted = true;
        for (Permission permission : answers(permissions)) {
            allGranted &= permission.granted;
        }
        return Observable.just(allGranted);
    }

    /** One answer for each permission, in order. */
    public Observable<Permission> requestEach(String... permissions) {
        return Observable.fromIterable(answers(permissions));
    }

    private List<Permission> answers(String... permissions) {
        Activity host = activity != null ? activity : fragment.requireActivity();
        List<Permission> answers = new ArrayList<>();
        for (String name : permissions) {
            boolean granted = ContextCompat.checkSelfPermission(host, name) == PackageManager.PERMISSION_GRANTED;
            answers.add(new Permission(name, granted,
                    !granted && ActivityCompat.shouldShowRequestPermissionRationale(host, name)));
        }
        return answers;
    }
}
