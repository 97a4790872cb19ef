/*
 * Boots the Android app and acts as a static hub that the rest of the code calls into. onCreate
 * initializes Firebase, installs a crash handler, applies the saved Arabic/English choice and
 * fires background requests that fill static lookup lists and system values. Every server call
 * goes through getServerData or one of its variants. Each one calls setConnection to rebuild the
 * base URLs, posts JSON to apiUrl plus a method name through one shared Volley queue, and drives
 * one shared progress Dialog held in the static loading field. Replies then pass through
 * clearActivitiesAndRestartLoginActvity, which either resets an expired session or hands the JSON
 * to the caller's VolleyCallback. HTTPS for that queue comes from certSocketFactory, which accepts
 * chains the platform trusts or that lead to a certificate bundled in the assets, and the static
 * helpers that read mInstance or context depend on onCreate having run.
 */
package com.obvinor.ministry.ministry_project.Classes;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.Volley;
import com.google.firebase.FirebaseApp;
import com.google.firebase.inappmessaging.FirebaseInAppMessaging;
import com.google.firebase.messaging.FirebaseMessaging;
import com.obvinor.ministry.ministry_project.Activity.ChangePassword;
import com.obvinor.ministry.ministry_project.Activity.ExpansionPanelSampleActivityViewGroup;
import com.obvinor.ministry.ministry_project.Activity.HomeActivity;
import com.obvinor.ministry.ministry_project.Activity.MainScreen;
import com.obvinor.ministry.ministry_project.Activity.ShowAppCardPopupActivity;
import com.obvinor.ministry.ministry_project.DataModel.ListOfDataDataModel;
import com.obvinor.ministry.ministry_project.DataModel.NewCardModel.Converter;
import com.obvinor.ministry.ministry_project.DataModel.NewCardModel.NewCardDataModel;
import com.obvinor.ministry.ministry_project.DataModel.NotificationModel.InboxNotificationsModel;
import com.obvinor.ministry.ministry_project.DataModel.SearchObjectModel;
import com.obvinor.ministry.ministry_project.DataModel.SummaryModel.SummaryModel;
import com.obvinor.ministry.ministry_project.DataModel.signUpModel;
import com.obvinor.ministry.ministry_project.ParserClasses.UserTypeParserClass;
import com.obvinor.ministry.ministry_project.R;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.InvalidKeyException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;
import java.security.SignatureException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This class will manage the whole Application system
 */
public class AppUtil extends MultiDexApplication {
    public final static int BITMAP_SAMPLE_SIZE = 8;
    public final static int CAMERA_CAPTURE_IMAGE_REQUEST_CODE = 100;
    public final static int CAMERA_CAPTURE_VIDEO_REQUEST_CODE = 200;
    public final static String IMAGE_EXTENSION = "jpg";
    public final static String VIDEO_EXTENSION = "mp4";
    public final static String GALLERY_DIRECTORY_NAME = "Hello Camera";
    public static final int MEDIA_TYPE_IMAGE = 1;
    public static final int MEDIA_TYPE_VIDEO = 2;
    /**
     * TAG is both the log tag and the default Volley request tag set by addToRequestQueue, so
     * cancelPendingRequests(TAG) cancels every request queued through the one-argument overload,
     * which all request methods here use.
     */
    public static final String TAG = "AppUtil";
    public final static String KEY_IMAGE_STORAGE_PATH = "image_path";
    /**
     * Single Volley queue for the whole process, created lazily by getRequestQueue on first use
     * and never rebuilt, so the socket factory chosen at that moment applies to every later
     * request.
     */
    public static RequestQueue mRequestQueue;
    /**
     * Filled asynchronously by getSearchUserTypes, getSearchUserTypeServiceCategories and
     * getSearchServices from onCreate; each stays null until its reply parses, and a failed or
     * unparsable reply leaves the previous value in place.
     */
    public static ArrayList<ListOfDataDataModel> mSearchUserTypes, mSearchUserTypeServiceCategories, mSearchServices;
    /**
     * Manual and registration-form links, overwritten by whichever environment preset ran last;
     * the preset picks the Arabic or English file from arabicEnglishLanguage at that moment, and
     * setConnection reruns the public preset before every request, so the links follow the current
     * language flag.
     */
    public static String newUserManual = "", IndivdualManual = "", organizationsManual = "", RegistrationSteps = "";
    /**
     * arabicEnglishLanguage true means Arabic and false means English; setLocalLanguage sets it
     * from the stored preference, and request builders read it to choose the Lang parameter and
     * whether to show aMsg or eMsg from a server error.
     */
    static boolean arabicEnglishLanguage = true, isAppOwner;
    public static int count;
    /**
     * One progress dialog shared by all request methods; each method dismisses a showing dialog
     * before it may create a new one, and closeWatingDialog dismisses whatever this field refers
     * to.
     */
    public static Dialog loading;
    /**
     * currentItem is static, so the instance accessors getCurrentItem and setCurrentItem read and
     * write one value shared across the process; it is -1 until set.
     */
    public static int currentItem = -1;
    /**
     * These two links are not touched by the environment presets; only the ministry.host override
     * in setConnection rewrites their scheme and host.
     */
    public static String urlPaymentAndReturnsAR = "https://portal.example/MOBILE_SERVICES/resources/moi_services/getFile?TempId=MOI_Refund_Policy_AR.pdf";
    public static String urlPaymentAndReturnsEn = "https://portal.example/MOBILE_SERVICES/resources/moi_services/getFile?TempId=MOI_Refund_Policy_EN.pdf";
    /**
     * serviceIp holds the full service base URL written by each preset, alongside apiUrl.
     */
    public static String serviceIp = "";
    public static boolean isShowDocumentSection;
    static Typeface faceAr, faceEn;
    /**
     * Filled by getSysParam for parameter codes 21, 22 and 23; they stay empty strings until a
     * matching reply with a VALUE arrives, and a failed request leaves them unchanged.
     */
    static String SysValue21 = "", SysValue22 = "", SysValue23 = "";
    /**
     * Each nationality list stays null until its getLookups callback runs; from then on it is a
     * non-null list, empty when the request failed or the reply had no VALUE, so callers have to
     * handle both null and empty.
     */
    static ArrayList<String> arrNatonalityNoVisa;
    static ArrayList<String> arrNatonalityNotAllowedDepartureCountry;
    static ArrayList<String> arrNatonalityUnrestricted;
    static ArrayList<String> arrNatonalityNotAllowedCreateApplication;
    static ArrayList<String> arrNatonalityNotAllowedCreateApplicationUser;
    static ArrayList<String> arrNatonalityAtteendantVisa;
    static ArrayList<String> arrNatonalityAtteendantResidency;
    /**
     * Set in onCreate; getInstance, getLanguagePref and every request method that queues through
     * getInstance() depend on it being non-null.
     */
    private static AppUtil mInstance;
    /**
     * Base URL to which getServerData appends the method name, e.g. a base ending in
     * ".../moi_services/" plus "login" gives ".../moi_services/login", so the base must end with a
     * slash.
     */
    static String apiUrl = "";
    /**
     * Application context captured in onCreate; used by helpers that have no caller context, such
     * as saveSharedPreferance, isUserLogin, isTelephonyEnabled and the session-expiry restart.
     */
    private static Context context;
    private static String ipAddress = "";
    private static String reportIpAddress = "";
    static String reportApiUrl = "";
    private static String imageStoragePath;
    /**
     * Created on the first call to getUserLoginInfoPreferance; it loads and stores the signUpModel
     * whose token the request methods send as the Authorization header.
     */
    static MOI_LoginSharedPreference moi_UserLoginInfoPreferance;
    private static InboxNotificationsModel inboxNotificationsModel;
    ArrayList<SearchObjectModel> resultList;
    String mWebMethodNameSearch = "queryApplications", mKey = "QueryApplciationsSet";

    public static boolean isValidEmail(final String email) {
        final boolean isValid;
        Pattern pattern;
        Matcher matcher;
        final String EMAIL_PATTERN = "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@"
                + "[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";
        pattern = Pattern.compile(EMAIL_PATTERN);
        matcher = pattern.matcher(email);
        isValid = matcher.matches();
        return isValid;
    }

