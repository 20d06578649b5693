/*
 * Shows a bottom sheet of share actions for an invitation entry: two image shares through
 * WechatShareUtils, saving an image, copying the share URL, and cancel. onCreate starts two Glide
 * loads, one for a QR code and one for a share picture. Each successful load stores its bitmap,
 * sets its ready flag and calls resumeShare. A click on an image action records itself in one of
 * three flags. If both bitmaps are ready, it composes and delivers the image at once; otherwise it
 * dismisses the sheet and shows a LoadingPopup, so that the last load to finish completes the
 * recorded action.
 */
package com.telvovex.p2p.widgets.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialog;

import app.ad.reward.AccountUtils;
import app.ad.reward.ScoreFormatter;
import app.lib.core.util.ImageSaveUtils;
import app.lib.core.util.WechatShareUtils;
import app.popup.LoadingPopup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.huli.hlfilms.R;
import com.telvovex.p2p.entity.ExtensionShareEntry;

import me.goldze.mvvmhabit.utils.StringUtils;

public class ExtensionShareDialog extends AppCompatDialog implements View.OnClickListener {

    /**
     * Used for the theme, inflation, both Glide loads, the share calls and the loading popup;
     * hostActivity is used only when saving.
     */
    public Context hostContext;

    //布局相关
    public LinearLayout wxLayout;
    public LinearLayout pyqLayout;
    public TextView cancelText;

    public LinearLayout copyUrlLayout;
    public LinearLayout savePhotoLayout;

    public ExtensionShareEntry shareEntry;
    /**
     * A new one is created on each image click made before both bitmaps are ready. resumeShare
     * acts only while it is showing, which is how it tells a pending click from none.
     */
    public LoadingPopup loadingDialog;

    /**
     * Each ready flag is set together with its bitmap in a Glide callback, so a true flag means
     * that bitmap is non-null.
     */
    public Bitmap qrcodeBitmap;
    public boolean qrcodeReady;
    public Bitmap sharePicBitmap;
    public boolean sharePicReady;

    /**
     * At most one of these three is true. The click handler sets them, and the image callbacks
     * read them to finish a share that was waiting for the images.
     */
    public boolean wxShare;
    public boolean timelineShare;
    public boolean saveShare;
    public Activity hostActivity;



    /**
     * The activity is kept only for ImageSaveUtils; the context supplies the dialog theme. The
     * title feature is requested here because it must come before setContentView in onCreate.
     */
    public ExtensionShareDialog(Activity activity, Context context, ExtensionShareEntry shareEntry) {
        super(context, R.style.dialog_center);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        this.hostActivity = activity;
        this.hostContext = context;
        this.shareEntry = shareEntry;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewGroup view = (ViewGroup) View.inflate(hostContext, R.layout.dialog_extension_share, null);
        this.initViews(view);
        setContentView(view);
        this.configureWindow();

        //请求图片
       Glide.with(hostContext).asBitmap().load(this.shareEntry.getInvited_qrcode()).into(new SimpleTarget<Bitmap>() {
           @Override
           public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
               // The two loads may finish in either order; resumeShare checks both flags, so
               // whichever finishes second can complete a pending share.
               qrcodeBitmap = resource;
               qrcodeReady = true;
               resumeShare();
               Log.i("tester","加载完成2");
           }

           @Override
           public void onLoadFailed(@Nullable Drawable errorDrawable) {
               // A failure leaves the ready flag false, so the recorded action stays pending and a
               // later click on an image action shows the popup again.
               stopLoading();
           }
       });

