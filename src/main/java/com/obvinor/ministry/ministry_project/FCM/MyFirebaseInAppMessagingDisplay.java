/*
 * Firebase In-App Messaging display that keeps the Context given at construction. For each message
 * passed to displayMessage it shows a toast through AppUtil with fixed text and does not render
 * the InAppMessage content.
 */
package com.obvinor.ministry.ministry_project.FCM;

import android.content.Context;

import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks;
import com.google.firebase.inappmessaging.model.InAppMessage;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;

public class MyFirebaseInAppMessagingDisplay implements FirebaseInAppMessagingDisplay {

    Context context;

    public MyFirebaseInAppMessagingDisplay(Context context){
        this.context=context;
    }

    @Override
    public void displayMessage(InAppMessage inAppMessage, FirebaseInAppMessagingDisplayCallbacks firebaseInAppMessagingDisplayCallbacks) {
        AppUtil.showToast("A","B",context);
    }

    private void showToast(Context context, String message) {
    }
}
