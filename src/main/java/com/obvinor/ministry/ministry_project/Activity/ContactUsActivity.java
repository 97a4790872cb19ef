/*
 * Shows the contact screen and turns three resource strings into tappable links: contact8 as a
 * phone number, contact2 as a messaging number and contact3 as an email address. Tapping the phone
 * link opens a confirmation dialog. Its yes button requests CALL_PHONE and then opens the dialer,
 * either at once or from onRequestPermissionsResult. The messaging link builds a send URL, and the
 * email link opens a chooser with the address filled in. The three string fields are set once in
 * onCreate and read later by the span handlers and the permission callback, so onCreate must run
 * first. The public View-taking handlers at the end repeat these actions but read the resources
 * again at click time.
 */
package com.obvinor.ministry.ministry_project.Activity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.blogspot.atifsoftwares.animatoolib.Animatoo;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.R;

public class ContactUsActivity extends BaseActivity {
    AppCompatImageView nav_header_facebook, nav_header_twitter;
    /**
     * Set in onCreate from contact3, contact2 and contact8. stringValue is also the number dialled
     * by onRequestPermissionsResult, so it must be loaded before any permission result arrives.
     */
    String stringValue3;
    String stringValue2;
    String stringValue;
    TextView contactus_call_subValueTitleTxtView;
    TextView contactus_whatsapp_subValueTitleTxtView;
    TextView contactus_complaints_and_suggestions_subTitleTxtView;

    @Override
    int getContentViewId() {
        // Applies the app locale each time the layout id is asked for, so resources read
        // afterwards come from the chosen language.
        AppUtil.setLocalLanguage(this);
        return R.layout.new_contact_us;
    }