        Glide.with(hostContext).asBitmap().load(this.shareEntry.getShare_pic_url()).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                sharePicBitmap = resource;
                sharePicReady = true;
                resumeShare();
                Log.i("tester","加载完成1");
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                stopLoading();
            }
        });

    }

    /**
     * Called after each successful load. It acts only when both bitmaps are ready and the popup is
     * showing, which means an image click arrived while loading; dismissing the popup first turns
     * later calls into no-ops. Example: the QR code loads first and nothing happens; the user taps
     * save; the share picture then loads, so both flags are true and the popup is showing, and it
     * is dismissed and the composed image saved.
     */
    private void resumeShare() {
        if(sharePicReady && qrcodeReady && loadingDialog != null && loadingDialog.isShowing()){
            loadingDialog.loadingAnimation.stop();
            loadingDialog.dismiss();
            if(wxShare){
                WechatShareUtils.shareImage(hostContext, ExtensionShareDialog.composeShareImage(sharePicBitmap, qrcodeBitmap), 2);
            }else if(timelineShare){
                WechatShareUtils.shareImage(hostContext, ExtensionShareDialog.composeShareImage(sharePicBitmap, qrcodeBitmap), 1);
            }else if(saveShare){
                ImageSaveUtils.saveImage(hostActivity, ExtensionShareDialog.composeShareImage(sharePicBitmap, qrcodeBitmap));
            }
        }
    }

    /**
     * Hides the popup without delivering anything; does nothing when no popup exists or it is
     * already hidden.
     */
    private void stopLoading() {
        if(loadingDialog != null && loadingDialog.isShowing()){
            loadingDialog.loadingAnimation.stop();
            loadingDialog.dismiss();
        }
    }

    //点击事件处理
    @Override
    public void onClick(View v) {
        // Each image branch sets all three flags so only the latest choice stays pending; copy URL
        // and cancel leave them unchanged.
        switch (v.getId()) {
            case R.id.ll_wx:
                // Record the chosen action first, so that if the images are still loading, the
                // image callbacks can finish it.
                wxShare = true;
                timelineShare = false;
                saveShare = false;

                if(sharePicReady && qrcodeReady){
                    WechatShareUtils.shareImage(hostContext, ExtensionShareDialog.composeShareImage(sharePicBitmap, qrcodeBitmap), 2);
                    ExtensionShareDialog.this.dismiss();
                }else {
                    //显示加载框
                    dismiss();
                    // The popup is shown over the clicked view's window at offset 0,0; its
                    // animation is started by hand and stopped by resumeShare or stopLoading.
                    loadingDialog = new LoadingPopup(hostContext);
                    loadingDialog.showAtLocation(v, Gravity.NO_GRAVITY,0,0);
                    loadingDialog.loadingAnimation.start();
                }
                break;
            case R.id.ll_pyq:
                wxShare = false;
                timelineShare = true;
                saveShare = false;

                if(sharePicReady && qrcodeReady){
                    WechatShareUtils.shareImage(hostContext, ExtensionShareDialog.composeShareImage(sharePicBitmap, qrcodeBitmap), 1);
                    ExtensionShareDialog.this.dismiss();
                }else {
                    //显示加载框
                    dismiss();
                    loadingDialog = new LoadingPopup(hostContext);
                    loadingDialog.showAtLocation(v, Gravity.NO_GRAVITY,0,0);
                    loadingDialog.loadingAnimation.start();
                }
                break;
            case R.id.tv_cancel:
                ExtensionShareDialog.this.dismiss();
                break;
            case R.id.ll_copyUrl:
                if(shareEntry != null){
                    ScoreFormatter.copyToClipboard(shareEntry.getApp_share_url() + "");
                    ExtensionShareDialog.this.dismiss();
                }
                break;
            case R.id.ll_savePhoto:
                wxShare = false;
                timelineShare = false;
                saveShare = true;
                if(sharePicReady && qrcodeReady){
                    ImageSaveUtils.saveImage(hostActivity, ExtensionShareDialog.composeShareImage(sharePicBitmap, qrcodeBitmap));
                    ExtensionShareDialog.this.dismiss();
                }else {
                    //显示加载框
                    dismiss();
                    loadingDialog = new LoadingPopup(hostContext);
                    loadingDialog.showAtLocation(v, Gravity.NO_GRAVITY,0,0);
                    loadingDialog.loadingAnimation.start();
                }
                break;
        }
    }

    //初始化控件
    public final void initViews(View content) {
        // Each of these ids must exist in dialog_extension_share; all five views share this dialog
        // as their click listener.
        wxLayout = content.findViewById(R.id.ll_wx);
        pyqLayout = content.findViewById(R.id.ll_pyq);
        cancelText = content.findViewById(R.id.tv_cancel);

        copyUrlLayout = content.findViewById(R.id.ll_copyUrl);
        savePhotoLayout = content.findViewById(R.id.ll_savePhoto);

        wxLayout.setOnClickListener(this);
        pyqLayout.setOnClickListener(this);
        cancelText.setOnClickListener(this);

        copyUrlLayout.setOnClickListener(this);
        savePhotoLayout.setOnClickListener(this);
    }

    //配置
    public final void configureWindow() {
        // Bottom gravity with full width and content height makes the dialog sit as a sheet along
        // the bottom edge; back presses and outside taps close it.
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().getWindowManager();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.width = WindowManager.LayoutParams.MATCH_PARENT;
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(p);
        this.setCancelable(true);
        this.setCanceledOnTouchOutside(true);
    }

    /**
     * Returns null when bkg is null; rightIconBt has no such check and must be non-null. The
     * result is a new ARGB_8888 bitmap of the background's size, with the background at the origin
     * and the QR code and label at fixed pixel offsets that are not scaled, so a background
     * smaller than those offsets cuts them off.
     */
    public static Bitmap composeShareImage(Bitmap bkg, Bitmap rightIconBt) {
        if (bkg == null) {
            return null;
        }
        int bkgWidth = bkg.getWidth();
        int bkgHeight = bkg.getHeight();

        // 角标大小
        int rightIconWidth = rightIconBt.getWidth();
        int rightIconHeight = rightIconBt.getHeight();

        //创建一个bitmap
        Bitmap newb = Bitmap.createBitmap(bkgWidth, bkgHeight, Bitmap.Config.ARGB_8888);
        String appName="";

        // The label uses the account's site URL when it is non-empty and a fixed default
        // otherwise.
        if(! StringUtils.isEmpty(AccountUtils.getOfficialSiteUrl())){
            appName = "官网地址: "+ AccountUtils.getOfficialSiteUrl()+"";
        }else{
            appName = "官网地址: http://homepage.example";
        }

        Paint appNamePaint = new Paint();
        appNamePaint.setStyle(Paint.Style.FILL);
        appNamePaint.setColor(Color.RED);
        appNamePaint.setTextSize(40f);

        //创建一个画布
        Canvas cv = new Canvas(newb);
        // 在 0，0坐标开始画入bg
        cv.drawBitmap(bkg, 0, 0, null);

        //二维码
        cv.drawBitmap(rightIconBt, 122, 1478, null);

        // drawText takes y as the baseline, so y = 40 with text size 40 puts the glyphs' tops near
        // the top edge; the same label is drawn again lower at (420, 1725).
        cv.drawText(appName, 250, 40, appNamePaint);

        cv.drawText(appName, 420, 1725, appNamePaint);

        cv.save();
        cv.restore();
        return newb;
    }

}
