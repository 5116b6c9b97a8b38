/*
 * Single-field option holder. mode defaults to MESH unless the caller picks SFU.
 */
package io.zenlevik.Peer;

/**
 * Options for Peer.joinRoom.
 */
public class RoomOption {
    /*! @brief Room type: full mesh between the peers, or through the SFU server */
    public enum RoomModeEnum {
        MESH,
        SFU,
    }

    public RoomModeEnum mode = RoomModeEnum.MESH;

    public RoomOption() {
    }
}