    @Override
    int getNavigationMenuItemId() {
        AppUtil.setLocalLanguage(this);
        return R.id.navigation_music;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The locale is applied again after super.onCreate so the getString calls below read the
        // chosen language's strings.
        AppUtil.setLocalLanguage(this);

        // The slide direction follows the language check: right when it is true (the same branch
        // that picks Arabic text in this class), left otherwise.
        if (AppUtil.isArabicEnglishLanguage()) {
            Animatoo.animateSlideRight(this);
        } else {
            Animatoo.animateSlideLeft(this);
        }

        /*==================================== Initialize the Values ============================================*/

        stringValue = getResources().getString(R.string.contact8);
        stringValue2 = getResources().getString(R.string.contact2);
        stringValue3 = getResources().getString(R.string.contact3);

        contactus_call_subValueTitleTxtView = findViewById(R.id.contactus_call_subValueTitleTxtView);
        contactus_whatsapp_subValueTitleTxtView = findViewById(R.id.contactus_whatsapp_subValueTitleTxtView);
        contactus_complaints_and_suggestions_subTitleTxtView = findViewById(R.id.contactus_complaints_and_suggestions_subTitleTxtView);

        nav_header_facebook = (AppCompatImageView) findViewById(R.id.nav_header_facebook);
        nav_header_facebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://web.facebook.com/Ministry-of-Interior-%D9%88%D8%B2%D8%A7%D8%B1%D8%A9-%D8%A7%D9%84%D8%AF%D8%A7%D8%AE%D9%84%D9%8A%D8%A9-%D8%A7%D9%84%D8%A7%D8%B1%D8%AF%D9%86%D9%8A%D8%A9-409909359458165?_rdc=1&_rdr"));
                startActivity(myIntent);
            }
        });

        nav_header_twitter = (AppCompatImageView) findViewById(R.id.nav_header_twitter);
        nav_header_twitter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/moi_jor"));
                startActivity(myIntent);
            }
        });

        // LinkMovementMethod is what delivers taps to a ClickableSpan; without it the text would
        // show the link styling but ignore taps.
        contactus_call_subValueTitleTxtView.setMovementMethod(LinkMovementMethod.getInstance());
        SpannableString stringBuilder1 = new SpannableString(stringValue);
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Devices without telephony get a message instead of the confirmation dialog, so
                // this path never reaches the dialer on them.
                if (AppUtil.isTelephonyEnabled()) {
                    if (AppUtil.isArabicEnglishLanguage()) {
                        showToast("هل ترغب باجراء اتصال ؟", ContactUsActivity.this, stringValue);
                    } else {
                        showToast(" Do You Want To Make a Call?", ContactUsActivity.this, stringValue);
                    }
                } else {
                    if (AppUtil.isArabicEnglishLanguage()) {
                        AppUtil.showToast("", "هذا الجهاز لا يدعم المكالمات الهاتفية.", ContactUsActivity.this);
                    } else {
                        AppUtil.showToast("", "This device does not support phone calls.", ContactUsActivity.this);
                    }
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Replaces the default link look with blue, underlined text.
                ds.setColor(getResources().getColor(R.color.blue));
                ds.setUnderlineText(true);
                ds.bgColor = android.R.color.transparent;
            }
        };
        // The span runs from index 0 to the full length, so a 12-character number gets a span over
        // 0..12 and a tap anywhere on the text fires it. SPAN_EXCLUSIVE_EXCLUSIVE keeps text
        // inserted at either edge outside the span.
        stringBuilder1.setSpan(clickableSpan1, 0, stringValue.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        contactus_call_subValueTitleTxtView.setText(stringBuilder1);


        contactus_whatsapp_subValueTitleTxtView.setMovementMethod(LinkMovementMethod.getInstance());
        SpannableString stringBuilder2 = new SpannableString(stringValue2);
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Passes the raw resource string; sendWhatsapp does the 00-to-plus conversion.
                sendWhatsapp(stringValue2);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(getResources().getColor(R.color.blue));
                ds.setUnderlineText(true);
                ds.bgColor = android.R.color.transparent;
            }
        };
        stringBuilder2.setSpan(clickableSpan2, 0, stringValue2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        contactus_whatsapp_subValueTitleTxtView.setText(stringBuilder2);


        contactus_complaints_and_suggestions_subTitleTxtView.setMovementMethod(LinkMovementMethod.getInstance());
        SpannableString stringBuilder3 = new SpannableString(stringValue3);
        ClickableSpan clickableSpan3 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // The address goes into the email chooser rather than a mailto link.
                handleEmail(stringValue3);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(getResources().getColor(R.color.blue));
                ds.setUnderlineText(true);
                ds.bgColor = android.R.color.transparent;
            }
        };
        stringBuilder3.setSpan(clickableSpan3, 0, stringValue3.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        contactus_complaints_and_suggestions_subTitleTxtView.setText(stringBuilder3);
    }

    @Override
    protected void onResume() {
        // The locale is set before super.onResume, so a return to this screen picks up a language
        // change made elsewhere.
        AppUtil.setLocalLanguage(this);
        super.onResume();
    }

    /**
     * Builds the send URL by replacing the first "00" with "+". replaceFirst matches the first
     * occurrence wherever it is, so "0012345" becomes "+12345".
     */
    private void sendWhatsapp(String contact) {
        String url = "https://api.whatsapp.com/send?phone=" + contact.replaceFirst("00", "+");
        try {
            PackageManager pm = getPackageManager();
            // The package lookup only decides which branch runs. Both branches fire ACTION_VIEW on
            // the same URL and let the system choose the handler.
            PackageInfo pi = pm.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(url));
            startActivity(i);
        } catch (PackageManager.NameNotFoundException e) {
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(i);
        }
    }

    /**
     * Builds a modal Dialog from R.layout.dialog with the subject view hidden and the message as
     * its text. Only the yes button leads on to the call permission flow; the no and close buttons
     * just dismiss it.
     */
    public void showToast(String message, Context context, String mobileNumber) {

        View dialogView = View.inflate(ContactUsActivity.this, R.layout.dialog, null);

        // Forces right-to-left layout whatever the current language is.
        dialogView.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);

        // The Dialog uses the passed context, while the view was inflated from this activity;
        // every caller here passes the activity for both.
        Dialog dialog = new Dialog(context, R.style.DoNotDim);

        dialog.setContentView(dialogView);

        Button yesBtn = dialog.findViewById(R.id.yesBtn);
        ImageView closeDialog = dialog.findViewById(R.id.closeDlgBtn);
        Button noBtn = dialog.findViewById(R.id.noBtn);
        TextView messageTv = dialog.findViewById(R.id.message);

        TextView subject = dialog.findViewById(R.id.subject);
        subject.setVisibility(View.GONE);


        messageTv.setText(message);

        yesBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Request code 2 comes back in onRequestPermissionsResult. That method does not
                // check the code, so any non-empty permission result on this activity ends in a
                // dial.
                Integer REQUEST_CALL = 2;
                askForPermissionCall(Manifest.permission.CALL_PHONE, REQUEST_CALL, mobileNumber);
                // requestPermissions returns at once, so the dialog closes while the system
                // permission prompt is still up.
                dialog.dismiss();

            }
        });

        noBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        closeDialog.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void askForPermissionCall(String permission, Integer requestCode, String stringValue) {

        // If the permission is already held, the dialer opens immediately with the passed number.
        // Otherwise only a request is made, and the dial happens later in
        // onRequestPermissionsResult using the stringValue field. This parameter shadows that
        // field.
        if (ContextCompat.checkSelfPermission(ContactUsActivity.this, permission) != PackageManager.PERMISSION_GRANTED) {

            // Both rationale outcomes issue the same request, and no rationale UI is shown first.
            if (ActivityCompat.shouldShowRequestPermissionRationale(ContactUsActivity.this, permission)) {

                ActivityCompat.requestPermissions(ContactUsActivity.this, new String[]{permission}, requestCode);

            } else {

                ActivityCompat.requestPermissions(ContactUsActivity.this, new String[]{permission}, requestCode);
            }
        } else {

            Intent callIntent = new Intent(Intent.ACTION_DIAL);
            // ACTION_DIAL only fills in the dialer with the tel: number; the user still places the
            // call.
            callIntent.setData(Uri.parse("tel:" + stringValue));
            callIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            startActivity(callIntent);
        }
    }


    /**
     * Sends ACTION_SEND with the address as a one-element EXTRA_EMAIL array and an empty subject
     * and body. Wrapping it in a chooser makes the user pick an app each time instead of falling
     * back to a default.
     */
    private void handleEmail(final String stringValue) {
        Intent i = new Intent(Intent.ACTION_SEND);
        i.setType("plain/text");
        i.putExtra(Intent.EXTRA_EMAIL, new String[]{stringValue});
        i.putExtra(Intent.EXTRA_SUBJECT, "");
        i.putExtra(Intent.EXTRA_TEXT, "");
        startActivity(Intent.createChooser(i, "..."));
    }

    /**
     * Any denial shows the denied dialog and then still falls through to dial, since opening the
     * dialer needs no permission.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty permissions array means the request was interrupted; returning here skips the
        // dial.
        if (permissions.length == 0) {
            return;
        }
        // Granted results are skipped; only a denied result leads into the per-permission checks
        // below.
        for (int gr : grantResults) {
            if (gr == PackageManager.PERMISSION_GRANTED) {
                continue;
            }
            boolean setToNeverAsk = false;
            // A true rationale means the permission was denied but can be asked for again, so the
            // denied dialog shows at once. A false rationale on a permission that is still not
            // granted is taken as "never ask again" and shows the dialog once after the loop.
            for (String perm : permissions) {

                if (ActivityCompat.shouldShowRequestPermissionRationale(this, perm)) {
                    Log.e("denied", perm);
                    showDeniedDialog();
                    //denied
                } else {
                    if (ActivityCompat.checkSelfPermission(this, perm) == PackageManager.PERMISSION_GRANTED) {
                        Log.e("allowed", perm);
                        //allowed
                    } else {
                        //set to never ask again
                        Log.e("set to never ask again", perm);
                        setToNeverAsk = true;
                    }
                }
            }
            if (setToNeverAsk) {
                showDeniedDialog();
            }
            // Only the first denied result is handled; the loop then ends and the dial below runs.
            break;
        }
        // Dials the stringValue field loaded in onCreate, not a number carried with the request.
        Intent callIntent = new Intent(Intent.ACTION_DIAL);
        callIntent.setData(Uri.parse("tel:" + stringValue));
        callIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        startActivity(callIntent);
    }

    /**
     * Shows a non-cancelable alert whose positive button opens this app's details page in system
     * settings, where permissions can be changed; the negative button only closes it. Any
     * exception while building or showing the alert is caught and ignored, so a failure leaves the
     * screen as it was.
     */
    public void showDeniedDialog() {
        try {
            String title = "Permissions Required";
            String message = "You have forcefully denied some of the required permissions " +
                    "for this action. Please open settings, go to permissions and allow them.";
            String button1String = "Settings";
            String button2String = "Cancel";

            // Arabic title, message and button labels replace the English defaults when the
            // language check is true.
            if (AppUtil.isArabicEnglishLanguage()) {
                title = "الأذونات المطلوبة";
                message = "لقد رفضت بشكل دائم بعض الأذونات المطلوبة لهذا الإجراء.  \n" +
                        "الرجاء فتح الإعدادات ، والانتقال إلى الأذونات والسماح لها.";
                button1String = "الإعدادات";
                button2String = "الغاء";
            }
            new AlertDialog.Builder(this).setTitle(title)
                    .setMessage(message)
                    .setPositiveButton(button1String, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // A "package" URI built from this app's own package name makes the
                            // settings screen open on this app.
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                    Uri.fromParts("package", getPackageName(), null));
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        }
                    }).setNegativeButton(button2String, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            }).setCancelable(false).create().show();
        } catch (Exception ignored) {
        }
    }


    /**
     * Same flow as the call span, but it reads contact8 from the resources at click time instead
     * of using the field.
     */
    public void onCallClicked2(View view) {
        if (AppUtil.isTelephonyEnabled()) {
            if (AppUtil.isArabicEnglishLanguage()) {
                showToast("هل ترغب باجراء اتصال ؟", ContactUsActivity.this, getResources().getString(R.string.contact8));
            } else {
                showToast(" Do You Want To Make a Call?", ContactUsActivity.this, getResources().getString(R.string.contact8));
            }
        } else {
            if (AppUtil.isArabicEnglishLanguage()) {
                AppUtil.showToast("", "هذا الجهاز لا يدعم المكالمات الهاتفية.", ContactUsActivity.this);
            } else {
                AppUtil.showToast("", "This device does not support phone calls.", ContactUsActivity.this);
            }
        }
    }

    public void onWhatsAppClicked2(View view) {
        // Reads contact2 fresh, then follows the same URL-building path as the messaging span.
        sendWhatsapp(getResources().getString(R.string.contact2));
    }

    public void onEmailClicked2(View view) {
        handleEmail(getResources().getString(R.string.contact3));
    }

    /**
     * Opens the complaints form page, choosing the Arabic or English URL path by the language
     * check.
     */
    public void onComplaintSuggestionsClicked(View view) {
        Intent intent;
        if (AppUtil.isArabicEnglishLanguage()) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://moi.gov.jo/AR/Forms/%D8%A7%D9%84%D8%A7%D9%82%D8%AA%D8%B1%D8%A7%D8%AD%D8%A7%D8%AA_%D9%88_%D8%A7%D9%84%D8%B4%D9%83%D8%A7%D9%88%D9%8A"));
        } else {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://moi.gov.jo/EN/Forms/%D8%A7%D9%84%D8%A7%D9%82%D8%AA%D8%B1%D8%A7%D8%AD%D8%A7%D8%AA_%D9%88_%D8%A7%D9%84%D8%B4%D9%83%D8%A7%D9%88%D9%8A"));
        }
        startActivity(intent);
    }
}
