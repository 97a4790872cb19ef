/*
 * Static forwarders that run Activity permission checks and requests, registerReceiver with a
 * flags argument, and the NotificationChannel constructor for the caller. Each method only passes
 * its arguments to the platform method of the same name on the given activity and returns the
 * result. The overloads differ only in the activity type, so Java picks one at compile time from
 * the argument's declared type, and a caller needs an overload for the type it holds. The
 * forwarded methods exist only from Android 6 (permissions) and Android 8 (registerReceiver with
 * flags, NotificationChannel), so older devices need an SDK_INT check before the call.
 */
package com.obvinor.ministry.ministry_project.Classes;

import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import com.obvinor.ministry.ministry_project.Activity.AnnualResidencyGreenCard;
import com.obvinor.ministry.ministry_project.Activity.ApplicationsSearch;
import com.obvinor.ministry.ministry_project.Activity.AttendanteDocument;
import com.obvinor.ministry.ministry_project.Activity.CMCRApplicationActivity;
import com.obvinor.ministry.ministry_project.Activity.CMRPApplicationActivity;
import com.obvinor.ministry.ministry_project.Activity.CardReplacementApplication;
import com.obvinor.ministry.ministry_project.Activity.CardReplacementMinorsApplication;
import com.obvinor.ministry.ministry_project.Activity.DocumentWithSelectionPopupActivity;
import com.obvinor.ministry.ministry_project.Activity.ExtensionTemporaryResidenceApplication;
import com.obvinor.ministry.ministry_project.Activity.IVIRApplicationActivity;
import com.obvinor.ministry.ministry_project.Activity.LoginActivity;
import com.obvinor.ministry.ministry_project.Activity.MainScreen;
import com.obvinor.ministry.ministry_project.Activity.NewApplication;
import com.obvinor.ministry.ministry_project.Activity.NewWifeNationalityAprovalApplication;
import com.obvinor.ministry.ministry_project.Activity.PaymentDetailsActivity;
import com.obvinor.ministry.ministry_project.Activity.RIIRApplicationActivity;
import com.obvinor.ministry.ministry_project.Activity.SchoolApprovalsServiceApplication;
import com.obvinor.ministry.ministry_project.Activity.SignUpActivity;
import com.obvinor.ministry.ministry_project.Activity.SignUpCommunityActivity;
import com.obvinor.ministry.ministry_project.Activity.SignUpDiplomacyActivity;
import com.obvinor.ministry.ministry_project.Activity.SignUpEducationActivity;
import com.obvinor.ministry.ministry_project.Activity.SignUpGovernmentActivity;
import com.obvinor.ministry.ministry_project.Activity.SignUpHospitalActivity;
import com.obvinor.ministry.ministry_project.Activity.SignUpOrganizationActivity;
import com.obvinor.ministry.ministry_project.Activity.SignUpTourismOfficesActivity;
import com.obvinor.ministry.ministry_project.Activity.UserRecall;
import com.obvinor.ministry.ministry_project.Activity.UserRecall2;
import com.obvinor.ministry.ministry_project.Activity.UserRecallRIIR;
import com.obvinor.ministry.ministry_project.Activity.VVITApplicationActivity;
import com.obvinor.ministry.ministry_project.Activity.WebViewActivity;
import com.obvinor.ministry.ministry_project.Activity.WebViewBaseActivity;
import com.nabinbhandari.android.permissions.PermissionsActivity;

public final class ApiCompatHelper {
 
	/**
	 * Starts the asynchronous system permission prompt and returns nothing. The outcome arrives
	 * later in the activity's onRequestPermissionsResult with the same requestCode, so the code
	 * must not clash with that activity's other requests.
	 */
	public static void requestPermissions(PermissionsActivity activity, String[] permissions, int requestCode) {
		activity.requestPermissions(permissions, requestCode);
	}
	/**
	 * Returns true when the user denied the permission earlier without choosing not to be asked
	 * again, so an explanation can be shown before asking. It returns false both before the first
	 * request and after a permanent denial.
	 */
	public static boolean shouldShowRequestPermissionRationale(PermissionsActivity activity, String permission) {
		return activity.shouldShowRequestPermissionRationale(permission);
	}
	/**
	 * Returns PackageManager.PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1). Compare it with the
	 * constant instead of treating the int as a flag.
	 */
	public static int checkSelfPermission(PermissionsActivity activity, String permission) {
		return activity.checkSelfPermission(permission);
	}
	/**
	 * The same granted-or-denied check, bound to WebViewActivity.
	 */
	public static int checkSelfPermission(WebViewActivity activity, String permission) {
		return activity.checkSelfPermission(permission);
	}

