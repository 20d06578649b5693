/*
 * Shows the current user's upload screen, opens an upload popup when the view model asks for it,
 * and passes a picked video back to the view model. The view model's showPopupEvent drives the
 * popup. Only results carrying the popup's pick-video request code are handled, and the returned
 * Uri goes to MyUploadViewModel.uploadVideo, which does the network work.
 */
package com.telvovex.p2p.ui.mine.upload;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.data.RepositoryProvider;
import app.popup.UploadPopupWindow;

import com.huli.hlfilms.R;
import com.telvovex.p2p.app.BaseActivity;
import com.telvovex.p2p.databinding.ActivityMyUploadVideoBinding;

import me.goldze.mvvmhabit.utils.StatusBarUtils;

import me.goldze.mvvmhabit.base.BaseApplication;

/**
 * 我的上传活动
 */
public class MyUploadVideoActivity extends BaseActivity<ActivityMyUploadVideoBinding, MyUploadViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {

        return R.layout.activity_my_upload_video;
    }

    @Override
    public int initVariableId() {
        // This is the same binding variable id that the other screens in this package return.
        return 12;
    }


    @Override
    public MyUploadViewModel initViewModel() {
        MyUploadViewModel viewModel = new MyUploadViewModel(BaseApplication.getInstance(), RepositoryProvider.provideRepository());
        return viewModel;
    }




    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applied after super.onCreate, once the base activity has run its own setup.
        StatusBarUtils.setImmersive(this);
    }
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.showPopupEvent.observe(this, aVoid -> {
            UploadPopupWindow uploadPopupWindow = new UploadPopupWindow(MyUploadVideoActivity.this);
            // Shown over the root view with no gravity and zero x and y offsets.
            uploadPopupWindow.showAtLocation(binding.layoutRoot, 0, 0, 0);
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All four checks must pass, so other request codes, a cancelled pick and an empty Intent
        // or Uri are ignored, and uploadVideo never receives null.
        if (requestCode == UploadPopupWindow.REQUEST_PICK_VIDEO && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            viewModel.uploadVideo(data.getData());
        }
    }
}
