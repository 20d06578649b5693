/*
 * Hosts the profile form of EditMineViewModel and does the parts that need an activity: the
 * popups, the camera permission and the camera result. The view model's avatarEvent and sexEvent
 * open an AvatarPickPopup or a GenderPopup, and the avatar popup's choice reaches camera with a
 * position. A HeadSelectEvent on RxBus sets headUrl, and a camera picture returns through
 * onActivityResult as a file path that the view model uploads.
 */
package com.telvovex.p2p.ui.mine;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;

import app.core.base.event.HeadSelectEvent;
import app.data.RepositoryProvider;
import app.popup.AvatarPickPopup;
import app.popup.GenderPopup;
import mine.EditMineCameraListener;
import mine.EditMineOptionListener;

import com.huli.hlfilms.R;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.telvovex.p2p.app.BaseActivity;
import com.telvovex.p2p.databinding.ActivityEditMineBinding;
import com.telvovex.p2p.ui.mine.feedback.TakePhotoSelectActivity;

import java.io.File;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.StringUtils;

/**
 * Edit profile: the avatar (a preset from UpdateHeadActivity, or a camera picture that is
 * uploaded), the nickname and the sex.
 */
public class EditMineActivity extends BaseActivity<ActivityEditMineBinding, EditMineViewModel> {

    /**
     * Request code that onActivityResult matches against to recognise the camera screen's result.
     */
    public static final int REQUEST_CAMERA = 101;

    public AvatarPickPopup avatarPopup;
    public GenderPopup genderPopup;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_edit_mine;
    }

    @Override
    public int initVariableId() {
        return 12;
    }

    @Override
    public EditMineViewModel initViewModel() {
        return new EditMineViewModel(BaseApplication.getInstance(), RepositoryProvider.provideRepository());
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.loadProfile();
        // Every edit is copied into nickName, so saveProfile sees the text as typed without
        // reading the view.
        binding.nickNameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                viewModel.nickName.set(s.toString());
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // A HeadSelectEvent posted on RxBus replaces headUrl with its value, so a later save sends
        // that URL; the subscription is handed to addSubscribe.
        addSubscribe(RxBus.getDefault().toObservable(HeadSelectEvent.class).subscribe(event -> viewModel.headUrl.set(event.value)));
        viewModel.avatarEvent.observe(this, v -> {
            // A new popup is made for every tap and given an EditMineCameraListener bound to this
            // activity.
            avatarPopup = new AvatarPickPopup(this);
            avatarPopup.setPickListener(new EditMineCameraListener(this));
            avatarPopup.showAtLocation(binding.getRoot(), Gravity.BOTTOM, 0, 0);
        });
        viewModel.sexEvent.observe(this, v -> {
            // The gender popup is built with the current sex label and an EditMineOptionListener
            // bound to this activity.
            genderPopup = new GenderPopup(this, viewModel.sex.get());
            genderPopup.setSexListener(new EditMineOptionListener(this));
            genderPopup.showAtLocation(binding.getRoot(), Gravity.BOTTOM, 0, 0);
        });
    }

    /**
     * Public access to the view model for code that holds only this activity.
     */
    public EditMineViewModel getViewModel() {
        return viewModel;
    }

    /** From the avatar popup: 1 the preset avatars, 2 the camera (after the CAMERA permission). */
    public void camera(int position) {
        if (position == 1) {
            viewModel.openPresetAvatars();
        } else if (position == 2) {
            // The camera screen opens only after CAMERA is granted; a denial does nothing.
            addSubscribe(new RxPermissions(this).request(Manifest.permission.CAMERA).subscribe(granted -> {
                if (granted) {
                    // Extra "flag" 1 goes to TakePhotoSelectActivity, and its result comes back
                    // under REQUEST_CAMERA.
                    startActivityForResult(new Intent(this, TakePhotoSelectActivity.class).putExtra("flag", 1), REQUEST_CAMERA);
                }
            }));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Uploads only for this request code, RESULT_OK and a non-empty "data" extra, which is
        // taken as the picture's file path; a cancel or an empty path leaves the avatar unchanged.
        if (requestCode == REQUEST_CAMERA && resultCode == Activity.RESULT_OK && data != null
                && !StringUtils.isEmpty(data.getStringExtra("data"))) {
            viewModel.uploadAvatar(new File(data.getStringExtra("data")));
        }
    }
}
