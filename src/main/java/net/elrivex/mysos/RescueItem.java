/*
 * Holds one rescue target and converts it to and from JSON. The JSON constructor always reads the
 * base keys, and reads the location, status and two facility lists only when "isRequest" is true.
 * Update fills those detail fields later for an item that began as a summary. toJSONObject writes
 * the same keys and the same date pattern, so a saved item can be parsed back. getFacilitys joins
 * the two facility lists for callers that want them together.
 */
package net.elrivex.mysos;

import android.content.Context;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import net.elrivex.mysos.util.LogEx;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 救助対象データモデル
 *
 */
public class RescueItem {

    /**
     * Defaults to 1 for items made with the (code, date) constructor; the JSON constructor
     * overwrites it with "count".
     */
    public int count = 1;
    public boolean isRequest;
    public Date date;
    public String code;
    public String add;
    public double lat;
    public double lon;
    public String name;
    public int userStatus;
    public int principal;
    /**
     * Filled by getFacility with tag 0 from "gFac"; null for items built with the (code, date)
     * constructor until Update runs.
     */
    public RescueFacility[] group;
    /**
     * Filled with tag 1 from "fac"; null under the same conditions as group.
     */
    public RescueFacility[] universal;

    public RescueItem(String code, Date date) {
        this.code = code;
        // Copies the Date so later changes to the caller's object do not alter this item.
        this.date = new Date(date.getTime());
    }

