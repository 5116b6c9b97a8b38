/*
 * Request body for team activation. Gson serializes the nested Data under the data key with team
 * ID, email and access key. Data is created with the object, so callers fill its fields directly.
 */
package net.elrivex.mysos.dto.team.activate;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ActivateRequestDto {

    @Expose
    @SerializedName("data")
    public Data data = new Data();

    public static final class Data {
        @Expose
        @SerializedName("team_id")
        public String teamId;         // ID

        @Expose
        @SerializedName("email")
        public String email;          // メールアドレス

        @Expose
        @SerializedName("access_key")
        public String accessKey;      // アクセスキー
    }
}
