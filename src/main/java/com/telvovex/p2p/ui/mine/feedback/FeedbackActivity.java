/*
 * Collects a feedback message and an optional photo, and passes both to FeedBackViewModel. The
 * intent extras "content" and "flag" set the starting text and feedback type. The view model
 * drives the screen: its showPhotoPopupEvent opens the picker popup, its messageEvent is routed
 * through UrlRouter, and VipStatusEvent posts on RxBus update its vipStatus. camera() asks for the
 * camera permission on API 23+ and then starts TakePhotoSelectActivity for a result.
 * onActivityResult shows the returned image file and uploads it. When the soft keyboard opens, the
 * scroll view is moved down after a short delay.
 */
package com.telvovex.p2p.ui.mine.feedback;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;

import androidx.annotation.RequiresApi;

import app.data.RepositoryProvider;
import app.common.core.event.VipStatusEvent;
import app.mine.feedback.FeedbackCameraCallback;
import app.ad.reward.UrlRouter;
import app.ad.reward.KeyboardUtils;
import app.common.core.util.SoftKeyboardHelper;
import app.popup.AvatarPickPopup;

import com.huli.hlfilms.R;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.telvovex.p2p.app.BaseActivity;
import com.telvovex.p2p.databinding.ActivityFeedbackBinding;

import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.StatusBarUtils;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import java.io.File;

import me.goldze.mvvmhabit.base.BaseApplication;

public class FeedbackActivity extends BaseActivity<ActivityFeedbackBinding, FeedBackViewModel> implements SoftKeyboardHelper.SoftKeyboardListener {

    /**
     * Read from the intent's "flag" extra, 0 when it is absent; it picks the prefilled text in
     * initData and is passed to viewModel.getType.
     */
    public int flag;
    public String content;
    /**
     * Built on first use and then reused for later popup events.
     */
    public AvatarPickPopup photoPopup;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_feedback;
    }

    @Override
    public int initVariableId() {
        return 12;
    }


    @Override
    public void initData() {
        super.initData();
        content = getIntent().getStringExtra("content");
        flag = getIntent().getIntExtra("flag", 0);
        // flag 1 with content appends one fixed suffix, flag 3 only sets a hint and ignores
        // content, and any other flag with non-empty content appends a different suffix; for
        // example, flag 0 and content "X" gives "X" plus the second suffix.
        if (flag == 1 && !StringUtils.isEmpty(content)) {
            binding.contentEdit.setText(content + "  影视没找到，帮我找下，谢谢");
            binding.contentEdit.setSelection(binding.contentEdit.length());
            // Set by hand because the TextWatcher is attached only after these setText calls, so
            // they never reach contentText through it.
            viewModel.contentText.set(content + "  影视没找到，帮我找下，谢谢");
        } else if (flag == 3) {
            binding.contentEdit.setHint("请输入你的账号，方便我们查找");
        } else if (!StringUtils.isEmpty(content)) {
            binding.contentEdit.setText(content + " 播放有问题，帮我看下，谢谢");
            binding.contentEdit.setSelection(binding.contentEdit.length());
            viewModel.contentText.set(content + " 播放有问题，帮我看下，谢谢");
        }
        binding.contentEdit.requestFocus();
        new SoftKeyboardHelper(binding.scrollView).addListener(this);
        viewModel.getType(flag);
        // contentText is stored trimmed, but the counter uses the untrimmed length, so "abc  "
        // stores "abc" and shows "5/200"; the toast repeats on every edit while the length is 200
        // or more.
        binding.contentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                viewModel.contentText.set(editable.toString().trim());
                if (editable.toString().length() >= 200) {
                    ToastUtils.showShort("最多输入200个");
                }
                viewModel.counterText.set(editable.toString().length() + "/200");
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Every VipStatusEvent posted on the RxBus copies its status into viewModel.vipStatus.
        addSubscribe(RxBus.getDefault().toObservable(VipStatusEvent.class).subscribe(vipStatusEvent -> viewModel.vipStatus.set(vipStatusEvent.status)));
        viewModel.showPhotoPopupEvent.observe(this, aVoid -> {
            // The keyboard is hidden before the popup is shown at the bottom of the window,
            // anchored to the edit box; a new FeedbackCameraCallback is set as pick listener on
            // every event.
            KeyboardUtils.getInstance().hideKeyboard(FeedbackActivity.this);
            if (photoPopup == null) {
                photoPopup = new AvatarPickPopup(FeedbackActivity.this);
            }
            photoPopup.showAtLocation(binding.contentEdit, Gravity.BOTTOM, 0, 0);
            photoPopup.setPickListener(
                    new FeedbackCameraCallback(FeedbackActivity.this)
            );
        });
        viewModel.messageEvent.observe(this, router -> UrlRouter.route(FeedbackActivity.this, router));

    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results return before data is read.
        if (resultCode != Activity.RESULT_OK) return;
        // Codes 101 and 102 come from camera(); both read a file path from the "data" extra, show
        // it in rightImage, mark imageSelected and upload the file, while 103 only logs the list
        // size.
        if (requestCode == 101) {
            String location = data.getStringExtra("data");
            if (!StringUtils.isEmpty(location)) {
                File file = new File(location);
                binding.rightImage.setImageURI(Uri.fromFile(file));
                viewModel.imageSelected.set(true);
                viewModel.uploadImage(file);
            }
            Log.v("dev获取返回的图片路径--1", location);
        } else if (requestCode == 102) {
            String imagePath = data.getStringExtra("data");
            Log.v("dev获取返回的图片路径--2", imagePath);
            if (!StringUtils.isEmpty(imagePath)) {
                File file = new File(imagePath);
                binding.rightImage.setImageURI(Uri.fromFile(file));
                viewModel.imageSelected.set(true);
                viewModel.uploadImage(file);
            }
        } else if (requestCode == 103) {
            Log.v("dev--3", "" + data.getParcelableArrayListExtra("data").size());
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setTranslucent(this);
        StatusBarUtils.setLightMode(this);
    }

    public void onSoftKeyboardOpened(int keyboardHeightInPx) {
        scrollToBottom();
    }

    public void onSoftKeyboardClosed() {
    }

    public final void scrollToBottom() {
        // The scroll runs 100 ms later on a Handler bound to the calling thread's looper, and
        // moves to a fixed y of 1000 pixels.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.scrollView.scrollTo(0, 1000);
            }
        }, 100);
    }

    /**
     * The flag goes to TakePhotoSelectActivity as an extra, and the result returns to
     * onActivityResult under requestCode.
     */
    public final void startTakePhoto(int flag, int requestCode) {
        startActivityForResult(
                new Intent(FeedbackActivity.this, TakePhotoSelectActivity.class)
                        .putExtra("flag", flag),
                requestCode
        );
    }

    @Override
    public FeedBackViewModel initViewModel() {
        return new FeedBackViewModel(BaseApplication.getInstance(), RepositoryProvider.provideRepository());
    }

    /**
     * flag 2 starts the picker with extra 1 and request 101, flag 1 uses extra 2 and request 102,
     * and any other flag does nothing; a denied permission also does nothing.
     */
    public void camera(int flag) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            addSubscribe(
                    new RxPermissions(this).request(Manifest.permission.CAMERA).subscribe(granted -> {
                        if (granted) {
                            if (flag == 2) startTakePhoto(1, 101);
                            else if (flag == 1) startTakePhoto(2, 102);
                        }
                    })
            );
        } else {
            // Below API 23 the permission is granted at install, so the picker starts without
            // asking.
            if (flag == 2) startTakePhoto(1, 101);
            else if (flag == 1) startTakePhoto(2, 102);
        }
    }
}
