/*
 * Tests SelectUserActivity, which offers the user and the family members the server knows, against
 * a StubServer started through AccountScreens. setUp signs up an account from a QrReadActivity and
 * stores the user's own name. It then registers one child family member through
 * FamilyUserRegistApi and waits for the success callback. The list is therefore expected to hold
 * exactly two rows, the user first and the member second. One test picks the member and checks
 * that the choice is kept; the other points the app at an address where nothing answers and
 * expects the server error.
 */
package net.elrivex.mysos.activity;

import static net.elrivex.mysos.activity.AccountScreens.await;
import static net.elrivex.mysos.activity.AccountScreens.shownMessage;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import net.elrivex.mysos.R;
import net.elrivex.mysos.network.api.FamilyUserRegistApi;
import net.elrivex.mysos.network.data.FamilyData;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.util.PreferenceUtil;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicBoolean;

import stubserver.StubServer;

/** Choosing the user a read QR code is for: the user and the family members the server knows are offered. */
@RunWith(RobolectricTestRunner.class)
public class SelectUserActivityTest {

    private StubServer server;
    /**
     * Built with each test instance; CALL_FROM_QR_HCW_JOINT 0 opens the screen as it is opened
     * after a QR read.
     */
    private final Intent intent = new Intent(ApplicationProvider.getApplicationContext(), SelectUserActivity.class)
            .putExtra(SelectUserActivity.CALL_FROM_QR_HCW_JOINT, 0);

    @Before
    public void setUp() throws Exception {
        server = AccountScreens.startServer();
        QrReadActivity start = Robolectric.buildActivity(QrReadActivity.class).setup().get();
        AccountScreens.signUp(start, "taro@example.com", "secret123");
        PreferenceUtil.putLastName(start, "Yamada");
        PreferenceUtil.putFirstName(start, "Taro");
        FamilyData member = new FamilyData();
        member.lastname = "Yamada";
        member.firstname = "Hanako";
        member.sex = "2";
        member.birthdate = "2010-05-05";
        member.child_flg = "1";
        // Set from the API callback and polled by await, so it is an AtomicBoolean rather than a
        // plain field.
        AtomicBoolean added = new AtomicBoolean();
        new FamilyUserRegistApi(start, new FamilyUserRegistApi.FamilyUserRegistCallback() {
            @Override
            public void familyUserRegistApiSuccessful(FamilyData familyData) {
                added.set(true);
            }

            @Override
            public void familyUserRegistApiError(ErrorResponse errorResponse) {
            }

            @Override
            public void familyUserRegistApiCancel(JSONObject jsonObject) {
            }

            @Override
            public void familyUserRegistApiResponseError(JSONObject jsonObject) {
            }
        }, true).execFamilyUserRegistApi(member, false);
        // Only the success callback sets the flag; the error, cancel and response-error callbacks
        // are empty, so a failed registration never ends this wait.
        await(added::get);
    }

    @After
    public void tearDown() {
        AccountScreens.stopServer(server);
    }

    @Test
    public void chosenMemberIsKept() throws Exception {
        SelectUserActivity activity = Robolectric.buildActivity(SelectUserActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.attendHistoryList);
        // Two rows: the user and the member registered in setUp.
        await(() -> list.getAdapter().getItemCount() == 2);
        // The list is measured and laid out by hand so that view holders exist; without it
        // findViewHolderForAdapterPosition returns null.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        View second = list.findViewHolderForAdapterPosition(1).itemView;
        // Row 1 is the member, shown with the last name first.
        assertEquals("Yamada Hanako", ((TextView) second.findViewById(R.id.familyName)).getText().toString());

        second.performClick();
        AccountScreens.idle();
        // A confirmation dialog follows the choice, and the result is only set once it is
        // accepted.
        AccountScreens.tapOk();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The chosen member is stored in preferences as the family info.
        assertEquals("Hanako", PreferenceUtil.getFamilyInfoObject(activity).getFirstName());
    }

    @Test
    public void unreachableServerIsReported() throws Exception {
        // Port 1 on the loopback address has nothing listening, so every request fails to connect.
        System.setProperty("mysos.baseUrl", "http://127.0.0.1:1/");
        SelectUserActivity activity = Robolectric.buildActivity(SelectUserActivity.class, intent).setup().get();
        await(() -> shownMessage().equals(activity.getString(R.string.SysServerErr)));
    }
}
