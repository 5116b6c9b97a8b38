/*
 * Shows one tile per remote participant in a RecyclerView. Each tile renders a TwilioMediaHolder's
 * video track into its VideoView, with the peer name, a cover image while video is off, and a
 * background marking the selected entry. The list is held by reference in the public remoteInfoSet
 * field, so callers change it directly and each bind reads it afresh. Tapping a tile marks the
 * entries with a matching SID as selected, clears the rest, and passes the view and position to
 * the OnRecyclerListener.
 */
package net.elrivex.mysos.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.twilio.video.VideoTrack;
import com.twilio.video.VideoView;

import java.util.List;

import net.elrivex.mysos.R;
import net.elrivex.mysos.dto.TwilioMediaHolder;
import net.elrivex.mysos.util.LogEx;
import net.elrivex.mysos.util.TextUtil;
import net.elrivex.mysos.util.TextUtils;
import net.elrivex.mysos.view.ViewUtil;

import tvi.webrtc.VideoSink;

public class TwilioCallWindowAdapter extends RecyclerView.Adapter<TwilioCallWindowAdapter.ViewHolder> {

    private LayoutInflater inflater;

    private Context context;

    private OnRecyclerListener recyclerListener;

    public List<TwilioMediaHolder> remoteInfoSet;

    private static final String TAG = "TwilioCallWindowAdapter";

    public TwilioCallWindowAdapter(final Context context, final List<TwilioMediaHolder> remoteInfoSet,
                                   final OnRecyclerListener recyclerListener) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.remoteInfoSet = remoteInfoSet;
        this.recyclerListener = recyclerListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.activity_twilio_call_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        try{
            // Guards against a null list, a position past its end, or a null entry; in those cases
            // the holder is left as it was.
            if (this.remoteInfoSet == null || this.remoteInfoSet.size() <= position
                    || this.remoteInfoSet.get(position) == null) {
                return;
            }

            final TwilioMediaHolder data = this.remoteInfoSet.get(position);

            FrameLayout rel = holder.itemView.findViewById(R.id.twiloCallWindowRoot);
            ViewUtil.screenSizeAdjustment(this.context, rel);

            // Holders are recycled, so the track from an earlier binding is detached from this
            // VideoView first; otherwise two tracks would draw into the same view.
            if(holder.videoTrack != null){
                holder.videoTrack.removeSink((VideoSink) holder.itemView.findViewById(R.id.own_video_view));
            }

            if(data.getVideoTrack() != null){
                VideoView renderer = (VideoView)holder.itemView.findViewById(R.id.own_video_view);
                renderer.setMirror(false);
                holder.videoTrack = data.getVideoTrack();
                holder.videoTrack.addSink(renderer);
            }

            // A video enable value of "0" shows the cover image; any other value, null included,
            // hides it.
            holder.windowHideImageView.setVisibility("0".equals(data.getVideoEnable()) ? View.VISIBLE : View.GONE);

            String name = data.getPeerName();
            holder.peerName.setText(name);
            // The label is hidden by default and shown only when the name is not empty, so a
            // recycled tile never shows a stale label.
            holder.peerName.setVisibility(View.INVISIBLE);
            if (!TextUtils.isEmpty(name)) {
                TextUtil.ellipsize(holder.peerName);
                holder.peerName.setVisibility(View.VISIBLE);
            }

            int color;
            if (data.isSelected()) {
                color = android.R.color.white;
            } else {
                color = R.color.sky_way_remote_view_back_color;
            }
            holder.itemView.setBackgroundResource(color);
            // Only the tapped view turns white at once; the other tiles keep their old background
            // until they are bound again.
            holder.itemView.setOnClickListener(v -> {
                for (TwilioMediaHolder info : remoteInfoSet) {
                    info.setSelected(info.getSID().equals(data.getSID()));
                }
                v.setBackgroundResource(R.color.white);
                recyclerListener.onRecyclerClicked(v, position);
            });

            // This runs only once the VideoView has been measured and is taller than wide. The
            // root frame is then sized to match it, which needs the frame to sit in a
            // ConstraintLayout. Example: a 300x500 video view gives a 300x500 frame.
            if (holder.videoView.getHeight() > 0 && holder.videoView.getWidth() > 0)
                if ( holder.videoView.getHeight() > holder.videoView.getWidth()) {
                    ConstraintLayout.LayoutParams p = (ConstraintLayout.LayoutParams) rel.getLayoutParams();
                    p.width = holder.videoView.getWidth();
                    p.height = holder.videoView.getHeight();
                    rel.setLayoutParams(p);
                }
        }catch(Exception e){
            // Any failure during binding is logged and swallowed, which can leave the tile partly
            // bound.
            LogEx.d(TAG, Log.getStackTraceString(e));
        }
    }

    @Override
    public int getItemCount() {
        return remoteInfoSet != null ? remoteInfoSet.size() : 0;
    }

    public int indexOf(TwilioMediaHolder data) {
        return remoteInfoSet.indexOf(data);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private VideoView videoView;
        private TextView peerName;
        private ImageView windowHideImageView;
        private VideoTrack videoTrack;


        public ViewHolder(View itemView) {
            super(itemView);
            videoView = itemView.findViewById(R.id.own_video_view);
            peerName = itemView.findViewById(R.id.twilioPeerName);
            windowHideImageView = itemView.findViewById(R.id.twilioRemoteWindowHide);
        }
    }
}
