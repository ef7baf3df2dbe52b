package com.vallevex.multiflavortmpl.utils.view.recyclerView

/**
 * Interface to listen for a move or dismissal event from a [ItemTouchHelper.Callback].
 */
interface ItemTouchHelperAdapter {

    /**
     * Called when an item has been dragged far enough to trigger a move. This is called every time
     * an item is shifted, and **not** at the end of a "drop" event.
     *
     *  @param fromPosition The start position of the moved item.
     *  @param toPosition Then resolved position of the moved item.
     *
     *  @see RecyclerView.ViewHolder.getBindingAdapterPosition
     *  @see RecyclerView.ViewHolder.getAbsoluteAdapterPosition
     *  @see RecyclerView.ViewHolder.getLayoutPosition
     *  @see RecyclerView.ViewHolder.getAdapterPosition
     *
     * @return True if the item was moved to the new adapter position.
     */
    fun onItemMove(fromPosition: Int, toPosition: Int): Boolean

    /**
     * Called when an item has been dragged far enough to trigger a dismissal.
     *
     *  @param position The resolved position of the dismissed item.
     *
     *  @see RecyclerView.ViewHolder.getBindingAdapterPosition
     *  @see RecyclerView.ViewHolder.getAbsoluteAdapterPosition
     *  @see RecyclerView.ViewHolder.getLayoutPosition
     *  @see RecyclerView.ViewHolder.getAdapterPosition
     */
    fun onItemDismiss(position: Int)
}
