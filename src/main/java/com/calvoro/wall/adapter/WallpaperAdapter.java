/*
 * Turns a list of wallpaper records into full-screen pager pages. The record's type doubles as the
 * view type, so video and image pages are never recycled into each other. onCreateViewHolder
 * builds the matching view, and onBindViewHolder hands it the record and the style given to the
 * constructor.
 */
package com.calvoro.wall.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calvoro.wall.LazyDynamicWallpaperView;
import com.calvoro.wall.LazyStaticWallpaperView;
import com.calvoro.wall.WallPaperSourceBean;
import com.calvoro.wall.WallpaperItemView;

import java.util.ArrayList;
import java.util.List;

/**
 * A full-screen page per record: the dynamic view for videos (type 1), the static view for images.
 */
public class WallpaperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final int style;
    /**
     * The list given to setRecords is kept as is, so changing it later shows only after another
     * setRecords or notify call.
     */
    private List<WallPaperSourceBean.RecordsBean> records = new ArrayList<>();

    public WallpaperAdapter(Context context, int style) {
        this.context = context;
        this.style = style;
    }

    public void setRecords(List<WallPaperSourceBean.RecordsBean> records) {
        this.records = records;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return records.get(position).getType();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only type 1 gets the video view; 2 and any other value get the image view.
        View view = viewType == 1 ? new LazyDynamicWallpaperView(context, null) : new LazyStaticWallpaperView(context, null);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // ViewHolder is abstract, so an empty anonymous subclass is enough.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((WallpaperItemView) holder.itemView).bind(records.get(position), style);
    }

    @Override
    public int getItemCount() {
        return records.size();
    }
}