    /**
     * Installs the factory from certSocketFactory() as the process-wide default for
     * HttpsURLConnection. This applies only when it is non-null. Any exception is swallowed and
     * leaves the existing default in place.
     */
    public void trustAllCertificates() {
        try {
            SSLSocketFactory factory = certSocketFactory();
            if (factory != null) {
                HttpsURLConnection.setDefaultSSLSocketFactory(factory);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Re-applies the saved language after any configuration change, so a system locale switch does
     * not replace the in-app Arabic or English choice.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        LocaleHelper.onAttach(context);
        setLocalLanguage(getApplicationContext());
    }


    /**
     * MultiDex.install runs right after the base context is attached and before onCreate, so
     * classes in secondary dex files can be loaded by the time onCreate starts.
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }


    /**
     * These getters return the stored list objects themselves, not copies, so a caller that
     * modifies a returned list changes the list every other caller sees.
     */
    public static ArrayList<String> getArrNatonalityAtteendantVisa() {
        return arrNatonalityAtteendantVisa;
    }

    public static void setArrNatonalityAtteendantVisa(ArrayList<String> arrNatonalityAtteendantVisa) {
        AppUtil.arrNatonalityAtteendantVisa = arrNatonalityAtteendantVisa;
    }

    public static ArrayList<String> getArrNatonalityAtteendantResidency() {
        return arrNatonalityAtteendantResidency;
    }

    public static void setArrNatonalityAtteendantResidency(ArrayList<String> arrNatonalityAtteendantResidency) {
        AppUtil.arrNatonalityAtteendantResidency = arrNatonalityAtteendantResidency;
    }

    public static String getSysValue21() {
        return SysValue21;
    }

    public static void setSysValue21(String sysValue21) {
        SysValue21 = sysValue21;
    }

    public static String getSysValue23() {
        return SysValue23;
    }

    public static void setSysValue23(String sysValue23) {
        SysValue23 = sysValue23;
    }

    public static String getSysValue22() {
        return SysValue22;
    }

    public static void setSysValue22(String sysValue22) {
        SysValue22 = sysValue22;
    }

    public static boolean isIsAppOwner() {
        return isAppOwner;
    }

    public static void setIsAppOwner(boolean isAppOwner) {
        AppUtil.isAppOwner = isAppOwner;
    }

    public static ArrayList<String> getArrNatonalityNotAllowedCreateApplicationUser() {
        return arrNatonalityNotAllowedCreateApplicationUser;
    }

    public static void setArrNatonalityNotAllowedCreateApplicationUser(ArrayList<String> arrNatonalityNotAllowedCreateApplicationUser) {
        AppUtil.arrNatonalityNotAllowedCreateApplicationUser = arrNatonalityNotAllowedCreateApplicationUser;
    }

    public static ArrayList<String> getArrNatonalityNotAllowedCreateApplication() {
        return arrNatonalityNotAllowedCreateApplication;
    }

    /**
     * This setter and the three like it below are instance methods, yet they assign static fields,
     * so the value is shared across the process like the static setters; getLookups calls them on
     * the running instance.
     */
    public void setArrNatonalityNotAllowedCreateApplication(ArrayList<String> arrNatonalityNotAllowedCreateApplication) {
        this.arrNatonalityNotAllowedCreateApplication = arrNatonalityNotAllowedCreateApplication;
    }

    public static ArrayList<String> getArrNatonalityUnrestricted() {
        return arrNatonalityUnrestricted;
    }

    public void setArrNatonalityUnrestricted(ArrayList<String> arrNatonalityUnrestricted) {
        this.arrNatonalityUnrestricted = arrNatonalityUnrestricted;
    }

    public static ArrayList<String> getArrNatonalityNotAllowedDepartureCountry() {
        return arrNatonalityNotAllowedDepartureCountry;
    }

    public void setArrNatonalityNotAllowedDepartureCountry(ArrayList<String> arrNatonalityNotAllowedDepartureCountry) {
        this.arrNatonalityNotAllowedDepartureCountry = arrNatonalityNotAllowedDepartureCountry;
    }

    public static ArrayList<String> getArrNatonalityNoVisa() {
        return arrNatonalityNoVisa;
    }

    public void setArrNatonalityNoVisa(ArrayList<String> arrNatonalityNoVisa) {
        this.arrNatonalityNoVisa = arrNatonalityNoVisa;
    }

    public static boolean isArabicEnglishLanguage() {
        return arabicEnglishLanguage;
    }

    public static void setArabicEnglishLanguage(boolean arabicEnglishLanguage) {
        AppUtil.arabicEnglishLanguage = arabicEnglishLanguage;
    }

    /**
     * Returns whatever the last preset or ministry.host override wrote; the request methods call
     * setConnection just before reading it.
     */
    public static String getApiUrl() {
        return apiUrl;
    }


    public static String getIpAddress() {
        return ipAddress;
    }

    /**
     * On an uncaught exception the handler reapplies the saved language and then passes the
     * exception on to the handler that was the default before onCreate replaced it; an exception
     * from setLocalLanguage is swallowed so the hand-off still happens.
     */
    private final Thread.UncaughtExceptionHandler handler =  new Thread.UncaughtExceptionHandler() {

        @Override

        public void uncaughtException(Thread thread, Throwable ex) {

            try {

                setLocalLanguage(context);


            }

            catch(Exception e)

            {

                String err=e.getMessage();

            }

            // onCreate captures the previous default handler before installing this one, which
            // keeps androidDefaultUEH from being null here.
            androidDefaultUEH.uncaughtException(thread, ex);

        }

    };


    /**
     * Previous default uncaught-exception handler, saved by onCreate and called by the handler
     * above after its own step.
     */
    private Thread.UncaughtExceptionHandler androidDefaultUEH;

    @Override
    public void onCreate() {

        super.onCreate();
        // Firebase has to be initialized before the in-app messaging and messaging instances are
        // fetched below.
        FirebaseApp.initializeApp(this);

        FirebaseInAppMessaging firebaseInAppMessaging = FirebaseInAppMessaging.getInstance();
        // setMessagesSuppressed(true) keeps Firebase In-App Messaging from displaying messages
        // while the flag stays set.
        firebaseInAppMessaging.setMessagesSuppressed(true);

        // Subscribes this device to the fixed topic, so messages sent to that topic are delivered
        // to it.
        FirebaseMessaging.getInstance().subscribeToTopic("MOI-Android");
        // setConnection fills apiUrl and the other URLs before any request below is built.
        setConnection();



        // Capture first, then install: the handler field delegates to androidDefaultUEH, so the
        // previous handler has to be saved before it is replaced.
        androidDefaultUEH = Thread.getDefaultUncaughtExceptionHandler();

        Thread.setDefaultUncaughtExceptionHandler(handler);
        // Sets the standard http.keepAlive system property to false for the process, so
        // connections opened after this point are not kept alive for reuse.
        System.setProperty("http.keepAlive", "false");
        // mInstance and context have to be set before setLocalLanguage and the request calls
        // below, because getLanguagePref reads mInstance and the request methods queue through
        // getInstance().
        mInstance = this;
        context = getApplicationContext();

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        FontsOverride.setDefaultFont(mInstance, "MONOSPACE", "font/hacen.ttf");
        // The language is applied before the search requests so their Lang parameter reflects the
        // saved preference.
        setLocalLanguage(context);
        // These requests pass the application object as context, so no progress dialog is shown
        // and the replies only fill static fields; "0" is passed as user type and category code.
        getSearchUserTypes();
        getSearchUserTypeServiceCategories("0");
        getSearchServices("0", "0");




        // Each lookup code fills one nationality list through getLookups; the mapping from code to
        // list is in its callback, and replies can arrive in any order.
        getLookups("112");
        getLookups("108");//not allowed nationality to create application
        getLookups("109");//not allowed country company to create application
        getLookups("110");//unistricted country
        getLookups("111");//not allowed departure country
        getLookups("-101");//attatched with visa
        getLookups("-102");//attatched with residency
        // System parameters 22, 23 and 21 fill SysValue22, SysValue23 and SysValue21 once their
        // replies arrive.
        getSysParam("22");
        getSysParam("23");
        getSysParam("21");





    }

    /**
     * Shows a message dialog with a title, a text and a danger icon, after closing any waiting
     * dialog. The layout is inflated with the application context while the Dialog itself uses
     * conn, so conn has to be a context that can host a window. The close icon only dismisses it.
     */
    public static void showToast(String title, String text, final Context conn) {
        closeWatingDialog();

        View view = View.inflate(getAppContext(), R.layout.message_dialog, null);
        final Dialog d = new Dialog(conn, R.style.DoNotDim);
        d.setContentView(view);
        final Button button = (Button) d.findViewById(R.id.button1);
        ImageView clossDialog = (ImageView) d.findViewById(R.id.closeDlgBtn);
        clossDialog.setImageDrawable(conn.getResources().getDrawable(R.drawable.ic_danger));
        TextView txt = (TextView) d.findViewById(R.id.message);
        TextView txtTitle = (TextView) d.findViewById(R.id.subject);
        txt.setText(text);
        txtTitle.setText(title);
        button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Only when the text equals one of these two password-changed messages, ignoring
                // case, does the button also finish conn after dismissing, and conn must then be
                // an Activity for the cast.
                if(text.equalsIgnoreCase(" تم تغيير رمز المرور الخاصة بك بنجاح") ||text.equalsIgnoreCase("Your Password Changed Successfully")){

                    d.dismiss();
                    ((Activity) conn).finish();
                }else {
                    d.dismiss();

                }
            }

        });
        clossDialog.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                d.dismiss();
            }

        });
        // If conn's window is already gone, show throws BadTokenException and the dialog is
        // dismissed instead of the app crashing.
        try {
            d.show();
        } catch (WindowManager.BadTokenException e) {
            d.dismiss();
        }


    }

    /**
     * Same dialog as showToast, but it does not close the waiting dialog first. Its button opens
     * ChangePassword with the given email and password as extras, started for result with request
     * code 190, so conn, which must be an Activity, receives the outcome in onActivityResult.
     */
    public static void showToastRechangePassword(String title, String text, final Context conn, String email, String password) {

        View view = View.inflate(getAppContext(), R.layout.message_dialog, null);
        final Dialog d = new Dialog(conn, R.style.DoNotDim);
        d.setContentView(view);
        final Button button = (Button) d.findViewById(R.id.button1);
        ImageView clossDialog = (ImageView) d.findViewById(R.id.closeDlgBtn);
        clossDialog.setImageDrawable(conn.getResources().getDrawable(R.drawable.ic_danger));
        TextView txt = (TextView) d.findViewById(R.id.message);
        TextView txtTitle = (TextView) d.findViewById(R.id.subject);
        txt.setText(text);
        txtTitle.setText(title);
        button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                d.dismiss();

                Intent i = new Intent(conn, ChangePassword.class);
                i.putExtra("email", email);
                i.putExtra("password", password);
                ((Activity) conn).startActivityForResult(i, 190);

            }

        });
        clossDialog.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                d.dismiss();
            }

        });
        try {
            d.show();
        } catch (WindowManager.BadTokenException e) {
            d.dismiss();
        }


    }

    /**
     * Posts params as JSON to apiUrl plus MethodName in these steps: dismiss any showing progress
     * dialog, rebuild the URLs with setConnection, optionally show a new dialog, then queue a POST
     * on the shared queue. The dialog steps run only when context is an Activity, through
     * runOnUiThread, so a non-Activity context never shows or dismisses it. The callback gets the
     * raw JSON, server error objects included, unless the session-expired code is found; on a
     * transport failure it gets onError(null).
     */
    public static void getServerData(final boolean showProgress, final String MethodName, JSONObject params, final Context context, final VolleyCallback callback) {
        try {
            if (AppUtil.loading != null && AppUtil.loading.isShowing()) {
                if (context instanceof Activity) {
                    ((Activity) context).runOnUiThread(() -> {
                        AppUtil.loading.dismiss();
                    });
                }
            }
            // Because setConnection runs before every request, apiUrl always reflects the public
            // preset plus any ministry.host override, whichever preset was called earlier.
            setConnection();
            String conn = getApiUrl() + MethodName;
            Log.i("ServiceURL", conn);
            if (showProgress) {
                // runOnUiThread lets this method be called from a background thread; on the UI
                // thread the block runs at once, so the dialog is already up when the request is
                // queued.
                if (context instanceof Activity) {
                    ((Activity) context).runOnUiThread(() -> {
                        loading = new Dialog(context, R.style.Transparent);
                        loading.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        loading.setContentView(R.layout.custom_dialog_progress);
                        loading.setCancelable(false);
                        TextView message = (TextView) loading.findViewById(R.id.textView);
                        message.setText("");
                        loading.show();
                    });
                }
            }

            // The response is passed only to clearActivitiesAndRestartLoginActvity, which calls
            // onSuccess itself unless the session-expired code is returned.
            UTF8JsonObjectRequest request = new UTF8JsonObjectRequest(Request.Method.POST, conn, params, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    try {
                        if (loading != null) {
                            if (loading != null && loading.isShowing()) {
                                if (context instanceof Activity) {
                                    ((Activity) context).runOnUiThread(() -> {
                                        loading.dismiss();
                                    });
                                }
                            }
                            // The "finish" broadcast goes out whenever the shared loading field is
                            // non-null, which can also be a dialog left from an earlier request;
                            // it is sent before the reply reaches the callback.
                            Intent intent = new Intent("finish");
                            context.sendBroadcast(intent);
                            clearActivitiesAndRestartLoginActvity(response, callback);

                        } else {
                            if (loading != null && loading.isShowing()) {
                                if (context instanceof Activity) {
                                    ((Activity) context).runOnUiThread(() -> {
                                        loading.dismiss();
                                    });
                                }
                            }
                            clearActivitiesAndRestartLoginActvity(response, callback);
                        }
                    } catch (IllegalArgumentException e) {

                        if (context instanceof Activity) {
                            ((Activity) context).runOnUiThread(() -> {
                                loading.dismiss();
                            });
                        }
                    }

                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // The VolleyError is dropped; the callback receives null in every error case,
                    // including a timeout after 90 seconds.
                    if (loading != null) {
                        if (context instanceof Activity) {
                            ((Activity) context).runOnUiThread(() -> {
                                loading.dismiss();
                            });
                        }
                    }
                    try {
                        callback.onError(null);
                    } catch (Exception e) {
                        e.getMessage();
                        if (loading != null) {
                            if (context instanceof Activity) {
                                ((Activity) context).runOnUiThread(() -> {
                                    loading.dismiss();
                                });
                            }
                        }
                    }
                }
            }
            ) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> headers = new HashMap<String, String>();
                    // Each time Volley asks for headers, the stored token is sent as is in the
                    // Authorization header, except for the method named MaherSendIVIRApplication
                    // (ignoring case), which gets no headers. With no stored user or no token the
                    // map stays empty.
                    if (!MethodName.equalsIgnoreCase("MaherSendIVIRApplication")) {


                        if (getUserLoginInfoPreferance() != null && getUserLoginInfoPreferance().loadUserInfo(context) != null && getUserLoginInfoPreferance().loadUserInfo(context).getToken() != null) {
                            headers.put("Authorization", getUserLoginInfoPreferance().loadUserInfo(context).getToken());
                        }
                    }
                    return headers;
                }

            };
            request.setShouldCache(false);
            // 90 second timeout with zero retries and no caching; addToRequestQueue then sets the
            // same policy again.
            request.setRetryPolicy(new DefaultRetryPolicy(90000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            getInstance().addToRequestQueue(request);
        } catch (Exception e) {


            // If building or queueing fails, the request is dropped without calling the callback;
            // only the dialog is dismissed.
            if (loading != null && context instanceof Activity) {
                ((Activity) context).runOnUiThread(() -> {
                    loading.dismiss();
                });
            }

        }
    }

    /**
     * Same flow as getServerData with two differences. The dialog is created, shown and dismissed
     * directly on the calling thread rather than through runOnUiThread. The Authorization header
     * is added for every method name whenever a token is stored.
     */
    public static void getServerDataWithoutToken2(final boolean showProgress, final String MethodName, JSONObject params, final Context context, final VolleyCallback callback) {
        try {
            if (loading != null && loading.isShowing()) {
                loading.dismiss();
            }
            setConnection();
            String conn = getApiUrl() + MethodName;
            Log.i("ServiceURL", conn);
            if (showProgress) {
                loading = new Dialog(context, R.style.Transparent);
                loading.requestWindowFeature(Window.FEATURE_NO_TITLE);
                loading.setContentView(R.layout.custom_dialog_progress);
                loading.setCancelable(false);
                TextView message = (TextView) loading.findViewById(R.id.textView);
                message.setText("");
                loading.show();
            }

            UTF8JsonObjectRequest request = new UTF8JsonObjectRequest(Request.Method.POST, conn, params, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    try {
                        if (loading != null) {
                            if (loading != null && loading.isShowing()) {
                                loading.dismiss();
                            }
                            // onSuccess is called only inside clearActivitiesAndRestartLoginActvity,
                            // unless the session-expired code is returned.
                            Intent intent = new Intent("finish");
                            context.sendBroadcast(intent);
                            clearActivitiesAndRestartLoginActvity(response, callback);
                        } else {
                            if (loading != null && loading.isShowing()) {
                                loading.dismiss();
                            }
                            clearActivitiesAndRestartLoginActvity(response, callback);
                        }
                    } catch (IllegalArgumentException e) {
                        // If handling the reply throws IllegalArgumentException, the dialog is
                        // dismissed and the callback gets no further call.
                        loading.dismiss();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Transport failures reach the callback as onError(null), after the dialog is
                    // dismissed.
                    if (loading != null) {
                        loading.dismiss();
                    }
                    try {
                        callback.onError(null);
                    } catch (Exception e) {
                        e.getMessage();
                        if (loading != null) {
                            loading.dismiss();
                        }
                    }
                }
            }
            ) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> headers = new HashMap<String, String>();
                    if (getUserLoginInfoPreferance() != null && getUserLoginInfoPreferance().loadUserInfo(context) != null && getUserLoginInfoPreferance().loadUserInfo(context).getToken() != null) {
                        headers.put("Authorization", getUserLoginInfoPreferance().loadUserInfo(context).getToken());
                    }
                    return headers;
                }

            };
            request.setShouldCache(false);
            request.setRetryPolicy(new DefaultRetryPolicy(90000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            getInstance().addToRequestQueue(request);
        } catch (Exception e) {


            if (loading != null) {
                loading.dismiss();
            }

        }
    }

    /**
     * Same flow as getServerDataWithoutToken2, but the anonymous subclass overrides nothing, so no
     * Authorization header is added here and the headers are whatever UTF8JsonObjectRequest
     * supplies.
     */
    public static void getServerDataWithoutToken_old(final boolean showProgress, final String MethodName, JSONObject params, final Context context, final VolleyCallback callback) {
        try {
            if (loading != null && loading.isShowing()) {
                loading.dismiss();
            }
            setConnection();
            String conn = getApiUrl() + MethodName;
            Log.i("ServiceURL", conn);
            if (showProgress) {
                loading = new Dialog(context, R.style.Transparent);
                loading.requestWindowFeature(Window.FEATURE_NO_TITLE);
                loading.setContentView(R.layout.custom_dialog_progress);
                loading.setCancelable(false);
                TextView message = (TextView) loading.findViewById(R.id.textView);
                message.setText("");
                loading.show();
            }

            UTF8JsonObjectRequest request = new UTF8JsonObjectRequest(Request.Method.POST, conn, params, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    try {
                        if (loading != null) {
                            if (loading != null && loading.isShowing()) {
                                loading.dismiss();
                            }
                            Intent intent = new Intent("finish");
                            context.sendBroadcast(intent);
                            clearActivitiesAndRestartLoginActvity(response, callback);

                        } else {
                            if (loading != null && loading.isShowing()) {
                                loading.dismiss();
                            }
                            clearActivitiesAndRestartLoginActvity(response, callback);
                        }
                    } catch (IllegalArgumentException e) {
                        loading.dismiss();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    if (loading != null) {
                        loading.dismiss();
                    }
                    try {
                        callback.onError(null);
                    } catch (Exception e) {
                        e.getMessage();
                        if (loading != null) {
                            loading.dismiss();
                        }
                    }
                }
            }
            ) {

            };
            request.setShouldCache(false);
            request.setRetryPolicy(new DefaultRetryPolicy(90000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            getInstance().addToRequestQueue(request);
        } catch (Exception e) {


            if (loading != null) {
                loading.dismiss();
            }

        }
    }

    /**
     * Builds a policy with a 10 second timeout and no retries: retry throws at once, so Volley
     * reports the first failure to the error listener.
     */
    public RetryPolicy myRetryPolicy() {
        RetryPolicy mRetryPolicy = new RetryPolicy() {
            @Override
            public int getCurrentTimeout() {
                return 10000;
            }

            @Override
            public int getCurrentRetryCount() {
                return 0;
            }

            @Override
            public void retry(VolleyError error) throws VolleyError {
                throw new VolleyError("Do Not Retry");
            }
        };

        return mRetryPolicy;
    }

    /**
     * Returns the shared queue, creating it on the first call; callers in this class reach it
     * through getInstance(), so it can only be created once onCreate has set mInstance.
     */
    public RequestQueue getRequestQueue() {
        if (mRequestQueue == null) {
            mRequestQueue = Volley.newRequestQueue(getApplicationContext());

            // The queue is built twice on first use. The second assignment replaces the first, so
            // requests go through a HurlStack that uses the socket factory from certSocketFactory().
            // If that returns null, the HurlStack receives null for its socket factory.
            mRequestQueue = Volley.newRequestQueue(getApplicationContext(), new HurlStack(null, certSocketFactory()));
        }

        return mRequestQueue;
    }

    /**
     * Every request queued here gets a 90 second timeout, no retries and no caching, replacing
     * whatever the caller set on it.
     */
    public <T> void addToRequestQueue(Request<T> req, String tag) {
        // set the default tag if tag is empty
        req.setTag(TextUtils.isEmpty(tag) ? TAG : tag);
        req.setRetryPolicy(new DefaultRetryPolicy(90000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        req.setShouldCache(false);
        getRequestQueue().add(req);
    }

    public <T> void addToRequestQueue(Request<T> req) {
        addToRequestQueue(req, TAG);
    }

    /**
     * Does nothing if the queue was never created; otherwise it cancels every queued request
     * carrying that tag, and Volley then delivers no reply to their listeners.
     */
    public void cancelPendingRequests(Object tag) {
        if (mRequestQueue != null) {
            mRequestQueue.cancelAll(tag);
        }
    }

    /**
     * Creates one shared wrapper on the first call and returns that same object afterwards.
     */
    public static MOI_LoginSharedPreference getUserLoginInfoPreferance() {
        if (moi_UserLoginInfoPreferance == null)
            moi_UserLoginInfoPreferance = new MOI_LoginSharedPreference();


        return moi_UserLoginInfoPreferance;
    }

    /**
     * Returns true unconditionally and does not read the stored preference;
     * isArabicEnglishLanguage carries the user's choice.
     */
    public static boolean isArabicLanguage() {
        return true;
    }

    /**
     * Reads the "language" key from the private "myLanguage" preferences. Null means no choice was
     * stored yet, "true" means Arabic, and setLocalLanguage treats any other stored string as
     * English. Needs mInstance, which is set in onCreate.
     */
    public static String getLanguagePref() {         // getting String

        SharedPreferences preferences = mInstance.getSharedPreferences("myLanguage", MODE_PRIVATE);


        return preferences.getString("language", null);

    }

    /**
     * Requests one system parameter by code. Only a reply that contains
     * SystemParameterSet.SystemParameterRow.VALUE, for code 21, 22 or 23, stores the string; other
     * codes, replies without that path and failures store nothing. The application object is the
     * context, so no dialog is shown.
     */
    public static void getSysParam(final String code) {

        ArrayList<ListOfDataDataModel> mList = new ArrayList<>();
        final JSONObject param = new JSONObject();


        try {
            param.put("ParameterCode", code);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        getServerData(false, "getSysParamValue", param, mInstance, new VolleyCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                try {
                    if (response.has("SystemParameterSet") && response.getJSONObject("SystemParameterSet").has("SystemParameterRow") && response.getJSONObject("SystemParameterSet").getJSONObject("SystemParameterRow").has("VALUE")) {
                        if (code == "22") {
                            setSysValue22(response.getJSONObject("SystemParameterSet").getJSONObject("SystemParameterRow").getString("VALUE"));
                        }
                        if (code == "23") {
                            setSysValue23(response.getJSONObject("SystemParameterSet").getJSONObject("SystemParameterRow").getString("VALUE"));
                        }
                        if (code == "21") {
                            setSysValue21(response.getJSONObject("SystemParameterSet").getJSONObject("SystemParameterRow").getString("VALUE"));
                        }
                    }

                } catch (JSONException e) {
                    e.getMessage();
                }
            }

            @Override
            public void onError(String result) {

            }
        });



    }



    /**
     * Asks for user types in the current language (Lang AR when arabicEnglishLanguage is true,
     * otherwise EN) and replaces mSearchUserTypes with the parsed UserTypeRow entries of
     * UserTypeRowSet; parse failures and request errors keep the old value.
     */
    public void getSearchUserTypes() {



        ArrayList<ListOfDataDataModel> mList = new ArrayList<>();
        final JSONObject param = new JSONObject();


        try {
            if (isArabicEnglishLanguage()) {
                param.put("Lang", "AR");
            } else {
                param.put("Lang", "EN");

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        getServerData(false, "getSearchUserTypes", param, mInstance, new VolleyCallback() {
            @Override
            public void onSuccess(JSONObject result) {

                try {


                    mSearchUserTypes = UserTypeParserClass.convertMapToDataModel(JsonHelper.getMap(result, "UserTypeRowSet"), "UserTypeRow");


                } catch (JSONException e) {


                }
            }

            @Override
            public void onError(String result) {

            }
        });


    }



    /**
     * Same pattern for the service categories of one user type, read from the UserTypeSrvCatsRow
     * entries of UserTypeSrvCatsRowSet into mSearchUserTypeServiceCategories.
     */
    public void getSearchUserTypeServiceCategories(String userTypeCode) {



        ArrayList<ListOfDataDataModel> mList = new ArrayList<>();
        final JSONObject param = new JSONObject();


        try {
            if (isArabicEnglishLanguage()) {
                param.put("Lang", "AR");
            } else {
                param.put("Lang", "EN");

            }
            param.put("UserTypeCode", userTypeCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        getServerData(false, "getSearchUserTypeServiceCategories", param, mInstance, new VolleyCallback() {
            @Override
            public void onSuccess(JSONObject result) {

                try {


                    mSearchUserTypeServiceCategories = UserTypeParserClass.convertMapToDataModel(JsonHelper.getMap(result, "UserTypeSrvCatsRowSet"), "UserTypeSrvCatsRow");


                } catch (JSONException e) {


                }
            }

            @Override
            public void onError(String result) {

            }
        });


    }


    /**
     * Same pattern for services filtered by user type and category codes, parsed from the
     * ServiceRow entries of ServiceRowSet into mSearchServices.
     */
    public void getSearchServices(String userTypeCode, String categoryCode) {



        ArrayList<ListOfDataDataModel> mList = new ArrayList<>();
        final JSONObject param = new JSONObject();


        try {
            if (isArabicEnglishLanguage()) {
                param.put("Lang", "AR");
            } else {
                param.put("Lang", "EN");

            }
            param.put("UserTypeCode", userTypeCode);
            param.put("CategoryCode", categoryCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        getServerData(false, "getSearchServices", param, mInstance, new VolleyCallback() {
            @Override
            public void onSuccess(JSONObject result) {

                try {


                    mSearchServices = UserTypeParserClass.convertMapToDataModel(JsonHelper.getMap(result, "ServiceRowSet"), "ServiceRow");


                } catch (JSONException e) {


                }
            }

            @Override
            public void onError(String result) {

            }
        });


    }




    /**
     * Fetches one comma-separated system parameter and stores it as a list of strings in the
     * nationality list chosen by code. The list is created per call, so each call replaces its
     * target list rather than adding to it.
     */
    public void getLookups(final String code) {

        final ArrayList<String> arr = new ArrayList<>();
        JSONObject param = new JSONObject();


        try {
            param.put("ParameterCode", code);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        getServerData(false, "getSysParamValue", param, mInstance, new VolleyCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                try {

                    if (response.has("SystemParameterSet") && response.getJSONObject("SystemParameterSet").has("SystemParameterRow") && response.getJSONObject("SystemParameterSet").getJSONObject("SystemParameterRow").has("VALUE")) {

                        // split does not trim, so a VALUE of "12, 34" gives "12" and " 34", and an
                        // empty VALUE gives a list holding one empty string.
                        String[] arrString = response.getJSONObject("SystemParameterSet").getJSONObject("SystemParameterRow").getString("VALUE").split(",");
                        Collections.addAll(arr, arrString);
                    }

                    // The store also runs when the reply lacks VALUE, leaving an empty list: 112
                    // no-visa, 111 departure, 110 unrestricted, 108 and 109 the two
                    // create-application lists, -101 visa attendants, -102 residency attendants;
                    // any other code stores nothing.
                    if (code.equalsIgnoreCase("112")) {
                        setArrNatonalityNoVisa(arr);
                    } else if (code.equalsIgnoreCase("111")) {
                        setArrNatonalityNotAllowedDepartureCountry(arr);
                    } else if (code.equalsIgnoreCase("110")) {
                        setArrNatonalityUnrestricted(arr);
                    } else if (code.equalsIgnoreCase("108")) {
                        setArrNatonalityNotAllowedCreateApplication(arr);
                    } else if (code.equalsIgnoreCase("109")) {
                        setArrNatonalityNotAllowedCreateApplicationUser(arr);
                    } else if (code.equalsIgnoreCase("-101")) {
                        setArrNatonalityAtteendantVisa(arr);
                    } else if (code.equalsIgnoreCase("-102")) {
                        setArrNatonalityAtteendantResidency(arr);
                    }

                } catch (JSONException e) {

                    // On a JSON error the same mapping runs with an empty list, because the
                    // exception comes before addAll adds anything.
                    if (code.equalsIgnoreCase("112")) {
                        setArrNatonalityNoVisa(arr);
                    } else if (code.equalsIgnoreCase("111")) {
                        setArrNatonalityNotAllowedDepartureCountry(arr);
                    } else if (code.equalsIgnoreCase("110")) {
                        setArrNatonalityUnrestricted(arr);
                    } else if (code.equalsIgnoreCase("108")) {
                        setArrNatonalityNotAllowedCreateApplication(arr);
                    } else if (code.equalsIgnoreCase("109")) {
                        setArrNatonalityNotAllowedCreateApplicationUser(arr);
                    } else if (code.equalsIgnoreCase("-101")) {
                        setArrNatonalityAtteendantVisa(arr);
                    } else if (code.equalsIgnoreCase("-102")) {
                        setArrNatonalityAtteendantResidency(arr);
                    }


                }

            }

            @Override
            public void onError(String result) {
                // On a transport error the target list also becomes empty, so a list read after
                // startup is null only while its request is still pending.
                if (code.equalsIgnoreCase("112")) {
                    setArrNatonalityNoVisa(arr);
                } else if (code.equalsIgnoreCase("111")) {
                    setArrNatonalityNotAllowedDepartureCountry(arr);
                } else if (code.equalsIgnoreCase("110")) {
                    setArrNatonalityUnrestricted(arr);
                } else if (code.equalsIgnoreCase("108")) {
                    setArrNatonalityNotAllowedCreateApplication(arr);
                } else if (code.equalsIgnoreCase("109")) {
                    setArrNatonalityNotAllowedCreateApplicationUser(arr);
                } else if (code.equalsIgnoreCase("-101")) {
                    setArrNatonalityAtteendantVisa(arr);
                } else if (code.equalsIgnoreCase("-102")) {
                    setArrNatonalityAtteendantResidency(arr);
                }
            }
        });

    }

    /**
     * Picks Arabic when no preference exists, storing "true" so later reads agree, or when the
     * stored value equals "true" ignoring case; any other stored value picks English. It then sets
     * the flag, the JVM default locale, and the locale and layout direction of the given context's
     * resources, so Arabic yields right-to-left layout.
     */
    public static void setLocalLanguage(Context context) {


        Locale myLocale = null;
        if (getLanguagePref() != null) {
            if (getLanguagePref().equalsIgnoreCase("true")) {
                setArabicEnglishLanguage(true);
                myLocale = new Locale("ar");

            } else {
                setArabicEnglishLanguage(false);
                myLocale = new Locale("en");

            }
        } else {
            SharedPreferences.Editor editor = context.getSharedPreferences("myLanguage", MODE_PRIVATE).edit();
            editor.putString("language", "true");
            editor.apply();
            setArabicEnglishLanguage(true);
            myLocale = new Locale("ar");

        }
        // myLocale is non-null here because every branch above assigns it.
        Locale.setDefault(myLocale);
        Resources res = context.getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        conf.locale = myLocale;
        conf.setLocale(myLocale);
        conf.setLayoutDirection(myLocale);
        res.updateConfiguration(conf, dm);

    }

    /**
     * Applies the Arabic locale and right-to-left layout to the given context without changing
     * arabicEnglishLanguage or the stored preference, so the flag can disagree with the displayed
     * language until setLocalLanguage runs again.
     */
    public static void setForceArabicLanguage(Context context) {


        Locale myLocale = null;

        myLocale = new Locale("ar");

        Locale.setDefault(myLocale);
        Resources res = context.getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        conf.locale = myLocale;
        conf.setLocale(myLocale);
        conf.setLayoutDirection(myLocale);
        res.updateConfiguration(conf, dm);

    }

    /**
     * Logs in again in the background with the given credentials, passing the application context
     * so no dialog is shown. When the reply has no error but has UserProfile, the profile is
     * copied into the stored user. Replies with error and transport failures are ignored, and the
     * password travels in the JSON body.
     */
    public static void updateUserData(String username, String password) {
        JSONObject param = new JSONObject();

        try {
            param.put("Username", username);
            param.put("Password", password);


        } catch (JSONException ignored) {


        }


        getServerData(false, "login", param, context, new VolleyCallback() {
            @Override
            public void onSuccess(final JSONObject result) {

                if (!result.has("error"))

                {
                    if (result.has("UserProfile")) {
                        saveSharedPreferance(result);
                    }
                } else if (result.has("error")) {

                }
            }


            @Override
            public void onError(String result) {


            }

        });
    }


    /**
     * Updates the already stored user with the fields of result.UserProfile and writes it back;
     * nothing happens when no user is stored or UserProfile is missing. getString throws
     * JSONException for any missing key, and since storeUserInfo runs last, one missing key
     * discards the whole update.
     */
    public static void saveSharedPreferance(JSONObject result) {
        try {
            signUpModel signup = getUserLoginInfoPreferance().loadUserInfo(context);
            if (signup != null) {
                if (result != null && result.has("UserProfile")) {

                    signup.setInJordan(result.getJSONObject("UserProfile").getString("InJordan"));
                    signup.setUserId(result.getJSONObject("UserProfile").getString("UserId"));
                    signup.setCurrent_Nationality(result.getJSONObject("UserProfile").getString("NationalityAr"));
                    signup.setCurrent_Nationality_en(result.getJSONObject("UserProfile").getString("NationalityEn"));
                    signup.setCurrent_Nationality_code(result.getJSONObject("UserProfile").getString("NationalityCode"));
                    signup.setIdentification_Number(result.getJSONObject("UserProfile").getString("ForeignId"));

                    signup.setFirst_Name(result.getJSONObject("UserProfile").getString("FirstName"));
                    signup.setSecond_Name(result.getJSONObject("UserProfile").getString("FatherName"));
                    signup.setThird_Name(result.getJSONObject("UserProfile").getString("GrandName"));
                    signup.setFamily_Name(result.getJSONObject("UserProfile").getString("FamilyName"));

                    signup.setGender(result.getJSONObject("UserProfile").getString("Gender"));
                    signup.setBirth_Day(result.getJSONObject("UserProfile").getString("DateOfBirth"));
                    signup.setPlace_Of_Birth_Code(result.getJSONObject("UserProfile").getString("PlaceOfBirth"));
                    signup.setPlace_Of_Birth(result.getJSONObject("UserProfile").getString("PlaceOfBirthAr"));
                    signup.setPlace_Of_Birth_en(result.getJSONObject("UserProfile").getString("PlaceOfBirthEn"));
                    signup.setMother_Nationality_Code(result.getJSONObject("UserProfile").getString("MotherNationality"));
                    signup.setMother_Nationality(result.getJSONObject("UserProfile").getString("MotherNationalityAr"));
                    signup.setMother_Nationality_en(result.getJSONObject("UserProfile").getString("MotherNationalityEn"));
                    signup.setMother_Name(result.getJSONObject("UserProfile").getString("MotherName"));
                    signup.setPlace_Info(result.getJSONObject("UserProfile").getString("Address"));
                    signup.setUser_Invstor(result.getJSONObject("UserProfile").getString("Investment"));
                    signup.setInvstor_Registration_Number(result.getJSONObject("UserProfile").getString("RegistrationNumber"));
                    signup.setInvstor_Amount_Of_PartnerShip(result.getJSONObject("UserProfile").getString("PartnershipShareAmpunt"));
                    signup.setInvstor_Company_Name(result.getJSONObject("UserProfile").getString("OrganizationName"));
                    signup.setInvstor_Share_Capital(result.getJSONObject("UserProfile").getString("Capital"));

                    signup.setIdentification_Type_Code(result.getJSONObject("UserProfile").getString("PassportType"));
                    signup.setIdentification_Type(result.getJSONObject("UserProfile").getString("PassportTypeAr"));
                    signup.setIdentification_Type_en(result.getJSONObject("UserProfile").getString("PassportTypeEn"));
                    signup.setOtherPassportType(result.getJSONObject("UserProfile").getString("OtherPassportType"));
                    signup.setIdentification_StartDate(result.getJSONObject("UserProfile").getString("IssueDate"));
                    signup.setIdentification_EndDate(result.getJSONObject("UserProfile").getString("ExpiryDate"));
                    signup.setDocument_Number(result.getJSONObject("UserProfile").getString("IdNumber"));
                    signup.setDocument_Place_Code(result.getJSONObject("UserProfile").getString("IssuePlace"));
                    signup.setDocument_Place(result.getJSONObject("UserProfile").getString("IssuePlaceAr"));
                    signup.setDocument_Place_en(result.getJSONObject("UserProfile").getString("IssuePlaceEn"));

                    // The same Email value fills both the email and the confirm-email fields.
                    signup.setEmail(result.getJSONObject("UserProfile").getString("Email"));
                    signup.setConfirmEmail(result.getJSONObject("UserProfile").getString("Email"));
                    // Apostrophes are removed from the mobile number, e.g. "'123'" becomes "123".
                    signup.setMobileNumber(result.getJSONObject("UserProfile").getString("MobileNumber").replace("'", ""));
                    signup.setMaterialStatusCode(result.getJSONObject("UserProfile").getString("MaritalStatus"));
                    signup.setMaterialStatus(result.getJSONObject("UserProfile").getString("MaritalStatusAr"));
                    signup.setMaterialStatus_en(result.getJSONObject("UserProfile").getString("MaritalStatusEn"));
                    signup.setSpouseName(result.getJSONObject("UserProfile").getString("PassSpouseName"));
                    signup.setSpouseNationality_Code(result.getJSONObject("UserProfile").getString("SpouseNationalityCode"));
                    signup.setSpouseNationality(result.getJSONObject("UserProfile").getString("SpouseNationalityAr"));
                    signup.setSpouseNationality_en(result.getJSONObject("UserProfile").getString("SpouseNationalityEn"));
                    signup.setProfileId(result.getJSONObject("UserProfile").getString("ProfileId"));
                    signup.setUserType(result.getJSONObject("UserProfile").getString("UserType"));


                    getUserLoginInfoPreferance().storeUserInfo(context, signup);
                }

            }


        } catch (JSONException ex) {

        }


    }


    /**
     * Returns the fixed version string written here.
     */
    public static String gerVerNumber() {
        String verNumber = "1.63";
        return verNumber;
    }

    /**
     * Environment preset that sets the host, service and report bases and the manual links for one
     * server. Like every preset, its values last only until the next request, because
     * setConnection reruns setMOIPublic each time.
     */
    public static void setMobiSoftLocalSecure() {
        ipAddress = "192.168.2.242:7001";
        reportIpAddress = "192.168.2.242:7001";
        serviceIp = "http://192.168.2.242:7001/MOBILE_SERVICES/resources/moi_services/";
        apiUrl = "http://" + ipAddress + "/MOBILE_SERVICES/resources/moi_services/";
        reportApiUrl = "http://" + getReportIpAddress() + "/MOI_EVISA/faces/reports";


        if (isArabicEnglishLanguage()) {
            newUserManual = "http://" + ipAddress + "/MOBILE_SERVICES/resources/moi_services/getFile?TempId=eServicesManual.pdf";
            organizationsManual = "http://" + ipAddress + "/MOBILE_SERVICES/resources/moi_services/getFile?TempId=OrganizationsManual.pdf";
            IndivdualManual = "http://" + ipAddress + "/MOBILE_SERVICES/resources/moi_services/getFile?TempId=IndividualsManual.pdf";
            RegistrationSteps = " http://" + ipAddress + "/MOBILE_SERVICES/resources/moi_services/getFile?TempId=profileActivationForm.pdf";

        } else {
            newUserManual = "http://" + ipAddress + "/MOBILE_SERVICES/resources/moi_services/etFile?TempId=eServicesManualEN.pdf";
            organizationsManual = "http://" + ipAddress + "/MOBILE_SERVICES/resources/moi_services/getFile?TempId=OrganizationsManualEN.pdf";
            IndivdualManual = "http://" + ipAddress + "/MOBILE_SERVICES/resources/moi_services/getFile?TempId=IndividualsManualEN.pdf";
            RegistrationSteps = " http://" + ipAddress + "/MOBILE_SERVICES/resources/moi_services/getFile?TempId=profileActivationFormEN.pdf";
        }
    }

    /**
     * Sets no report host or report URL, so those keep whatever the previous preset wrote, and it
     * uses a different service path from the other presets.
     */
    public static void setMobiSoftLocal() {
        ipAddress = "192.168.2.242:7001";
        serviceIp = "http://192.168.2.242:7001/MOI_SERVICES_NewPhase/resources/moi_services/";
        apiUrl = "http://" + ipAddress + "/MOI_SERVICES_NewPhase/resources/moi_services/";


        if (isArabicEnglishLanguage()) {
            newUserManual = "http://" + ipAddress + "/MOI_SERVICES_NewPhase/resources/moi_services/getFile?TempId=eServicesManual.pdf";
            organizationsManual = "http://" + ipAddress + "/MOI_SERVICES_NewPhase/resources/moi_services/getFile?TempId=OrganizationsManual.pdf";
            IndivdualManual = "http://" + ipAddress + "/MOI_SERVICES_NewPhase/resources/moi_services/getFile?TempId=IndividualsManual.pdf";
            RegistrationSteps = " http://" + ipAddress + "/MOI_SERVICES_NewPhase/resources/moi_services/getFile?TempId=profileActivationForm.pdf";

        } else {
            newUserManual = "http://" + ipAddress + "/MOI_SERVICES_NewPhase/resources/moi_services/getFile?TempId=eServicesManualEN.pdf";
            organizationsManual = "http://" + ipAddress + "/MOI_SERVICES_NewPhase/resources/moi_services/getFile?TempId=OrganizationsManualEN.pdf";
            IndivdualManual = "http://" + ipAddress + "/MOI_SERVICES_NewPhase/resources/moi_services/getFile?TempId=IndividualsManualEN.pdf";
            RegistrationSteps = " http://" + ipAddress + "/MOI_SERVICES_NewPhase/resources/moi_services/getFile?TempId=profileActivationFormEN.pdf";
        }
    }

    /**
     * The manual links here use a different service path from apiUrl.
     */
    public static void setMobiSoftPublic() {
        ipAddress = "203.0.113.34:7111";
        reportIpAddress = "203.0.113.34:7111";
        serviceIp = "http://203.0.113.34:7111/MOBILE_SERVICES/resources/moi_services/";
        apiUrl = "http://" + ipAddress + "/MOBILE_SERVICES/resources/moi_services/";
        reportApiUrl = "http://" + getReportIpAddress() + "/MOI_EVISA/faces/reports";


        if (isArabicEnglishLanguage()) {
            newUserManual = "http://" + ipAddress + "/MOBILE_SERVICES_P5/resources/moi_services/getFile?TempId=eServicesManual.pdf";
            organizationsManual = "http://" + ipAddress + "/MOBILE_SERVICES_P5/resources/moi_services/getFile?TempId=OrganizationsManual.pdf";
            IndivdualManual = "http://" + ipAddress + "/MOBILE_SERVICES_P5/resources/moi_services/getFile?TempId=IndividualsManual.pdf";
            RegistrationSteps = " http://" + ipAddress + "/MOBILE_SERVICES_P5/resources/moi_services/getFile?TempId=profileActivationForm.pdf";

        } else {
            newUserManual = "http://" + ipAddress + "/MOBILE_SERVICES_P5/resources/moi_services/getFile?TempId=eServicesManualEN.pdf";
            organizationsManual = "http://" + ipAddress + "/MOBILE_SERVICES_P5/resources/moi_services/getFile?TempId=OrganizationsManualEN.pdf";
            IndivdualManual = "http://" + ipAddress + "/MOBILE_SERVICES_P5/resources/moi_services/getFile?TempId=IndividualsManualEN.pdf";
            RegistrationSteps = " http://" + ipAddress + "/MOBILE_SERVICES_P5/resources/moi_services/getFile?TempId=profileActivationFormEN.pdf";
        }
    }

    /**
     * The report host here uses a different port from the service host.
     */
    public static void setMOILocal() {
        ipAddress = "172.29.203.50:7005";
        reportIpAddress = "172.29.203.50:7003";
        serviceIp = "http://172.29.203.50:7005/MOBILE_SERVICES/resources/moi_services/";
        apiUrl = "http://" + ipAddress + "/MOBILE_SERVICES/resources/moi_services/";
        reportApiUrl = "http://" + getReportIpAddress() + "/MOI_EVISA/faces/reports";


        if (isArabicEnglishLanguage()) {
            newUserManual = "http://" + ipAddress + "/MOBILE_SERVICES/resources/moi_services/getFile?TempId=eServicesManual.pdf";
            organizationsManual = "http://" + ipAddress + "/MOBILE_SERVICES/resources/moi_services/getFile?TempId=OrganizationsManual.pdf";
            IndivdualManual = "http://" + ipAddress + "/MOBILE_SERVICES/resources/moi_services/getFile?TempId=IndividualsManual.pdf";
            RegistrationSteps = " http://" + ipAddress + "/MOBILE_SERVICES/resources/moi_services/getFile?TempId=profileActivationForm.pdf";

        } else {
            newUserManual = "http://" + ipAddress + "/MOBILE_SERVICES/resources/moi_services/getFile?TempId=eServicesManualEN.pdf";
            organizationsManual = "http://" + ipAddress + "/MOBILE_SERVICES/resources/moi_services/getFile?TempId=OrganizationsManualEN.pdf";
            IndivdualManual = "http://" + ipAddress + "/MOBILE_SERVICES/resources/moi_services/getFile?TempId=IndividualsManualEN.pdf";
            RegistrationSteps = " http://" + ipAddress + "/MOBILE_SERVICES/resources/moi_services/getFile?TempId=profileActivationFormEN.pdf";
        }
    }

    /**
     * The only preset that uses https, and the one setConnection applies before every request.
     */
    public static void setMOIPublic() {
        ipAddress = "portal.example";
        reportIpAddress = "portal.example";
        serviceIp = "https://portal.example/MOBILE_SERVICES/resources/moi_services/";
        apiUrl = "https://" + ipAddress + "/MOBILE_SERVICES/resources/moi_services/";
        reportApiUrl = "https://" + getReportIpAddress() + "/MOI_EVISA/faces/reports";


        if (isArabicEnglishLanguage()) {
            newUserManual = "https://" + ipAddress + "/MOBILE_SERVICES/resources/moi_services/getFile?TempId=userManual.pdf";
            organizationsManual = "https://" + ipAddress + "/MOBILE_SERVICES/resources/moi_services/getFile?TempId=OrganizationsManual.pdf";
            IndivdualManual = "https://" + ipAddress + "/MOBILE_SERVICES/resources/moi_services/getFile?TempId=IndividualsManual.pdf";
            RegistrationSteps = " https://" + ipAddress + "/MOBILE_SERVICES/resources/moi_services/getFile?TempId=profileActivationForm.pdf";

        } else {
            newUserManual = "https://" + ipAddress + "/MOBILE_SERVICES/resources/moi_services/getFile?TempId=userManualEN.pdf";
            organizationsManual = "https://" + ipAddress + "/MOBILE_SERVICES/resources/moi_services/getFile?TempId=OrganizationsManualEN.pdf";
            IndivdualManual = "https://" + ipAddress + "/MOBILE_SERVICES/resources/moi_services/getFile?TempId=IndividualsManualEN.pdf";
            RegistrationSteps = " https://" + ipAddress + "/MOBILE_SERVICES/resources/moi_services/getFile?TempId=profileActivationFormEN.pdf";
        }
    }

    /**
     * Builds a new list of method names on each call, so a caller can change the returned list
     * without affecting others.
     */
    public static ArrayList<String> getMehtodNameWhichUsedToken() {
        ArrayList<String> listMethodName = new ArrayList<>();
        listMethodName.add("viewProfile");
        listMethodName.add("createProfile");
        listMethodName.add("createApplication");
        listMethodName.add("createApplicant");
        listMethodName.add("deleteApplicant");
        listMethodName.add("viewApplicant ");
        listMethodName.add("deleteDocument");
        listMethodName.add("queryApplications");
        listMethodName.add("viewApplication");
        listMethodName.add("changeProfilePassword");
        listMethodName.add("UploadAttachments");
        listMethodName.add("SendApplication");
        listMethodName.add("AddApplicationDetail");
        listMethodName.add("AddApplicationDetail2");
        listMethodName.add("deleteApplication");
        listMethodName.add("changeProfileWordpas");
        listMethodName.add("UploadAttachmentsNew");
        listMethodName.add("openApplicationRequest");
        listMethodName.add("AddApplicationDetailOne");
        listMethodName.add("ConfirmAppRequest");
        listMethodName.add("copyApplication");


        return listMethodName;
    }

    /**
     * synchronized guards only this read; the result is null before onCreate has run.
     */
    public static synchronized AppUtil getInstance() {
        return mInstance;
    }

    /**
     * Application context stored in onCreate; null before that.
     */
    public static Context getAppContext() {
        return AppUtil.context;
    }

    /**
     * Resets all URLs to the public preset and then applies the optional ministry.host override.
     * The payment-policy links are not reset by the preset, so the override rewrites them again on
     * each call and gets the same result each time.
     */
    public static void setConnection() {

        setMOIPublic();
        // -Dministry.host=HOST:PORT (tests, local runs) points every URL at that server over plain http,
        // such as the backend stand-in in stubs/backend; unset, the hosts above are kept.
        String host = System.getProperty("ministry.host");
        if (host != null) {
            String from = "https?://[^/]+", to = "http://" + host;
            ipAddress = reportIpAddress = host;
            serviceIp = serviceIp.replaceFirst(from, to);
            apiUrl = apiUrl.replaceFirst(from, to);
            reportApiUrl = reportApiUrl.replaceFirst(from, to);
            newUserManual = newUserManual.replaceFirst(from, to);
            IndivdualManual = IndivdualManual.replaceFirst(from, to);
            organizationsManual = organizationsManual.replaceFirst(from, to);
            RegistrationSteps = RegistrationSteps.replaceFirst(from, to);
            urlPaymentAndReturnsAR = urlPaymentAndReturnsAR.replaceFirst(from, to);
            urlPaymentAndReturnsEn = urlPaymentAndReturnsEn.replaceFirst(from, to);
        }

    }

    /**
     * Replaces each Arabic-Indic digit with the matching ASCII digit, e.g. "١٢٣" becomes "123";
     * all other characters, ASCII digits included, stay unchanged, and null returns null.
     */
    public static String toEnglishCharachter(String arabic) {
        if (arabic == null)
            return null;
        return arabic.replace("٠", "0").replace("١", "1")
                .replace("٢", "2").replace("٣", "3").replace("٤", "4")
                .replace("٥", "5").replace("٦", "6").replace("٧", "7")
                .replace("٨", "8").replace("٩", "9");
    }

    /**
     * Reply filter used by every request method. Only an error object whose code equals "987600",
     * ignoring case, counts as an expired session: the stored user is cleared, HomeActivity starts
     * in a fresh task, and the callback is not called. Every other reply goes to
     * callback.onSuccess, including error objects with other codes, error values that are not
     * objects, and replies without error.
     */
    public static void clearActivitiesAndRestartLoginActvity(JSONObject response, VolleyCallback callback) {
        try {
            if (response.has("error")) {
                if (response.getJSONObject("error").has("code")) {
                    if (response.getJSONObject("error").getString("code").equalsIgnoreCase("987600")) {
                        getUserLoginInfoPreferance().storeUserInfo(context, null);

                        Intent intent = new Intent(context, HomeActivity.class);
                        // NEW_TASK is required because context is the application context rather
                        // than an Activity; CLEAR_TASK removes every screen of the old session so
                        // Back cannot return to them.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        context.startActivity(intent);
                        if (context instanceof Activity) {
                            ((Activity) context).finish();
                        }
                    } else {
                        callback.onSuccess(response);
                    }
                } else {
                    callback.onSuccess(response);
                }
            } else {
                callback.onSuccess(response);
            }
        } catch (JSONException e) {
            callback.onSuccess(response);
        }

    }

    /**
     * Shows an invalid-attachment dialog laid out right-to-left, naming the attachment number and
     * file name, and isArabicLanguage always returns true, so the Arabic text is shown. Unlike
     * showToast, show is not guarded against BadTokenException, so context has to be a live
     * Activity.
     */
    public static void showErrorTypeAttatchment(Context context, int attatchmentNum, String fileName) {

        View view = View.inflate(context, R.layout.message_dialog, null);
        view.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        final Dialog d = new Dialog(context, R.style.DoNotDim);
        d.setContentView(view);
        final Button button = (Button) d.findViewById(R.id.button1);
        ImageView clossDialog = (ImageView) d.findViewById(R.id.closeDlgBtn);
        TextView txtTitle = (TextView) d.findViewById(R.id.subject);
        txtTitle.setText(context.getResources().getString(R.string.error_ar));
        TextView txt = (TextView) d.findViewById(R.id.message);
        if (isArabicLanguage()) {
            txt.setText(" صيغة ملف غير مقبولة الرجاء الاختيار مما يلي jpg,jpeg,tiff,tif\nفي المرفق رقم  " + attatchmentNum + "  '" + fileName + " '");

        } else {
            txt.setText("Invalid File Type" + " Allowed Types Are :jpg,jpeg,tiff,tif" + "\n" + " In Attachment No.  " + attatchmentNum + "  '" + fileName + " '");
        }


        button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                d.dismiss();


            }

        });
        clossDialog.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                d.dismiss();
            }

        });

        d.show();
    }

    public static String getReportIpAddress() {
        return reportIpAddress;
    }

    public static void setReportIpAddress(String reportIpAddress) {
        AppUtil.reportIpAddress = reportIpAddress;
    }

    public static String getReportApiUrl() {
        return reportApiUrl;
    }

    public static void setReportApiUrl(String reportApiUrl) {
        AppUtil.reportApiUrl = reportApiUrl;
    }

    /**
     * Opens ShowAppCardPopupActivity for a service code. LoginFlag travels as showOnlyArabic, and
     * getDocOnly carries the same service code only when fromDoc is true.
     */
    public static void showCardPopup1(String servicCode, Context context, boolean LoginFlag, boolean fromDoc) {
        Intent intent = new Intent(context, ShowAppCardPopupActivity.class);
        intent.putExtra("showOnlyArabic", LoginFlag);
        intent.putExtra("ServiceCode", servicCode);
        if (fromDoc) {
            intent.putExtra("getDocOnly", servicCode);

        }


        context.startActivity(intent);
    }

    /**
     * First of two steps: fetch the card for the service code with a progress dialog, parse it
     * with Converter, and pass the model to getServiceCardSummary, which shows its own dialog and
     * opens the screen. A server error object shows aMsg or eMsg according to the language flag,
     * and a transport failure shows the generic login error texts.
     */
    public static void getAppCard(String servicCode, Context context) {
        final JSONObject param = new JSONObject();
        try {
            param.put("ServiceCode", servicCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        getServerData(true, "getServiceCardNew", param, context, new VolleyCallback() {
            @Override
            public void onSuccess(JSONObject response) {

                try {


                    if (!response.has("error")) {

                        try {
                            NewCardDataModel newCardDataModel = Converter.fromJsonString(response.toString());
                            getServiceCardSummary(newCardDataModel, servicCode, context);
                        } catch (IOException e) {
                            closeWatingDialog();
                            e.printStackTrace();
                        }
                    } else if (response.has("error")) {
                        if (isArabicEnglishLanguage()) {
                            AppUtil.showToast(context.getResources().getString(R.string.error_ar), response.getJSONObject("error").getString("aMsg"), context);
                        } else {
                            AppUtil.showToast(context.getResources().getString(R.string.error_ar), response.getJSONObject("error").getString("eMsg"), context);

                        }
                    }

                } catch (JSONException ex) {
                    closeWatingDialog();
                }


            }

            @Override
            public void onError(String result) {
                AppUtil.showToast(context.getResources().getString(R.string.message_login_error_title_ar), context.getResources().getString(R.string.message_login_error_text_ar), context);

            }
        });
    }

    /**
     * Second step of getAppCard: loads the summary, and only for service code VVIT, ignoring case,
     * opens ExpansionPanelSampleActivityViewGroup with the card and summary models and fixed flags
     * for the logged-in popup view. For other codes the parsed summary is not used, and the dialog
     * was already dismissed by getServerData.
     */
    public static void getServiceCardSummary(final NewCardDataModel newCardDataModel, final String servicCode, final Context context) {
        final JSONObject param = new JSONObject();
        try {
            param.put("ServiceCode", servicCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        getServerData(true, "getServiceCardSummary", param, context, new VolleyCallback() {
            @Override
            public void onSuccess(JSONObject response) {

                try {


                    if (!response.has("error")) {

                        try {
                            SummaryModel summaryModel = com.obvinor.ministry.ministry_project.DataModel.SummaryModel.Converter.fromJsonString(response.toString());
                            if (servicCode.equalsIgnoreCase("VVIT")) {
                                Intent intent = new Intent(context, ExpansionPanelSampleActivityViewGroup.class);
                                intent.putExtra("Card", newCardDataModel);
                                intent.putExtra("Summary", summaryModel);
                                intent.putExtra("UserIsAlreadyLogin", "Yes");
                                intent.putExtra("ServiceCode", servicCode);
                                intent.putExtra("showAsPopup", "Yes");
                                context.startActivity(intent);
                            }


                        } catch (IOException e) {
                            closeWatingDialog();
                        }
                    } else if (response.has("error")) {
                        if (isArabicEnglishLanguage()) {
                            AppUtil.showToast(context.getResources().getString(R.string.error_ar), response.getJSONObject("error").getString("aMsg"), context);
                        } else {
                            AppUtil.showToast(context.getResources().getString(R.string.error_ar), response.getJSONObject("error").getString("eMsg"), context);

                        }
                    }

                } catch (JSONException ex) {
                    closeWatingDialog();
                }


            }

            @Override
            public void onError(String result) {
                AppUtil.showToast(context.getResources().getString(R.string.message_login_error_title_ar), context.getResources().getString(R.string.message_login_error_text_ar), context);

            }
        });
    }

    /**
     * Builds a TLS socket factory whose server check first asks the platform's default trust
     * manager and, only if that rejects the chain, checks it against the single certificate read
     * from assets. Returns null when the asset cannot be read or parsed or when the TLS context
     * cannot be created. IllegalStateException from firstX509TrustManager and other runtime
     * exceptions are not caught here and reach the caller.
     */
    public SSLSocketFactory certSocketFactory() {
        try {
            CertificateFactory cf = CertificateFactory.getInstance("X.509");
            InputStream caInput = new BufferedInputStream(getAssets().open("cert.crt")); // Read from the assets
            final Certificate ca;
            try {
                ca = cf.generateCertificate(caInput);
                Log.i("Longer", "ca=" + ((X509Certificate) ca).getSubjectDN());
                Log.i("Longer", "key=" + ca.getPublicKey());
            } finally {
                caInput.close();
            }
            // The keystore holds only the "ca" entry, so the bundled trust manager accepts only
            // chains that lead to that certificate.
            String keyStoreType = KeyStore.getDefaultType();
            KeyStore keyStore = null;
            try {
                keyStore = KeyStore.getInstance(keyStoreType);
            } catch (KeyStoreException e) {
                e.printStackTrace();
            }
            keyStore.load(null, null);
            try {
                keyStore.setCertificateEntry("ca", ca);
            } catch (KeyStoreException e) {
                e.printStackTrace();
            }

            String tmfAlgorithm = TrustManagerFactory.getDefaultAlgorithm();
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(tmfAlgorithm);
            try {
                tmf.init(keyStore);
            } catch (KeyStoreException e) {
                e.printStackTrace();
            }

            final X509TrustManager bundledTrustManager = firstX509TrustManager(tmf.getTrustManagers());
            TrustManagerFactory platformTmf = TrustManagerFactory.getInstance(tmfAlgorithm);
            try {
                // init with a null keystore makes this factory use the system's default trusted
                // certificates.
                platformTmf.init((KeyStore) null);
            } catch (KeyStoreException e) {
                e.printStackTrace();
            }
            final X509TrustManager platformTrustManager = firstX509TrustManager(platformTmf.getTrustManagers());

            // Asking for the provider by name throws NoSuchProviderException when it is absent,
            // which ends in a null return below.
            SSLContext context = SSLContext.getInstance("TLS", "AndroidOpenSSL");
            context.init(null, new TrustManager[]{
                    new X509TrustManager() {
                        @Override
                        public void checkClientTrusted(X509Certificate[] x509Certificates, String s) throws CertificateException {
                        }

                        @Override
                        public void checkServerTrusted(X509Certificate[] x509Certificates, String s) throws CertificateException {
                            try {
                                platformTrustManager.checkServerTrusted(x509Certificates, s);
                            } catch (CertificateException e) {
                                // A CertificateException from the bundled check propagates, so the
                                // handshake fails only when both checks reject the chain.
                                bundledTrustManager.checkServerTrusted(x509Certificates, s);
                            }
                        }

                        @Override
                        public X509Certificate[] getAcceptedIssuers() {
                            return new X509Certificate[0];
                        }
                    }
            }, null);

            return context.getSocketFactory();
        } catch (CertificateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (KeyManagementException e) {
            e.printStackTrace();
        } catch (NoSuchProviderException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns the first X509TrustManager in the array, since a factory may also return other kinds
     * of managers; throws IllegalStateException when there is none.
     */
    private static X509TrustManager firstX509TrustManager(TrustManager[] managers) {
        for (TrustManager manager : managers) {
            if (manager instanceof X509TrustManager) {
                return (X509TrustManager) manager;
            }
        }
        throw new IllegalStateException("No X509TrustManager available");
    }

    /**
     * True only when a user is stored and marked as logged in; any exception while loading the
     * user gives false.
     */
    public static boolean isUserLogin() {
        boolean isLogin = false;
        try {

            if (getUserLoginInfoPreferance().loadUserInfo(context) != null && getUserLoginInfoPreferance().loadUserInfo(context).getUserInLogin()) {
                isLogin = true;
            } else {
                isLogin = false;
            }
        } catch (Exception ex) {
            isLogin = false;
        }

        return isLogin;
    }

    /**
     * Variant of getServerData: ShowDialog gates both dismissing a showing dialog and creating a
     * new one, and CloseDialog gates dismissal on success, while errors always dismiss. For
     * example, a first request with ShowDialog true and CloseDialog false, followed by one with
     * ShowDialog false and CloseDialog true, keeps one spinner across both calls.
     */
    public static void getServerData(final boolean showProgress, final String MethodName, JSONObject params, final Context context, final VolleyCallback callback, boolean ShowDialog, boolean CloseDialog) {
        try {
            if (AppUtil.loading != null && AppUtil.loading.isShowing() && ShowDialog) {
                if (context instanceof Activity) {
                    ((Activity) context).runOnUiThread(() -> {
                        AppUtil.loading.dismiss();
                    });
                }
            }

            setConnection();
            String conn = getApiUrl() + MethodName;
            Log.i("ServiceURL", conn);
            if (showProgress && ShowDialog) {
                if (context instanceof Activity) {
                    ((Activity) context).runOnUiThread(() -> {
                        loading = new Dialog(context, R.style.Transparent);
                        loading.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        loading.setContentView(R.layout.custom_dialog_progress);
                        loading.setCancelable(false);
                        TextView message = (TextView) loading.findViewById(R.id.textView);
                        message.setText("");
                        loading.show();
                    });
                }
            }

            UTF8JsonObjectRequest request = new UTF8JsonObjectRequest(Request.Method.POST, conn, params, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    try {
                        if (loading != null) {
                            if (loading != null && loading.isShowing() && CloseDialog) {
                                if (context instanceof Activity) {
                                    ((Activity) context).runOnUiThread(() -> {
                                        loading.dismiss();
                                    });
                                }
                            }
                            Intent intent = new Intent("finish");
                            context.sendBroadcast(intent);
                            clearActivitiesAndRestartLoginActvity(response, callback);

                        } else {
                            if (loading != null && loading.isShowing() && CloseDialog) {
                                if (context instanceof Activity) {
                                    ((Activity) context).runOnUiThread(() -> {
                                        loading.dismiss();
                                    });
                                }
                            }
                            clearActivitiesAndRestartLoginActvity(response, callback);
                        }
                    } catch (IllegalArgumentException e) {

                        // On IllegalArgumentException the dialog is dismissed whatever CloseDialog
                        // says.
                        if (context instanceof Activity) {
                            ((Activity) context).runOnUiThread(() -> {
                                loading.dismiss();
                            });
                        }
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    if (loading != null) {
                        if (context instanceof Activity) {
                            ((Activity) context).runOnUiThread(() -> {
                                loading.dismiss();
                            });
                        }
                    }
                    try {
                        callback.onError(null);
                    } catch (Exception e) {
                        e.getMessage();
                        if (loading != null) {
                            if (context instanceof Activity) {
                                ((Activity) context).runOnUiThread(() -> {
                                    loading.dismiss();
                                });
                            }
                        }
                    }
                }
            }
            ) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> headers = new HashMap<String, String>();
                    // Header rule is the same as in getServerData: the stored token for every
                    // method except MaherSendIVIRApplication.
                    if (!MethodName.equalsIgnoreCase("MaherSendIVIRApplication")) {


                        if (getUserLoginInfoPreferance() != null && getUserLoginInfoPreferance().loadUserInfo(context) != null && getUserLoginInfoPreferance().loadUserInfo(context).getToken() != null) {
                            headers.put("Authorization", getUserLoginInfoPreferance().loadUserInfo(context).getToken());
                        }
                    }
                    return headers;
                }

            };
            request.setShouldCache(false);
            request.setRetryPolicy(new DefaultRetryPolicy(90000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            getInstance().addToRequestQueue(request);
        } catch (Exception e) {


            if (loading != null && context instanceof Activity) {
                ((Activity) context).runOnUiThread(() -> {
                    loading.dismiss();
                });
            }

        }
    }

    /**
     * Dismisses the shared dialog if it is showing and swallows any exception raised while doing
     * so; it runs on the calling thread.
     */
    public static void closeWatingDialog() {

        try {
            if (loading != null && loading.isShowing()) {
                loading.dismiss();
            }
        } catch (Exception e) {
        }

    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
    }

    public static InboxNotificationsModel getInboxNotificationsModel() {
        return inboxNotificationsModel;
    }

    public static void setInboxNotificationsModel(InboxNotificationsModel inboxNotificationsModel) {
        AppUtil.inboxNotificationsModel = inboxNotificationsModel;
    }

    /**
     * Asks the package manager through the static application context, so it needs onCreate to
     * have run.
     */
    public static boolean isTelephonyEnabled() {
        PackageManager packageManager = context.getPackageManager();
        // FEATURE_TELEPHONY is true for both GSM & CDMA devices
        return packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY);
    }

    /**
     * Test preset with a host that carries no port; report and service use the same host.
     */
    public static void setMOILocalForTest() {
        ipAddress = "172.29.100.10";
        reportIpAddress = "172.29.100.10";
        serviceIp = "http://172.29.100.10/MOBILE_SERVICES/resources/moi_services/";
        apiUrl = "http://" + ipAddress + "/MOBILE_SERVICES/resources/moi_services/";
        reportApiUrl = "http://" + getReportIpAddress() + "/MOI_EVISA/faces/reports";


        if (isArabicEnglishLanguage()) {
            newUserManual = "http://" + ipAddress + "/MOBILE_SERVICES/resources/moi_services/getFile?TempId=eServicesManual.pdf";
            organizationsManual = "http://" + ipAddress + "/MOBILE_SERVICES/resources/moi_services/getFile?TempId=OrganizationsManual.pdf";
            IndivdualManual = "http://" + ipAddress + "/MOBILE_SERVICES/resources/moi_services/getFile?TempId=IndividualsManual.pdf";
            RegistrationSteps = " http://" + ipAddress + "/MOBILE_SERVICES/resources/moi_services/getFile?TempId=profileActivationForm.pdf";

        } else {
            newUserManual = "http://" + ipAddress + "/MOBILE_SERVICES/resources/moi_services/getFile?TempId=eServicesManualEN.pdf";
            organizationsManual = "http://" + ipAddress + "/MOBILE_SERVICES/resources/moi_services/getFile?TempId=OrganizationsManualEN.pdf";
            IndivdualManual = "http://" + ipAddress + "/MOBILE_SERVICES/resources/moi_services/getFile?TempId=IndividualsManualEN.pdf";
            RegistrationSteps = " http://" + ipAddress + "/MOBILE_SERVICES/resources/moi_services/getFile?TempId=profileActivationFormEN.pdf";
        }
    }

    /**
     * Fetches inbox notifications with the application context, so no progress dialog is shown or
     * dismissed. On success it stores the parsed model in the static field, then starts intent and
     * finishes currentContent only when intent targets MainScreen; other intents are ignored after
     * the model is stored. Server errors and transport failures show a message dialog on
     * currentContent.
     */
    public static void getInboxNotifications(final Activity currentContent, final Intent intent) {
        try {
            JSONObject param = new JSONObject();
            getServerData(false, "getInboxNotifications", param, currentContent.getApplicationContext(), new VolleyCallback() {
                @Override
                public void onSuccess(JSONObject response) {

                    try {


                        if (!response.has("error")) {

                            try {
                                setInboxNotificationsModel(com.obvinor.ministry.ministry_project.DataModel.NotificationModel.Converter.fromJsonString(response.toString()));

                                final ComponentName componentInfo = intent.getComponent();
                                if (componentInfo != null && MainScreen.class.getName().equals(componentInfo.getClassName())) {
                                    // The activity is started from the application context, so
                                    // Android's rule for starting activities outside an Activity,
                                    // the FLAG_ACTIVITY_NEW_TASK flag, applies to intent.
                                    getAppContext().startActivity(intent);
                                    currentContent.finish();
                                }
                            } catch (IOException e) {
                                closeWatingDialog();
                                e.printStackTrace();
                            }
                        } else if (response.has("error")) {
                            if (isArabicEnglishLanguage()) {
                                AppUtil.showToast(getAppContext().getResources().getString(R.string.error_ar), response.getJSONObject("error").getString("aMsg"), currentContent);
                            } else {
                                AppUtil.showToast(getAppContext().getResources().getString(R.string.error_ar), response.getJSONObject("error").getString("eMsg"), currentContent);

                            }
                        }

                    } catch (JSONException ex) {
                        closeWatingDialog();
                    }


                }

                @Override
                public void onError(String result) {
                    AppUtil.showToast(getAppContext().getResources().getString(R.string.message_login_error_title_ar), getAppContext().getResources().getString(R.string.message_login_error_text_ar), currentContent);

                }
            });
        } catch (Exception e) {
            // An exception while building or queueing the request is swallowed, so neither the
            // callback nor a message dialog runs.
            String err = e.getMessage();
        }

    }


}
