/*
 * Shows the cast devices found by a search (LelinkServiceInfo) as a RecyclerView list and keeps a
 * toggled multi-selection of them. setItems copies a new device list in and refreshes all rows.
 * onBindViewHolder colours each row by style, greys rows whose device matches an entry of
 * selectedList by DeviceInfoUtils.isSameService, and tags the name view with its position and
 * device. On a tap, the shared itemClickListener reads those tags back, toggles the device in
 * selectedList and then calls the OnItemSelectedListener if one is set.
 */
package com.telvovex.p2p.ui.home.videodetail;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import lelink.cast.control.DeviceInfoUtils;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;
import com.huli.hlfilms.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Description： 搜索到的当前投屏设备列表显示
 */
public class BrowseAdapter extends RecyclerView.Adapter<BrowseAdapter.ItemViewHolder> {
    public Context context;
    public List<LelinkServiceInfo> items;
    public LayoutInflater inflater;
    /**
     * Tapped devices in tap order; a second tap on a device already in the list removes it.
     */
    public List<LelinkServiceInfo> selectedList = new ArrayList<>();
    /**
     * Set to the device most recently added; reset to null only when selectedList becomes empty.
     * Example: tap A, then tap A again, and the list is empty, so this becomes null.
     */
    public LelinkServiceInfo selectedInfo;
    public OnItemSelectedListener listener;
    public View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Both tags are set in onBindViewHolder, so the position is the one from the latest
            // bind of this row.
            int position = (int) view.getTag(R.id.id_position);
            LelinkServiceInfo info = (LelinkServiceInfo) view.getTag(R.id.id_info);
            if (selectedList.contains(info)) {
                selectedList.remove(info);
                if (selectedList.size() == 0) {
                    selectedInfo = null;
                }
            } else {
                selectedList.add(info);
                selectedInfo = info;
            }
            // The callback runs after selectedList has been updated, so it sees the new selection.
            if (listener != null) {
                listener.onItemSelected(position, info);
            }
        }
    };

    /**
     * 显示字体颜色
     */
    public int style;

    public BrowseAdapter(Context context, int style) {
        this.context = context;
        this.style = style;
        inflater = LayoutInflater.from(context);
        items = new ArrayList<LelinkServiceInfo>();

    }

    @Override
    public int getItemCount() {
        // Returns 0 when items is null, which can only happen if the public field is reassigned,
        // since the constructor and setItems keep a list in it.
        return items == null ? 0 : items.size();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_browse, parent, false);
        return new ItemViewHolder(itemView);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(ItemViewHolder itemViewHolder, int position) {
        LelinkServiceInfo info = items.get(position);
        if (info == null) {
            return;
        }
        // Style 2 gives white text and the bt icon; any other value gives black text and the
        // device icon.
        if(style==2){
            itemViewHolder.nameText.setTextColor(context.getResources().getColor(R.color.white));
            itemViewHolder.iconView.setImageResource(R.drawable.ic_video_lelink_bt);
        }else{
            itemViewHolder.nameText.setTextColor(context.getResources().getColor(R.color.black));
            itemViewHolder.iconView.setImageResource(R.drawable.ic_video_lelink_device);
        }
        itemViewHolder.nameText.setText(info.getName());
        //已选中的设备设置背景标记
        itemViewHolder.nameText.setBackgroundColor(Color.TRANSPARENT);
        // Holders are reused, so the background was cleared to transparent just above; this loop
        // then greys the row when any selected device is the same service, and a recycled row does
        // not keep an old highlight.
        for (int i = 0; i < selectedList.size(); i++) {
            if(DeviceInfoUtils.isSameService(selectedList.get(i),info)){
                itemViewHolder.nameText.setBackgroundColor(Color.GRAY);
            }
        }
        // The tags let the one shared click listener tell which row and device were tapped.
        itemViewHolder.nameText.setTag(R.id.id_position, position);
        itemViewHolder.nameText.setTag(R.id.id_info, info);
        itemViewHolder.nameText.setOnClickListener(itemClickListener);
    }

    public void setItems(List<LelinkServiceInfo> items) {
        // A null list is ignored and the current rows stay. Otherwise the entries are copied in,
        // so later changes to the caller's list do not reach the adapter until setItems is called
        // again.
        if (items != null) {
            this.items.clear();
            this.items.addAll(items);
            notifyDataSetChanged();
        }
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public ImageView iconView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.textview);
            iconView = itemView.findViewById(R.id.iv_icon);
        }
    }

    public interface OnItemSelectedListener {
        void onItemSelected(int position, LelinkServiceInfo info);
    }
}
