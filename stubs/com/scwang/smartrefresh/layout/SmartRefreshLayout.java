// Stand-in for SmartRefreshLayout 1.x: a pull-to-refresh / load-more container for one content view.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * The first child that is not the header or footer is the content. Pulling down while the content
 * cannot scroll up (or up while it cannot scroll down) moves it by half the finger's distance;
 * releasing past {@link #threshold} starts a refresh (or a load-more), which keeps the header
 * (or footer) in view until finishRefresh (or finishLoadMore).
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private final int touchSlop;
    private final int threshold;
    private final ViewTreeObserver.OnScrollChangedListener scrollListener = this::checkAutoLoadMore;

    private RefreshHeader header;
    private RefreshFooter footer;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    private boolean enableAutoLoadMore = true;
    private boolean noMoreData;

    private RefreshState state = RefreshState.None;
    private float downY;
    private float offset;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        // XML attributes go only to FrameLayout here, while the library also reads its own refresh
        // attributes from them.
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        threshold = (int) (60 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public RefreshLayout setRefreshHeader(@NonNull RefreshHeader header) {
        if (this.header != null) {
            removeView(this.header.getView());
        }
        this.header = header;
        addView(header.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        return this;
    }

    @Override
    public RefreshLayout setRefreshFooter(@NonNull RefreshFooter footer) {
        if (this.footer != null) {
            removeView(this.footer.getView());
        }
        this.footer = footer;
        footer.setNoMoreData(noMoreData);
        addView(footer.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    /** When on, load-more also starts by itself once the content is scrolled to its end. */
    @Override
    public RefreshLayout setEnableAutoLoadMore(boolean enabled) {
        enableAutoLoadMore = enabled;
        return this;
    }

    /** While set, load-more does not start and the footer says there is no more data. */
    @Override
    public RefreshLayout setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        if (footer != null) {
            footer.setNoMoreData(noMoreData);
        }
        return this;
    }

    /** The header shows its done text and slides out at once. */
    @Override
    public RefreshLayout finishRefresh() {
        if (state == RefreshState.Refreshing) {
            setState(RefreshState.RefreshFinish);
            setState(RefreshState.None);
            setOffset(0);
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        if (state == RefreshState.Loading) {
            setState(RefreshState.LoadFinish);
            setState(RefreshState.None);
            setOffset(0);
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        finishLoadMore();
        return setNoMoreData(true);
    }

    /** A finger scrolling the content to its end also starts auto load-more (not only the scroll callback). */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        boolean handled = super.dispatchTouchEvent(ev);
        if (ev.getActionMasked() == MotionEvent.ACTION_MOVE || ev.getActionMasked() == MotionEvent.ACTION_UP) {
            checkAutoLoadMore();
        }
        return handled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return false;
            case MotionEvent.ACTION_MOVE:
                return startDrag(ev.getY() - downY);
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // No child took the touch: keep it, so that a pull on an empty area still works.
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (isDragging() || startDrag(ev.getY() - downY)) {
                    drag(ev.getY() - downY);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (isDragging()) {
                    release();
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        applyOffset();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(scrollListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
        super.onDetachedFromWindow();
    }

    private boolean canRefresh() {
        // Without a refresh listener no pull starts here, while the library still refreshes and
        // finishes by itself after a delay.
        return enableRefresh && refreshListener != null;
    }

    private boolean canLoadMore() {
        return enableLoadMore && !noMoreData && loadMoreListener != null;
    }

    private boolean isDragging() {
        return state == RefreshState.PullDownToRefresh || state == RefreshState.ReleaseToRefresh
                || state == RefreshState.PullUpToLoad || state == RefreshState.ReleaseToLoad;
    }

    /** Starts a pull when the finger has moved far enough towards an edge the content sits at. */
    private boolean startDrag(float dy) {
        if (state != RefreshState.None || Math.abs(dy) < touchSlop) {
            return false;
        }
        View content = findContent();
        if (dy > 0 && canRefresh() && !canScroll(content, -1)) {
            setState(RefreshState.PullDownToRefresh);
            return true;
        }
        if (dy < 0 && canLoadMore() && !canScroll(content, 1)) {
            setState(RefreshState.PullUpToLoad);
            return true;
        }
        return false;
    }

    private void drag(float dy) {
        boolean down = state == RefreshState.PullDownToRefresh || state == RefreshState.ReleaseToRefresh;
        setOffset(down ? Math.max(0, dy / 2) : Math.min(0, dy / 2));
        boolean past = Math.abs(offset) >= threshold;
        RefreshState next;
        if (down) {
            next = past ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh;
        } else {
            next = past ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad;
        }
        if (next != state) {
            setState(next);
        }
    }

    private void release() {
        if (state == RefreshState.ReleaseToRefresh) {
            startRefresh();
        } else if (state == RefreshState.ReleaseToLoad) {
            startLoadMore();
        } else {
            setState(RefreshState.None);
            setOffset(0);
        }
    }

    /** A refresh reloads from the start, so it also clears no-more-data. */
    private void startRefresh() {
        setNoMoreData(false);
        setState(RefreshState.Refreshing);
        // Offsets jump straight to their end values, while the library animates the header and
        // footer into place.
        setOffset(header != null ? header.getView().getHeight() : 0);
        refreshListener.onRefresh(this);
    }

    private void startLoadMore() {
        setState(RefreshState.Loading);
        setOffset(footer != null ? -footer.getView().getHeight() : 0);
        loadMoreListener.onLoadMore(this);
    }

    /** Auto load-more: the content was scrolled and has reached its end. */
    private void checkAutoLoadMore() {
        if (!enableAutoLoadMore || state != RefreshState.None || !canLoadMore()) {
            return;
        }
        View content = findContent();
        if (canScroll(content, -1) && !canScroll(content, 1)) {
            startLoadMore();
        }
    }

    private void setState(RefreshState state) {
        this.state = state;
        if (header != null) {
            header.onStateChanged(state);
        }
        if (footer != null) {
            footer.onStateChanged(state);
        }
    }

    private void setOffset(float offset) {
        this.offset = offset;
        applyOffset();
    }

    /** Moves the content by the offset; the header sits just above it, the footer just below. */
    private void applyOffset() {
        View content = findContent();
        if (content != null) {
            content.setTranslationY(offset);
        }
        if (header != null) {
            header.getView().setTranslationY(offset - header.getView().getHeight());
        }
        if (footer != null) {
            footer.getView().setTranslationY(offset + footer.getView().getHeight());
        }
    }

    private View findContent() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if ((header == null || child != header.getView()) && (footer == null || child != footer.getView())) {
                return child;
            }
        }
        return null;
    }

    /** Whether the view, or a visible view inside it, can still scroll in the direction (-1 up, 1 down). */
    private static boolean canScroll(View view, int direction) {
        if (view == null || view.getVisibility() != VISIBLE) {
            return false;
        }
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (canScroll(group.getChildAt(i), direction)) {
                    return true;
                }
            }
        }
        return false;
    }
}