    /**
     * Any failure is only logged, and fields set before the failing key keep their values. For
     * example, a request missing "add" leaves group and universal null, which getFacilitys and
     * toJSONArray both accept.
     */
    public RescueItem(JSONObject json) {
        try {
            isRequest = json.getBoolean("isRequest");
            // Same pattern and locale as toJSONObject, so a date written there parses back here.
            date = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.US).parse(json.getString("date"));
            code = json.getString("code");
            count = json.getInt("count");
            if (isRequest) {
                add = json.getString("add");
                lat = json.getDouble("lat");
                lon = json.getDouble("lon");
                name = json.getString("name");
                userStatus = json.getInt("userStatus");
                principal = json.getInt("principal");
                group = getFacility(json.getJSONArray("gFac"), 0);
                universal = getFacility(json.getJSONArray("fac"), 1);
            } else {
                // Summary items get empty arrays rather than null.
                group = new RescueFacility[0];
                universal = new RescueFacility[0];
            }
        } catch (Exception e) {
            LogEx.d("MySOS", Log.getStackTraceString(e));
        }
    }

    /**
     * 救助要請の詳細情報で更新する
     */
    public void Update(JSONObject json) {
        // Sets isRequest first, so a later failure still leaves the item marked as a request.
        // Missing "add" becomes "" instead of throwing. date, code and count are left unchanged.
        try {
            isRequest = true;
            add = json.optString("add", "");
            lat = json.getDouble("lat");
            lon = json.getDouble("lon");
            name = json.getString("name");
            userStatus = json.getInt("userStatus");
            principal = json.getInt("principal");
            group = getFacility(json.getJSONArray("gFac"), 0);
            universal = getFacility(json.getJSONArray("fac"), 1);
        } catch (Exception e) {
            LogEx.d("MySOS", Log.getStackTraceString(e));
        }
    }

    /**
     * Group entries come first, then universal entries, and a null list counts as empty. For
     * example, 2 group and 3 universal facilities give a 5-element array whose first two entries
     * have tag 0.
     */
    public RescueFacility[] getFacilitys() {
        List<RescueFacility> list = new ArrayList<>();
        if (group != null) {
            for (RescueFacility item : group) {
                list.add(item);
            }
        }

        if (universal != null) {
            for (RescueFacility item : universal) {
                list.add(item);
            }
        }

        return list.toArray(new RescueFacility[list.size()]);
    }

    public void UpdateAddress(String add) {
        this.add = add;
    }

    /**
     * Each element is parsed in its own try, so a bad element is skipped and the rest are kept.
     * Every key is required, so a facility missing only "url" is dropped.
     */
    private RescueFacility[] getFacility(JSONArray arr, int tag) {
        List<RescueFacility> list = new ArrayList<>();
        JSONObject jsonObj;
        RescueFacility facility;

        for (int i = 0; i < arr.length(); i++) {
            try {
                facility = new RescueFacility();
                jsonObj = arr.getJSONObject(i);
                facility.lat = jsonObj.getDouble("lat");
                facility.lon = jsonObj.getDouble("lon");
                facility.no = jsonObj.getInt("no");
                facility.type = jsonObj.getString("type");
                facility.name = jsonObj.getString("name");
                facility.area = jsonObj.getString("area");
                facility.add = jsonObj.getString("add");
                facility.tel = jsonObj.getString("tel");
                facility.url = jsonObj.getString("url");
                facility.detail = jsonObj.getString("detail");
                facility.opentime = jsonObj.getString("opentime");
                facility.closetime = jsonObj.getString("closetime");
                facility.holidaydetail = jsonObj.getString("holidaydetail");
                facility.odflg = jsonObj.getString("odflg");
                facility.src = jsonObj.getString("src");
                facility.chd = jsonObj.getString("chd");
                facility.updated = jsonObj.getString("updated");
                // tag is not read from the JSON and toJSONArray does not write it. It is derived
                // again on each parse from the array it came from: "gFac" gives 0 and "fac" gives
                // 1.
                facility.tag = tag;
                list.add(facility);
            } catch (Exception e) {
                LogEx.d("MySOS", Log.getStackTraceString(e));
            }
        }

        return list.toArray(new RescueFacility[list.size()]);
    }

    /**
     * Writes every field whatever isRequest is. date is left out when null. Failures are logged,
     * and the partly filled object is still returned.
     */
    public JSONObject toJSONObject() {

        JSONObject result = new JSONObject();

        try {
            result.put("isRequest", isRequest);
            if(date != null){
                result.put("date", (new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.US)).format(date));
            }
            result.put("code", code);
            result.put("lat", lat);
            result.put("lon", lon);
            result.put("name", name);
            result.put("userStatus", userStatus);
            result.put("principal", principal);
            result.put("count", count);
            result.put("gFac", toJSONArray(group));
            result.put("fac", toJSONArray(universal));
            result.put("add", add);
        } catch (Exception e) {
            LogEx.d("MySOS", Log.getStackTraceString(e));
        }

        return result;
    }

    @Override
    public String toString() {
        // Gives the JSON text of toJSONObject.
        return toJSONObject().toString();
    }

    private JSONArray toJSONArray(RescueFacility[] facilitys) {
        JSONArray result = new JSONArray();
        JSONObject jsonObj;

        // A null list becomes an empty JSON array, so "gFac" and "fac" are always present.
        if (facilitys == null) return result;

        for (RescueFacility facility : facilitys) {
            jsonObj = new JSONObject();
            try {
                jsonObj.put("lat", facility.lat);
                jsonObj.put("lon", facility.lon);
                jsonObj.put("no", facility.no);
                jsonObj.put("type", facility.type);
                jsonObj.put("name", facility.name);
                jsonObj.put("area", facility.area);
                jsonObj.put("add", facility.add);
                jsonObj.put("tel", facility.tel);
                jsonObj.put("url", facility.url);
                jsonObj.put("detail", facility.detail);
                jsonObj.put("opentime", facility.opentime);
                jsonObj.put("closetime", facility.closetime);
                jsonObj.put("holidaydetail", facility.holidaydetail);
                jsonObj.put("odflg", facility.odflg);
                jsonObj.put("src", facility.src);
                jsonObj.put("chd", facility.chd);
                jsonObj.put("updated", facility.updated);
                result.put(jsonObj);
            } catch (Exception e) {
                LogEx.d("MySOS", Log.getStackTraceString(e));
            }
        }
        return result;
    }

    /**
     * Builds a display label from userStatus. Values 1 and 2 join Step1Button2 and a Step3 string
     * with "・". Value 9 gives Unknown, and any value not listed gives "".
     */
    public String getUserStatus(Context context){
        switch (userStatus){
            case 0:
                return Common.getString(R.string.Step1Button1, context);
            case 1:
                return Common.getString(R.string.Step1Button2, context) + "・" + Common.getString(R.string.Step3Button1, context);
            case 2:
                return Common.getString(R.string.Step1Button2, context) + "・" + Common.getString(R.string.Step3Button2, context);
            case 9:
                return Common.getString(R.string.Unknown, context);
            default:
                return "";
        }
    }

    /**
     * Plain holder for one facility; tag records which list it was parsed from (0 group, 1
     * universal).
     */
    public static class RescueFacility {

        public double lat;
        public double lon;
        public int no;
        public String type;
        public String name;
        public String area;
        public String add;
        public String tel;
        public String url;
        public String detail;
        public String opentime;
        public String closetime;
        public String holidaydetail;
        public String odflg;
        public String src;
        public String chd;
        public String updated;
        public int tag;
    }

}
