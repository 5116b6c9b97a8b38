/*
 * Holds the text form of the "sosmap" value of a JSON reply; a null object leaves it null, and a
 * missing key throws JSONException.
 */
package net.elrivex.mysos.network.response;

import org.json.JSONException;
import org.json.JSONObject;

public class GetSosMapEnable {

    private String sosmap;

    public GetSosMapEnable(JSONObject json) throws JSONException {
        if (json != null) {
            setSosmap(json.get("sosmap").toString());
        }
    }
    public String getSosmap() {
        return sosmap;
    }

    public void setSosmap(String sosmap) {
        this.sosmap = sosmap;
    }
}
