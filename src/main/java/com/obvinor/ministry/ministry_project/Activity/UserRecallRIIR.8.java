package com.obvinor.ministry.ministry_project.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import com.obvinor.ministry.ministry_project.Adapter.UserRecallRIIRAdapter;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.Classes.SetAdapterInterFace;
import com.obvinor.ministry.ministry_project.Classes.VolleyCallback;
import com.obvinor.ministry.ministry_project.DataModel.GroupOfExpandapleQuestionModel;
import com.obvinor.ministry.ministry_project.DataModel.RIIRModel.Applicants;
import com.obvinor.ministry.ministry_project.DataModel.RIIRModel.Converter;
import com.obvinor.ministry.ministry_project.DataModel.RIIRModel.RIIRModel;
import com.obvinor.ministry.ministry_project.DataModel.newAttendantModel;
import com.obvinor.ministry.ministry_project.Handler.HandlerAttendantExpandableRIIR;
import com.obvinor.ministry.ministry_project.Handler.HandlerDocumentExpandableRIIR;
import com.obvinor.ministry.ministry_project.R;

import java.io.IOException;
import org.json.JSONException;
import org.json.JSONObject;

public class UserRecallRIIR extends AppCompatActivity implements SetAdapterInterFace, HandlerAttendantExpandableRIIR.SetAdapterInterFace, HandlerDocumentExpandableRIIR.SetAdapterInterFace {
	//----------------------------------------------------------------------------------------------------------
	private static UserRecallRIIRAdapter adapter;
	//-----------------------------------------Data Model---------------------------------------------------
	GroupOfExpandapleQuestionModel mQuestionList;
	//-----------------------------Web Metod Names----------------------------------------------------------
	String mWebMethodNameDeleteAttendantDocument = "deleteDocument";
	String viewAppWebMethod = "viewApplication";
	//-------------------------------------------Variable and Constant-----------------------------
	int step;
	Applicants expandapleResultHolderModel;
	String JordanCountryCode = "101";
	String statusCode = "", roleCode = "",id="";
	boolean hasError=false;

	//--------------------------------
	public int getQuestionPos(int SectionPos, int quesionId) {
		for (int i = 0; i < mQuestionList.getSingleQustionObject(SectionPos).getQuestionArrList().size(); i++) {
			if (mQuestionList.getSingleQustionObject(SectionPos).getQuestionArrList().get(i).getQuesID() == quesionId)
				return i;
		}
		return -1;
	}

