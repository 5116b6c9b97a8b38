/*
 * Wraps one row view for RecyclerView and hands adapters its data binding through getBinding.
 */
package net.elrivex.mysos.viewholder;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView holder shared by the list adapters. getBinding binds the row on first use, so rows
 * from layouts without data binding (footers, plain rows) can use this holder as long as they never
 * ask for a binding.
 */
public class MySOSViewHolder extends RecyclerView.ViewHolder {
    private ViewDataBinding binding;

    public MySOSViewHolder(View itemView) {
        super(itemView);
    }

    public ViewDataBinding getBinding() {
        // Binds once and keeps the result, so every later call on a recycled holder returns the
        // same binding.
        if (binding == null) {
            binding = DataBindingUtil.bind(itemView);
        }
        return binding;
    }
}
