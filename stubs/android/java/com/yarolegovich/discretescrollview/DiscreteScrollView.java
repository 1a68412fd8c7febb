// Stand-in for com.yarolegovich:discrete-scrollview (not served by Maven Central): a horizontal
// RecyclerView with only the members the ct module calls. The current item is the one last
// scrolled to; item-changed listeners are told when it changes (after layout).
package com.yarolegovich.discretescrollview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class DiscreteScrollView extends RecyclerView {

    public interface OnItemChangedListener<T extends ViewHolder> {
        void onCurrentItemChanged(@Nullable T viewHolder, int adapterPosition);
    }

    private final List<OnItemChangedListener<ViewHolder>> onItemChangedListeners = new ArrayList<>();
    private int currentItem = NO_POSITION;

    public DiscreteScrollView(Context context) {
        this(context, null);
    }

    public DiscreteScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DiscreteScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A plain horizontal list with no snapping, unlike the library, which settles on one
        // centred item.
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
    }

    /**
     * Ignored here; in the library, true lets a fling slide past several items.
     */
    public void setSlideOnFling(boolean result) {
    }

    /**
     * Ignored here, unlike the library, which uses it as the item transition duration.
     */
    public void setItemTransitionTimeMillis(int millis) {
    }

    @SuppressWarnings("unchecked")
    public void addOnItemChangedListener(@NonNull OnItemChangedListener<?> onItemChangedListener) {
        onItemChangedListeners.add((OnItemChangedListener<ViewHolder>) onItemChangedListener);
    }

    public void removeItemChangedListener(@NonNull OnItemChangedListener<?> onItemChangedListener) {
        onItemChangedListeners.remove(onItemChangedListener);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    @Override
    public void scrollToPosition(int position) {
        super.scrollToPosition(position);
        changeCurrent(position);
    }

    @Override
    public void smoothScrollToPosition(int position) {
        super.smoothScrollToPosition(position);
        changeCurrent(position);
    }

    private void changeCurrent(int position) {
        Adapter<?> adapter = getAdapter();
        if (adapter == null || position < 0 || position >= adapter.getItemCount()) return;
        currentItem = position;
        post(() -> {
            ViewHolder holder = findViewHolderForAdapterPosition(position);
            if (holder == null) {
                holder = adapter.createViewHolder(this, adapter.getItemViewType(position));
                ((Adapter<ViewHolder>) adapter).bindViewHolder(holder, position);
            }
            for (OnItemChangedListener<ViewHolder> l : new ArrayList<>(onItemChangedListeners)) {
                l.onCurrentItemChanged(holder, position);
            }
        });
    }
}
