/*
 * Turns taps on a RecyclerView's rows into callbacks that carry the row's adapter position. addTo
 * returns the support already stored in the list's tag, or builds one; the constructor stores
 * itself and registers an attach listener. From then on, every child view that attaches gets the
 * one shared click listener. On a tap, that listener looks up the view's holder and reports to
 * whatever listener was set last. Rows already on screen before addTo only get the click listener
 * once they are attached again, so addTo should run before the list lays out its items.
 */
package com.garnorex.hindikeybord.Keybord_Activties;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.garnorex.hindikeybord.R;

/**
 * Item clicks for a RecyclerView: each attached item view gets a click listener that reports its
 * adapter position. One support per list, kept in the list's tags.
 */
public class ItemClickSupport {
    private final RecyclerView mRecyclerView;
    private OnItemClickListener mOnItemClickListener;

    /**
     * One instance is shared by every row. The tapped view is the row itself, so
     * getChildViewHolder finds its holder.
     */
    private final View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // A tap before setOnItemClickListener, or after it was given null, is dropped.
            if (mOnItemClickListener != null) {
                RecyclerView.ViewHolder holder = mRecyclerView.getChildViewHolder(v);
                mOnItemClickListener.onItemClicked(mRecyclerView, holder.getAdapterPosition(), v);
            }
        }
    };

    private ItemClickSupport(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        // The tag lets a later addTo on the same list find this instance instead of registering a
        // second attach listener.
        mRecyclerView.setTag(R.id.item_click_support, this);
        mRecyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                // Set on every attach, so recycled and newly created rows alike carry the
                // listener.
                view.setOnClickListener(mOnClickListener);
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
            }
        });
    }

    public static ItemClickSupport addTo(RecyclerView view) {
        ItemClickSupport support = (ItemClickSupport) view.getTag(R.id.item_click_support);
        if (support == null) {
            support = new ItemClickSupport(view);
        }
        return support;
    }

    public ItemClickSupport setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
        return this;
    }

    public interface OnItemClickListener {
        void onItemClicked(RecyclerView recyclerView, int position, View v);
    }
}
