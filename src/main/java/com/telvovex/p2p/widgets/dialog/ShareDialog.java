/*
 * Shows a bottom-anchored dialog with two share options and a cancel option, and shares a poster
 * image through WechatShareUtils.shareImage. When the dialog is created, fillData fills an
 * off-screen poster view from the video entity and starts two Glide loads, one for the QR code and
 * one for the poster picture. A tap shares right away only once both loads have finished.
 * Otherwise the tap records its choice in wxShare or pyqShare, closes the dialog and shows the
 * loading popup. Whichever image callback arrives last then calls resumeShare, which closes the
 * popup and completes the recorded share.
 */
package com.telvovex.p2p.widgets.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialog;

import app.lib.core.util.WechatShareUtils;
import app.ad.reward.ShareImageCreator;
import app.popup.LoadingPopup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.huli.hlfilms.R;
import com.telvovex.p2p.entity.RecommandVideosEntity;
import com.telvovex.p2p.entity.VideoShareDataEntry;
import com.telvovex.p2p.widgets.cardbanner.view.RoundedImageView;

import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import me.goldze.mvvmhabit.http.NetworkUtil;

public class ShareDialog extends AppCompatDialog implements View.OnClickListener {


    public Context context;
    public LinearLayout wxLayout, pyqLayout;
    public TextView cancelView;

    public View shareView;//海报View
    public RecommandVideosEntity videoEntity;//视频实体
    public VideoShareDataEntry shareDataEntry;

    public Bitmap posterBitmap;//海报图
    public Bitmap qrcodeBitmap;//二维码图
    /**
     * Set to true only by the success callbacks and never reset. Both flags must be true before a
     * tap shares at once instead of waiting.
     */
    public boolean qrcodeLoaded;//二维码是否加载完成
    public boolean posterLoaded;//海报是否加载完成

    public LoadingPopup loadingPopup;

    /**
     * A share tap sets exactly one of these two flags to true. resumeShare reads them to choose
     * share mode 2 or mode 1.
     */
    public boolean wxShare;
    public boolean pyqShare;

    public int sourceIndex;
    public int playIndex;

    /**
     * loadingPopup may be null. In that case a tap made before the images load just closes the
     * dialog, and resumeShare never completes the share because it requires the popup to be
     * showing.
     */
    public ShareDialog(@NonNull Context context, LoadingPopup loadingPopup, RecommandVideosEntity videoEntity, VideoShareDataEntry shareDataEntry, int sourceIndex, int playIndex) {
        super(context, R.style.dialog_center);
        // Window features must be requested before any content is set, so this call happens here,
        // ahead of setContentView in onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.context = context;
        this.loadingPopup = loadingPopup;
        this.videoEntity = videoEntity;
        this.shareDataEntry = shareDataEntry;
        this.sourceIndex = sourceIndex;
        this.playIndex = playIndex;
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * 分享弹窗
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewGroup viewChild = (ViewGroup) View.inflate(context, R.layout.dialog_share, null);
        initViews(viewChild);
        setContentView(viewChild);
        // The window attributes are applied after setContentView, so the bottom gravity and full
        // width act on the inflated layout.
        setupWindow();
        // Starting the loads as soon as the dialog is created gives the images the most time to be
        // ready before the user taps.
        fillData();
    }

    public final void initViews(View view) {
        wxLayout = view.findViewById(R.id.ll_wx);
        pyqLayout = view.findViewById(R.id.ll_pyq);
        cancelView = view.findViewById(R.id.tv_cancel);
        wxLayout.setOnClickListener(this);
        pyqLayout.setOnClickListener(this);
        cancelView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_wx:
                // The network check runs before any share path. Without a network, only a toast is
                // shown, no flag changes and the dialog stays open.
                if (NetworkUtil.isNetworkAvailable(context)){//有网络
                    wxShare = true;
                    pyqShare = false;
                    if (qrcodeLoaded && posterLoaded){//都加载完成啦
                        // Mode 2 here and mode 1 in the other branch are the only difference
                        // between the two share options; resumeShare uses the same pair.
                        WechatShareUtils.shareImage(context, ShareImageCreator.create(shareView, sourceIndex, playIndex), 2);
                        dismiss();
                    }else {
                        // The dialog closes before the loading popup shows; the callback of the
                        // last image later completes the share using the flag set above.
                        dismiss();
                        if (loadingPopup != null){
                            // dismiss() has detached v; the popup, built with the activity, takes the
                            // activity window's token.
                            loadingPopup.showAtLocation(v, Gravity.NO_GRAVITY,0,0);
                            // The animation started here is stopped either in resumeShare, on
                            // success, or in stopLoading, on a failed load.
                            loadingPopup.loadingAnimation.start();
                        }
                    }
                }else {
                    ToastUtils.showShort("无网络可用");
                }
                break;

            case R.id.ll_pyq:
                if (NetworkUtil.isNetworkAvailable(context)) {//有网络
                    pyqShare = true;
                    wxShare = false;
                    // Mirrors the branch above but sets pyqShare, so resumeShare later picks mode
                    // 1.
                    if (qrcodeLoaded && posterLoaded) {//都加载完成啦
                        WechatShareUtils.shareImage(context, ShareImageCreator.create(shareView, sourceIndex, playIndex), 1);
                        dismiss();
                    } else {
                        dismiss();
                        if (loadingPopup != null){
                            loadingPopup.showAtLocation(v, Gravity.NO_GRAVITY,0,0);
                            loadingPopup.loadingAnimation.start();
                        }
                    }
                } else {
                    ToastUtils.showShort("无网络可用");
                }
                break;

            // Cancel only dismisses the dialog. Loads that are still running continue, but their
            // callbacks do nothing because no popup is showing.
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }

