/*
 * Shows each remote call participant from remoteInfoSet as a list item whose Canvas renders that
 * participant's MediaStream. Rows are recycled, so onBindViewHolder first detaches the stream the
 * holder was rendering, then attaches the new one and records it in the holder. Tapping a row
 * updates the selected flag of every entry in the shared list and passes the tapped view and
 * position to the OnRecyclerListener. Any exception while binding is logged and swallowed, so a
 * row can be left partly bound.
 */
package net.elrivex.mysos.adapter;

import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import io.zenlevik.Peer.Browser.Canvas;
import io.zenlevik.Peer.Browser.MediaStream;

import java.util.List;

import net.elrivex.mysos.R;
import net.elrivex.mysos.activity.ZenleVikBaseActivity;
import net.elrivex.mysos.dto.ZenleVikMediaHolder;
import net.elrivex.mysos.util.LogEx;
import net.elrivex.mysos.util.TextUtil;
import net.elrivex.mysos.util.TextUtils;

/**
 * Adapter for the remote call windows; each item shows one ZenleVikMediaHolder's video stream in its
 * own Canvas, and tapping an item marks it as the only selected one.
 */
public class ZenleVikCallWindowAdapter extends RecyclerView.Adapter<ZenleVikCallWindowAdapter.ViewHolder> {
    private static final String TAG = ZenleVikCallWindowAdapter.class.getSimpleName();
    private Context context;
    private LayoutInflater inflater;
    /**
     * The caller's list is kept as passed, not copied, so getItemCount and binding always read its
     * current contents.
     */
    public List<ZenleVikMediaHolder> remoteInfoSet;
    private OnRecyclerListener recyclerListener;

    public ZenleVikCallWindowAdapter(Context context, List<ZenleVikMediaHolder> remoteInfoSet, OnRecyclerListener recyclerListener) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.remoteInfoSet = remoteInfoSet;
        this.recyclerListener = recyclerListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(this.inflater.inflate(R.layout.activity_sky_way_call_item, parent, false));
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        try {
            // A position past the end or a null entry leaves the holder unchanged, still showing
            // whatever it was last bound to.
            if (null != remoteInfoSet && remoteInfoSet.size() > position && remoteInfoSet.get(position) != null) {
                final ZenleVikMediaHolder remoteInfo = remoteInfoSet.get(position);

                FrameLayout item = holder.itemView.findViewById(R.id.zenleVikCallWindowRoot);
                ZenleVikBaseActivity.screenSizeAdjustment(context, item);

                // A recycled holder may still feed an earlier row's stream into its canvas, so
                // that renderer is removed before a new stream is attached.
                if (null != holder.stream && null != holder.canvas) {
                    holder.stream.removeVideoRenderer(holder.canvas, 0);
                }
                if (remoteInfo.getStream() != null) {
                    holder.stream = remoteInfo.getStream();
                    holder.stream.addVideoRenderer(holder.canvas, 0);
                    // The canvas is put in the media overlay layer only below API 26 (Android
                    // 8.0); on O and later it is set to false.
                    holder.canvas.setZOrderMediaOverlay(android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.O);
                    holder.canvas.requestLayout();
                    holder.canvas.invalidate();
                }
                // The hide image shows only when videoEnable is exactly the string "0"; any other
                // value, null included, hides it.
                holder.windowHideImageView.setVisibility("0".equals(remoteInfo.getVideoEnable()) ? View.VISIBLE : View.GONE);

                String peerName = remoteInfo.getPeerName();
                holder.peerName.setText(peerName);
                // The name text is always set but kept INVISIBLE, and ellipsizing runs only for a
                // non-empty name.
                holder.peerName.setVisibility(View.INVISIBLE);
                if (!TextUtils.isEmpty(peerName)) {
                    TextUtil.ellipsize(holder.peerName);
                }

                // A selected entry gets a white background, every other entry the remote view
                // background color.
                int id = remoteInfo.isSelected() ? android.R.color.white : R.color.sky_way_remote_view_back_color;
                holder.itemView.setBackgroundResource(id);
                // Selection is by peer id, so entries sharing the tapped peer id all become
                // selected and the rest are cleared. The listener receives the position captured
                // when this row was bound.
                holder.itemView.setOnClickListener(v -> {
                    for (ZenleVikMediaHolder remoteItem : remoteInfoSet) {
                        remoteItem.setSelected(remoteItem.getPeerId().equals(remoteInfo.getPeerId()));
                    }
                    // 縦・横切替え時のCanvasの位置を合わせるため、リスナ処理の前に設定する
                    v.setBackgroundResource(R.color.white);
                    recyclerListener.onRecyclerClicked(v, position);
                });

                // The root is resized only once the canvas has a laid-out size and is taller than
                // wide, e.g. a 360x640 canvas makes the root 360x640.
                if (holder.canvas.getHeight() > 0 && holder.canvas.getWidth() > 0
                        && holder.canvas.getHeight() > holder.canvas.getWidth()) {
                    // ConstraintLayoutのサイズをCanvasに合わせる。合わせないと小さい画像が縦長で表示されない。
                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams)item.getLayoutParams();
                    layoutParams.width = holder.canvas.getWidth();
                    layoutParams.height = holder.canvas.getHeight();
                    item.setLayoutParams(layoutParams);
                }
            }
        } catch (Exception e) {
            // Errors go to LogEx at debug level and are not rethrown, so the RecyclerView keeps
            // running.
            LogEx.d(TAG, Log.getStackTraceString(e));
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items.
        return null != remoteInfoSet ? remoteInfoSet.size() : 0;
    }

    /**
     * Matching uses the holder's equals, and the result is -1 when the entry is not in the list.
     */
    public int indexOf(ZenleVikMediaHolder remoteInfo) {
        return remoteInfoSet.indexOf(remoteInfo);
    }

    /**
     * Caches the item's views, and in stream remembers which MediaStream currently renders into
     * canvas, so the next bind can detach it.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private Canvas canvas;
        private TextView peerName;
        private ImageView windowHideImageView;
        private MediaStream stream;

        public ViewHolder(View v) {
            super(v);
            canvas = v.findViewById(R.id.zenleVikCallWindow);
            peerName = v.findViewById(R.id.zenleVikPeerName);
            windowHideImageView = v.findViewById(R.id.zenleVikRemoteWindowHide);
        }
    }
}