	//----------------------------------------------------Reload Application ------------------------------------------------
	private void reloadApplicant1() {
		try {

			JSONObject Object = new JSONObject();
			try {
				Object.put("ApplicationId", getIntent().getStringExtra("AppID"));

			} catch (JSONException e) {
				e.printStackTrace();
			}
			AppUtil.getServerData(true, viewAppWebMethod, Object, this, new VolleyCallback() {
				@Override
				public void onError(String error) {
					AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar),
							getResources().getString(R.string.message_login_error_text_ar), UserRecallRIIR.this);
				}

				@Override
				public void onSuccess(JSONObject result) {
					try {
						// An "error" key takes priority over "Application". A reply that has
						// neither key leaves the screen open with no message.
						if (result.has("error")) {
							if (AppUtil.isArabicEnglishLanguage())
								AppUtil.showToast(getResources().getString(R.string.error_ar),
										result.getJSONObject("error").getString("aMsg"), UserRecallRIIR.this);
							else
								AppUtil.showToast(getResources().getString(R.string.error_ar),
										result.getJSONObject("error").getString("eMsg"), UserRecallRIIR.this);
						} else if (result.has("Application")) {
							try {
								RIIRModel model = Converter.fromJsonString(result.toString());
								// The result is set only when the reply converts to a model. If
								// conversion throws IOException, the screen stays open.
								if (model != null) {
									Intent i = new Intent();
									i.putExtra("result", model.getApplication().getStep3Data().getApplicant());
									setResult(RESULT_OK, i);
									finish();
								}
							} catch (IOException e) {
								e.printStackTrace();
							}

						}
					} catch (JSONException e) {
						e.getMessage();
					}
				}
			});
		} catch (Exception e) {
			AppUtil.showToast("E1", e.getMessage(), this);
		}
	}

	//--------------------------Delete Attendant-----------------------------------------------------
	@Override
	public void onDeleteAttendant(int position) {
		// Deletion is offered only when StatusCode is "1", or when it is "44" and RoleCode is "1".
		// In any other case nothing happens and no dialog appears. Both extras must be present,
		// because equalsIgnoreCase is called on them directly.
		if (getIntent().getStringExtra("StatusCode").equalsIgnoreCase("1") ||
				(getIntent().getStringExtra("StatusCode").equalsIgnoreCase("44") && getIntent().getStringExtra("RoleCode").equalsIgnoreCase("1"))){
		final View dialogLayout = View.inflate(this, R.layout.dialog, null);
		dialogLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
		final Dialog dialog = new Dialog(this, R.style.DoNotDim);
		dialog.setContentView(dialogLayout);

		final Button yesBtn = dialog.findViewById(R.id.yesBtn);
		final ImageView closeDlg = dialog.findViewById(R.id.closeDlgBtn);
		final Button noBtn = dialog.findViewById(R.id.noBtn);

		final TextView dialogText = dialog.findViewById(R.id.message);

		if (AppUtil.isArabicEnglishLanguage()) {
			dialogText.setText("هل أنت متأكد من عملية الحذف؟");
		} else {
			dialogText.setText("Are You Sure You Want to Delete?");
		}

		yesBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();

				// This runs only after the user confirms. It removes the person from the shared
				// model and refreshes the static adapter, which holds the same list.
				expandapleResultHolderModel.getAccompanying().remove(position);
				adapter.notifyDataSetChanged();
			}
		});

		noBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});

		closeDlg.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});

		dialog.show();
	}
	}

	//----------------------------------------Delete Attendant Document-----------------------------
	@Override
	public void onDeleteAttendantDocument(int position) {

		// This uses the same status and role rule as deleting an attendant. It reads the Intent
		// extras, not the statusCode and roleCode fields.
		if (getIntent().getStringExtra("StatusCode").equalsIgnoreCase("1") ||
				(getIntent().getStringExtra("StatusCode").equalsIgnoreCase("44") && getIntent().getStringExtra("RoleCode").equalsIgnoreCase("1"))){
			if(!expandapleResultHolderModel.getApplicantAttachments().get(position).isValid()){
				hasError=false;
			}
		final View dialogLayout = View.inflate(this, R.layout.dialog, null);
		dialogLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);

		final Dialog dialog = new Dialog(this, R.style.DoNotDim);
		dialog.setContentView(dialogLayout);

		final Button yesBtn = dialog.findViewById(R.id.yesBtn);
		final ImageView closeDlg = dialog.findViewById(R.id.closeDlgBtn);
		final Button noBtn = dialog.findViewById(R.id.noBtn);

		final TextView dialogText = dialog.findViewById(R.id.message);

		if (AppUtil.isArabicEnglishLanguage()) {
			dialogText.setText("هل أنت متأكد من عملية الحذف؟");
		} else {
			dialogText.setText("Are You Sure You Want to Delete?");
		}

		yesBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View v) {
				dialog.dismiss();

				// Unsaved attachments (no ID yet) are removed locally, saved ones are deleted on the server
				if (expandapleResultHolderModel.getApplicantAttachments().get(position).getID().equalsIgnoreCase("")) {
					expandapleResultHolderModel.getApplicantAttachments().remove(position);
					adapter.notifyDataSetChanged();
					// step goes down once for each removed attachment, on both the local and the
					// server path, so it follows the number of attachments this screen has added.
					step--;
				} else {

					JSONObject Object = new JSONObject();
					try {
						Object.put("DocumentId", expandapleResultHolderModel.getApplicantAttachments().get(position).getID());
					} catch (JSONException e) {
						e.printStackTrace();
					}
					AppUtil.getServerData(true, mWebMethodNameDeleteAttendantDocument, Object, UserRecallRIIR.this, new VolleyCallback() {
						@Override
						public void onError(String error) {
							AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar),
									getResources().getString(R.string.message_login_error_text_ar), UserRecallRIIR.this);
						}

						@Override
						public void onSuccess(JSONObject result) {
							try {
								if (result.has("error")) {
									if (AppUtil.isArabicEnglishLanguage())
										AppUtil.showToast(getResources().getString(R.string.error_ar),
												result.getJSONObject("error").getString("aMsg"), UserRecallRIIR.this);
									else
										AppUtil.showToast(getResources().getString(R.string.error_ar),
												result.getJSONObject("error").getString("eMsg"), UserRecallRIIR.this);
								} else if (result.has("DeleteDocument")) {
									if (result.getJSONObject("DeleteDocument").has("Result")){
										// The removal runs in the network callback, so position is
										// the index captured when the dialog opened. Removing the
										// same row twice by this route shifts every later index by
										// one.
										expandapleResultHolderModel.getApplicantAttachments().remove(position);
									step--;
									adapter.notifyDataSetChanged();

									}
								}
							} catch (JSONException e) {
								e.getMessage();
							}
						}
					});


				}
			}
		});

		noBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});

		closeDlg.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});

		dialog.show();
	}
	}

	//------------------------------------View Attendant Document--------------------------------
	@Override
	public void onViewAttendantDocument(int position) {
		ContentResolver cR = getContentResolver();
		MimeTypeMap mime = MimeTypeMap.getSingleton();
		String type = mime.getExtensionFromMimeType(cR.getType(Uri.parse(expandapleResultHolderModel.getApplicantAttachments().get(position).getDocURL())));

		if (type != null) {
			// A resolved type containing "pdf" opens nothing. Only non-PDF local files are shown
			// as images.
			if (!type.contains("pdf")) {
				Intent i = new Intent(getApplicationContext(), ShowImage.class);
				i.putExtra("ImageUri", expandapleResultHolderModel.getApplicantAttachments().get(position).getDocURL());
				// Local files pass the file name as ImageId. Unresolved ones below pass the
				// document ID instead.
				i.putExtra("ImageId", expandapleResultHolderModel.getApplicantAttachments().get(position).getFileName());
				i.putExtra("Source", expandapleResultHolderModel.getApplicantAttachments().get(position).getSource());
				startActivity(i);
			}
		} else {

			// This branch passes the document ID as ImageId, so ShowImage can tell a stored
			// document from a local one.
			Intent i = new Intent(getApplicationContext(), ShowImage.class);
			i.putExtra("ImageUri", expandapleResultHolderModel.getApplicantAttachments().get(position).getDocURL());
			i.putExtra("ImageId", expandapleResultHolderModel.getApplicantAttachments().get(position).getID());
			i.putExtra("Source", expandapleResultHolderModel.getApplicantAttachments().get(position).getSource());
			startActivity(i);

		}

	}

	//----------------------------------------------------------------------------------------------
	@Override
	public void onViewAttendant(int position) {
		// Copies the selected accompanying person into a newAttendantModel so AddNewAttendant can
		// show or edit it. The same relation text is used in both languages.
		newAttendantModel attendantObject = new newAttendantModel();
		attendantObject.setFirst_Name(expandapleResultHolderModel.getAccompanying().get(position).getFirstName());
		attendantObject.setSecond_Name(expandapleResultHolderModel.getAccompanying().get(position).getFatherName());
		attendantObject.setThird_Name(expandapleResultHolderModel.getAccompanying().get(position).getGandName());
		attendantObject.setFamily_Name(expandapleResultHolderModel.getAccompanying().get(position).getFamilyName());
		attendantObject.setId(expandapleResultHolderModel.getAccompanying().get(position).getID());
		attendantObject.setGender(expandapleResultHolderModel.getAccompanying().get(position).getGenderCode());
		attendantObject.setRelationship_Code(expandapleResultHolderModel.getAccompanying().get(position).getRelationCode());
		if (AppUtil.isArabicEnglishLanguage()) {
			attendantObject.setRelationship(expandapleResultHolderModel.getAccompanying().get(position).getRelation());
		} else {

			attendantObject.setRelationship(expandapleResultHolderModel.getAccompanying().get(position).getRelation());
		}

		attendantObject.setBirth_Day(expandapleResultHolderModel.getAccompanying().get(position).getBirthDate());
		Intent i = new Intent(getApplicationContext(), AddNewAttendant.class);
		i.putExtra("AttendantObject", attendantObject);
		i.putExtra("pos", position);
		i.putExtra("StatusCode", statusCode);
		i.putExtra("RoleCode", roleCode);
		// The rule goes out as the text "true" or "false", so the receiving screen has to parse a
		// string, not read a boolean extra.
		i.putExtra("getStatusRule2", String.valueOf(getStatusRule()));
		i.putExtra("ServiceName", "RIIR");
		// The request code 20001 identifies this launch when the edited attendant comes back in
		// onActivityResult.
		startActivityForResult(i, 20001);
	}

	//-----------------------------------------------
	private boolean getStatusRule() {
		if (statusCode != null &&
				statusCode != "" &&
				!statusCode.equalsIgnoreCase("1") &&
				!(statusCode.equalsIgnoreCase("44") && roleCode.equalsIgnoreCase("1"))) {
			return true;
		}

		return false;

	}

	//--------------------------------
	public void setShowHideReule() {
		if (AppUtil.isArabicEnglishLanguage()) {/********************** Arabic *********************/
			if (expandapleResultHolderModel.getGenderCode().equalsIgnoreCase("1")) {
				mQuestionList.getSingleQustionObject(0).getQuestionArrList()
						.get(getQuestionPos(0, 23)).setQuestionName("اسم الأم للزوجة *");
				mQuestionList.getSingleQustionObject(0).getQuestionArrList()
						.get(getQuestionPos(0, 24)).setQuestionName("تاريخ ميلاد الزوجة *");

			} else if (expandapleResultHolderModel.getGenderCode().equalsIgnoreCase("2")) {
				mQuestionList.getSingleQustionObject(0).getQuestionArrList()
						.get(getQuestionPos(0, 23)).setQuestionName("اسم الأم للزوج *");
				mQuestionList.getSingleQustionObject(0).getQuestionArrList()
						.get(getQuestionPos(0, 24)).setQuestionName("تاريخ ميلاد الزوج *");
			}
		} else {/********************** English *********************/
			mQuestionList.getSingleQustionObject(0).getQuestionArrList()
					.get(getQuestionPos(0, 23)).setQuestionName("Spouse Mother Name *");
			mQuestionList.getSingleQustionObject(0).getQuestionArrList()
					.get(getQuestionPos(0, 24)).setQuestionName("Spouse Birth Date *");
		}

		// Nationality picks the label for question 1. JordanCountryCode gets the national ID
		// label, "666" gets the passport serial label, and every other code gets the foreign ID
		// label.
		if (!expandapleResultHolderModel.getNationalityCode().equalsIgnoreCase(JordanCountryCode)) {
			if (expandapleResultHolderModel.getNationalityCode().equalsIgnoreCase("666")) {
				if (AppUtil.isArabicEnglishLanguage()) {
					mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 1)).setQuestionName("الرقم التسلسلي للجواز ");

				} else {
					mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 1)).setQuestionName("Passport Serial Number ");
				}
			} else {
				if (AppUtil.isArabicEnglishLanguage())
					mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 1)).setQuestionName("الرقم الشخصي للأجانب");
				else
					mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 1)).setQuestionName("Foreign ID For Non Jordanians");
			}
		} else {
			if (AppUtil.isArabicEnglishLanguage())
				mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 1)).setQuestionName("الرقم الوطني للأردنيين ");
			else
				mQuestionList.getSingleQustionObject(0).getQuestionArrList().get(getQuestionPos(0, 1)).setQuestionName("National ID for Jordanians ");
		}
	}

	//-----------------------------------------------------------------------------------------
	@Override
	public void onBackPressed() {
		onBack();
	}

	/**
	 * Asks for confirmation before leaving, because anything entered on this screen is dropped.
	 * This dialog has no close-button listener, so only Yes or No dismisses it.
	 */
	public void onBack() {
		final View dialogLayout = View.inflate(this, R.layout.dialog, null);
		// Unlike the delete dialogs, which are always RTL, this dialog follows the UI language
		// direction.
		if (AppUtil.isArabicEnglishLanguage())
			dialogLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
		else
			dialogLayout.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
		final Dialog dialog = new Dialog(this, R.style.DoNotDim);
		dialog.setContentView(dialogLayout);

		final Button yesBtn = dialog.findViewById(R.id.yesBtn);
		final ImageView closeDlg = dialog.findViewById(R.id.closeDlgBtn);
		final Button noBtn = dialog.findViewById(R.id.noBtn);
		final TextView dialogText = dialog.findViewById(R.id.message);

		if (AppUtil.isArabicEnglishLanguage())
			dialogText.setText("لن يتم حفظ البيانات التي قمت بإدخالها في حال قمت بالرجوع، هل أنت متأكد من الرجوع ؟");
		else
			dialogText.setText("The data you entered will not be saved if you back, are you sure you want to go back?");

		yesBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				finish();
			}
		});
		noBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});

		dialog.show();
	}

	//-----------------------------------------------------------------------------------------
	public void resetPassportTypeValue() {
		if (expandapleResultHolderModel.getNationalityCode().equalsIgnoreCase("")) {
			expandapleResultHolderModel.setPassportType("");
			expandapleResultHolderModel.setPassportTypeAr("");
			expandapleResultHolderModel.setPassportTypeEn("");
			expandapleResultHolderModel.setOtherPassportType("");
			mQuestionList.getSingleQustionObject(2).getQuestionArrList().get(1).setVisibility(false);
		}
	}
}