    public void fillData() {
        // Inflated with no parent and never attached to the dialog. It is filled in place here and
        // later passed whole to ShareImageCreator.create.
        shareView = LayoutInflater.from(context).inflate(R.layout.view_extension_share_image, null);
        RoundedImageView conentView = shareView.findViewById(com.moqi.sdk.R.id.iv_img);
        TextView nameView = shareView.findViewById(R.id.tv_name);
        TextView descView = shareView.findViewById(R.id.tv_desc);
        TextView contentView = shareView.findViewById(R.id.tv_content);
        TextView tagView = shareView.findViewById(R.id.tv_tag);
        ImageView qrcodeView = shareView.findViewById(R.id.iv_qrcode);

        // If shareDataEntry is null, no QR load starts and qrcodeLoaded stays false, so every
        // share tap takes the loading path.
        if (shareDataEntry != null){
            Glide.with(context).asBitmap().load(shareDataEntry.getVod_app_share_qrcode()).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    qrcodeBitmap = resource;
                    qrcodeView.setImageBitmap(qrcodeBitmap);
                    qrcodeLoaded = true;
                    // Calls resumeShare on every success. The call acts only if the poster has
                    // also loaded and the popup is showing.
                    resumeShare();

                    Log.i("sharelog", "加载完成2");
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    // A failure only closes the popup. qrcodeLoaded stays false, so later taps
                    // keep taking the waiting path.
                    stopLoading();
                }
            });
        }

        if (videoEntity != null) {
            Glide.with(context).asBitmap().load(videoEntity.getVod_pic()).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    posterBitmap = resource;
                    conentView.setImageBitmap(posterBitmap);
                    posterLoaded = true;
                    resumeShare();

                    Log.i("sharelog", "加载完成1");

                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    stopLoading();
                }
            });

            // The text fields are filled right away, while the two images arrive later through the
            // callbacks above.
            nameView.setText(videoEntity.getVod_name());
            contentView.setText(videoEntity.getVod_blurb());
            // An empty remarks value hides the description view instead of showing a blank line.
            if (!StringUtils.isEmpty(videoEntity.getRemarks())){
                descView.setText(videoEntity.getRemarks());
            }else {
                descView.setVisibility(View.GONE);
            }

            // type_pid values 1 to 4 map to a label. Any other value leaves type empty, and the
            // tag then ends in a trailing separator.
            String type = "";
            if (videoEntity.getType_pid() == 1) {
                type = "电影";
            } else if (videoEntity.getType_pid() == 2) {
                type = "电视剧";
            } else if (videoEntity.getType_pid() == 3) {
                type = "综艺";
            } else if (videoEntity.getType_pid() == 4) {
                type = "动漫";
            }

            // Empty year or tag values fall back to the placeholder word. For example, year
            // "2020", an empty tag and type_pid 2 give the year, the placeholder and the type-2
            // label, joined by " | ".
            tagView.setText((!StringUtils.isEmpty(videoEntity.getVod_year()) ? videoEntity.getVod_year() : "未知") + " | " +
                    (!StringUtils.isEmpty(videoEntity.getVod_tag()) ? videoEntity.getVod_tag() : "未知") + " | " + type);
        }

    }

    /** Called by both image callbacks, so the one that arrives last resumes a waiting share. */
    public void resumeShare() {
        //加载弹窗正在显示时，关闭弹窗并继续之前选择的分享
        if (qrcodeLoaded && posterLoaded && loadingPopup != null && loadingPopup.isShowing()){
            // The animation is stopped before the popup is dismissed, matching the order used in
            // stopLoading.
            loadingPopup.loadingAnimation.stop();
            loadingPopup.dismiss();
            // wxShare is checked first. The two flags are never both true because each tap sets
            // one and clears the other.
            if (wxShare){
                WechatShareUtils.shareImage(context, ShareImageCreator.create(shareView, sourceIndex, playIndex), 2);
            }else if (pyqShare){
                WechatShareUtils.shareImage(context, ShareImageCreator.create(shareView, sourceIndex, playIndex), 1);
            }
        }
    }

    /**
     * Used by both failure callbacks. It closes the popup without sharing and leaves the share
     * flags as they are.
     */
    private void stopLoading() {
        if (loadingPopup != null && loadingPopup.isShowing()) {
            loadingPopup.loadingAnimation.stop();
            loadingPopup.dismiss();
        }
    }

    /**
     * Anchors the dialog to the bottom of the screen with full width and a height that wraps its
     * content. It is cancelable by back press or an outside touch.
     */
    public final void setupWindow() {
        getWindow().setGravity(Gravity.BOTTOM);

        getWindow().getWindowManager();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.width = LinearLayout.LayoutParams.MATCH_PARENT;
        p.height = LinearLayout.LayoutParams.WRAP_CONTENT;

        getWindow().setAttributes(p);
        setCancelable(true);
    }

}
