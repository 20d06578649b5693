/*
 * A process-wide singleton that shrinks a splash ad's view into a small floating "click-eye"
 * window in a bottom corner. attach must come first: it records the ad, the view, the view's
 * screen position and the container size, and recomputes the target size. show checks that state,
 * then animateToCorner scales and moves the view inside parent. When the animation ends, the view
 * moves into a wrapper FrameLayout added to decorViewGroup at the same spot, and start and finish
 * are reported to a ClickEyeCallback. reset clears the ad and view; showing and supported are
 * flags kept for callers.
 */
package app.ads.toutiao;

import android.animation.Animator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTSplashAd;

import me.goldze.mvvmhabit.base.BaseApplication;

/**
 * 开屏广告点睛
 */

public class SplashClickEye {

    /**
     * volatile is needed for the double-checked locking in getInstance, so no thread sees a partly
     * built instance.
     */
    public static volatile SplashClickEye instance;

    public TTSplashAd splashAd;
    //开屏容器的宽高
    public int containerWidth;
    public int containerHeight;
    //点睛view
    public View clickEyeView;
    //点睛的view的在整个屏幕的位置
    public int[] location = new int[2];
    //点睛view的宽高
    public int clickEyeWidth;
    public int clickEyeHeight;
    //是否正在展示点睛view
    public boolean showing = false;
    public int animDuration;
    public int marginStart;
    public int marginBottom;
    /**
     * 点睛在左下角还是右下角
     * 0表示左，1表示右
     */
    public int corner;

    /**
     * Sizes and margins use the application context. Before any ad is attached, computeSize gives
     * the fallback size. The margins (16 dp at the side, 100 dp at the bottom) are converted to
     * pixels once, here.
     */
    public SplashClickEye() {
        Context context = BaseApplication.getInstance();

        this.computeSize(context);

        marginStart = DensityUtil.dpToPx(context, 16);
        marginBottom = DensityUtil.dpToPx(context, 100);
        // The defaults are the right-hand corner and a 300 ms animation.
        corner = 1;
        animDuration = 300;
    }

    public static SplashClickEye getInstance() {
        if (instance == null) {
            synchronized (SplashClickEye.class) {
                if (instance == null) {
                    instance = new SplashClickEye();
                }
            }
        }
        return instance;
    }

    public final void computeSize(Context context) {
        // extent is the shorter screen side, so the fallback size is the same in portrait and
        // landscape.
        int extent = Math.min(DensityUtil.getScreenWidth(context), DensityUtil.getScreenHeight(context));

        // When the ad supplies a size, the array is read as width then height in dp and converted
        // to pixels.
        if (splashAd != null && splashAd.getSplashClickEyeSizeToDp() != null) {
            clickEyeWidth = DensityUtil.dpToPx(context, splashAd.getSplashClickEyeSizeToDp()[0]);
            clickEyeHeight = DensityUtil.dpToPx(context, splashAd.getSplashClickEyeSizeToDp()[1]);
        } else {
            // The fallback width is 30% of the shorter side and the height follows a 9:16 portrait
            // ratio. For example, a 1080 px side gives 324 px wide and 324 * 16 / 9 = 576 px high.
            clickEyeWidth = Math.round(extent * 0.30f);
            clickEyeHeight = Math.round(clickEyeWidth * 16 / 9f);
        }
    }

    public TTSplashAd getSplashAd() {
        return splashAd;
    }

    public boolean isShowing() {
        return showing;
    }

    public void setShowing(boolean showing) {
        this.showing = showing;
    }

    //SDK报告的是否支持点睛 (whether the ad supports the click-eye animation)
    public boolean supported;

    public void setSupport(boolean supported) {
        this.supported = supported;
    }

    public boolean isSupported() {
        return supported;
    }

    /**
     * @param splashAd           splash广告
     * @param splashClickEyeView 悬浮点睛view
     * @param container          开屏容器view
     */
    public void attach(TTSplashAd splashAd, View splashClickEyeView, View container) {
        // The screen position and container size are captured at this moment, so call this after
        // layout. The saved container size is the fallback animateToCorner uses when parent
        // reports zero.
        this.splashAd = splashAd;
        this.clickEyeView = splashClickEyeView;
        splashClickEyeView.getLocationOnScreen(this.location);
        this.containerWidth = container.getWidth();
        this.containerHeight = container.getHeight();

        // This is recomputed now that splashAd is set, so the ad's own size replaces the fallback.
        this.computeSize(BaseApplication.getInstance());
    }

    public void reset() {
        this.splashAd = null;
        this.clickEyeView = null;
    }

    /**
     * 显示点睛
     *
     * @param parent         执行动画时点睛view所在的容器
     * @param decorViewGroup 点睛效果容器最终加入的容器
     * @param callback       侦听事件
     * @return 返回点睛效果的容器
     */
    public ViewGroup show(ViewGroup parent, ViewGroup decorViewGroup, final ClickEyeCallback callback) {
        // Returns null without animating when a container is missing, or when attach has not run
        // or reset has cleared the ad or view.
        if (parent == null || decorViewGroup == null) {
            return null;
        }

        if (splashAd == null) {
            return null;
        }

        if (clickEyeView == null) {
            return null;
        }

        return animateToCorner(clickEyeView, parent, decorViewGroup, callback);
    }

