/*
 * The home screen for the stored user: a navigation drawer, two action tiles, contact shortcuts, a
 * language toggle and sign-out. callLayout builds the whole screen and wires every listener;
 * onCreate runs it with a background version check and onResume runs it again without one, so the
 * views are rebuilt on each resume. The two tiles start a chain of server calls,
 * checkVersionForUpdateOnResume then RefreshExpiredToken then viewProfileService, which reaches
 * doAction1 or doAction2 only when the version matches and the profile is complete and enabled.
 * Steps that need runtime permissions record a code in callerAction before asking, and
 * onRequestPermissionsResult reads it to resume the same step. Language, stored user data and all
 * server calls go through AppUtil.
 */
package com.obvinor.ministry.ministry_project.Activity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.transition.Fade;
import android.transition.Transition;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.Classes.VolleyCallback;
import com.obvinor.ministry.ministry_project.DataModel.ImageModel.ImageDataModel;
import com.obvinor.ministry.ministry_project.DataModel.NewCardModel.Converter;
import com.obvinor.ministry.ministry_project.DataModel.NewCardModel.NewCardDataModel;
import com.obvinor.ministry.ministry_project.DataModel.NotificationModel.InboxNotificationsModel;
import com.obvinor.ministry.ministry_project.DataModel.SummaryModel.SummaryModel;
import com.obvinor.ministry.ministry_project.DataModel.signUpModel;
import com.obvinor.ministry.ministry_project.R;

