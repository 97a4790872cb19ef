/*
 * Reads the serialized InboxNotificationsModel from the launching intent and builds one text row
 * per Msg. It shows the rows in a ListView created in code, through the stock single-line
 * ArrayAdapter, so no layout resource is inflated. The adapter gets a finished list of plain
 * strings, so nothing is formatted later as rows scroll.
 */
package com.obvinor.ministry.ministry_project.Activity;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.DataModel.NotificationModel.InboxNotificationsModel;
import com.obvinor.ministry.ministry_project.DataModel.NotificationModel.Msg;

import java.util.ArrayList;

/**
 * Lists the inbox messages passed by MainScreen in the "list" extra (an InboxNotificationsModel),
 * one row per Msg: its title in the current language, its date and the application it concerns.
 * An absent model, inbox or message array shows an empty list.
 */
public class FCM_NotificationListActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before any row is built, because each row's title is picked by
        // isArabicEnglishLanguage while the loop runs.
        AppUtil.setLocalLanguage(getApplicationContext());
        ArrayList<String> rows = new ArrayList<>();
        InboxNotificationsModel model = (InboxNotificationsModel) getIntent().getSerializableExtra("list");
        // Each row is the title, a line break and the date, then two spaces and the app id if the
        // id is non-empty. For example, appId "X1" appends "  X1", while a null or empty appId
        // appends nothing.
        if (model != null && model.getInbox() != null && model.getInbox().getMsgs() != null)
            for (Msg msg : model.getInbox().getMsgs())
                rows.add((AppUtil.isArabicEnglishLanguage() ? msg.getTitleAr() : msg.getTitleEn()) + "\n" + msg.getMsgDate()
                        + (msg.getAppId() == null || msg.getAppId().isEmpty() ? "" : "  " + msg.getAppId()));
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
        setContentView(list);
    }
}
