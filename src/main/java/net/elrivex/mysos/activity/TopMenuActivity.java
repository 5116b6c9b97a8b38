/*
 * Runs the app's top menu: onCreate wires every menu button, the help, settings and banner views
 * to the single onClick switch and picks the normal or immigration menu, and onResume re-applies
 * the country, registration and chat state that other screens may have changed. The static
 * instance field lets other screens update the running menu through the static methods, which do
 * nothing while no menu exists. Intent extras are routed by handleExtras both at creation and on
 * onNewIntent. The group chat page is a fragment inside chatContainer over the menu, opened by the
 * chat button or a chat notification and closed by back.
 */
package net.elrivex.mysos.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.Locale;

import net.elrivex.mysos.Common;
import net.elrivex.mysos.R;
import net.elrivex.mysos.constants.Constants;
import net.elrivex.mysos.dialog.MySOSDialogFragment;
import net.elrivex.mysos.dialog.data.DialogData;
import net.elrivex.mysos.fragment.ChatRoomWebFragment;
import net.elrivex.mysos.network.data.TopBannerData;
import net.elrivex.mysos.util.PreferenceUtil;
import net.elrivex.mysos.util.TextUtils;

/**
 * トップメニュー画面。
 * The normal menu (SOS, My Karte, user and contacts, nearby search, first aid, insurance, QR
 * reading, group chat) or, for an immigration user, the immigration menu. The insurance button
 * carries a badge while a campaign has not been seen; the chat button one while a chat message is
 * unread. The group chat room opens over the menu (isChatPage). A top banner the server sent opens
 * its campaign. Other screens reach the running menu through the static methods.
 */
public class TopMenuActivity extends BaseFragmentActivity implements View.OnClickListener {

    /**
     * One tag both adds the chat fragment and finds it again, so showChatPage never stacks a
     * second room and hideChatPage removes the same one.
     */
    private static final String TAG_CHAT = "TAG_CHAT_ROOM";
    /** チャット通知の種別 */
    private static final String TYPE_CHAT = "9";

    /** 画面の再構成が必要（アプリ復帰時に setupLayout 等をやり直す） */
    public static boolean refreshLayoutFlag = false;

    /**
     * Holds the newest created menu; onDestroy clears it only while it still points at that
     * activity, so an older menu destroyed late does not wipe a newer one's reference.
     */
    private static TopMenuActivity instance;

    private View normalMenuLayout;
    private View immigrationMenuLayout;
    private View helpButton;
    private View insuranceBadge;
    private View chatButton;
    private View chatBadge;
    private View chatContainer;
    private ImageView topBanner;

    /**
     * Returns null while no menu activity exists, so callers must check.
     */
    public static TopMenuActivity getInstance() {
        return instance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_top_menu);
        // Must be set before adjustLayout below, because chgHelpIcon, badgeVisibleCtrl and
        // badgeInvisible act through instance and skip their work while it is null.
        instance = this;

        ((TextView) findViewById(R.id.title)).setText(R.string.app_name);
        helpButton = findViewById(R.id.helpButton);
        helpButton.setOnClickListener(this);
        findViewById(R.id.settingButton).setOnClickListener(this);
        normalMenuLayout = findViewById(R.id.normalMenuLayout);
        immigrationMenuLayout = findViewById(R.id.immigrationMenuLayout);
        insuranceBadge = findViewById(R.id.insuranceBadge);
        chatButton = findViewById(R.id.chatButton);
        chatBadge = findViewById(R.id.chatBadge);
        chatContainer = findViewById(R.id.chatContainer);
        topBanner = findViewById(R.id.topBanner);
        // The banner click goes through onClick like the buttons, keyed by R.id.topBanner.
        topBanner.setOnClickListener(this);