import java.io.IOException;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class MainScreen extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    Toolbar toolbar;
    LinearLayout whatsapp_number_layout;

    TextView userName;
    String number = "0096200000000";
    /**
     * Set true when the server reports a different app version, and by showNotValidVersion itself.
     * viewProfileService refuses to go on while it is true. Only the matching or exempt paths of
     * checkVersionForUpdateOnResume set it back to false.
     */
    boolean versionNotValid = false;
    boolean callSucess = false;
    /**
     * Held in a field so showNotValidVersion can tell whether its update dialog is already on
     * screen and skip opening a second one.
     */
    Dialog myCheckUpdateDialog;
    Boolean enableCheckversion = false;
    AppCompatImageView main_img, logout_img, nav_header_logo;
    TextView logout_tv;
    AppCompatImageButton callNotificationBtn;
    LinearLayout call_layout;
    /**
     * Username read once in onCreate. Both version checks compare it with one fixed account name,
     * and that account is never shown the update warning.
     */
    String currentUsername = "";
    LinearLayout email_layout;
    AppCompatImageView nav_header_facebook, nav_header_twitter;
    /**
     * The two halves of the language toggle, looked up inside the action view of the fourth drawer
     * menu item.
     */
    TextView arabicSelectionTextView;
    TextView englishSelectionTextView;
    Dialog showdialogViewMustUpdate = null;
    /**
     * The mustFinish value of the last doAction2 run started by viewProfileService, kept so
     * onRequestPermissionsResult can rerun doAction2 with the same value after a permission
     * prompt.
     */
    boolean globleMustFinish = false;
    /**
     * Names the step waiting on a permission result: "1" search screen, "2" new application, "3"
     * phone dialer, "4" user manual page. It is set just before each permission check and read by
     * onRequestPermissionsResult. Nothing clears it, so it keeps the last step that set it.
     */
    String callerAction = "";


    /**
     * Builds the whole screen and attaches every listener. Because it calls setContentView each
     * time, running it from both onCreate and onResume replaces all views and listeners, which
     * lets a language change show up when the user returns. checkVersion true also starts the
     * background version check; onResume passes false.
     */
    public void callLayout(boolean checkVersion) {

        enableCheckversion = true;

        // The saved language is applied before inflating so the layout resolves its strings and
        // resources in that locale.
        AppUtil.setLocalLanguage(getApplicationContext());

        setContentView(R.layout.activity_main_screen);
        // Transitions are cleared before the content is set; the fade built below replaces them
        // once the layout exists.
        getWindow().setExitTransition(null);
        getWindow().setEnterTransition(null);


        // Tapping this block opens the contact details screen, the same target as the drawer's
        // contact item.
        RelativeLayout main_linear1 = (RelativeLayout) findViewById(R.id.login_newAccLinear1);
        main_linear1.setOnClickListener(v -> {

            Intent i = new Intent(getApplicationContext(), ShowContactInfoActivity.class);
            startActivity(i);
        });

        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);

        // Excluding the status bar and navigation bar backgrounds keeps the system bars from
        // fading along with the content.
        Transition fade = new Fade();
        fade.excludeTarget(android.R.id.statusBarBackground, true);
        fade.excludeTarget(android.R.id.navigationBarBackground, true);

        getWindow().setExitTransition(fade);
        getWindow().setEnterTransition(fade);

        // isArabicEnglishLanguage is true when Arabic is chosen (the Arabic toggle sets it true),
        // so the drawer is mirrored right to left in that case.
        if (AppUtil.isArabicEnglishLanguage()) {
            drawer.setLayoutDirection(DrawerLayout.LAYOUT_DIRECTION_RTL);
        } else {
            drawer.setLayoutDirection(DrawerLayout.LAYOUT_DIRECTION_LTR);
        }

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // Only the onCreate path runs this check. It only warns; the tiles run their own version
        // check as a gate before acting.
        if (checkVersion) {
            checkVersionForUpdate("1.63");
        }

        // The toggle ties the toolbar's menu icon to the drawer; syncState draws the icon to match
        // whether the drawer is open or closed.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        // The logo image is chosen per language, as is the drawer header logo further down.
        main_img = (AppCompatImageView) findViewById(R.id.main_img);
        if (AppUtil.isArabicEnglishLanguage()) {
            Drawable drawable = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.logoar);
            main_img.setImageDrawable(drawable);
        } else {
            Drawable drawable = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.logoen);
            main_img.setImageDrawable(drawable);
        }


        // This tile goes through the full gate: version check, token refresh, profile check, then
        // doAction2 (type 2) with mustFinish true, so this screen closes once NewApplication
        // opens.
        LinearLayout main_linear2 = (LinearLayout) findViewById(R.id.main_linear1);
        main_linear2.setOnClickListener(v -> {

            try {
                // The catch only sees exceptions thrown while the request is being made; results
                // that come back later through the callbacks never pass through it.
                checkVersionForUpdateOnResume("1.63", 2, true); // 2 for doAction2
            } catch (Exception e) {
                AppUtil.showToast("", e.getMessage(), MainScreen.this);
            }
        });

        // The same gate as the other tile, but type 1 ends in doAction1, which opens the
        // application search.
        LinearLayout main_linear3 = (LinearLayout) findViewById(R.id.main_linear2);
        main_linear3.setOnClickListener(v -> {

            try {
                checkVersionForUpdateOnResume("1.63", 1, true); // 1 for doAction1 searchForApplication
            } catch (Exception e) {
                AppUtil.showToast("", e.getMessage(), MainScreen.this);
            }

        });

        // Menu index 3 must stay the item whose action view holds both language labels; if the
        // menu is reordered these lookups fail.
        arabicSelectionTextView = (TextView) navigationView.getMenu().getItem(3).getActionView().findViewById(R.id.arabic);
        englishSelectionTextView = (TextView) navigationView.getMenu().getItem(3).getActionView().findViewById(R.id.english);

        // Only the English case is painted here: the English label gets the #871619 fill with
        // white text and the Arabic label the reverse. When Arabic is chosen, the labels keep the
        // colours their backgrounds already have.
        if (!AppUtil.isArabicEnglishLanguage()) {

            // The cast needs each label's background to be a GradientDrawable shape; setColor
            // changes that drawable's fill in place.
            GradientDrawable drawable = (GradientDrawable) arabicSelectionTextView.getBackground();
            drawable.setColor(Color.parseColor("#ffffff"));
            englishSelectionTextView.setTextColor(Color.parseColor("#ffffff"));

            GradientDrawable drawableEn = (GradientDrawable) englishSelectionTextView.getBackground();
            drawableEn.setColor(Color.parseColor("#871619"));
            arabicSelectionTextView.setTextColor(Color.parseColor("#871619"));
        }
        // Choosing Arabic paints the toggle, saves the choice, updates the AppUtil flag and the
        // resources locale, then starts a fresh copy of this screen and finishes the old one so
        // every view reloads in Arabic.
        arabicSelectionTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ((GradientDrawable) (arabicSelectionTextView).getBackground()).setColor(Color.parseColor("#871619"));
                arabicSelectionTextView.setTextColor(Color.parseColor("#ffffff"));

                ((GradientDrawable) (englishSelectionTextView).getBackground()).setColor(Color.parseColor("#ffffff"));
                englishSelectionTextView.setTextColor(Color.parseColor("#871619"));
                // The choice is stored as the string "true" for Arabic and "false" for English,
                // under "language" in the "myLanguage" preferences.
                SharedPreferences.Editor editor = getSharedPreferences("myLanguage", MODE_PRIVATE).edit();
                editor.putString("language", "true");
                editor.apply();
                AppUtil.setArabicEnglishLanguage(true);

                /*activating arabic language*/
                Locale locale = new Locale("ar");
                Resources resources = getResources();
                DisplayMetrics dm = resources.getDisplayMetrics();
                Configuration config = resources.getConfiguration();
                // Setting config.locale and calling updateConfiguration changes the locale of this
                // Resources object for anything loaded after it.
                config.locale = locale;
                resources.updateConfiguration(config, dm);
                // Text already on screen does not change by itself, so a new instance is started
                // and this one finished to rebuild everything with the new locale.
                Intent refresh = new Intent(MainScreen.this, MainScreen.class);
                startActivity(refresh);
                MainScreen.this.finish();
            }
        });

        // Mirrors the Arabic handler: English colours, "false" saved, AppUtil flag cleared, locale
        // "en", then a restart of this screen.
        englishSelectionTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ((GradientDrawable) (englishSelectionTextView).getBackground()).setColor(Color.parseColor("#871619"));
                englishSelectionTextView.setTextColor(Color.parseColor("#ffffff"));

                ((GradientDrawable) (arabicSelectionTextView).getBackground()).setColor(Color.parseColor("#ffffff"));
                arabicSelectionTextView.setTextColor(Color.parseColor("#871619"));

                SharedPreferences.Editor editor = getSharedPreferences("myLanguage", MODE_PRIVATE).edit();
                editor.putString("language", "false");
                editor.apply();
                AppUtil.setArabicEnglishLanguage(false);

                /*activating English language*/
                Locale locale = new Locale("en");
                Resources resources = getResources();
                DisplayMetrics dm = resources.getDisplayMetrics();
                Configuration config = resources.getConfiguration();
                config.locale = locale;
                resources.updateConfiguration(config, dm);
                Intent refresh = new Intent(MainScreen.this, MainScreen.class);
                startActivity(refresh);
                MainScreen.this.finish();
            }
        });

        // This row works like call_layout below. With telephony, it asks for confirmation through
        // showToast, and the confirmation leads to the dialer. Without telephony, it only shows a
        // notice.
        whatsapp_number_layout = (LinearLayout) findViewById(R.id.whatsapp_number_layout);
        whatsapp_number_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // isTelephonyEnabled decides between the confirm dialog and a plain notice; on a
                // device without telephony no permission is ever requested from here.
                if (AppUtil.isTelephonyEnabled()) {
                    if (AppUtil.isArabicEnglishLanguage()) {
                        showToast("هل ترغب باجراء اتصال ؟", MainScreen.this);
                    } else {
                        showToast(" Do You Want To Make a Call?", MainScreen.this);
                    }
                } else {
                    if (AppUtil.isArabicEnglishLanguage()) {
                        AppUtil.showToast("", "هذا الجهاز لا يدعم المكالمات الهاتفية.", MainScreen.this);
                    } else {
                        AppUtil.showToast("", "This device does not support phone calls.", MainScreen.this);
                    }

                }
            }
        });

        email_layout = (LinearLayout) findViewById(R.id.email_layout);
        email_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_SEND with type text/plain and only the recipient filled in, so the
                // handling app opens with the subject and body left for the user to write.
                Intent email = new Intent(android.content.Intent.ACTION_SEND);
                email.setType("text/plain");
                email.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{"support@service.example"});
                startActivity(email);
            }
        });


        // Header index 0 holds the sign-out icon and label, the user name and the logo; the social
        // icons further down are looked up on the activity instead.
        View view = navigationView.getHeaderView(0);
        logout_img = (AppCompatImageView) view.findViewById(R.id.logout_img);

        logout_tv = (TextView) view.findViewById(R.id.logout_tv);
        userName = (TextView) view.findViewById(R.id.userName);

        call_layout = (LinearLayout) findViewById(R.id.call_layout);

        callNotificationBtn = findViewById(R.id.notiButton);

        callNotificationBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The list extra is whatever AppUtil holds for inbox notifications at the moment
                // of the tap; no request is made here.
                Intent intent = new Intent(MainScreen.this, FCM_NotificationListActivity.class);
                intent.putExtra("list", AppUtil.getInboxNotificationsModel());
                startActivity(intent);
            }
        });

        // Full name for a type "1" account. It is built for every account type, even when the
        // organization name is shown instead.
        String userNameStr = AppUtil.getUserLoginInfoPreferance().loadUserInfo(MainScreen.this).getFirst_Name() + " " + AppUtil.getUserLoginInfoPreferance().loadUserInfo(MainScreen.this).getFamily_Name();

        // Type "1" accounts show the person's name; every other type, including a stored "null"
        // string, shows the organization name.
        if (!AppUtil.getUserLoginInfoPreferance().loadUserInfo(MainScreen.this).getUserType().equalsIgnoreCase("null")
                && AppUtil.getUserLoginInfoPreferance().loadUserInfo(MainScreen.this).getUserType().equalsIgnoreCase("1")) {

            // Text longer than 10 characters is cut to its first 10 plus "...", e.g. "Customer
            // Service" (16 characters) becomes "Customer S...".
            if (userNameStr.length() > 10) {
                userName.setText(userNameStr.substring(0, 10) + "...");
            } else {
                userName.setText(userNameStr);
            }
        } else {
            // The organization name gets the same 10-character cut as the personal name.
            if (AppUtil.getUserLoginInfoPreferance().loadUserInfo(MainScreen.this).getOrganizationName().length() > 10) {

                userName.setText(AppUtil.getUserLoginInfoPreferance().loadUserInfo(MainScreen.this).getOrganizationName().substring(0, 10) + "...");
            } else {
                userName.setText(AppUtil.getUserLoginInfoPreferance().loadUserInfo(MainScreen.this).getOrganizationName());
            }
        }

        // Both social icons open fixed public pages through ACTION_VIEW, which a browser or
        // matching app handles.
        nav_header_facebook = (AppCompatImageView) findViewById(R.id.nav_header_facebook);

        nav_header_facebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://web.facebook.com/example-page"));
                startActivity(browserIntent);
            }
        });

        nav_header_twitter = (AppCompatImageView) findViewById(R.id.nav_header_twitter);

        nav_header_twitter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/example_account"));
                startActivity(browserIntent);
            }
        });


        // The drawer header logo follows the same language choice as main_img.
        nav_header_logo = (AppCompatImageView) view.findViewById(R.id.nav_header_logo);
        if (AppUtil.isArabicEnglishLanguage()) {
            Drawable drawable = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.newlogosidemenu);
            nav_header_logo.setImageDrawable(drawable);
        } else {
            Drawable drawable = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.newlogosidemenuen);
            nav_header_logo.setImageDrawable(drawable);
        }

        // Sign-out always asks first; the icon here and the text label below build the same
        // dialog.
        logout_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                View view = View.inflate(MainScreen.this, R.layout.dialog, null);
                // The dialog view is forced right to left whatever language is chosen, as in every
                // dialog on this screen.
                view.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);

                Dialog myDialog = new Dialog(MainScreen.this, R.style.DoNotDim);

                myDialog.setContentView(view);

                Button yesBtn = (Button) myDialog.findViewById(R.id.yesBtn);
                ImageView closeDlgBtn = (ImageView) myDialog.findViewById(R.id.closeDlgBtn);
                Button noBtn = (Button) myDialog.findViewById(R.id.noBtn);
                TextView message = myDialog.findViewById(R.id.message);
                if (AppUtil.isArabicEnglishLanguage()) {
                    message.setText("هل أنت متأكد من تسجيل الخروج؟");
                } else {
                    message.setText("Are You Sure You Want to Sign Out?");
                }

                yesBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {


                        myDialog.dismiss();
                        // Sign-out hands null to storeUserInfo, then opens HomeActivity and
                        // finishes this screen so back does not return here.
                        signUpModel model = null;
                        AppUtil.getUserLoginInfoPreferance().storeUserInfo(MainScreen.this, model);


                        Intent intent;
                        // Both branches open HomeActivity and finish, so the NewLoginPage extra
                        // does not change what happens.
                        if (getIntent().hasExtra("NewLoginPage")) {
                            intent = new Intent(getApplicationContext(), HomeActivity.class);
                            startActivity(intent);
                            finish();
                        } else {
                            intent = new Intent(getApplicationContext(), HomeActivity.class);
                            startActivity(intent);
                            finish();
                        }


                    }
                });

                noBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        myDialog.dismiss();
                    }
                });
                closeDlgBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        myDialog.dismiss();
                    }
                });
                myDialog.show();
            }
        });

        // Same sign-out confirmation as the icon above, for the text label.
        logout_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                View view = View.inflate(MainScreen.this, R.layout.dialog, null);
                view.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);

                Dialog myDialog = new Dialog(MainScreen.this, R.style.DoNotDim);

                myDialog.setContentView(view);

                Button yesBtn = (Button) myDialog.findViewById(R.id.yesBtn);
                ImageView closeDlgBtn = (ImageView) myDialog.findViewById(R.id.closeDlgBtn);
                Button noBtn = (Button) myDialog.findViewById(R.id.noBtn);

                TextView message = myDialog.findViewById(R.id.message);
                if (AppUtil.isArabicEnglishLanguage()) {
                    message.setText("هل أنت متأكد من تسجيل الخروج؟");
                } else {
                    message.setText("Are You Sure You Want to Sign Out?");
                }

                yesBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {


                        myDialog.dismiss();
                        signUpModel model = null;
                        AppUtil.getUserLoginInfoPreferance().storeUserInfo(MainScreen.this, model);


                        Intent intent;
                        if (getIntent().hasExtra("NewLoginPage")) {
                            intent = new Intent(getApplicationContext(), HomeActivity.class);
                            startActivity(intent);
                            finish();
                        } else {
                            intent = new Intent(getApplicationContext(), HomeActivity.class);
                            startActivity(intent);
                            finish();
                        }


                    }
                });

                noBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        myDialog.dismiss();
                    }
                });
                closeDlgBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        myDialog.dismiss();
                    }
                });
                myDialog.show();
            }
        });

        // Same confirm-then-dial flow as the row above.
        call_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (AppUtil.isTelephonyEnabled()) {
                    if (AppUtil.isArabicEnglishLanguage()) {
                        showToast("هل ترغب باجراء اتصال ؟", MainScreen.this);
                    } else {
                        showToast(" Do You Want To Make a Call?", MainScreen.this);
                    }
                } else {
                    if (AppUtil.isArabicEnglishLanguage()) {
                        AppUtil.showToast("", "هذا الجهاز لا يدعم المكالمات الهاتفية.", MainScreen.this);
                    } else {
                        AppUtil.showToast("", "This device does not support phone calls.", MainScreen.this);
                    }

                }
            }
        });


        // AppUtil.updateUserData receives the stored email and password on every build, so it runs
        // once on create and again on each resume.
        AppUtil.updateUserData(AppUtil.getUserLoginInfoPreferance().loadUserInfo(MainScreen.this).getEmail(), AppUtil.getUserLoginInfoPreferance().loadUserInfo(MainScreen.this).getPassword());


        // Keeps the keyboard hidden on entry and pans the window instead of resizing it when the
        // keyboard opens.
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    /**
     * currentUsername must be loaded before callLayout(true), because the version check that call
     * starts compares against it. onResume then runs callLayout(false), so on first launch the
     * layout is built twice.
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        currentUsername = AppUtil.getUserLoginInfoPreferance().loadUserInfo(MainScreen.this).getUsername();


        callLayout(true);

    }

    /**
     * Back first closes an open drawer; otherwise it asks before leaving. Yes calls
     * finishAffinity, which finishes this activity and the ones below it in the task that share
     * its affinity.
     */
    @Override
    public void onBackPressed() {

        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);

        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {

            View view = View.inflate(MainScreen.this, R.layout.dialog, null);

            view.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);

            Dialog myDialog = new Dialog(MainScreen.this, R.style.DoNotDim);
            myDialog.setContentView(view);

            Button yesBtn = (Button) myDialog.findViewById(R.id.yesBtn);
            ImageView closeDlgBtn = (ImageView) myDialog.findViewById(R.id.closeDlgBtn);
            Button noBtn = (Button) myDialog.findViewById(R.id.noBtn);
            TextView message = myDialog.findViewById(R.id.message);
            if (AppUtil.isArabicEnglishLanguage()) {
                message.setText("هل تريد الخروج من البرنامج؟");
            } else {
                message.setText("Are You Sure You Want Close The Application?");
            }
            yesBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    myDialog.dismiss();
                    finishAffinity();
                }
            });

            noBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    myDialog.dismiss();
                }
            });
            closeDlgBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    myDialog.dismiss();

                }
            });
            myDialog.show();

        }
    }

    /**
     * Each drawer item opens a screen or a browser page, or starts a request. The drawer is closed
     * afterwards in every case, and returning true marks the item as handled.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        if (id == R.id.user_profile) {
            // Profile editing first fetches a captcha; the matching sign-up form opens only after
            // the server answers.
            imageCaptha();
        } else if (id == R.id.change_password) {

            Intent activity = new Intent(getApplicationContext(), ChangePassword.class);
            startActivity(activity);

        } else if (id == R.id.suggestions) {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://portal.example/Pages/viewpage.aspx?pageID=171"));
            startActivity(browserIntent);


        } else if (id == R.id.newLink) {
            openLink();
        } else if (id == R.id.newFeedBack) {
            openFeedBackLink();
        } else if (id == R.id.newContactUs) {
            Intent activity = new Intent(getApplicationContext(), ShowContactInfoActivity.class);
            startActivity(activity);
        }

        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    //call request
    public void showToast(String message, Context contextOfActivity) {

        // Shows a yes/no dialog with the given message. The view is inflated with this activity
        // and the Dialog is built on contextOfActivity; every caller here passes MainScreen.this.
        View view = View.inflate(MainScreen.this, R.layout.dialog, null);

        view.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);

        Dialog myDialog = new Dialog(contextOfActivity, R.style.DoNotDim);
        myDialog.setContentView(view);

        Button yesBtn = (Button) myDialog.findViewById(R.id.yesBtn);
        ImageView closeDlgBtn = (ImageView) myDialog.findViewById(R.id.closeDlgBtn);
        Button noBtn = (Button) myDialog.findViewById(R.id.noBtn);
        TextView SetMessage = myDialog.findViewById(R.id.message);
        TextView subject = myDialog.findViewById(R.id.subject);
        // The subject line is hidden, so only the message text appears.
        subject.setVisibility(View.GONE);

        SetMessage.setText(message);


        yesBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // callerAction must be "3" before the permission request so that the result
                // callback knows to open the dialer.
                callerAction = "3"; // 3 for making a call
                askForPermissionCall(android.Manifest.permission.CALL_PHONE, 2);
                myDialog.dismiss();

            }
        });

        noBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                myDialog.dismiss();
            }
        });
        closeDlgBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog.dismiss();

            }
        });
        myDialog.show();
    }

    /**
     * Without CALL_PHONE, it requests that permission with the given code (2 from the call
     * dialog), and the dialer opens later from onRequestPermissionsResult. With the permission,
     * the dialer opens now. Both rationale branches make the same request.
     */
    private void askForPermissionCall(String permission, Integer requestCode) {
        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode);
            } else {
                ActivityCompat.requestPermissions(this, new String[]{permission
                }, requestCode);


            }
        } else {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            // ACTION_DIAL only fills in the number in the dialer; the user still has to press
            // call.
            intent.setData(Uri.parse("tel:0096200000000"));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);

        }

    }


    @Override
    protected void onResume() {

        // Connection and language are set before callLayout(false) so the fresh layout uses the
        // current language. The language is applied again after it, and super.onResume runs after
        // both.
        AppUtil.setConnection();
        AppUtil.setLocalLanguage(MainScreen.this);
        callLayout(false);
        AppUtil.setLocalLanguage(MainScreen.this);
        super.onResume();

        // While the stored RequirePasswordReset is "1", every resume shows this notice again. It
        // cannot be closed with back or an outside tap, only with its two buttons.
        if (AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getRequirePasswordReset().equalsIgnoreCase("1")) {

            View view = View.inflate(MainScreen.this, R.layout.message_dialog, null);
            view.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);

            Dialog myDialog = new Dialog(MainScreen.this, R.style.DoNotDim);
            myDialog.setCancelable(false);
            myDialog.setContentView(view);

            Button yesBtn = (Button) myDialog.findViewById(R.id.button1);
            ImageView closeDlgBtn = (ImageView) myDialog.findViewById(R.id.closeDlgBtn);
            TextView message = (TextView) myDialog.findViewById(R.id.message);
            TextView subject = (TextView) myDialog.findViewById(R.id.subject);

            if (AppUtil.isArabicEnglishLanguage()) {
                subject.setText("تحذير!");
                message.setText("يجب عليك تغيير رمز المرور الخاصة بك الآن");
            } else {
                subject.setText("Warning!");
                message.setText("You Must Change Your Password Now");

            }


            yesBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    myDialog.dismiss();

                    // The flag is read from storage again on the next resume, so the notice stops
                    // appearing only once the stored value is no longer "1".
                    Intent activity = new Intent(getApplicationContext(), ChangePassword.class);
                    startActivity(activity);
                }
            });

            closeDlgBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    myDialog.dismiss();

                }
            });
            myDialog.show();
        }
        enableCheckversion = true;
    }

    /**
     * Asks the server for the current Android version and only warns. Single quotes are removed
     * from the server value, which is then compared with currentVersion as text, ignoring case.
     * Any difference, newer or older, counts: "'1.64'" becomes "1.64", which differs from "1.63"
     * and opens the update dialog unless the user is the exempt account. Missing keys or a JSON
     * error leave the screen as it is.
     */
    public void checkVersionForUpdate(String currentVersion) {

        JSONObject jsonObjectRequest = new JSONObject();
        AppUtil.getServerData(true, "getAppVersion", jsonObjectRequest, MainScreen.this, new VolleyCallback() {
            @Override
            public void onSuccess(JSONObject response) {

                try {
                    if (!response.has("error")) {

                        if (response.has("VerificationCodes")) {
                            if (response.getJSONObject("VerificationCodes").has("ANDROIDCurrentVersion")) {
                                if (!response.getJSONObject("VerificationCodes").get("ANDROIDCurrentVersion").toString().replace("'", "").equalsIgnoreCase(currentVersion) && currentUsername.equalsIgnoreCase("reviewer@account.example") == false) {
                                   showNotValidVersion();
                                }

                            }
                        }

                    } else if (response.has("error")) {
                        if (response.has("error")) {

                        }
                    }
                } catch (JSONException e) {

                }

            }

            @Override
            public void onError(String result) {

                // A network or server failure shows the generic error title and text from
                // resources; no version state changes.
                AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar), getResources().getString(R.string.message_login_error_text_ar), MainScreen.this);
            }
        });

    }

    /**
     * The gate run when a home tile is tapped, repeating the version comparison of
     * checkVersionForUpdate. A mismatch sets versionNotValid and shows the update dialog. A match,
     * or the exempt account, clears it and moves on to RefreshExpiredToken, carrying type (1
     * search, 2 new application) and mustFinish along. Nothing continues when VerificationCodes or
     * ANDROIDCurrentVersion is missing.
     */
    public void checkVersionForUpdateOnResume(String currentVersion, final int type, final boolean mustFinish) {

        JSONObject jsonObjectRequest = new JSONObject();
        AppUtil.getServerData(false, "getAppVersion", jsonObjectRequest, MainScreen.this, new VolleyCallback() {
            @Override
            public void onSuccess(JSONObject response) {

                try {
                    if (!response.has("error")) {

                        if (response.has("VerificationCodes")) {
                            if (response.getJSONObject("VerificationCodes").has("ANDROIDCurrentVersion")) {

                                if (!response.getJSONObject("VerificationCodes").get("ANDROIDCurrentVersion").toString().replace("'", "").equalsIgnoreCase(currentVersion)) {

                                    // This one account continues exactly as if the version
                                    // matched.
                                    if (currentUsername.equalsIgnoreCase("reviewer@account.example")) {

                                        versionNotValid = false;
                                        callSucess = true;
                                        RefreshExpiredToken(type, mustFinish);

                                    }
                                    else {

                                        versionNotValid = true;
                                        showNotValidVersion();
                                        callSucess = true;

                                    }

                                } else {

                                    versionNotValid = false;
                                    callSucess = true;
                                    RefreshExpiredToken(type, mustFinish);
                                }

                            }
                        }

                    } else if (response.has("error")) {
                        if (response.has("error")) {

                        }
                    }
                } catch (JSONException e) {

                }

            }

            @Override
            public void onError(String result) {

                // On failure the chain stops here with the generic error, and no action runs.
                AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar), getResources().getString(R.string.message_login_error_text_ar), MainScreen.this);
            }
        });

    }

    /**
     * Sends the stored token, saves the returned Token in its place, then calls viewProfileService
     * with the saved profile id, "1.63" and "Android". The profile request is made only after the
     * new token is stored. A response without Token ends the chain without a message, and any
     * exception in the success path is caught.
     */
    public void RefreshExpiredToken(final int type, final boolean mustFinish) {

        JSONObject jsonObjectRequest = new JSONObject();
        try {
            jsonObjectRequest.put("TokenToRefresh", AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getToken());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AppUtil.getServerData(true, "RefreshExpiredToken", jsonObjectRequest, MainScreen.this, new VolleyCallback() {
            @Override
            public void onSuccess(JSONObject response) {

                try {
                    if (!response.has("error")) {

                        if (response.has("Token")) {

                            signUpModel model = null;

                            // Only the token of the loaded model is changed before it goes back to
                            // storeUserInfo; the profile id used next is read after that store.
                            model = AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext());
                            model.setToken(response.getString("Token"));
                            AppUtil.getUserLoginInfoPreferance().storeUserInfo(MainScreen.this, model);

                            viewProfileService(AppUtil.getUserLoginInfoPreferance().loadUserInfo(MainScreen.this).getProfileId(), "1.63", "Android", type, mustFinish);

                        }

                    } else if (response.has("error")) {
                        if (response.has("error")) {
                        }
                    }
                } catch (Exception e) {

                }

            }

            @Override
            public void onError(String result) {

                // A failed refresh ends the chain before the profile check.
                AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar), getResources().getString(R.string.message_login_error_text_ar), MainScreen.this);
            }

        });
    }

    /**
     * Returns true only when CALL_PHONE and the image-read permission for the API level are both
     * held: READ_MEDIA_IMAGES from API 33, READ_EXTERNAL_STORAGE from 23 to 32, and nothing is
     * checked below 23. Otherwise it requests both with code 1 and returns false, so the caller
     * stops and the answer arrives in onRequestPermissionsResult.
     */
    public boolean haveStoragePermission() {
        if (Build.VERSION.SDK_INT >= 23) {
            if (Build.VERSION.SDK_INT >= 33) {

                if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                    Log.e("Permission error", "You have permission");
                    return true;
                } else {
                    Log.e("Permission error", "You have asked for permission");
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CALL_PHONE}, 1);
                    return false;
                }
            } else {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                    Log.e("Permission error", "You have permission");
                    return true;
                } else {
                    Log.e("Permission error", "You have asked for permission");
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CALL_PHONE}, 1);
                    return false;
                }
            }
        } else { //you dont need to worry about these stuff below api level 23

            Log.e("Permission error", "You already have the permission");
            return true;
        }
    }

    /**
     * Shows the update warning at most once at a time: if the stored dialog is still showing, it
     * returns. Otherwise a new dialog is built and replaces myCheckUpdateDialog.
     */
    public void showNotValidVersion() {
        if (myCheckUpdateDialog != null && myCheckUpdateDialog.isShowing())
            return;

        View view = View.inflate(MainScreen.this, R.layout.message_dialog, null);
        view.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);

        myCheckUpdateDialog = new Dialog(MainScreen.this, R.style.DoNotDim);
        // Unlike the password notice, this dialog closes on back or an outside tap. It warns
        // without blocking; viewProfileService is what stops the tiles while versionNotValid is
        // true.
        myCheckUpdateDialog.setCanceledOnTouchOutside(true);
        myCheckUpdateDialog.setCancelable(true);
        myCheckUpdateDialog.setContentView(view);

        Button yesBtn = (Button) myCheckUpdateDialog.findViewById(R.id.button1);
        RelativeLayout reveal = (RelativeLayout) myCheckUpdateDialog.findViewById(R.id.reveal1);
        RelativeLayout reveal1 = (RelativeLayout) myCheckUpdateDialog.findViewById(R.id.reveal);

        ImageView closeDlgBtn = (ImageView) myCheckUpdateDialog.findViewById(R.id.closeDlgBtn);
        TextView message = (TextView) myCheckUpdateDialog.findViewById(R.id.message);
        TextView subject = (TextView) myCheckUpdateDialog.findViewById(R.id.subject);

        if (AppUtil.isArabicEnglishLanguage()) {
            subject.setText("تحذير!");
            message.setText("هذه النسخة من التطبيق غير محدثة ,يرجى تحديث التطبيق");
        } else {
            subject.setText("Warning!");
            message.setText("This Application Version is not Updated, Please Update Application ");

        }

        // R.id.reveal gets an empty listener, so taps on it are consumed and do nothing, while
        // taps on R.id.reveal1 close the dialog.
        reveal1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        reveal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                myCheckUpdateDialog.dismiss();
            }
        });

        yesBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                myCheckUpdateDialog.dismiss();
                final String appPackageName = getPackageName(); // getPackageName() from Context or Activity object
                try {

                    // The market: link opens the store app on this package's page. If no app
                    // handles it, the ActivityNotFoundException falls back to the store's web page
                    // for the same package.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                }
                enableCheckversion = false;
            }
        });

        closeDlgBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myCheckUpdateDialog.dismiss();

            }
        });
        try {
            // versionNotValid is set here too, so every path that shows this dialog also blocks
            // later profile checks. show() can throw if the activity's window is gone; that
            // exception is dropped.
            versionNotValid = true;
            myCheckUpdateDialog.show();
        } catch (Exception ex) {
        }
    }

    /**
     * The last gate before a tile's action. While versionNotValid is set, it only shows the update
     * dialog again. Otherwise it posts ProfileId, VersionNumber and DeviceType and reads
     * UserProfile. MustRedirectToUserInfo "1" asks the user to complete the profile; else
     * DisableUserActions "1" reports a disabled account; else type 1 runs doAction1 and type 2
     * runs doAction2. Without MustRedirectToUserInfo nothing happens, and a missing
     * DisableUserActions throws a JSONException that is caught.
     */
    public void viewProfileService(String profileId, String currentVersion, String deviceType, final int type, final boolean mustFinish) {

        if (versionNotValid) {
            showNotValidVersion();
            return;
        } else {


            JSONObject jsonObjectRequest = new JSONObject();
            try {
                jsonObjectRequest.put("ProfileId", profileId);
                jsonObjectRequest.put("VersionNumber", currentVersion);
                jsonObjectRequest.put("DeviceType", deviceType);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            AppUtil.getServerData(true, "viewProfile", jsonObjectRequest, MainScreen.this, new VolleyCallback() {
                @Override
                public void onSuccess(JSONObject response) {

                    try {
                        if (!response.has("error")) {

                            if (response.has("UserProfile")) {
                                if (response.getJSONObject("UserProfile").has("MustRedirectToUserInfo")) {
                                    if (response.getJSONObject("UserProfile").getString("MustRedirectToUserInfo").equalsIgnoreCase("1")) {
                                        showMustUpdateProfile(response.getJSONObject("UserProfile").getString("UserType"));

                                    } else if (response.getJSONObject("UserProfile").getString("DisableUserActions").equalsIgnoreCase("1")) {
                                        if (AppUtil.isArabicEnglishLanguage()) {
                                            AppUtil.showToast(getResources().getString(R.string.message_title_ar), "هذا الحساب موقوف", MainScreen.this);
                                        } else {
                                            AppUtil.showToast(getResources().getString(R.string.message_title_ar), "this account is disabled", MainScreen.this);
                                        }
                                    } else {
                                        if (type == 1) {
                                            doAction1();
                                        } else if (type == 2) {
                                            // Stored before doAction2 so that a permission prompt
                                            // inside it can be resumed with the same mustFinish.
                                            globleMustFinish = mustFinish;
                                            doAction2(mustFinish);
                                        }
                                    }
                                }
                            }


                        } else if (response.has("error")) {
                            // Server errors carry aMsg for Arabic and eMsg for English; the text
                            // shown follows the current language flag.
                            if (AppUtil.isArabicEnglishLanguage()) {
                                AppUtil.showToast(getResources().getString(R.string.error_ar), response.getJSONObject("error").getString("aMsg"), MainScreen.this);
                            } else {
                                AppUtil.showToast(getResources().getString(R.string.error_ar), response.getJSONObject("error").getString("eMsg"), MainScreen.this);
                            }
                        }
                    } catch (JSONException e) {

                    }

                }

                @Override
                public void onError(String result) {

                    // A failed profile request shows the generic error and runs no action.
                    AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar), getResources().getString(R.string.message_login_error_text_ar), MainScreen.this);
                }

            });

        }
    }

    /**
     * Maps the account type code to its sign-up form and opens it in update mode, with MustUpdate
     * and UserType both carrying the code. Codes 1 to 7 and 12 have forms; any other code, such as
     * 8, opens nothing.
     */
    public void openSignUpActivityToChangeData(String userType) {
        if (userType.equalsIgnoreCase("1")) {
            Intent intent = new Intent(getApplicationContext(), SignUpActivity.class);
            intent.putExtra("MustUpdate", userType);
            intent.putExtra("UserType", userType);
            startActivity(intent);

        } else if (userType.equalsIgnoreCase("2")) {

            Intent intent = new Intent(getApplicationContext(), SignUpOrganizationActivity.class);
            intent.putExtra("UserType", userType);
            intent.putExtra("MustUpdate", userType);
            startActivity(intent);

        } else if (userType.equalsIgnoreCase("3")) {

            Intent intent = new Intent(getApplicationContext(), SignUpGovernmentActivity.class);
            intent.putExtra("UserType", userType);
            intent.putExtra("MustUpdate", userType);

            startActivity(intent);

        } else if (userType.equalsIgnoreCase("4")) {

            Intent intent = new Intent(getApplicationContext(), SignUpEducationActivity.class);
            intent.putExtra("UserType", userType);
            intent.putExtra("MustUpdate", userType);
            startActivity(intent);

        } else if (userType.equalsIgnoreCase("5")) {

            Intent intent = new Intent(getApplicationContext(), SignUpDiplomacyActivity.class);
            intent.putExtra("UserType", userType);
            intent.putExtra("MustUpdate", userType);
            startActivity(intent);
        } else if (userType.equalsIgnoreCase("6")) {

            Intent intent = new Intent(getApplicationContext(), SignUpCommunityActivity.class);
            intent.putExtra("UserType", userType);
            intent.putExtra("MustUpdate", userType);
            startActivity(intent);

        } else if (userType.equalsIgnoreCase("7")) {

            Intent intent = new Intent(getApplicationContext(), SignUpHospitalActivity.class);
            intent.putExtra("UserType", userType);
            intent.putExtra("MustUpdate", userType);
            startActivity(intent);

        } else if (userType.equalsIgnoreCase("12")) {

            Intent intent = new Intent(getApplicationContext(), SignUpTourismOfficesActivity.class);
            intent.putExtra("UserType", userType);
            intent.putExtra("MustUpdate", userType);
            startActivity(intent);
        }


    }//end openSignUpActivityToChangeData

    /**
     * Warns that the profile is incomplete; Yes opens the form for userType through
     * openSignUpActivityToChangeData. The dialog keeps the default cancel behaviour, and a failing
     * show() is dropped as in showNotValidVersion.
     */
    public void showMustUpdateProfile(String userType) {

        View view = View.inflate(MainScreen.this, R.layout.message_dialog, null);
        view.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);

        Dialog myDialog = new Dialog(MainScreen.this, R.style.DoNotDim);
        myDialog.setContentView(view);

        Button yesBtn = (Button) myDialog.findViewById(R.id.button1);
        ImageView closeDlgBtn = (ImageView) myDialog.findViewById(R.id.closeDlgBtn);
        TextView message = (TextView) myDialog.findViewById(R.id.message);
        TextView subject = (TextView) myDialog.findViewById(R.id.subject);

        if (AppUtil.isArabicEnglishLanguage()) {
            subject.setText("تحذير!");
            message.setText("الرجاء إستكمال بيانات ملفك لكي تتمكن من تقديم الطلبات");
        } else {
            subject.setText("Warning!");
            message.setText("Please complete your profile information in order to be able to submit applications ");

        }

        yesBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog.dismiss();
                openSignUpActivityToChangeData(userType);
            }
        });

        closeDlgBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog.dismiss();

            }
        });


        try {
            myDialog.show();
        } catch (Exception ex) {
        }
    }

    /**
     * callerAction is set before the permission check so a prompt can be resumed. Once both
     * permissions are held, it opens the application search and finishes this screen. Without them
     * it returns after requesting and runs again from onRequestPermissionsResult.
     */
    public void doAction1() {

        callerAction = "1";
        if (haveStoragePermission2()) {
            Intent intent = new Intent(getApplicationContext(), ApplicationsSearch.class);
            startActivity(intent);
            finish();
        }

    }

    /**
     * Same permission pattern, with callerAction "2". After the nationality check it opens
     * NewApplication, passing on the UserType extra this screen was started with (null if there
     * was none). It finishes this screen only when mustFinish is true; the tile passes true.
     */
    public void doAction2(boolean mustFinish) {

        callerAction = "2";
        if (haveStoragePermission2()) {


            if (checkNationalities(AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getCurrent_Nationality_code()) == false) {
                if (AppUtil.isArabicEnglishLanguage()) {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), "لا يسمح لهذه الجنسية بتقديم هذا النوع من الخدمات", MainScreen.this);
                } else {
                    AppUtil.showToast(getResources().getString(R.string.message_title_ar), "This nationality is not allowed to apply for this type of Visa/Residency Service", MainScreen.this);
                }

                // Returning here leaves this screen open with only the notice shown.
                return;
            }
            else {
                Intent n = new Intent(getApplicationContext(), NewApplication.class);
                n.putExtra("UserType", getIntent().getStringExtra("UserType"));


                startActivity(n);

                if (mustFinish) {
                    finish();
                }
            }
        }
    }

    /**
     * Opens the user manual address from AppUtil.newUserManual in WebViewActivity, behind the same
     * permission check, with callerAction "4". onRequestPermissionsResult builds the same intent
     * when it resumes this step.
     */
    public void openLink() {
        callerAction = "4";
        if (haveStoragePermission2()) {
            Intent i = new Intent(this, WebViewActivity.class);
            i.putExtra("url", AppUtil.newUserManual);
            i.putExtra("name", getResources().getString(R.string.download2));
            startActivity(i);
        }
    }

    /**
     * Opens the feedback web screen straight away, with no permission check and no callerAction.
     */
    public void openFeedBackLink() {
        Intent i = new Intent(this, FeedBackWebviewActivity.class);
        startActivity(i);
    }

    /**
     * Same checks and request as haveStoragePermission; this is the version that doAction1,
     * doAction2 and openLink call.
     */
    public boolean haveStoragePermission2() {
        if (Build.VERSION.SDK_INT >= 23) {
            if (Build.VERSION.SDK_INT >= 33) {

                if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                    Log.e("Permission error", "You have permission");
                    return true;
                } else {
                    Log.e("Permission error", "You have asked for permission");
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CALL_PHONE}, 1);
                    return false;
                }
            } else {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                    Log.e("Permission error", "You have permission");
                    return true;
                } else {
                    Log.e("Permission error", "You have asked for permission");
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CALL_PHONE}, 1);
                    return false;
                }
            }
        } else { //you dont need to worry about these stuff below api level 23

            Log.e("Permission error", "You already have the permission");
            return true;
        }
    }


    /**
     * Runs after any permission request from this screen, whichever of the request codes was used.
     * It stops at the first denied result and offers settings. If every result is granted, it
     * resumes the step that callerAction names; a call ("3") opens the dialer even when refused,
     * since the dialer needs no permission.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // An empty permissions array means the request was interrupted, so nothing is resumed.
        if (permissions.length == 0) {
            return;
        }
        boolean allPermissionClear = true;
        // Any single denied entry clears allPermissionClear, so a partly granted request never
        // resumes the pending step, except a call.
        for (int signlePermission : grantResults) {
            if (signlePermission == PackageManager.PERMISSION_GRANTED) {

            } else {
                allPermissionClear = false;
                boolean
                        somePermissionsForeverDenied = false;
                // On the first denied result, every requested permission is checked. One that
                // still offers a rationale opens the settings dialog at once. One that is neither
                // granted nor offers a rationale counts as permanently denied and opens the dialog
                // after the loop.
                for (String permission : permissions) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                        //denied
                        Log.e("denied", permission);
                        showDeniedDialog();

                    } else {
                        if (ActivityCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
                            //allowed
                            Log.e("allowed", permission);

                        } else {
                            //set to never ask again
                            Log.e("set to never ask again", permission);
                            somePermissionsForeverDenied = true;
                        }
                    }
                }
                if (somePermissionsForeverDenied) {

                    showDeniedDialog();

                }
                // For example, with results [GRANTED, DENIED] for READ_MEDIA_IMAGES and
                // CALL_PHONE: the first entry passes and the second clears allPermissionClear. The
                // inner loop logs the image permission as allowed and then handles CALL_PHONE. The
                // break ends the outer loop, and with callerAction "1" nothing resumes.
                break;
            }
        }
        // Steps "1" and "2" are resumed through the same methods, so doAction1 and doAction2 check
        // permissions again before acting, and with everything granted they pass.
        if (allPermissionClear || callerAction.equalsIgnoreCase("3")) {


            if (callerAction.equalsIgnoreCase("1")) {
                doAction1();
            } else if (callerAction.equalsIgnoreCase("2")) {
                doAction2(globleMustFinish);
            }
            else if (callerAction.equalsIgnoreCase("3")) {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:0096200000000"));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            } else if (callerAction.equalsIgnoreCase("4")) {
                Intent i = new Intent(this, WebViewActivity.class);
                i.putExtra("url", AppUtil.newUserManual);
                i.putExtra("name", getResources().getString(R.string.download2));
                startActivity(i);
            }

        }
    }

    /**
     * The English texts are the defaults and are replaced when Arabic is chosen. Settings opens
     * this app's details page in the system settings; Cancel only closes the dialog.
     * setCancelable(false) means back cannot close it, only a button. Any exception while building
     * it is dropped.
     */
    public void showDeniedDialog() {

        try {

            String title = "Permissions Required";
            String message = "You have forcefully denied some of the required permissions " +
                    "for this action. Please open settings, go to permissions and allow them.";
            String positive = "Settings";
            String negative = "Cancel";

            if (AppUtil.isArabicEnglishLanguage()) {
                title = "الأذونات المطلوبة";
                message = "لقد رفضت بشكل دائم بعض الأذونات المطلوبة لهذا الإجراء. " +
                        " \n" +
                        "الرجاء فتح الإعدادات ، والانتقال إلى الأذونات والسماح لها.";
                positive = "الإعدادات";
                negative = "الغاء";
            }

            new AlertDialog.Builder(MainScreen.this)
                    .setTitle(title)
                    .setMessage(message)
                    .setPositiveButton(positive, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(
                                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                    Uri.fromParts("package", getPackageName(), null));
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        }
                    })
                    .setNegativeButton(negative, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    })
                    .setCancelable(false)
                    .create()
                    .show();

        } catch (Exception ex) {
        }
    }


    /**
     * The first of two chained requests for the "IVIR" service code. The card is fetched and
     * converted to NewCardDataModel, then getServiceCardSummary fetches the summary and opens the
     * panel screen with both. A conversion IOException stops the chain with only a stack trace.
     */
    public void getAppCard() {

        JSONObject jsonObjectRequest = new JSONObject();

        try {

            jsonObjectRequest.put("ServiceCode", "IVIR");


        } catch (
                JSONException e) {
            e.printStackTrace();
        }


        AppUtil.getServerData(true, "getServiceCardNew", jsonObjectRequest, MainScreen.this, new VolleyCallback() {
            @Override
            public void onSuccess(JSONObject response) {

                try {
                    if (!response.has("error")) {
                        try {

                            NewCardDataModel model = Converter.fromJsonString(response.toString());
                            getServiceCardSummary(model);


                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                    } else if (response.has("error")) {
                        if (AppUtil.isArabicEnglishLanguage()) {
                            AppUtil.showToast(getResources().getString(R.string.error_ar), response.getJSONObject("error").getString("aMsg"), MainScreen.this);
                        } else {
                            AppUtil.showToast(getResources().getString(R.string.error_ar), response.getJSONObject("error").getString("eMsg"), MainScreen.this);
                        }
                    }
                } catch (JSONException e) {

                }

            }

            @Override
            public void onError(String result) {

                AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar), getResources().getString(R.string.message_login_error_text_ar), MainScreen.this);
            }
        });
    }

    /**
     * The second step: the summary for the same code is converted to SummaryModel and passed as
     * "Summary" next to the earlier card as "Card". Nothing opens if either conversion fails.
     */
    public void getServiceCardSummary(final NewCardDataModel newCardDataModel) {


        JSONObject jsonObjectRequest = new JSONObject();

        try {

            jsonObjectRequest.put("ServiceCode", "IVIR");


        } catch (
                JSONException e) {
            e.printStackTrace();
        }


        AppUtil.getServerData(true, "getServiceCardSummary", jsonObjectRequest, MainScreen.this, new VolleyCallback() {
            @Override
            public void onSuccess(JSONObject response) {

                try {
                    if (!response.has("error")) {
                        try {
                            SummaryModel summaryModel = com.obvinor.ministry.ministry_project.DataModel.SummaryModel.Converter.fromJsonString(response.toString());

                            Intent activity = new Intent(getApplicationContext(), ExpansionPanelSampleActivityViewGroup.class);
                            activity.putExtra("Card", newCardDataModel);

                            activity.putExtra("Summary", summaryModel);

                            startActivity(activity);

                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                    } else if (response.has("error")) {
                        if (AppUtil.isArabicEnglishLanguage()) {
                            AppUtil.showToast(getResources().getString(R.string.error_ar), response.getJSONObject("error").getString("aMsg"), MainScreen.this);
                        } else {
                            AppUtil.showToast(getResources().getString(R.string.error_ar), response.getJSONObject("error").getString("eMsg"), MainScreen.this);
                        }
                    }
                } catch (JSONException e) {

                }

            }

            @Override
            public void onError(String result) {

                AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar), getResources().getString(R.string.message_login_error_text_ar), MainScreen.this);
            }
        });
    }

    /**
     * Requests a REGISTRATION captcha, then opens the sign-up form of the stored user type with
     * the captcha image and its GUID as Img and Guid. A failed conversion or a null model returns
     * without a message, and user types outside 1 to 7 and 12 open nothing. Here the error text
     * language follows AppUtil.isArabicLanguage.
     */
    private void imageCaptha() {

        JSONObject jsonObjectRequest = new JSONObject();
        try {
            jsonObjectRequest.put("CaptchaUsage", "REGISTRATION");

        } catch (JSONException e) {
            e.printStackTrace();
        }

        AppUtil.getServerData(true, "GenerateCaptcha", jsonObjectRequest, MainScreen.this, new VolleyCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                try {
                    if (response.has("error")) {
                        if (AppUtil.isArabicLanguage()) {
                            AppUtil.showToast(getResources().getString(R.string.error_ar), response.getJSONObject("error").getString("aMsg"), MainScreen.this);
                        } else {
                            AppUtil.showToast(getResources().getString(R.string.error_ar), response.getJSONObject("error").getString("eMsg"), MainScreen.this);
                        }
                    } else {
                        ImageDataModel model;
                        try {
                            model = com.obvinor.ministry.ministry_project.DataModel.ImageModel.Converter.fromJsonString(response.toString());
                        } catch (Exception e) {
                            e.printStackTrace();
                            return;
                        }

                        if (model == null)
                            return;

                        try {

                            // The stored type picks the form; each branch reads it again from
                            // storage for the UserType extra.
                            String userType = AppUtil.getUserLoginInfoPreferance().loadUserInfo(MainScreen.this).getUserType();

                            if (userType.equalsIgnoreCase("1")) {
                                Intent n1 = new Intent(getApplicationContext(), SignUpActivity.class);
                                n1.putExtra("UserType", AppUtil.getUserLoginInfoPreferance().loadUserInfo(MainScreen.this).getUserType());
                                n1.putExtra("Img", model.getImg());
                                n1.putExtra("Guid", model.getGUID());
                                startActivity(n1);
                            } else if (userType.equalsIgnoreCase("2")) {
                                Intent n1 = new Intent(getApplicationContext(), SignUpOrganizationActivity.class);
                                n1.putExtra("UserType", AppUtil.getUserLoginInfoPreferance().loadUserInfo(MainScreen.this).getUserType());
                                n1.putExtra("Img", model.getImg());
                                n1.putExtra("Guid", model.getGUID());

                                startActivity(n1);
                            } else if (userType.equalsIgnoreCase("3")) {
                                Intent n1 = new Intent(getApplicationContext(), SignUpGovernmentActivity.class);
                                n1.putExtra("UserType", AppUtil.getUserLoginInfoPreferance().loadUserInfo(MainScreen.this).getUserType());
                                n1.putExtra("Img", model.getImg());
                                n1.putExtra("Guid", model.getGUID());

                                startActivity(n1);
                            } else if (userType.equalsIgnoreCase("4")) {
                                Intent n1 = new Intent(getApplicationContext(), SignUpEducationActivity.class);
                                n1.putExtra("UserType", AppUtil.getUserLoginInfoPreferance().loadUserInfo(MainScreen.this).getUserType());
                                n1.putExtra("Img", model.getImg());
                                n1.putExtra("Guid", model.getGUID());

                                startActivity(n1);
                            } else if (userType.equalsIgnoreCase("5")) {
                                Intent n1 = new Intent(getApplicationContext(), SignUpDiplomacyActivity.class);
                                n1.putExtra("UserType", AppUtil.getUserLoginInfoPreferance().loadUserInfo(MainScreen.this).getUserType());
                                n1.putExtra("Img", model.getImg());
                                n1.putExtra("Guid", model.getGUID());

                                startActivity(n1);
                            } else if (userType.equalsIgnoreCase("6")) {
                                Intent n1 = new Intent(getApplicationContext(), SignUpCommunityActivity.class);
                                n1.putExtra("UserType", AppUtil.getUserLoginInfoPreferance().loadUserInfo(MainScreen.this).getUserType());
                                n1.putExtra("Img", model.getImg());
                                n1.putExtra("Guid", model.getGUID());

                                startActivity(n1);
                            } else if (userType.equalsIgnoreCase("7")) {
                                Intent n1 = new Intent(getApplicationContext(), SignUpHospitalActivity.class);
                                n1.putExtra("UserType", AppUtil.getUserLoginInfoPreferance().loadUserInfo(MainScreen.this).getUserType());
                                n1.putExtra("Img", model.getImg());
                                n1.putExtra("Guid", model.getGUID());

                                startActivity(n1);
                            } else if (userType.equalsIgnoreCase("12")) {
                                Intent n1 = new Intent(getApplicationContext(), SignUpTourismOfficesActivity.class);
                                n1.putExtra("UserType", AppUtil.getUserLoginInfoPreferance().loadUserInfo(MainScreen.this).getUserType());
                                n1.putExtra("Img", model.getImg());
                                n1.putExtra("Guid", model.getGUID());

                                startActivity(n1);
                            }


                        } catch (Exception ex) {
                            ex.getMessage();
                        }


                    }
                } catch (JSONException e) {
                }
            }

            @Override
            public void onError(String result) {
                // A failed captcha request shows the generic error, and no form opens.
                AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar), getResources().getString(R.string.message_login_error_text_ar), MainScreen.this);
            }
        });

    }

    /**
     * Fetches inbox notifications and opens the notification list with the converted model as
     * "list"; the notification button instead passes a model AppUtil already holds. On a
     * conversion or JSON failure, AppUtil's waiting dialog is closed and nothing opens.
     */
    public void getInvestorPageContent() {
        JSONObject jsonObjectRequest = new JSONObject();

        AppUtil.getServerData(true, "getInboxNotifications", jsonObjectRequest, MainScreen.this, new VolleyCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                try {
                    if (!response.has("error")) {
                        try {
                            InboxNotificationsModel model = com.obvinor.ministry.ministry_project.DataModel.NotificationModel.Converter.fromJsonString(response.toString());

                            Intent activity = new Intent(MainScreen.this, FCM_NotificationListActivity.class);
                            activity.putExtra("list", model);
                            startActivity(activity);

                        } catch (IOException e) {
                            AppUtil.closeWatingDialog();
                            e.printStackTrace();
                        }

                    } else if (response.has("error")) {
                        if (AppUtil.isArabicEnglishLanguage()) {
                            AppUtil.showToast(getResources().getString(R.string.error_ar), response.getJSONObject("error").getString("aMsg"), MainScreen.this);
                        } else {
                            AppUtil.showToast(getResources().getString(R.string.error_ar), response.getJSONObject("error").getString("eMsg"), MainScreen.this);
                        }
                    }
                } catch (JSONException e) {
                    AppUtil.closeWatingDialog();
                }

            }

            @Override
            public void onError(String result) {

                AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar), getResources().getString(R.string.message_login_error_text_ar), MainScreen.this);
            }
        });
    }

    /**
     * Returns true for every nationality code, so doAction2 always goes on past its nationality
     * check to open NewApplication.
     */
    public boolean checkNationalities(String currentNationality) {

        return true;
    }


}
