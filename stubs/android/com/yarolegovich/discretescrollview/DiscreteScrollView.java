package com.yarolegovich.discretescrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for DiscreteScrollView (com.yarolegovich:discrete-scrollview, not on Maven Central): a
 * horizontal RecyclerView that snaps to one item at a time. While it moves it reports how far the
 * current item has gone towards its neighbour (-1..1, negative towards the next item); once it
 * settles on another item it reports that item, and it reports the first item after the first layout.
 */
public class DiscreteScrollView extends RecyclerView {
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private final List<ScrollListener<ViewHolder>> scrollListeners = new ArrayList<>();
    private final List<OnItemChangedListener<ViewHolder>> onItemChangedListeners = new ArrayList<>();
    private int currentItem = NO_POSITION;

    public DiscreteScrollView(Context context) {
        this(context, null);
    }

    public DiscreteScrollView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Nothing stops a caller from replacing this layout manager, unlike DiscreteScrollView,
        // which throws when setLayoutManager gets any other manager.
        setLayoutManager(new LinearLayoutManager(context, HORIZONTAL, false));
        snapHelper.attachToRecyclerView(this);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void addScrollListener(ScrollListener<ViewHolder> scrollListener) {
        scrollListeners.add(scrollListener);
    }

    public void addOnItemChangedListener(OnItemChangedListener<ViewHolder> onItemChangedListener) {
        onItemChangedListeners.add(onItemChangedListener);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (currentItem == NO_POSITION && getChildCount() > 0) post(this::settle);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE) settle();
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        ViewHolder current = findViewHolderForAdapterPosition(currentItem);
        if (current == null || current.itemView.getWidth() == 0) return;
        View view = current.itemView;
        float position = (view.getLeft() + view.getWidth() / 2f - getWidth() / 2f) / view.getWidth();
        position = Math.max(-1f, Math.min(1f, position));
        int newItem = position < 0 ? currentItem + 1 : currentItem - 1;
        if (position == 0 || newItem < 0 || newItem >= getAdapter().getItemCount()) return;
        ViewHolder next = findViewHolderForAdapterPosition(newItem);
        for (ScrollListener<ViewHolder> listener : scrollListeners) {
            listener.onScroll(position, currentItem, newItem, current, next);
        }
    }

    /** Makes the item that the view rests on the current one, and reports it if it changed. */
    private void settle() {
        View snapped = snapHelper.findSnapView(getLayoutManager());
        int position = snapped == null ? NO_POSITION : getChildAdapterPosition(snapped);
        if (position == NO_POSITION || position == currentItem) return;
        currentItem = position;
        ViewHolder holder = findViewHolderForAdapterPosition(position);
        for (OnItemChangedListener<ViewHolder> listener : onItemChangedListeners) {
            listener.onCurrentItemChanged(holder, position);
        }
    }

    public interface ScrollListener<T extends ViewHolder> {
        void onScroll(float scrollPosition, int currentPosition, int newPosition,
                      @Nullable T currentHolder, @Nullable T newCurrent);
    }

    public interface OnItemChangedListener<T extends ViewHolder> {
        void onCurrentItemChanged(@Nullable T viewHolder, int adapterPosition);
    }
}