        // setMenuButton casts each id to Button, so every id listed here must be a Button in
        // activity_top_menu; each also gets its label and this activity as click listener.
        setMenuButton(R.id.sosButton, R.string.EmergencyCall);
        setMenuButton(R.id.myKarteButton, R.string.MyKarte);
        setMenuButton(R.id.userInfoButton, R.string.UserInfo);
        setMenuButton(R.id.myContactButton, R.string.MyContact);
        setMenuButton(R.id.nearbyButton, R.string.NearbySearch);
        setMenuButton(R.id.firstAidButton, R.string.Firstaid);
        setMenuButton(R.id.pediatricEmergencyButton, R.string.PediatricEmergency);
        setMenuButton(R.id.insuranceButton, R.string.MyInsurance);
        setMenuButton(R.id.qrReadButton, R.string.QrRead);
        setMenuButton(R.id.chatButton, R.string.GroupChat);
        setMenuButton(R.id.groupButton, R.string.Group);
        setMenuButton(R.id.myPassButton, R.string.MyPass);
        setMenuButton(R.id.immigrationSosButton, R.string.EmergencyCall);
        setMenuButton(R.id.immigrationQrReadButton, R.string.QrRead);
        setMenuButton(R.id.immigrationFamilyButton, R.string.ImmigrationFamily);

        // Either condition shows the normal menu; only when both are false does the immigration
        // menu appear.
        if (Common.isNormalMode(this) || PreferenceUtil.getNormalViewModeFlag(this)) {
            setupLayout();
        } else {
            setupLayoutForImmigrationMode();
        }
        // Runs after the menu choice; it sets help, insurance badge and chat button the same way
        // for both menus.
        adjustLayout();

        Intent intent = getIntent();
        // Right after the first start the terms have just been agreed.
        if (!intent.getBooleanExtra(CountrySelectActivity.INITIAL_LAUNCH_ROUTE, false)) {
            checkLicenseDisplayTarget(this);
        }
        // The launching intent is routed here; intents that arrive while this activity already
        // exists come through onNewIntent.
        handleExtras(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 団体参加などで変わったチャットボタン、保存されたトップバナーを反映
        adjustLayout();
        // The banner is reread from preferences on every resume, so a banner saved while this
        // screen was in the background appears on return.
        showTopBanner();
        // A group link that the launcher kept for after the setup joins its group now.
        String groupCode = PreferenceUtil.getQRGroupCode(this);
        // The kept group code is used only when it is non-empty and the message notification
        // channel is enabled; otherwise it stays stored and is tried again on the next resume.
        if (!TextUtils.isEmpty(groupCode) && Common.areNotificationsEnabled(this, getString(R.string.notification_message_channel_id))) {
            // Cleared before callGroup so that a later resume cannot join the same group a second
            // time.
            PreferenceUtil.setQRGroupCode(this, null);
            callGroup(this, groupCode);
        }
    }

    /**
     * AppInitで保存されたトップバナーを表示する。
     */
    private void showTopBanner() {
        TopBannerData banner = PreferenceUtil.getTopBannerData(this);
        // An empty banner URL means no banner is stored, and the view is hidden so it takes no
        // space.
        boolean saved = !TextUtils.isEmpty(banner.bannerUrl);
        topBanner.setVisibility(saved ? View.VISIBLE : View.GONE);
        if (saved) {
            topBanner.setContentDescription(banner.title);
            // Glide.with(this) binds the image load to this activity's lifecycle.
            Glide.with(this).load(banner.bannerUrl).into(topBanner);
        }
    }

