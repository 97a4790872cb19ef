/*
 * Shows a contact popup whose labels act on their own text: the two email labels open a send
 * chooser, the first two phone labels open a WhatsApp link, and the third phone label asks for
 * confirmation before opening the dialer. The screen language depends on the intent extra
 * "showOnlyArabic" and is set in both onCreate and onResume. For the third phone, the confirmation
 * dialog's yes button checks the CALL_PHONE permission. With the permission, the dialer opens at
 * once; without it, onRequestPermissionsResult opens the dialer after the user answers. The back
 * key, the close button and onDataChanged all finish the activity.
 */
package com.obvinor.ministry.ministry_project.Activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.obvinor.ministry.ministry_project.Adapter.CardAppAdapter;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.R;

public class ShowContactInfoActivity extends AppCompatActivity implements CardAppAdapter.OnDataChangeListener {
    RelativeLayout confirmRegistration_linear;
    AppCompatImageView exitImageView;
    RelativeLayout mainRelativeLayout;
    ListView mlistView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extra defaults to false, so a caller that leaves it out gets the forced Arabic
        // setting. Only an explicit true uses the local language.
        if (!getIntent().getBooleanExtra("showOnlyArabic", false)) {
            AppUtil.setForceArabicLanguage(getApplicationContext());
        } else {
            AppUtil.setLocalLanguage(this);
        }
        if (AppUtil.isArabicLanguage()) {
            setContentView(R.layout.activity_contact_popup);
        } else {
            setContentView(R.layout.activity_contact_popup);
        }
        mainRelativeLayout = findViewById(R.id.mainRelativeLayout);
        // Layout direction follows the same language flag that picks the dialog texts below: right
        // to left when it is true, left to right otherwise.
        if (AppUtil.isArabicEnglishLanguage()) {
            mainRelativeLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        } else {
            mainRelativeLayout.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }
        ((Button) findViewById(R.id.close)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Back is routed through onBack so that back and the adapter callback close the screen the
     * same way.
     */
    public void onBackPressed() {
        onBack();
    }

    public void onBack() {
        finish();
    }

    /**
     * Callback from CardAppAdapter.OnDataChangeListener; any data change closes the popup.
     */
    public void onDataChanged() {
        onBack();
    }

    /**
     * The language is applied again before super.onResume, so it is restored each time the screen
     * comes back to the foreground.
     */
    protected void onResume() {
        if (!getIntent().getBooleanExtra("showOnlyArabic", false)) {
            AppUtil.setForceArabicLanguage(this);
        } else {
            AppUtil.setLocalLanguage(this);
        }
        super.onResume();
    }

    /**
     * Sends to a one-element recipient array with an empty subject and body, wrapped in a chooser
     * so the user picks the mail app.
     */
    private void handleEmail(String emailAddress) {
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setType("plain/text");
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{emailAddress});
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "");
        emailIntent.putExtra(Intent.EXTRA_TEXT, "");
        startActivity(Intent.createChooser(emailIntent, "..."));
    }

    /**
     * Public, void, with a single View parameter, the signature an android:onClick handler needs;
     * it reads the label's current text when clicked.
     */
    public void OnFirstLabelClick(View view) {
        handleEmail(((TextView) findViewById(R.id.firstEmailAddress)).getText().toString());
    }

    public void OnSecondLabelClick(View view) {
        handleEmail(((TextView) findViewById(R.id.secondEmailAddress)).getText().toString());
    }

    public void OnFirstLabelPhoneClick(View view) {
        sendWhatsapp(((TextView) findViewById(R.id.firstPhone)).getText().toString());
    }

    public void OnSecondLabelPhoneClick(View view) {
        sendWhatsapp(((TextView) findViewById(R.id.secondPhone)).getText().toString());
    }

    /**
     * Without telephony, only a toast is shown and no permission is requested. With telephony, the
     * confirmation dialog carries the number on to the permission step.
     */
    public void OnThirdLabelPhoneClick(View view) {
        if (AppUtil.isTelephonyEnabled()) {
            String mobileNumberTel = ((TextView) findViewById(R.id.ThirdPhone)).getText().toString();
            if (AppUtil.isArabicEnglishLanguage()) {
                showToast("هل ترغب باجراء اتصال ؟", this, mobileNumberTel);
            } else {
                showToast(" Do You Want To Make a Call?", this, mobileNumberTel);
            }
        } else if (AppUtil.isArabicEnglishLanguage()) {
            AppUtil.showToast("", "هذا الجهاز لا يدعم المكالمات الهاتفية.", this);
        } else {
            AppUtil.showToast("", "This device does not support phone calls.", this);
        }
    }

    /**
     * Despite its name, this builds a modal Dialog rather than a toast. The subject view is hidden
     * and the layout is forced right to left whatever the language. Only the yes button moves on
     * to the permission check; no and the close icon just dismiss.
     */
    public void showToast(String meg, Context ctx, String mobileNumber) {
        View customView = View.inflate(this, R.layout.dialog, null);
        customView.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        Dialog dialog = new Dialog(ctx, R.style.DoNotDim);
        dialog.setContentView(customView);
        Button yesBtn = (Button) dialog.findViewById(R.id.yesBtn);
        ImageView closeDlgBtn = (ImageView) dialog.findViewById(R.id.closeDlgBtn);
        Button noBtn = (Button) dialog.findViewById(R.id.noBtn);
        TextView message = (TextView) dialog.findViewById(R.id.message);
        ((TextView) dialog.findViewById(R.id.subject)).setVisibility(View.GONE);
        message.setText(meg);
        yesBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The request code is 2. onRequestPermissionsResult does not check it, since this
                // is the screen's only permission request.
                Integer code = 2;
                ShowContactInfoActivity.this.askForPermissionCall("android.permission.CALL_PHONE", code, mobileNumber);
                dialog.dismiss();
            }
        });
        noBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        closeDlgBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void askForPermissionCall(String permission, Integer requestCode, String mobileNumberCall) {
        // If permission is missing, the number is dialed from onRequestPermissionsResult once the
        // user answers. Both rationale branches make the same request.
        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode.intValue());
            } else {
                ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode.intValue());
            }
        } else {
            // ACTION_DIAL only fills the number into the dialer and the user still presses call,
            // so this path works whatever the permission state. A number "0123" becomes the URI
            // "tel:0123".
            Intent i = new Intent("android.intent.action.DIAL");
            i.setData(Uri.parse("tel:" + mobileNumberCall));
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(i);
        }
    }

    /**
     * Dials the third phone label whether the permission was granted or refused, since opening
     * the dialer needs no permission.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An interrupted permission request delivers empty arrays; returning here means no dialer
        // opens in that case.
        if (permissions.length == 0) {
            return;
        }
        Intent i = new Intent("android.intent.action.DIAL");
        // The callback carries no number, so it is read again from the third phone label.
        i.setData(Uri.parse("tel:" + ((TextView) findViewById(R.id.ThirdPhone)).getText().toString()));
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }

    private void sendWhatsapp(String phoneNumber) {
        // replaceFirst changes only the first "00" in the string, wherever it is: "00965123"
        // becomes "+965123".
        String url = "https://api.whatsapp.com/send?phone=" + phoneNumber.replaceFirst("00", "+");
        try {
            // getPackageInfo throws NameNotFoundException when WhatsApp is not installed. Both
            // branches start the same VIEW intent, so the link opens in the app or in any other
            // handler for the URL.
            getPackageManager().getPackageInfo("com.whatsapp", 1);
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse(url));
            startActivity(intent);
        } catch (PackageManager.NameNotFoundException e) {
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
        }
    }
}
