/*
 * Keeps one signed-in user record as JSON under the UserInfo key in the private MSO_Login
 * preferences file. It can read that record back or wipe the file. All three methods share the
 * same file and key, so a load returns a user only after a store.
 */
package com.obvinor.ministry.ministry_project.SharedPrefrance;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.obvinor.ministry.ministry_project.DataModel.signUpModel;

public class MOI_LoginSharedPreference {

    public static final String PREFS_NAME = "MSO_Login";
    public static final String UserInfo = "UserInfo";



    public MOI_LoginSharedPreference() {
        super();
    }

    public void storeUserInfo(Context context, signUpModel userInfo) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        Gson gson = new Gson();
        String strUser = gson.toJson(userInfo);
        editor.putString(UserInfo, strUser);
        // commit writes synchronously, so the JSON is saved before this method returns.
        editor.commit();
    }

    public signUpModel loadUserInfo(Context context) {
        signUpModel user = null;
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME,
                Context.MODE_PRIVATE);
        // Returns null when nothing was stored or after removeUserPref cleared the file.
        if (settings.contains(UserInfo)) {
            String strUser = settings.getString(UserInfo, null);
            Gson gson = new Gson();
            user = gson.fromJson(strUser, signUpModel.class);
        }
        return user;
    }
    public void removeUserPref(Context context) {
        try {
            SharedPreferences settings = context.getSharedPreferences(PREFS_NAME,
                    Context.MODE_PRIVATE);
            // Clears every key in the file, not only UserInfo, and any exception is silently
            // ignored.
            settings.edit().clear().commit();
        }catch (Exception e){}
    }

}