	/**
	 * The same check, for PaymentDetailsActivity.
	 */
	public static int checkSelfPermission(PaymentDetailsActivity activity, String permission) {
		return activity.checkSelfPermission(permission);
	}

	/**
	 * The same check, for ApplicationsSearch.
	 */
	public static int checkSelfPermission(ApplicationsSearch activity, String permission) {
		return activity.checkSelfPermission(permission);
	}

	/**
	 * The same check, for AttendanteDocument.
	 */
	public static int checkSelfPermission(AttendanteDocument activity, String permission) {
		return activity.checkSelfPermission(permission);
	}

	/**
	 * The same check, for DocumentWithSelectionPopupActivity.
	 */
	public static int checkSelfPermission(DocumentWithSelectionPopupActivity activity, String permission) {
		return activity.checkSelfPermission(permission);
	}


	/**
	 * Permission request for UserRecallRIIR. The answer returns through that activity's
	 * onRequestPermissionsResult with the given requestCode.
	 */
	public static void requestPermissions(UserRecallRIIR activity, String[] permissions, int requestCode) {
		activity.requestPermissions(permissions, requestCode);
	}

	/**
	 * The same asynchronous request, for UserRecall.
	 */
	public static void requestPermissions(UserRecall activity, String[] permissions, int requestCode) {
		activity.requestPermissions(permissions, requestCode);
	}
	/**
	 * The same asynchronous request, for UserRecall2.
	 */
	public static void requestPermissions(UserRecall2 activity, String[] permissions, int requestCode) {
		activity.requestPermissions(permissions, requestCode);
	}

	/**
	 * Granted-or-denied check for MainScreen.
	 */
	public static int checkSelfPermission(MainScreen activity, String permission) {
		return activity.checkSelfPermission(permission);
	}
	/**
	 * Granted-or-denied check for LoginActivity.
	 */
	public static int checkSelfPermission(LoginActivity activity, String permission) {
		return activity.checkSelfPermission(permission);
	}
	/**
	 * LoginActivity copy of the rationale check. It is true only after an earlier denial that was
	 * not marked never ask again.
	 */
	public static boolean shouldShowRequestPermissionRationale(LoginActivity activity, String permission) {
		return activity.shouldShowRequestPermissionRationale(permission);
	}


	/**
	 * From here to the notification helper, each sign-up activity gets its own checkSelfPermission
	 * forward with the same 0 or -1 result.
	 */
	public static int checkSelfPermission(SignUpTourismOfficesActivity activity, String permission) {
		return activity.checkSelfPermission(permission);
	}
	/**
	 * Sign-up variant for SignUpCommunityActivity.
	 */
	public static int checkSelfPermission(SignUpCommunityActivity activity, String permission) {
		return activity.checkSelfPermission(permission);
	}
	/**
	 * Sign-up variant for SignUpHospitalActivity.
	 */
	public static int checkSelfPermission(SignUpHospitalActivity activity, String permission) {
		return activity.checkSelfPermission(permission);
	}
	/**
	 * Sign-up variant for SignUpEducationActivity.
	 */
	public static int checkSelfPermission(SignUpEducationActivity activity, String permission) {
		return activity.checkSelfPermission(permission);
	}
	/**
	 * Sign-up variant for SignUpDiplomacyActivity.
	 */
	public static int checkSelfPermission(SignUpDiplomacyActivity activity, String permission) {
		return activity.checkSelfPermission(permission);
	}
	/**
	 * Sign-up variant for SignUpActivity.
	 */
	public static int checkSelfPermission(SignUpActivity activity, String permission) {
		return activity.checkSelfPermission(permission);
	}
	/**
	 * Sign-up variant for SignUpGovernmentActivity.
	 */
	public static int checkSelfPermission(SignUpGovernmentActivity activity, String permission) {
		return activity.checkSelfPermission(permission);
	}
	/**
	 * Sign-up variant for SignUpOrganizationActivity.
	 */
	public static int checkSelfPermission(SignUpOrganizationActivity activity, String permission) {
		return activity.checkSelfPermission(permission);
	}

