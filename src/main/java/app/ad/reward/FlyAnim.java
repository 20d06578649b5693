/*
 * Flies a small image from one view to another inside a RelativeLayout container. The chained
 * setters store the start view, end view and image resource. start then adds a 30x30 ImageView to
 * the container and builds a quadratic curve between the two views in container coordinates. It
 * moves the image along that curve over 500 ms. The update listener reads the shared pathMeasure
 * and posTan fields on each frame. When the animation ends, the image is removed and the caller's
 * listener is notified.
 */
package app.ad.reward;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class FlyAnim {
    public Context context;
    public View startView;
    public View endView;
    public float[] posTan = new float[2];
    public PathMeasure pathMeasure;
    public RelativeLayout container;
    public int imageRes;

    public FlyAnim(Context context, RelativeLayout container) {
        this.context = context;
        this.container = container;
    }

    public FlyAnim setStartView(View startView) {
        this.startView = startView;
        return this;
    }

    public FlyAnim setEndView(View endView) {
        this.endView = endView;
        return this;
    }

    public FlyAnim setImageRes(int imageRes) {
        this.imageRes = imageRes;
        return this;
    }

    /**
     * 传入参数生成动画
     */
    public void start(final AnimEndListener listener) {
        // startView, endView and context must all be set before start is called.
        if (startView == null || endView == null || context == null) {
            throw new NullPointerException("=====FlyAnim空指针异常============");
        }
        final ImageView imageView = new ImageView(context);
        imageView.setImageResource(imageRes);
        // The image is 30 by 30 in raw pixels and is not scaled for screen density.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(30, 30);
        container.addView(imageView, params);

        //父容器的坐标起点
        int[] parentLocation = new int[2];
        // Subtracting the container's window location from each view's window location gives
        // container-relative coordinates. Those are the values the child's translation needs.
        container.getLocationInWindow(parentLocation);

        //获取起点坐标
        int[] startPosition = new int[2];  //用来存储start控件在窗口中的x、y坐标
        startView.getLocationInWindow(startPosition);
        int[] endPosition = new int[2];
        endView.getLocationInWindow(endPosition);
        //起点坐标
        float startX = startPosition[0] - parentLocation[0] + startView.getWidth() / 2;
        float startY = startPosition[1] - parentLocation[1] + startView.getHeight() / 2;
        //终点坐标
        float endX = endPosition[0] - parentLocation[0] + endView.getWidth() / 5;
        float endY = endPosition[1] - parentLocation[1];
        //二阶贝塞尔
        Path path = new Path();
        path.moveTo(startX, startY);
        // The control point sits at the horizontal midpoint at the start height, so the path
        // leaves level and then bends toward the end. For example, start (100,500) and end
        // (300,100) give control point (200,500).
        path.quadTo((startX + endX) / 2, startY, endX, endY);
        pathMeasure = new PathMeasure(path, false);
        //属性动画
        final ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, pathMeasure.getLength());
        valueAnimator.setDuration(500);
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float value = (Float) valueAnimator.getAnimatedValue();
                // Turns the current distance into an x,y point on the curve. The tangent is not
                // needed, so null is passed, and the point becomes the image's top-left
                // translation.
                pathMeasure.getPosTan(value, posTan, null);
                imageView.setTranslationX(posTan[0]);
                imageView.setTranslationY(posTan[1]);
            }
        });
        valueAnimator.start();
        //动画结束后回调
        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                //动画结束后删除View
                container.removeView(imageView);
                if (listener != null) {
                    listener.onEnd();
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
    }

    public interface AnimEndListener {
        void onEnd();
    }

}
