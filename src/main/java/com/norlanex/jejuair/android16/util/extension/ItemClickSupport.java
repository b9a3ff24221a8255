/*
 * Adds item click and long-click callbacks to a RecyclerView. Companion.addTo returns the instance
 * stored in the view's item_click_support tag, or creates one; the constructor stores itself in
 * that tag and registers a child attach listener. Each child view attached afterwards gets the
 * shared click and long-click listeners, unless its holder implements ItemClickSupportViewHolder
 * and opts out. Those listeners resolve the clicked view to its adapter position and pass the
 * RecyclerView, the position and the view to the Function3 callbacks set by onItemClick and
 * onItemLongClick. removeFrom unregisters the attach listener and clears the tag.
 */
package com.norlanex.jejuair.android16.util.extension;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norlanex.jejuair.android16.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ItemClickSupport {
    public static final Companion Companion = new Companion(null);
    private final RecyclerView recyclerView;
    private Function3<? super RecyclerView, ? super Integer, ? super View, Unit> onItemClickListener;
    private Function3<? super RecyclerView, ? super Integer, ? super View, Boolean> onItemLongClickListener;

    private final View.OnClickListener onClickListener;

    private final View.OnLongClickListener onLongClickListener;

    private final RecyclerView.OnChildAttachStateChangeListener attachListener;

    private ItemClickSupport(RecyclerView view) {
        this.recyclerView = view;
        this.attachListener = new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NotNull View view) {
                Intrinsics.checkNotNullParameter(view, "view");
                RecyclerView.ViewHolder holder = ItemClickSupport.this.recyclerView.getChildViewHolder(view);
                ItemClickSupportViewHolder _holder = null;
                if (holder instanceof ItemClickSupportViewHolder)
                    _holder = (ItemClickSupportViewHolder) holder;

                Function3 listener = ItemClickSupport.this.onItemClickListener;
                // A child gets a listener only if the matching callback is already set when it
                // attaches, and children attached before this instance existed get none. Set the
                // callbacks right after addTo. A holder that does not implement
                // ItemClickSupportViewHolder counts as both clickable and long-clickable.
                if (listener != null && (_holder != null ? _holder.isClickable() : true))
                    view.setOnClickListener(ItemClickSupport.this.onClickListener);

                if (ItemClickSupport.this.onItemLongClickListener != null && (_holder != null ? _holder.isLongClickable() : true))
                    view.setOnLongClickListener(ItemClickSupport.this.onLongClickListener);
            }

            @Override
            public void onChildViewDetachedFromWindow(@NotNull View view) {
                Intrinsics.checkNotNullParameter(view, "view");
            }
        };
        // The tag lets addTo find this instance again, so repeated addTo calls on one view reuse a
        // single instance and a single attach listener.
        view.setTag(R.id.item_click_support, this);
        view.addOnChildAttachStateChangeListener(this.attachListener);
        this.onClickListener = v -> {
            Function3 listener = onItemClickListener;
            if (listener == null) return;

            RecyclerView.ViewHolder vh = recyclerView.getChildViewHolder(v);
            // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while the adapter has
            // pending updates; it is passed to the callback as is.
            listener.invoke(recyclerView, vh.getAdapterPosition(), v);
        };

        onLongClickListener = v -> {
            Function3 listener = onItemLongClickListener;
            // Without a long-click callback the press is not consumed.
            if (listener == null) return false;

            RecyclerView.ViewHolder vh = recyclerView.getChildViewHolder(v);
            // The callback's Boolean becomes onLongClick's return value: true consumes the long
            // press, and false lets the normal click handling follow.
            return (boolean) listener.invoke(recyclerView, vh.getAdapterPosition(), v);
        };
    }

    public ItemClickSupport(RecyclerView view, DefaultConstructorMarker marker) {
        this(view);
    }

    private void detach(RecyclerView view) {
        // Only the attach listener and the tag are removed; click listeners already set on child
        // views stay in place.
        view.removeOnChildAttachStateChangeListener(this.attachListener);
        view.setTag(R.id.item_click_support, null);
    }

    /**
     * Returns this, so the two setters can be chained after addTo; passing null clears the
     * callback.
     */
    public final ItemClickSupport onItemClick(@Nullable Function3<? super RecyclerView, ? super Integer, ? super View, Unit> listener) {
        this.onItemClickListener = listener;
        return this;
    }

    public final ItemClickSupport onItemLongClick(@Nullable Function3<? super RecyclerView, ? super Integer, ? super View, Boolean> listener) {
        this.onItemLongClickListener = listener;
        return this;
    }

    public final static class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final ItemClickSupport addTo(@NotNull RecyclerView view) {
            Intrinsics.checkNotNullParameter(view, "view");
            ItemClickSupport support = null;
            Object tag = view.getTag(R.id.item_click_support);
            if (tag instanceof ItemClickSupport)
                support = (ItemClickSupport) tag;

            if (support == null)
                support = new ItemClickSupport(view, null);
            return support;
        }

        public final ItemClickSupport removeFrom(@NotNull RecyclerView view) {
            Intrinsics.checkNotNullParameter(view, "view");
            ItemClickSupport support = null;
            Object tag = view.getTag(R.id.item_click_support);
            if (tag instanceof ItemClickSupport)
                support = (ItemClickSupport) tag;
            if (support != null)
                support.detach(view);
            // Returns the detached instance, or null if none was attached.
            return support;
        }
    }
}
