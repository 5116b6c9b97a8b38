/*
 * Holds one banner read from JSON: a title, image url, link url, target and login flags, and an
 * account title and text.
 */
package net.elrivex.mysos.network.data;

import com.google.gson.annotations.SerializedName;

public class TopBannerData {

    /**
     * target takes TARGET_IN_APP or TARGET_BROWSER, and login takes LOGIN_NEED or LOGIN_NO_NEED.
     * Both pairs use "0" and "1", so compare each field only with its own pair.
     */
    public static final String TARGET_IN_APP = "0"; // アプリ内表示
    public static final String TARGET_BROWSER = "1"; // ブラウザ表示
    public static final String LOGIN_NEED = "1"; // ログイン必須
    public static final String LOGIN_NO_NEED = "0"; // ログイン不要

    @SerializedName("title")
    public String title;

    @SerializedName("banner_url")
    public String bannerUrl;

    @SerializedName("link_url")
    public String linkUrl;

    @SerializedName("target")
    public String target;

    @SerializedName("login")
    public String login;

    @SerializedName("account_title")
    public String accountTitle;

    @SerializedName("account_txt")
    public String accountText;

}
