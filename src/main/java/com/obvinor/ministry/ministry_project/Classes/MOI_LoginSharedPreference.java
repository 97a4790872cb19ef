/*
 * Saves, restores and clears the signed-in user's signUpModel. loadUserInfo returns null until
 * storeUserInfo has run at least once.
 */
package com.obvinor.ministry.ministry_project.Classes;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.obvinor.ministry.ministry_project.DataModel.signUpModel;

/**
 * Keeps the signed-in user as one Gson JSON string under the key UserInfo, in the private
 * preferences file MSO_Login.
 */
public class MOI_LoginSharedPreference {
    public static final String PREFS_NAME = "MSO_Login";
    public static final String UserInfo = "UserInfo";

    //to store Login Page Data....
    public void storeUserInfo(Context context, signUpModel modelObject) {
        SharedPreferences userInfo = context.getSharedPreferences(PREFS_NAME,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = userInfo.edit();
        Gson gson = new Gson();
        String storeLogin = gson.toJson(modelObject);
        edit.putString(UserInfo, storeLogin);
        // commit writes synchronously before returning, so an immediate loadUserInfo sees the new
        // value.
        edit.commit();

    }

    public signUpModel loadUserInfo(Context context) {

        SharedPreferences userInfo = context.getSharedPreferences(PREFS_NAME,
                Context.MODE_PRIVATE);
        signUpModel modelObject = null;
        String msgText = null;

        // A missing key leaves modelObject null. Callers must handle null as "not logged in".
        if (userInfo.contains(UserInfo)) {

            msgText = userInfo.getString(UserInfo, null);
            Gson gson = new Gson();
            modelObject = gson.fromJson(msgText, signUpModel.class);


        }
        return modelObject;
    }


    public void removeUserPref(Context context){

        try {
            SharedPreferences preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
            // clear empties the whole MSO_Login file, not just UserInfo. Any exception is
            // swallowed, so a failed logout goes unreported.
            preferences.edit().clear().commit();
        }catch (Exception e){

        }
    }


}
