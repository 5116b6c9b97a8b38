/*
 * Request body for an authenticate-or-register call. Gson writes the nested Data under the data
 * key with login name, password and email. registerIfNotExists is sent as a string, and Data
 * exists from construction so callers set its fields directly.
 */
package net.elrivex.mysos.dto.team.authorregister;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AuthOrRegisterRequestDto {

    @Expose
    @SerializedName("data")
    public Data data = new Data();

    public static final class Data {
        @Expose
        @SerializedName("login_name")
        public String loginName;                // ログインユーザ名

        @Expose
        @SerializedName("password")
        public String password;                 // パスワード

        @Expose
        @SerializedName("email")
        public String email;                    // メールアドレス

        @Expose
        @SerializedName("register_if_not_exists")
        public String registerIfNotExists;      // ユーザ未登録時に登録するか
    }
}
