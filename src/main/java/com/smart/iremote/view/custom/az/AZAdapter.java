/*
 * Shows each AZItem's BrandEntry English name in a RecyclerView row and reports clicks by adapter
 * position. It keeps the caller's list as given and never sorts it. getSortLetters and
 * getPositionForLetter read letters straight from that list, so letter groups are contiguous only
 * if the caller sorted it first, for example with AZComparator.
 */
package com.smart.iremote.view.custom.az;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.smart.iremote.R;

import com.smart.iremote.view.model.BrandEntry;

import java.util.List;

/**
 * 品牌A–Z列表，显示英文名
 */
public class AZAdapter extends RecyclerView.Adapter<AZAdapter.ItemHolder> {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private final List<AZItem<BrandEntry>> data;
    private OnItemClickListener listener;

    public AZAdapter(List<AZItem<BrandEntry>> data) {
        this.data = data;
    }

    public void setItemOnClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public String getSortLetters(int position) {
        return data.get(position).getLetter();
    }

    /**
     * 字母第一次出现的位置，没有时返回-1
     */
    public int getPositionForLetter(String letter) {
        // A linear scan, so the cost grows with list size. The first match is the start of the
        // group only when the list is sorted by letter.
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getLetter().equals(letter)) {
                return i;
            }
        }
        return -1;
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_az_brand_layout, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        holder.name.setText(data.get(position).getData().getNameEn());
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                // Reads the position at click time rather than capturing the bound position, so
                // rows shifted by later inserts or removals report their current index. It can be
                // RecyclerView.NO_POSITION while an update is pending.
                listener.onItemClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class ItemHolder extends RecyclerView.ViewHolder {
        final TextView name;

        ItemHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_brand_name);
        }
    }
}