    private void setMenuButton(int id, int textId) {
        Button button = findViewById(id);
        button.setText(textId);
        button.setOnClickListener(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this newer intent instead of the launching
        // one.
        setIntent(intent);
        handleExtras(intent);
    }

    /**
     * 他画面・通知から渡された情報による遷移。
     */
    private void handleExtras(Intent intent) {
        // Only the first matching extra is handled, e.g. an intent carrying both
        // accountRegistForCorona and type "9" opens the health condition screen and not the chat.
        if (intent.getBooleanExtra("accountRegistForCorona", false)) {
            // コロナ用アカウント登録後は健康状態入力へ
            startHealthConditionWebActivity();
        } else if (intent.hasExtra(IqviaCampaignActivity.CALL_FROM_IQVIA_CAMPAIGN_TO_PICTURE_LIST)) {
            startActivity(new Intent(this, MyKarteActivity.class));
        } else if (intent.hasExtra("OMRON_ALARM_SERVICE_DATE")) {
            DialogData dialogData = new DialogData();
            dialogData.setMessage(getString(R.string.OmronAlarmMessage, intent.getStringExtra("OMRON_ALARM_SERVICE_DATE")));
            dialogData.setPositiveLabel(getString(R.string.OK), null);
            dialogData.setCanceled(true);
            MySOSDialogFragment dialog = MySOSDialogFragment.newInstance(dialogData);
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.add(dialog, null);
            // commitAllowingStateLoss avoids the exception a plain commit throws when this runs
            // after the state has been saved, as can happen when onNewIntent arrives.
            ft.commitAllowingStateLoss();
        } else if (TYPE_CHAT.equals(intent.getStringExtra("type"))) {
            showChatPage();
        }
    }

    /**
     * 通常モードのメニュー。
     */
    public void setupLayout() {
        normalMenuLayout.setVisibility(View.VISIBLE);
        immigrationMenuLayout.setVisibility(View.GONE);
        refreshLayoutFlag = false;
    }

    /**
     * 在留（入国者）モードのメニュー。
     */
    public void setupLayoutForImmigrationMode() {
        normalMenuLayout.setVisibility(View.GONE);
        immigrationMenuLayout.setVisibility(View.VISIBLE);
        refreshLayoutFlag = false;
    }

    /**
     * 国・登録状態に合わせたヘルプ、バッジ、チャットボタンの表示。
     */
    public void adjustLayout() {
        // Outside Japan the help icon and the insurance badge are both hidden, whatever the
        // campaign state.
        boolean japan = chkJapan(this);
        chgHelpIcon(this, japan);
        if (japan) {
            badgeVisibleCtrl(this);
        } else {
            badgeInvisible();
        }
        // In registrant mode the chat button is hidden even when the group chat flag is set.
        if (!Common.isRegistrantMode(this)) {
            showChatBtnVisible();
        } else {
            chatButton.setVisibility(View.GONE);
        }
        // The chat badge is updated even when the chat button is hidden.
        updateChatBadge();
    }

    /**
     * 団体チャットを使う設定のときだけチャットボタンを表示する。
     */
    public void showChatBtnVisible() {
        // A missing flag compares unequal to USE, so the button stays hidden.
        boolean use = Constants.GroupChatCd.USE.equals(PreferenceUtil.getGroupChatFlag(this));
        chatButton.setVisibility(use ? View.VISIBLE : View.GONE);
    }

    /**
     * 未読のチャットがあればチャットボタンにバッジを付ける。
     */
    public void updateChatBadge() {
        chatBadge.setVisibility(PreferenceUtil.isChatNotification(this) ? View.VISIBLE : View.GONE);
    }

    public static boolean isChatPage() {
        // The chat page counts as open exactly while its container is visible; with no live menu
        // the answer is false.
        return instance != null && instance.chatContainer.getVisibility() == View.VISIBLE;
    }

    /**
     * ヘルプアイコンの表示・非表示。
     */
    public static void chgHelpIcon(Context context, boolean visible) {
        // The context argument is not read; the change always goes to the live instance.
        if (instance != null) {
            instance.helpButton.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * マイ保険のキャンペーンを未表示ならバッジを表示する。
     */
    public static void badgeVisibleCtrl(Context context) {
        if (instance == null) {
            return;
        }
        String campaignCode = PreferenceUtil.getCampaignCode(context);
        // Example: campaign code "A" with displayed code "A" hides the badge, while a new code "B"
        // shows it; an empty code or NO_CAMPAIGN_CODE always hides it.
        boolean unseen = !TextUtils.isEmpty(campaignCode) && !PreferenceUtil.NO_CAMPAIGN_CODE.equals(campaignCode)
                && !campaignCode.equals(PreferenceUtil.getBadgeDispedCode(context));
        instance.insuranceBadge.setVisibility(unseen ? View.VISIBLE : View.GONE);
    }

    public static void badgeInvisible() {
        if (instance != null) {
            instance.insuranceBadge.setVisibility(View.GONE);
        }
    }

    /**
     * 救援依頼の地図表示中はバッジを透明にする。
     */
    public static void setBadgeAlpha0() {
        // Only the alpha changes, so the badge keeps its space and its visibility;
        // badgeVisibleCtrl never touches alpha, so the two settings stay independent.
        if (instance != null) {
            instance.insuranceBadge.setAlpha(0f);
        }
    }

    public static void setBadgeAlpha100() {
        if (instance != null) {
            instance.insuranceBadge.setAlpha(1f);
        }
    }

    private void showChatPage() {
        chatContainer.setVisibility(View.VISIBLE);
        // The room fragment is created only when none is attached yet; opening again only shows
        // the container.
        if (getSupportFragmentManager().findFragmentByTag(TAG_CHAT) == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.chatContainer, ChatRoomWebFragment.newInstance(getString(R.string.admin_uri) + "/chat/", true), TAG_CHAT)
                    .commitAllowingStateLoss();
        }
    }

    private void hideChatPage() {
        // The fragment is removed, not only hidden, so the next showChatPage builds a new room
        // page.
        Fragment chat = getSupportFragmentManager().findFragmentByTag(TAG_CHAT);
        if (chat != null) {
            getSupportFragmentManager().beginTransaction().remove(chat).commitAllowingStateLoss();
        }
        chatContainer.setVisibility(View.GONE);
        // Rereads the unread flag after leaving the room.
        updateChatBadge();
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open chat page and leaves the menu activity itself only when no
        // chat is shown.
        if (isChatPage()) {
            hideChatPage();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.helpButton) {
            startHelp();
        } else if (id == R.id.settingButton) {
            startActivity(new Intent(this, SettingActivity.class));
        } else if (id == R.id.sosButton || id == R.id.immigrationSosButton) {
            Intent intent = new Intent(this, ReliefRequestActivity.class);
            intent.putExtra("Emergency_call_tab", true);
            startActivity(intent);
        } else if (id == R.id.myKarteButton) {
            startActivity(new Intent(this, MyKarteActivity.class));
        } else if (id == R.id.userInfoButton) {
            startActivity(new Intent(this, UserInfoActivity.class));
        } else if (id == R.id.myContactButton) {
            startActivity(new Intent(this, MyContactActivity.class));
        } else if (id == R.id.nearbyButton) {
            startActivity(new Intent(this, NearbyActivity.class));
        } else if (id == R.id.firstAidButton) {
            startActivity(new Intent(this, NissekiViewController.class));
        } else if (id == R.id.pediatricEmergencyButton) {
            startActivity(new Intent(this, PediatricEmergencyActivity.class));
        } else if (id == R.id.insuranceButton) {
            startActivity(new Intent(this, InsuranceActivity.class));
        } else if (id == R.id.qrReadButton || id == R.id.immigrationQrReadButton) {
            startActivity(new Intent(this, QrReadActivity.class));
        } else if (id == R.id.chatButton) {
            showChatPage();
        } else if (id == R.id.groupButton) {
            startActivity(new Intent(this, GroupActivity.class));
        } else if (id == R.id.myPassButton) {
            startActivity(new Intent(this, MyPassActivity.class));
        } else if (id == R.id.immigrationFamilyButton) {
            startActivity(new Intent(this, ImmigrationFamilyListActivity.class));
        } else if (id == R.id.topBanner) {
            // The banner is read again at click time; a target that is neither in-app nor browser
            // does nothing.
            TopBannerData banner = PreferenceUtil.getTopBannerData(this);
            if (TopBannerData.TARGET_IN_APP.equals(banner.target)) {
                startActivity(new Intent(this, CampaignActivity.class));
            } else if (TopBannerData.TARGET_BROWSER.equals(banner.target)) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(banner.linkUrl)));
            }
        }
    }

    /**
     * 操作マニュアル（日本語以外は英語版）。
     */
    private void startHelp() {
        // Only a locale equal to Locale.JAPAN, language ja with country JP, gets the Japanese
        // manual; any other, even ja without a country, gets the English one.
        String path = Locale.JAPAN.equals(Common.getLocale(this))
                ? "//android_asset/help/mysos-help.html" : "//android_asset/help_en/mysos-help.html";
        Intent intent = new Intent(this, WebActivity.class);
        intent.putExtra("KEY_URI", Uri.fromFile(new File(path)));
        // Passed as a resource id int, which WebActivity reads with getIntExtra.
        intent.putExtra("KEY_TITLE", R.string.OperatingManual);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the reference only when it still points at this activity, so a newer menu created
        // before this one is destroyed keeps working with the static methods.
        if (instance == this) {
            instance = null;
        }
    }
}
