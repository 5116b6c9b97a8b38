/*
 * Account screen with two buttons that each open a team-linking flow for a result. When that flow
 * returns RESULT_OK, this screen passes RESULT_OK on and closes. Back returns RESULT_CANCELED, and
 * any other result from either flow leaves this screen open. Both launches share the request code
 * REQUEST_UPDATE, so onActivityResult handles them the same way.
 */
package net.elrivex.mysos.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import net.elrivex.mysos.R;
import net.elrivex.mysos.util.Util;

public class MysosLoginActiviy extends BaseFragmentActivity implements View.OnClickListener {

    private static final String TAG = MysosLoginActiviy.class.getSimpleName();
    public static final int REQUEST_UPDATE = 103;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.mysos_login_view);

        TextView textView = (TextView) findViewById(R.id.title);
        textView.setText(R.string.Account);

        ImageButton btn_back = (ImageButton) findViewById(R.id.img_back);
        btn_back.setOnClickListener(this);

        findViewById(R.id.my_health_account_register);
        Button LinkBtn = (Button) findViewById(R.id.AccountLinkButton);
        Button LoginLinkBtn = (Button) findViewById(R.id.LoginLinkButton);

        LinkBtn.setOnClickListener(this);
        LoginLinkBtn.setOnClickListener(this);

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public void onClick(View view) {
        // Runs on every click before the switch, including the back button.
        Util.delayAlfaBack(view);
        switch (view.getId()) {
            case R.id.img_back: {
                setResult(RESULT_CANCELED);
                finish();
            }
            break;

            case R.id.AccountLinkButton: {

                // チーム連携画面へ
                Intent intent = new Intent(this, RegisterTeamIdActivity.class);
                // The key is set with an empty string value; startTeamAuthenticatioinActivity sets
                // the same key and value for TeamAuthenticationActivity.
                intent.putExtra("CALL_FROM_REGISTER_ACTIVITY_LINK", "");
                startActivityForResult(intent, REQUEST_UPDATE);
            }
            break;
            case R.id.LoginLinkButton: {
                startTeamAuthenticatioinActivity();
            }
            break;
        }
    }


    private void startTeamAuthenticatioinActivity(){
        Intent intent = new Intent(this, TeamAuthenticationActivity.class);
        // チーム連携画面のインテントのキーと値をセット
        intent.putExtra("CALL_FROM_REGISTER_ACTIVITY_LINK", "");
        startActivityForResult(intent, REQUEST_UPDATE);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {

            case REQUEST_UPDATE: {      // 登録ページ
                // RESULT_OK is passed on to this screen's own caller, so the whole chain closes;
                // any other code, such as a cancel, keeps the user here to try the other button.
                if (resultCode == RESULT_OK) {
                    this.setResult(RESULT_OK);
                    this.finish();
                }
            }
            break;

            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }
}
