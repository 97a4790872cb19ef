/*
 * Shows the stakeholder entries for one application. onCreate sends a viewApplication request with
 * the AppID extra, and the success callback parses the Application object into StakeholderDetails,
 * binds them to the list through DetailsListAdapter and sets the empty view. The adapter calls
 * back into onDetailsClick, which passes the chosen entry's fields and the incoming ServiceCode to
 * ShowStakeholderDetails and then closes this screen. The close icon finishes with
 * RESULT_CANCELED, and touches on the layout or list hide the soft keyboard.
 * StakeholderDetailsList stays null until the response arrives, and onDetailsClick reads it.
 */
package com.obvinor.ministry.ministry_project.Activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.obvinor.ministry.ministry_project.Adapter.DetailsListAdapter;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.Classes.JsonHelper;
import com.obvinor.ministry.ministry_project.Classes.VolleyCallback;
import com.obvinor.ministry.ministry_project.DataModel.SearchObjectModel;
import com.obvinor.ministry.ministry_project.DataModel.StakeholderDetails;
import com.obvinor.ministry.ministry_project.ParserClasses.StakeholderDetailsParserClass;
import com.obvinor.ministry.ministry_project.R;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class DetailsActivity extends AppCompatActivity implements DetailsListAdapter.SetAdapterInterFace {
    /**
     * Web method name passed to AppUtil.getServerData by ViewApp.
     */
    String mWebMethodViewApplication = "viewApplication";
    ListView list;
    DetailsListAdapter detailsListAdapter;
    ArrayList<StakeholderDetails> StakeholderDetailsList;
    RelativeLayout mainRelativeLayout;
    ImageView exitImageView;
    TextView emptyTextView;
    ArrayList<SearchObjectModel> resultList;

    @Override
    protected void onResume() {
        AppUtil.setLocalLanguage(this);
        super.onResume();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requestWindowFeature must run before setContentView; the platform throws if content has
        // already been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        AppUtil.setLocalLanguage(getApplicationContext());
        setContentView(R.layout.activity_details);

        // Portrait orientation is locked only below Android O.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        // The success callback reads list and emptyTextView, which are assigned further down. It
        // relies on the response being delivered after onCreate has finished.
        ViewApp();

        emptyTextView = findViewById(R.id.emptyTextView);
        exitImageView = findViewById(R.id.exitImageView);
        mainRelativeLayout = findViewById(R.id.mainRelativeLayout);

        // Right-to-left layout when the language check is true, left-to-right otherwise.
        if (AppUtil.isArabicEnglishLanguage()) {
            mainRelativeLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        } else {
            mainRelativeLayout.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }

        if (AppUtil.isArabicEnglishLanguage()) {
            exitImageView.setBackground(getResources().getDrawable(R.drawable.ic_close_corner));
        } else {
            exitImageView.setBackground(getResources().getDrawable(R.drawable.ic_close_corner_en));
        }

        exitImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                // Returning RESULT_CANCELED with an empty intent tells a caller waiting for a
                // result that nothing was chosen.
                setResult(Activity.RESULT_CANCELED, intent);
                finish();
            }
        });

        resultList = (ArrayList<SearchObjectModel>) getIntent().getSerializableExtra("resultList");
        list = (ListView) findViewById(R.id.list);

        mainRelativeLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                closeKeyBoard();
                // Returning false leaves the touch unconsumed, so scrolling and item clicks still
                // work after the keyboard is hidden.
                return false;
            }
        });

        if (list != null) {
            list.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    closeKeyBoard();
                    return false;
                }
            });
        }
    }

    @Override
    public void onDetailsClick(int position) {

        // position indexes StakeholderDetailsList directly, so it has to come from the adapter
        // built on that same list. The finish() below removes this screen from the back stack.
        Intent intent = new Intent(getApplicationContext(), ShowStakeholderDetails.class);
        intent.putExtra("remarks", StakeholderDetailsList.get(position).getRemarks());
        intent.putExtra("FlowId", StakeholderDetailsList.get(position).getFlowId());
        intent.putExtra("canReply", StakeholderDetailsList.get(position).getCanReply());
        intent.putExtra("ServiceCode", getIntent().getStringExtra("ServiceCode"));
        intent.putExtra("AttachmentTypeCode", StakeholderDetailsList.get(position).getAttachmentTypeCode());
        intent.putExtra("AttachmentTypeAr", StakeholderDetailsList.get(position).getAttachmentTypeAr());
        intent.putExtra("AttachmentTypeEn", StakeholderDetailsList.get(position).getAttachmentTypeEn());
        startActivity(intent);
        finish();
    }


    public void ViewApp() {
        JSONObject jsObj = new JSONObject();

        try {
            jsObj.put("ApplicationId", getIntent().getStringExtra("AppID"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AppUtil.getServerData(true, mWebMethodViewApplication, jsObj, DetailsActivity.this, new VolleyCallback() {
            @Override
            public void onSuccess(JSONObject result) {
                try {

                    // Parses the Application map into the model list. A parse failure is caught
                    // below, and the list is then left without an adapter.
                    StakeholderDetailsList = StakeholderDetailsParserClass.convertMapToDataModel(JsonHelper.getMap(result, "Application"));
                    detailsListAdapter = new DetailsListAdapter(DetailsActivity.this, StakeholderDetailsList);
                    list.setAdapter(detailsListAdapter);

                    // setEmptyView makes the list show emptyTextView whenever the adapter has no
                    // rows.
                    list.setEmptyView(emptyTextView);

                } catch (JSONException e) {
                    String message = e.getMessage();
                } catch (Exception e) {
                    String message = e.getMessage();

                }
            }

            @Override
            public void onError(String result) {
                // The same error_ar string is used for both the title and the message.
                AppUtil.showToast(getResources().getString(R.string.error_ar), getResources().getString(R.string.error_ar), DetailsActivity.this);
            }
        });
    }


    /**
     * Hides the soft keyboard only when a view has focus; with nothing focused there is no window
     * token to pass, so nothing happens.
     */
    public void closeKeyBoard() throws NullPointerException {

        InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        View currentFocusedView = getCurrentFocus();
        if (currentFocusedView != null) {
            inputManager.hideSoftInputFromWindow(currentFocusedView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