    /**
     * 移动到角落
     *
     * @param clickEyeView   点睛view
     * @param parent         执行动画时点睛view所在的容器
     * @param decorViewGroup 点睛效果容器最终加入的容器
     * @param callback       侦听事件
     * @return 返回点睛效果的容器
     */
    public ViewGroup animateToCorner(final View clickEyeView,
                                     final ViewGroup parent, final ViewGroup decorViewGroup,
                                     final ClickEyeCallback callback) {

        if (clickEyeView == null || decorViewGroup == null) {
            return null;
        }

        // This local array shadows the field, so the view's current screen position is read afresh
        // in case it moved after attach.
        final int[] location = new int[2];
        clickEyeView.getLocationOnScreen(location);

        final Context context = decorViewGroup.getContext();

        final int width = clickEyeView.getWidth();
        final int height = clickEyeView.getHeight();

        int containerWidth = parent.getWidth();
        int containerHeight = parent.getHeight();

        // A parent that has not been laid out yet reports 0, so the size saved by attach is used
        // instead.
        if (containerWidth == 0) {
            containerWidth = this.containerWidth;
        }
        if (containerHeight == 0) {
            containerHeight = this.containerHeight;
        }

        //移动到哪个角落
        final boolean left = corner == 0;

        // The scale maps the view's current pixel size onto the click-eye size. For example, a
        // 1080 x 1920 view going to 324 x 576 gives 0.3 on both axes.
        float scaleX = ((float) clickEyeWidth) / ((float) width);
        float scaleY = ((float) clickEyeHeight) / ((float) height);

        // The targets are the final top-left corner in parent's coordinates. For example, at 3x
        // density (48 px side margin, 300 px bottom margin), a 1080 x 1920 parent and a 324 x 576
        // eye in the right corner give x = 1080 - 48 - 324 = 708 and y = 1920 - 300 - 576 = 1044.
        final float targetX = left ? marginStart : (containerWidth - marginStart - clickEyeWidth);
        final float targetY = containerHeight - marginBottom - clickEyeHeight;

        final float x = targetX;
        final float y = targetY;

        // The view is moved into parent at its full current size, so the animation starts from how
        // it looked before shrinking.
        DensityUtil.removeFromParent(clickEyeView);
        parent.addView(clickEyeView, new FrameLayout.LayoutParams(width, height));

        //执行动画的view
        final FrameLayout wrapperView = new FrameLayout(context);

        // With the pivot at the top-left, scaling keeps the view's x/y as its top-left corner, so
        // it lands exactly on targetX/targetY.
        clickEyeView.setPivotX(0);
        clickEyeView.setPivotY(0);

        // An OvershootInterpolator with tension 0 does not overshoot, so the view eases into its
        // corner.
        clickEyeView.animate()
                .scaleX(scaleX).scaleY(scaleY)
                .x(x).y(y)
                .setInterpolator(new OvershootInterpolator(0))
                .setDuration(animDuration)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        if (callback != null) {
                            callback.onStart(getAnimDuration(SplashClickEye.this));
                        }
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // After shrinking, the view is detached and its scale and position are
                        // reset, because from now on the wrapper, sized to the click-eye
                        // dimensions, gives it its size and place.
                        DensityUtil.removeFromParent(clickEyeView);
                        clickEyeView.setScaleX(1f);
                        clickEyeView.setScaleY(1f);
                        clickEyeView.setX(0);
                        clickEyeView.setY(0);

                        int[] parentPosition = new int[2];
                        decorViewGroup.getLocationOnScreen(parentPosition);

                        // The target is moved from parent's frame into decorViewGroup's frame by
                        // subtracting the decor's screen origin and adding the view's starting
                        // screen offset.
                        float targetLeft = x - parentPosition[0] + location[0];
                        float targetTop = y - parentPosition[1] + location[1];

                        // -1 is MATCH_PARENT for both sides, so the view fills the wrapper.
                        wrapperView.addView(clickEyeView, -1, -1);

                        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(getClickEyeWidth(SplashClickEye.this), getClickEyeHeight(SplashClickEye.this));

                        decorViewGroup.addView(wrapperView, layoutParams);

                        wrapperView.setTranslationX(targetLeft);
                        wrapperView.setTranslationY(targetTop);

                        if (callback != null) {
                            callback.onFinish();
                        }
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                    }
                });

        // The wrapper is returned at once but stays empty and detached until the animation ends.
        return wrapperView;
    }

    public static int getClickEyeWidth(SplashClickEye splashClickEye) {
        return splashClickEye.clickEyeWidth;
    }

    public static int getClickEyeHeight(SplashClickEye splashClickEye) {
        return splashClickEye.clickEyeHeight;
    }

    public static int getAnimDuration(SplashClickEye splashClickEye) {
        return splashClickEye.animDuration;
    }

    public interface ClickEyeCallback {
        void onStart(int duration);

        void onFinish();
    }
}
