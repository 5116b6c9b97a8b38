/*
 * Lists the data types from the R.xml.fenralia_data_type resource and runs the chosen action for
 * the tapped type. onCreate reads the function type and an optional user id from the intent and
 * builds one item per resource key. Type "2" is skipped whenever a user id is given. A tapped item
 * stores its type in the inherited mynaDataType field and then dispatches on the function type.
 * HISTORY opens FenraliaHistoryActivity for the user, EXPORT calls the inherited export request,
 * and IMPORT opens the file browser. Any other function type does nothing beyond storing the type.
 */
package net.elrivex.mysos.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.elrivex.mysos.R;
import net.elrivex.mysos.adapter.MynaDataTypeListAdapter;
import net.elrivex.mysos.util.GetResourcesKeyValue;
import net.elrivex.mysos.util.TextUtils;
import net.elrivex.mysos.viewholder.MynaDataTypeSelectItem;

public class MynaDataTypeSelectActivity extends BaseFenraliaFragmentActivity implements View.OnClickListener, MynaDataTypeListAdapter.MynaDataTypeEventListener {

    private static final long EXECUTABLE_INTERVAL = 500L;

    private MynaDataTypeListAdapter adapter;
    private String selectedFunctionType = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.myna_data_type_list_view);
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra("key_intent_param")) {
                selectedFunctionType = intent.getStringExtra("key_intent_param");
            }
            if (intent.hasExtra("key_selected_userid")) {
                // Stored in the inherited selectedUserId field. It controls the type "2" filter
                // and is copied into every item.
                selectedUserId = intent.getStringExtra("key_selected_userid");
            }
        }
        TextView title = findViewById(R.id.title);
        title.setText(getString(R.string.FenraliaSettings));
        findViewById(R.id.img_back).setOnClickListener(this);

        List<MynaDataTypeSelectItem> items = new ArrayList<>();

        Bundle dataMap = GetResourcesKeyValue.getResourcesExtras(getResources(), R.xml.fenralia_data_type);
        // Items follow the iteration order of the resource bundle's key set. Each item gets view
        // type 1, the user id and its key as the type.
        dataMap.keySet().forEach(key -> {
            if (!TextUtils.isEmpty(selectedUserId) && "2".equals(key)) {
                // ユーザIDが指定されている場合、種別 "2" は表示しない。
                return;
            }
            MynaDataTypeSelectItem item = new MynaDataTypeSelectItem();
            item.setViewType(1);
            item.setUserId(selectedUserId);
            item.setType(key);
            items.add(item);
        });

        adapter = new MynaDataTypeListAdapter(this, this, items);
        RecyclerView listView = findViewById(R.id.mynaDataTypeList);
        listView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        listView.setHasFixedSize(true);
        listView.setItemViewCacheSize(20);
        listView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        listView.setDrawingCacheEnabled(true);
        listView.swapAdapter(adapter, true);
    }

    @Override
    public void onClick(View v) {
        // Every clicked view is disabled for 500 ms on the main looper, which blocks repeated
        // taps. Only the back button then acts, finishing with RESULT_CANCELED.
        v.setEnabled(false);
        new Handler(getMainLooper()).postDelayed(() -> {
            v.setEnabled(true);
            v.setOnClickListener(this);
        }, EXECUTABLE_INTERVAL);
        if (v.getId() == R.id.img_back) {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    public void onRecyclerViewClicked(View v, int position, MynaDataTypeSelectItem item) {

        // The type is stored before the dispatch, so it is set even for HISTORY and for an unknown
        // function type.
        mynaDataType = item.getType();

        if (FunctionType.HISTORY.name().equals(selectedFunctionType)) {
            // 利用履歴を表示
            Intent intent = new Intent(this, FenraliaHistoryActivity.class);
            // FenraliaHistoryActivity reads this "key_intent_param" extra as the user id for its
            // history request.
            intent.putExtra("key_intent_param", selectedUserId);
            startActivity(intent);

        } else if (FunctionType.EXPORT.name().equals(selectedFunctionType)) {
            // エクスポートを実施
            execGetMynaExportApi(mynaDataType, selectedUserId);

        } else if (FunctionType.IMPORT.name().equals(selectedFunctionType)) {
            // インポートを実施
            startFileBrowser(Mode.OPEN);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results are left entirely to the superclass implementation.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