	@TargetApi(Build.VERSION_CODES.O)
	public static android.app.NotificationChannel  createNotificationChannel(String channelID , CharSequence  channel_name   , int importance) {

			return new android.app.NotificationChannel(channelID, channel_name, importance);

	}

	/**
	 * Registers the receiver for broadcasts matching the filter, with flags such as
	 * Context.RECEIVER_EXPORTED or RECEIVER_NOT_EXPORTED. It returns the current matching sticky
	 * broadcast, or null if there is none. The receiver stays registered until unregisterReceiver
	 * is called on the same activity.
	 */
	public static Intent registerReceiver(WebViewBaseActivity activity, BroadcastReceiver receiver, IntentFilter intent,int intValue) {
		return activity.registerReceiver(receiver, intent, intValue);
	}
	/**
	 * The same receiver registration, for CMRPApplicationActivity.
	 */
	public static Intent registerReceiver(CMRPApplicationActivity activity, BroadcastReceiver receiver, IntentFilter intent,int intValue) {
		return activity.registerReceiver(receiver, intent, intValue);
	}
	/**
	 * The same registration, for CMCRApplicationActivity.
	 */
	public static Intent registerReceiver(CMCRApplicationActivity activity, BroadcastReceiver receiver, IntentFilter intent,int intValue) {
		return activity.registerReceiver(receiver, intent, intValue);
	}
	/**
	 * The same registration, for AnnualResidencyGreenCard.
	 */
	public static Intent registerReceiver(AnnualResidencyGreenCard activity, BroadcastReceiver receiver, IntentFilter intent,int intValue) {
		return activity.registerReceiver(receiver, intent, intValue);
	}

	/**
	 * The same registration, for NewWifeNationalityAprovalApplication.
	 */
	public static Intent registerReceiver(NewWifeNationalityAprovalApplication activity, BroadcastReceiver receiver, IntentFilter intent,int intValue) {
		return activity.registerReceiver(receiver, intent, intValue);
	}

	/**
	 * The same registration, for CardReplacementMinorsApplication.
	 */
	public static Intent registerReceiver(CardReplacementMinorsApplication activity, BroadcastReceiver receiver, IntentFilter intent,int intValue) {
		return activity.registerReceiver(receiver, intent, intValue);
	}

	/**
	 * The same registration, for NewApplication.
	 */
	public static Intent registerReceiver(NewApplication activity, BroadcastReceiver receiver, IntentFilter intent,int intValue) {
		return activity.registerReceiver(receiver, intent, intValue);
	}
	/**
	 * The same registration, for CardReplacementApplication.
	 */
	public static Intent registerReceiver(CardReplacementApplication activity, BroadcastReceiver receiver, IntentFilter intent,int intValue) {
		return activity.registerReceiver(receiver, intent, intValue);
	}
	/**
	 * The same registration, for ExtensionTemporaryResidenceApplication.
	 */
	public static Intent registerReceiver(ExtensionTemporaryResidenceApplication activity, BroadcastReceiver receiver, IntentFilter intent,int intValue) {
		return activity.registerReceiver(receiver, intent, intValue);
	}
	/**
	 * The same registration, for RIIRApplicationActivity.
	 */
	public static Intent registerReceiver(RIIRApplicationActivity activity, BroadcastReceiver receiver, IntentFilter intent,int intValue) {
		return activity.registerReceiver(receiver, intent, intValue);
	}
	/**
	 * The same registration, for IVIRApplicationActivity.
	 */
	public static Intent registerReceiver(IVIRApplicationActivity activity, BroadcastReceiver receiver, IntentFilter intent,int intValue) {
		return activity.registerReceiver(receiver, intent, intValue);
	}
	/**
	 * The same registration, for VVITApplicationActivity.
	 */
	public static Intent registerReceiver(VVITApplicationActivity activity, BroadcastReceiver receiver, IntentFilter intent,int intValue) {
		return activity.registerReceiver(receiver, intent, intValue);
	}
	/**
	 * The same registration, for SchoolApprovalsServiceApplication.
	 */
	public static Intent registerReceiver(SchoolApprovalsServiceApplication activity, BroadcastReceiver receiver, IntentFilter intent,int intValue) {
		return activity.registerReceiver(receiver, intent, intValue);
	}
}
