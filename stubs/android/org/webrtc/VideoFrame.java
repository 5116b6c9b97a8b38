// Stand-in for Google WebRTC's org.webrtc.VideoFrame: no media is captured or decoded here, so no frame carries pixels.
package org.webrtc;

public class VideoFrame {
}
