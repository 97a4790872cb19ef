/*
 * Shows a one-shot lookup picker. onCreate sets the language, the layout direction and the
 * listeners. onResume then posts a short delayed load that takes one of three sources: a list
 * passed in the intent, the fixed search-type list, or getCountryList. getCountryList maps the
 * intent's method name to a response key and JSON parameters, calls AppUtil.getServerData, and
 * parses the reply into mLisData. Every load replaces the ListOfDataAdapter, whose filter the
 * search box drives. A tapped row is copied into a result intent and the activity finishes. The
 * static AppUtil.count, shared with other screens, tells a first resume from a later one and is
 * reset on every exit path.
 */
package com.obvinor.ministry.ministry_project.Activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;

import com.blogspot.atifsoftwares.animatoolib.Animatoo;
import com.obvinor.ministry.ministry_project.Adapter.ListOfDataAdapter;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.Classes.CircularReveal;
import com.obvinor.ministry.ministry_project.Classes.JsonHelper;
import com.obvinor.ministry.ministry_project.Classes.VolleyCallback;
import com.obvinor.ministry.ministry_project.DataModel.ListOfDataDataModel;
import com.obvinor.ministry.ministry_project.ParserClasses.ApplicantCategoriesParserClass;
import com.obvinor.ministry.ministry_project.ParserClasses.ApplicantCategoryServiceParserClass;
import com.obvinor.ministry.ministry_project.ParserClasses.ApplicantTypesParserClass;
import com.obvinor.ministry.ministry_project.ParserClasses.ApplicationGroupsParserClass;
import com.obvinor.ministry.ministry_project.ParserClasses.ApplicationTypeParserClass;
import com.obvinor.ministry.ministry_project.ParserClasses.BankBranchesParserClass;
import com.obvinor.ministry.ministry_project.ParserClasses.BanksParserClass;
import com.obvinor.ministry.ministry_project.ParserClasses.BusinessSectorParserClass;
import com.obvinor.ministry.ministry_project.ParserClasses.CardTypeByIdClass;
import com.obvinor.ministry.ministry_project.ParserClasses.CardTypeClass;
import com.obvinor.ministry.ministry_project.ParserClasses.CategoriesParserClass;
import com.obvinor.ministry.ministry_project.ParserClasses.CategoryServicesParserClass;
import com.obvinor.ministry.ministry_project.ParserClasses.CountryParserClass;
import com.obvinor.ministry.ministry_project.ParserClasses.DepartureChannelClass;
import com.obvinor.ministry.ministry_project.ParserClasses.DepartureDocClass;
import com.obvinor.ministry.ministry_project.ParserClasses.DocumentsTypeParserClass;
import com.obvinor.ministry.ministry_project.ParserClasses.EducationDegreesParserClass;
import com.obvinor.ministry.ministry_project.ParserClasses.EmbassyParserClass;
import com.obvinor.ministry.ministry_project.ParserClasses.EntryChannelClass;
import com.obvinor.ministry.ministry_project.ParserClasses.ExtentionReasonParserClass;
import com.obvinor.ministry.ministry_project.ParserClasses.GradParserClass;
import com.obvinor.ministry.ministry_project.ParserClasses.GroupRelationsParserClass;
import com.obvinor.ministry.ministry_project.ParserClasses.InstituteTypesParserClass;
import com.obvinor.ministry.ministry_project.ParserClasses.LinkListParserClass;
import com.obvinor.ministry.ministry_project.ParserClasses.MaritalStatusesParserClass;
import com.obvinor.ministry.ministry_project.ParserClasses.MethodParserClass;
import com.obvinor.ministry.ministry_project.ParserClasses.NationalityCategoryParserClass;
import com.obvinor.ministry.ministry_project.ParserClasses.NationalityParserClass;
import com.obvinor.ministry.ministry_project.ParserClasses.NextResidencyParserClass;
import com.obvinor.ministry.ministry_project.ParserClasses.OccupationsParserClass;
import com.obvinor.ministry.ministry_project.ParserClasses.OrgRegistrationPlacesParserClass;
import com.obvinor.ministry.ministry_project.ParserClasses.ParserClassLookups;
import com.obvinor.ministry.ministry_project.ParserClasses.PasportTypeParserClass;
import com.obvinor.ministry.ministry_project.ParserClasses.PortParserClass;
import com.obvinor.ministry.ministry_project.ParserClasses.PrevrResidencyParserClass;
import com.obvinor.ministry.ministry_project.ParserClasses.RelationsParserClass;
import com.obvinor.ministry.ministry_project.ParserClasses.ResidencyServicesParserClass;
import com.obvinor.ministry.ministry_project.ParserClasses.ResidencyViaClass;
import com.obvinor.ministry.ministry_project.ParserClasses.ServiceDocumentsParserClass;
import com.obvinor.ministry.ministry_project.ParserClasses.SubTypeParserClass;
import com.obvinor.ministry.ministry_project.ParserClasses.SysParamServiceParserClass;
import com.obvinor.ministry.ministry_project.ParserClasses.VisaPeriodParserClass;
import com.obvinor.ministry.ministry_project.ParserClasses.VisaSubTypeParserClass;
import com.obvinor.ministry.ministry_project.ParserClasses.VisaTypeParserClass;
import com.obvinor.ministry.ministry_project.ParserClasses.WorkStatusParserClass;
import com.obvinor.ministry.ministry_project.R;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Bottom-sheet style picker that shows one lookup list (from a server method, an intent-supplied
 * list, or a fixed local list) and returns the tapped row to the caller through setResult with
 * extras "desc", "restricted", "code" and "level".
 */
public class ListOfDataActivity extends AppCompatActivity {



	/**
	 * Shows whichever adapter the latest load built. Its item-click listener is the only path that
	 * returns a chosen row to the caller.
	 */
	ListView resultListView;
	/**
	 * Holds the rows of the latest server parse or local fill. The filtering loops in the success
	 * callback and in handleAppType remove entries from this list in place, so the adapter built
	 * after them sees the list already trimmed.
	 */
	ArrayList<ListOfDataDataModel> mLisData;
	ArrayList<ListOfDataDataModel> mLisData2;
    /**
     * Stays null until the first load completes. The search watcher checks it for null, and the
     * row tap reads items from it. Each load assigns a new instance over the new list instead of
     * updating the old one.
     */
    ListOfDataAdapter adapter;
    /**
     * Names the top-level set to read from the server reply. It is a field kept between calls, so
     * a method name that matches no block reuses the key left by the previous call.
     */
    String mKey = "";
    /**
     * The request body, rebuilt as a new JSONObject on every getCountryList call before the chain
     * of branches fills it.
     */
    JSONObject params;
    /**
     * Written only by putLanguage, as "Ar" or "En". It stays null until a matching block calls
     * putLanguage.
     */
    String lang;
    /**
     * Per-method argument taken from an intent extra, such as a service, bank, group, category or
     * parameter code. Nothing clears it between calls, so a method that does not assign it sends
     * whatever value was already there, null at first.
     */
    String code;
    /**
     * Read only for getServiceDocuments and passed to the server unchanged as "AllDocs".
     */
    String AllDocs;
	/**
	 * Its visibility also serves as a mode flag. The row listener returns a result only while the
	 * button is GONE, and getLinkList makes it visible.
	 */
	Button closeButton;
    /**
     * Compared, ignoring case, against each country row's code when the VIRM filter runs in the
     * success callback.
     */
    String jordanCountryCode = "101";
	AppCompatImageView exitImage;
	/**
	 * Set once in onCreate. When true it forces Arabic text, RTL layout, the Arabic corner icon
	 * and Arabic "desc" values in the result, whatever the user's locale is.
	 */
	boolean showOnlyArabic = false;
	/**
	 * A new Handler is created on each resume. It is built on the main thread, so the delayed
	 * runnable also runs there and can touch views.
	 */
	Handler handler = null;
	/**
	 * Filled for getCategories and getCategoryUserTypeServices only. The request branches read the
	 * user type from stored login info again instead of using this field.
	 */
	String UserType;


	/**
	 * The language is set again on every resume because the locale can be changed elsewhere while
	 * this screen is in the background; showOnlyArabic overrides the user's choice.
	 */
	@Override
	protected void onResume() {
        if(!showOnlyArabic)
            AppUtil.setLocalLanguage(getApplicationContext());
        else AppUtil.setForceArabicLanguage(getApplicationContext());
        // Both containers are made visible again on every resume, whatever visibility they had
        // when the activity was paused.
        mainRelativeLayout.setVisibility(View.VISIBLE);;
        resultListView.setVisibility(View.VISIBLE);
        // The list is shown on the first resume only; a later resume closes it
        if(AppUtil.count == 0)
            AppUtil.count ++ ;
        else{
            // AppUtil.count is shared static state: every exit path in this class resets it to 0
            // so the next picker opened starts again with the "first resume" branch.
            AppUtil.count = 0;
            finish();
        }

         // The load is posted with a 100 ms delay rather than run inline, so the slide-up
         // animation and layout complete before the list is filled or a progress dialog appears.
         handler = new Handler();
        // The runnable checks three sources in order. Only the server path goes through
        // getCountryList, and it always asks for a progress indicator here. The two local paths
        // fill the list at once.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // "showListDirect" takes priority over "web_method_name"; when it is absent,
                // "web_method_name" must be present or the equalsIgnoreCase call throws on null.
                if (getIntent().hasExtra("showListDirect"))
                    fillDataFromList((ArrayList<ListOfDataDataModel>) getIntent().getSerializableExtra("list"));
                else
                if (getIntent().getStringExtra("web_method_name").equalsIgnoreCase("searchType"))
                    fillSearchType();
                else
                    getCountryList(true, getIntent().getStringExtra("web_method_name"));


            }
        }, 100);
        // super.onResume() runs last, after the locale and the delayed load have been set up; the
        // delayed runnable can still fire after finish() was called above.
        super.onResume();
	}






	private CircularReveal circularReveal;
	RelativeLayout mainRelativeLayout;

    /**
     * Lazily builds one CircularReveal centred on mainRelativeLayout2 and caches it. The centre
     * comes from the view's current size, so on a first call before layout both values are 0 and
     * the reveal starts from the top-left corner. For example, a 1080 x 600 view gives centreX 540
     * and centreY 300.
     */
    private CircularReveal getInstance(View view) {
        // Later calls get back the first instance, so its centre stays the one computed on the
        // first call even if the view has been laid out or resized since.
        if (circularReveal != null) {
            return circularReveal;
        }
        // The reveal targets the inner mainRelativeLayout2 found under the given view, not the
        // view itself, so the passed view must contain that id.
        View toolbarLayer = view.findViewById(R.id.mainRelativeLayout2);
        int centerY = toolbarLayer.getHeight() / 2;
        int centerX = toolbarLayer.getWidth() / 2;
        circularReveal = new CircularReveal(toolbarLayer, centerX, centerY);
        circularReveal.setExpandDur(700);
        circularReveal.setBackgroundColor(R.color.white);
        // The listener's onAnimationEnd ignores the state value it receives, so the end of the
        // reveal triggers nothing here.
        circularReveal.setCircularRevealListener(new CircularReveal.CircularRevealListener() {
            @Override
            public void onAnimationEnd(int state) {

            }
        });
        return circularReveal;
    }

	/**
	 * The language must be applied before setContentView so the inflated layout picks up the
	 * correct locale and string resources.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // Only the presence of the extra counts. Any value, even false, turns on forced Arabic.
        if(getIntent().hasExtra("showOnlyArabic"))
            showOnlyArabic = true;
        if(!showOnlyArabic)
            AppUtil.setLocalLanguage(getApplicationContext());
        else
            AppUtil.setForceArabicLanguage(getApplicationContext());
		// requestWindowFeature has to come before setContentView, otherwise the platform throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.new_list_data);
		// The slide-up transition is requested right after the content view is set, so it applies
		// as this activity appears.
		Animatoo.animateSlideUp(this);
		mainRelativeLayout = (RelativeLayout) findViewById(R.id.mainRelativeLayout);

		closeButton = (Button) findViewById(R.id.closeButton);
		// This listener sets no result, so the caller receives Activity.RESULT_CANCELED with no
		// data intent. AppUtil.count is reset only later, in onDestroy.
		closeButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
        // Portrait is locked only below API 26 (O); on O and later the orientation is left as it
        // is.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

		exitImage = (AppCompatImageView) findViewById(R.id.exitImageView);
        // Layout direction and the close-corner icon follow the language: Arabic (or forced
        // Arabic) uses RTL and the Arabic corner drawable, English uses LTR and the English one.
        if(!showOnlyArabic) {
            if (AppUtil.isArabicEnglishLanguage()) {
                mainRelativeLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                exitImage.setBackground(getResources().getDrawable(R.drawable.ic_close_corner));
            } else {
                mainRelativeLayout.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
                exitImage.setBackground(getResources().getDrawable(R.drawable.ic_close_corner_en));
            }
        }else{
            mainRelativeLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            exitImage.setBackground(getResources().getDrawable(R.drawable.ic_close_corner));

        }

		// The exit image resets the shared counter before finishing, unlike closeButton, which
		// only calls finish() and relies on onDestroy to reset it.
		exitImage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
                AppUtil.count = 0;
				finish();
			}
		});

		// Keeps the soft keyboard hidden when the picker opens, even though the layout contains a
		// focusable search field.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

		// Looked up before the listeners are attached, because the click listener and the delayed
		// load both use this field.
		resultListView = (ListView) findViewById(R.id.resultListView);

		// Both views are kept as locals. Only one of them stays visible, chosen by the "docFlag"
		// check below.
		EditText searchEdit = (EditText) findViewById(R.id.searchEdit);
		TextView searchTextView = (TextView)findViewById(R.id.searchTextView);

		// With "docFlag" the screen is a read-only documents list: the search box is hidden and a
		// fixed title is shown instead. Row taps are also ignored in that mode (see the click
		// listener).
		if(getIntent().hasExtra("docFlag"))
			searchEdit.setVisibility(View.GONE);
		else
			searchTextView.setVisibility(View.GONE);


		// The documents heading follows the same language rule as the layout direction. Forced
		// Arabic, or an Arabic locale, gives the Arabic heading.
		if(!showOnlyArabic) {
			if (AppUtil.isArabicEnglishLanguage())
				searchTextView.setText("الوثائق المطلوبة");
			else
				searchTextView.setText("The required documents");
		}
		else{
			searchTextView.setText("الوثائق المطلوبة");
		}

		// A row is returned only while closeButton is GONE and "docFlag" is absent. closeButton
		// becomes visible for getLinkList, so those lists are view-only and cannot be picked.
		resultListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {


				// Rows are read through adapter.getItem, the same source the ListView shows,
				// rather than from mLisData, so the chosen item comes from what the user saw.
				if(closeButton.getVisibility() == View.GONE && !getIntent().hasExtra("docFlag")) {
					Intent intent = new Intent();
                    // "desc" is sent in the same language that was used to display the row, so the
                    // caller can show it without converting it.
                    if(!showOnlyArabic) {
                        // The language check runs again at tap time, so "desc" follows the locale
                        // in effect when the row is chosen.
                        if (AppUtil.isArabicEnglishLanguage())
                           intent.putExtra("desc", adapter.getItem(position).getDesc_ar());
                        else
                            intent.putExtra("desc", adapter.getItem(position).getDesc_en());
                    }else
                        intent.putExtra("desc", adapter.getItem(position).getDesc_ar());
					// The remaining fields are copied unchanged from the chosen row. Which of them
					// matter depends on the screen that started the picker.
					intent.putExtra("restricted", adapter.getItem(position).getRestricted());
					intent.putExtra("showResidencyInfo", adapter.getItem(position).getShowResidencyInfo());
					intent.putExtra("ShowJopassFields", adapter.getItem(position).getShowJopassFields());
					intent.putExtra("language", adapter.getItem(position).getLanguage());
					intent.putExtra("code", adapter.getItem(position).getCode());
					// The "level" extra carries the row's id, not a level field.
					intent.putExtra("level", adapter.getItem(position).getId());
					// The result is set before finish(), so the caller gets RESULT_OK with this
					// intent. The counter is cleared at once instead of waiting for onDestroy.
					setResult(Activity.RESULT_OK, intent);
                    AppUtil.count = 0;
					finish();
				}

			}
		});

		// Filtering goes through the adapter's filter. The adapter is built only after data
		// arrives, so text typed before the delayed load finishes is not filtered.
		searchEdit.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

				// The check covers text typed before any load has finished. Filter.filter runs the
				// filtering off the UI thread and publishes results back on it, so the list
				// updates a moment after each keystroke.
				if (adapter != null)
					adapter.getFilter().filter(s);

			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});

	}

	/**
	 * Public hook for other components to close the picker with a plain result code and no data
	 * intent.
	 */
	public void doSearchClick(int result) {
		// Unlike a row tap, no data intent is attached, so the caller receives only the given
		// result code and null data.
		setResult(result);
        AppUtil.count = 0;
		finish();
	}


	/**
	 * The counter is also reset on destroy, so a system-initiated finish cannot leave it at 1.
	 */
	@Override
	protected void onDestroy() {
        AppUtil.count = 0;
		super.onDestroy();
	}

	/**
	 * Sets lang to "Ar" or "En". Many branches below send code as "Lang" instead of lang, so for
	 * those methods this call has no effect on the request.
	 */
	public void putLanguage(){
        // Forced Arabic is checked first and takes priority over the locale test, so lang is
        // always "Ar" in that mode.
        if(!showOnlyArabic) {
            if (AppUtil.isArabicEnglishLanguage())
                lang = "Ar";
            else
                lang = "En";
        }else{
            lang = "Ar";
        }
    }

	/**
	 * Maps a server method name to the response key (mKey) and request parameters, calls the
	 * server, then parses the matching set into mLisData. Names are compared without regard to
	 * case. An unknown name leaves mKey at its previous value, or "" on the first call.
	 */
	public void getCountryList(boolean showProgress, String mWebMethodName){

		// getLinkList lists are view-only: showing closeButton also blocks row selection in the
		// click listener.
		if(mWebMethodName.equalsIgnoreCase("getLinkList")
				)
            closeButton.setVisibility(View.VISIBLE);

		// getUserSubType1 shares the response key with getUserSubType; the two differ only in the
		// UserMajorType they send, "2" versus "5".
		if(mWebMethodName.equalsIgnoreCase("getUserSubType") ||
				mWebMethodName.equalsIgnoreCase("getUserSubType1")
				) {
            // Every block here is a separate if, not else-if, so each name is tested against all
            // of them. Each name matches exactly one block, which sets mKey and, where needed,
            // code.
            mKey = "SubTypeSet";
            // putLanguage runs inside each matching block, so lang reflects the language at the
            // moment of this call, not at onCreate.
            putLanguage();
		}
		// getVisaSubType reads the same SubTypeSet key as getUserSubType, but has its own request
		// branch (Lang only) and its own parser.
		if(mWebMethodName.equalsIgnoreCase("getVisaSubType")
				) {
            mKey = "SubTypeSet";
            putLanguage();
		}
		if(mWebMethodName.equalsIgnoreCase("getEntryChannel")
				) {
            // getEntryChannel, getDepartureDoc and getDepartureChannel have no branch in the
            // params chain. So although putLanguage runs, lang is never sent and the body is an
            // empty JSONObject.
            mKey = "EntryChannelSet";
            putLanguage();
		}
		if(mWebMethodName.equalsIgnoreCase("getDepartureDoc")
				) {
            mKey = "DepartureDocSet";
            putLanguage();
		}
		if(mWebMethodName.equalsIgnoreCase("getDepartureChannel")
				) {
            mKey = "DepartureChannelSet";
            putLanguage();
		}
		if(mWebMethodName.equalsIgnoreCase("getCardTypes")
				) {
            // getCardTypes reads WorkTypeSet, and getWorkTypes further down reads CardTypeSet. The
            // keys are used exactly as the names stand.
            mKey = "WorkTypeSet";
            putLanguage();
		}
		if(mWebMethodName.equalsIgnoreCase("getServiceCardTypeById")
				) {
            mKey = "CardTypeSet";
            putLanguage();
		}
		if(mWebMethodName.equalsIgnoreCase("getCountries") || mWebMethodName.equalsIgnoreCase("getResidencyCountries") || mWebMethodName.equalsIgnoreCase("getComingFromCountries")
				) {
            // These three names share the CountrySet key, one request branch and one parse branch
            // with the VIRM filter. getSubmitFromCountries reads the same key but has its own
            // request branch with a ServiceCode.
            mKey = "CountrySet";
            putLanguage();
		}
		if(mWebMethodName.equalsIgnoreCase("getExtensionReason")
				) {
            mKey = "ExtensionReasonSet";
            putLanguage();
		}
		if(mWebMethodName.equalsIgnoreCase("getReunionMethod")
				) {
            mKey = "ReunionMethodSet";
            putLanguage();
		}
		if(mWebMethodName.equalsIgnoreCase("getSchoolGrades")
				) {
            mKey = "GradeSet";
            putLanguage();
		}
		if(mWebMethodName.equalsIgnoreCase("getSubmitFromCountries")
				) {
            mKey = "CountrySet";
            putLanguage();
		}
		if(mWebMethodName.equalsIgnoreCase("getBorderPorts")
				) {
            mKey = "PortSet";
            putLanguage();
		}
		if(mWebMethodName.equalsIgnoreCase("getLinkList")
				) {
            mKey = "DataSet";
            putLanguage();
		}
		if(mWebMethodName.equalsIgnoreCase("getNationalities")
				) {
            // getNationalities and getNationalitiesByCategory share the key and the parser. Only
            // the second sends a CategoryCode.
            mKey = "NationaltiySet";
            putLanguage();
		}

		if(mWebMethodName.equalsIgnoreCase("getNationalitiesByCategory")
				) {
            mKey = "NationaltiySet";
            putLanguage();
		}

		if(mWebMethodName.equalsIgnoreCase("getResidencyVia")
				) {
            // getResidencyVia has no branch in the params chain, so it too is sent with an empty
            // JSONObject.
            mKey = "ResidencyViaSet";
            putLanguage();
		}

		// ServiceCode is optional here; code stays null when it is missing, and the request then
		// omits it (see the params branch).
		if(mWebMethodName.equalsIgnoreCase("getNationalitiesCategories")
				) {

			if (getIntent().hasExtra("ServiceCode"))
                code = getIntent().getStringExtra("ServiceCode");

            mKey = "ApplicantTypes";
            putLanguage();
		}
		if(mWebMethodName.equalsIgnoreCase("getPassportTypes")
				) {
            // Both passport methods read PassportTypeSet with the same parser.
            // getPassportTypeByNat sends only NationalityCode, and only when that extra exists.
            mKey = "PassportTypeSet";
            putLanguage();
		}
		if(mWebMethodName.equalsIgnoreCase("getPassportTypeByNat")
				) {
            mKey = "PassportTypeSet";
            putLanguage();
		}
		if(mWebMethodName.equalsIgnoreCase("getMaritalStatuses")
				) {
            mKey = "MaritalStatusSet";
            putLanguage();
		}

		if(mWebMethodName.equalsIgnoreCase("getRelations")
				) {
            mKey = "RelationSet";
            putLanguage();
		}

		if(mWebMethodName.equalsIgnoreCase("getServiceAccomRelation")
				) {
            mKey = "RelationSet";
            putLanguage();
		}
		if(mWebMethodName.equalsIgnoreCase("getFirstDegreeRelation")
				) {
            mKey = "RelationSet";
            putLanguage();
		}

		if(mWebMethodName.equalsIgnoreCase("getHusRelations")
				) {
            mKey = "RelationSet";
            putLanguage();
		}

		if(mWebMethodName.equalsIgnoreCase("getWifeRelations")
				) {
            mKey = "RelationSet";
            putLanguage();
		}


		if(mWebMethodName.equalsIgnoreCase("getServiceRelation")
				) {
            // Unlike getNationalitiesCategories and getVisaTypes, this method reads the extra
            // without a hasExtra check, so a missing ServiceCode sets code to null.
            code = getIntent().getStringExtra("ServiceCode");
            mKey = "RelationSet";
            putLanguage();
		}

		if(mWebMethodName.equalsIgnoreCase("getApplicationSources")
				) {

            // The AppType extra goes into code. The request sends it as "AppType" together with
            // the real lang value. getCourts, below, does the same.
            code = getIntent().getStringExtra("AppType");


            mKey = "SourceSet";
            putLanguage();
		}if(mWebMethodName.equalsIgnoreCase("getCMCRApplicantTypes")
				) {

            // getCMCRApplicantTypes, getApplicationSources and getCourts all go through
            // ParserClassLookups. Only the row key passed to it differs: TypeRow, SourceRow or
            // CourtRow.
            mKey = "TypeSet";
            putLanguage();
		}

		if(mWebMethodName.equalsIgnoreCase("getCourts")
				) {

            code = getIntent().getStringExtra("AppType");


            mKey = "CourtSet";
            putLanguage();
		}

		if(mWebMethodName.equalsIgnoreCase("getEducationDegrees")
				) {


            mKey = "EducationDegreeSet";
            putLanguage();
		}

		if(mWebMethodName.equalsIgnoreCase("getOccupations")
				) {
            // The ServiceCode extra is sent as "ServiceCode", alongside the real lang value under
            // "Lang".
            code = getIntent().getStringExtra("ServiceCode");
            mKey = "OccupationSet";
            putLanguage();
		}

		if(mWebMethodName.equalsIgnoreCase("getWorkTypes")
				) {

            mKey = "CardTypeSet";
            putLanguage();
		}

		if(mWebMethodName.equalsIgnoreCase("getCategories")
				) {




            mKey = "CategorySet";
            // UserType is read from the stored login info. The request branch for getCategories
            // reads it again instead of using this field.
            UserType = AppUtil.getUserLoginInfoPreferance().loadUserInfo(this).getUserType();
            putLanguage();
		}

		if(mWebMethodName.equalsIgnoreCase("getCategoryUserTypeServices")
				) {

            // The App_Category_code extra is sent as "Code". VisaSubTypeCode is added to the
            // request only when the caller supplies it.
            code = getIntent().getStringExtra("App_Category_code");
            UserType = AppUtil.getUserLoginInfoPreferance().loadUserInfo(this).getUserType();

            mKey = "CategoryUserTypeServiceSet";
            putLanguage();
		}

		if(mWebMethodName.equalsIgnoreCase("getServiceAppType")
				) {

            // The App_Service_code extra is sent as "Code". The reply rows are read under
            // ServiceAppTypeRow.
            code = getIntent().getStringExtra("App_Service_code");

            mKey = "ServiceAppTypeSet";
            putLanguage();
		}

		if(mWebMethodName.equalsIgnoreCase("getBanks")
				) {



            mKey = "BankSet";
            putLanguage();
		}
		if(mWebMethodName.equalsIgnoreCase("getResidencyServices")
				) {


            mKey = "ResidencyServiceSet";
            putLanguage();
		}
		if(mWebMethodName.equalsIgnoreCase("getBankBranches")
				) {
            // The Bank_Code extra is sent as "BankCode", so a branch list is requested for one
            // bank at a time.
            code = getIntent().getStringExtra("Bank_Code");

            mKey = "BankBranchSet";
            putLanguage();
		}

		if(mWebMethodName.equalsIgnoreCase("getVisaTypes")
				) {

            mKey = "VisaTypeSet";

			// Without a ServiceCode extra, code keeps its earlier value, which is null on a first
			// call. The request branch then leaves ServiceCode out.
			if (getIntent().hasExtra("ServiceCode"))
                code = getIntent().getStringExtra("ServiceCode");

            putLanguage();
		}

		if(mWebMethodName.equalsIgnoreCase("getEmbassies")
				) {

            mKey = "EmbassySet";
            putLanguage();
		}

		if(mWebMethodName.equalsIgnoreCase("getServiceVisaPeriods")
				) {
            // The ServiceCode extra is sent as "ServiceCode" together with the real lang value.
            code = getIntent().getStringExtra("ServiceCode");

            mKey = "ServiceVisaPeriodSet";
            putLanguage();
		}

		if(mWebMethodName.equalsIgnoreCase("getAllServices")
				) {



            mKey = "ServiceSet";
            putLanguage();
		}
		// These two methods never call putLanguage, so lang keeps whatever value it had before.
		if(mWebMethodName.equalsIgnoreCase("getapplicationSatuses")
				)
            mKey = "ApplicationStatusSet";

		// Neither this method nor getapplicationSatuses has a branch in the params chain, so both
		// are sent with an empty JSONObject.
		if(mWebMethodName.equalsIgnoreCase("getOrgRegistrationPlaces")
				)
            mKey = "OrgRegistrationPlaceSet";

		if(mWebMethodName.equalsIgnoreCase("getInstituteTypes")
				)
		{
            mKey = "InstituteSet";
            putLanguage();
		}
		if(mWebMethodName.equalsIgnoreCase("getDocuments")
				)
		{
            mKey = "DocumentSet";
            putLanguage();
		}
		if(mWebMethodName.equalsIgnoreCase("getApplicationGroups")
				)
		{
            // The ServiceCode extra goes into code and is sent as "ServiceCode". UserType is
            // copied from the intent only when present.
            code = getIntent().getStringExtra("ServiceCode");
            mKey = "GroupSet";
            putLanguage();
		}
		if(mWebMethodName.equalsIgnoreCase("getGroupRelations")
				)
		{
            // The GroupCode extra is sent as "GroupCode" with the real lang value. The reply
            // shares the RelationSet key but uses GroupRelationsParserClass.
            code = getIntent().getStringExtra("GroupCode");
            mKey = "RelationSet";
            putLanguage();
		}
		if(mWebMethodName.equalsIgnoreCase("getBusinessSector")
				)
		{
            mKey = "BusinessSectorSet";
            putLanguage();
		}
		if(mWebMethodName.equalsIgnoreCase("getApplicantCategories")
				)
		{
            mKey = "CategorySet";
            putLanguage();
		}
		if(mWebMethodName.equalsIgnoreCase("getCategoryServices")
				)
		{
            // The ApplicantCategories extra holds the category code, which the request sends as
            // "Code".
            code = getIntent().getStringExtra("ApplicantCategories");
            mKey = "CategoryServiceSet";
            putLanguage();
		}if(mWebMethodName.equalsIgnoreCase("getSysParamValue")
				)
		{
            // The sysCode extra is sent as "ParameterCode". The request branch adds no language,
            // so the putLanguage call here does not affect the request.
            code = getIntent().getStringExtra("sysCode");
            mKey = "SystemParameterSet";
            putLanguage();
		}
		if(mWebMethodName.equalsIgnoreCase("getapplicantTypes")
				) {

            mKey = "ApplicantTypes";
            putLanguage();
		}

		// getapplicantTypesVIRM sets no language and has no params branch below, so it is sent
		// with an empty params object.
		if(mWebMethodName.equalsIgnoreCase("getapplicantTypesVIRM")
				)
            mKey = "ApplicantTypes";


		if(mWebMethodName.equalsIgnoreCase("getServiceDocuments")
				) {

            code = getIntent().getStringExtra("ServiceCode");
            // The AllDocs extra is passed through as given, with no check of its value.
            AllDocs = getIntent().getStringExtra("AllDocs");
            mKey = "DocumentSet";
            putLanguage();
		}

		if(mWebMethodName.equalsIgnoreCase("getPrevResidencyServices")
				) {

            // The previous and next residency methods build the same body (UserId, MasterService,
            // Lang) and read the same ResidencyServiceSet key. Only the server method and the
            // parser differ.
            code = getIntent().getStringExtra("ServiceCode");
            mKey = "ResidencyServiceSet";
            putLanguage();
		}

		if(mWebMethodName.equalsIgnoreCase("getNextResidencyServices")
				) {

            code = getIntent().getStringExtra("ServiceCode");
            mKey = "ResidencyServiceSet";
            putLanguage();
		}

		// A fresh params object is built for every call. Only one branch of the else-if chain
		// runs, so a method added above also needs its own branch here, or it is sent with no
		// parameters.
		try {
             params = new JSONObject();
			// Both user-subtype variants send the real lang value plus a fixed UserMajorType. That
			// value is the only thing that tells the two requests apart on the server.
			if(mWebMethodName.equalsIgnoreCase("getUserSubType"))
            {
                params.put("UserMajorType","2");
                params.put("Lang", lang);
            }



			else if(mWebMethodName.equalsIgnoreCase("getCardTypes"))
				params.put("lang", lang);
			else if(mWebMethodName.equalsIgnoreCase("getServiceCardTypeById"))
			{
				// This branch takes its service code straight from App_Service_code rather than
				// from code, and sends the language under lowercase "lang", as getCardTypes does.
				// AppGroupCode is optional.
				params.put("lang", lang);
				params.put("ServiceCode", getIntent().getStringExtra("App_Service_code"));
				params.put("ListId", getIntent().getStringExtra("ListId"));

				if(getIntent().hasExtra("AppGroupCode"))
				params.put("AppGroupCode", getIntent().getStringExtra("AppGroupCode"));
			}
			else if(mWebMethodName.equalsIgnoreCase("getVisaSubType"))
				params.put("Lang", lang);
			else if(mWebMethodName.equalsIgnoreCase("getUserSubType1"))
            {
                params.put("UserMajorType","5");
                params.put("Lang", lang);
            }
			else if(mWebMethodName.equalsIgnoreCase("getCategoryUserTypeServices")) {
                // The user type is loaded from stored login info at request time, so it reflects
                // the user logged in now, not the UserType field.
                params.put("Code",code);
				params.put("UserType", AppUtil.getUserLoginInfoPreferance().loadUserInfo(this).getUserType());
                params.put("Lang", lang);
				if (getIntent().hasExtra("VisaSubTypeCode"))
					params.put("VisaSubTypeCode", getIntent().getStringExtra("VisaSubTypeCode"));
            }


			else if(mWebMethodName.equalsIgnoreCase("getBankBranches")) {
                // The code read from Bank_Code is sent here, with the real language under "Lang".
                params.put("BankCode",code);
                params.put("Lang", lang);
            }

			else if(mWebMethodName.equalsIgnoreCase("getServiceVisaPeriods")) {
                params.put("ServiceCode",code);
                params.put("Lang", lang);
            }

			else if(mWebMethodName.equalsIgnoreCase("getServiceAppType")) {
                params.put("Code",code);
                params.put("Lang", lang);
            }
			else if(mWebMethodName.equalsIgnoreCase("getCategoryServices")) {
                params.put("Code",code);
                params.put("Lang", lang);
            }

			else if(mWebMethodName.equalsIgnoreCase("getLinkList")) {
                // ListKey and ServiceCode are read straight from the intent rather than through
                // code.
                params.put("ListKey",getIntent().getStringExtra("ListKey"));
				params.put("ServiceCode",getIntent().getStringExtra("ServiceCode"));
                // From here on, several branches put code, not lang, under "Lang"; code is null
                // unless an earlier block assigned it. JSONObject.put with a null value removes
                // the key, so "Lang" is then simply left out.
                params.put("Lang", code);
            }

			else if(mWebMethodName.equalsIgnoreCase("getNationalities")) {

				params.put("Lang", code);
            }

			else if(mWebMethodName.equalsIgnoreCase("getNationalitiesByCategory")) {

				params.put("Lang", code);
				// The nationalityCategory extra is sent as "CategoryCode".
				params.put("CategoryCode", getIntent().getStringExtra("nationalityCategory"));
            }

			else if(mWebMethodName.equalsIgnoreCase("getCountries") || mWebMethodName.equalsIgnoreCase("getResidencyCountries") || mWebMethodName.equalsIgnoreCase("getComingFromCountries")) {

                params.put("Lang", code);
            }

			else if(mWebMethodName.equalsIgnoreCase("getExtensionReason")) {

				// Here UserType comes from an optional intent extra, not from stored login info as
				// in getCategories.
				if (getIntent().hasExtra("UserType"))
					params.put("UserType", getIntent().getStringExtra("UserType"));
                params.put("Lang", code);
            }
			else if(mWebMethodName.equalsIgnoreCase("getReunionMethod")) {


                params.put("Lang", code);
            }
			else if(mWebMethodName.equalsIgnoreCase("getSchoolGrades")) {


                params.put("Lang", code);
            }

			else if(mWebMethodName.equalsIgnoreCase("getSubmitFromCountries")) {


                params.put("Lang", code);
                // The service code comes from the "service" extra, the same one the VIRM country
                // filter checks, not from "ServiceCode".
                params.put("ServiceCode", getIntent().getStringExtra("service"));
            }
			else if(mWebMethodName.equalsIgnoreCase("getBorderPorts")) {


                params.put("Lang", code);
				// Border ports are always requested for the fixed service code "VIRT", whatever
				// service the caller has.
				params.put("ServiceCode", "VIRT");
            }

			else if(mWebMethodName.equalsIgnoreCase("getBanks"))
				params.put("Lang", code);

			else if(mWebMethodName.equalsIgnoreCase("getCategories")) {

				params.put("UserType", AppUtil.getUserLoginInfoPreferance().loadUserInfo(this).getUserType());
                params.put("Lang", code);
            }

			else if(mWebMethodName.equalsIgnoreCase("getResidencyServices")) {


                params.put("Lang", code);
            }
			else if(mWebMethodName.equalsIgnoreCase("getDocuments")) {


                params.put("Lang", code);
            }

			else if(mWebMethodName.equalsIgnoreCase("getApplicationGroups")) {

                // The code read from ServiceCode is sent with the real lang value. UserType is
                // optional and taken from the intent.
                params.put("ServiceCode", code);
				if (getIntent().hasExtra("UserType"))
					params.put("UserType", getIntent().getStringExtra("UserType"));
                params.put("Lang", lang);
            }
			else if(mWebMethodName.equalsIgnoreCase("getGroupRelations")) {

                params.put("Lang", lang);
                params.put("GroupCode", code);
            }


			else if(mWebMethodName.equalsIgnoreCase("getEducationDegrees")) {


                params.put("Lang", code);
            }

			else if(mWebMethodName.equalsIgnoreCase("getEmbassies")) {


                params.put("Lang", code);
            }

			else if(mWebMethodName.equalsIgnoreCase("getMaritalStatuses")) {


                params.put("Lang", code);
            }
			else if(mWebMethodName.equalsIgnoreCase("getBusinessSector")) {


                params.put("Lang", code);
            }
			else if(mWebMethodName.equalsIgnoreCase("getPassportTypes")) {


                params.put("Lang", code);
            }

			else if(mWebMethodName.equalsIgnoreCase("getPassportTypeByNat")) {

				// NationalityCode is added only when present, and no language is sent for this
				// method.
				if (getIntent().getStringExtra("NationalityCode") != null)
					params.put("NationalityCode", getIntent().getStringExtra("NationalityCode"));

            }

			else if(mWebMethodName.equalsIgnoreCase("getServiceAccomRelation")) {
                params.put("Lang", code);
				params.put("ServiceCode", getIntent().getStringExtra("ServiceCode"));
            }

			else if(mWebMethodName.equalsIgnoreCase("getRelations")) {


                params.put("Lang", code);
            }
			else if(mWebMethodName.equalsIgnoreCase("getFirstDegreeRelation")) {


                params.put("Lang", code);
            }

			else if(mWebMethodName.equalsIgnoreCase("getNationalitiesCategories")) {

				// An empty or null service code is left out, so the server receives an unfiltered
				// request.
				if (code != null && !code.equalsIgnoreCase(""))
					params.put("ServiceCode", code);

                // This branch sends the real lang value, unlike most nearby branches, which send
                // code under "Lang".
                params.put("Lang", lang);
            }

			else if(mWebMethodName.equalsIgnoreCase("getHusRelations")) {
                params.put("Lang", code);
            }
			else if(mWebMethodName.equalsIgnoreCase("getWifeRelations")) {
                params.put("Lang", code);
            }
			else if(mWebMethodName.equalsIgnoreCase("getServiceRelation")) {
				params.put("Lang", lang);
				params.put("ServiceCode", code);

				// AppCategory is sent only when the AppCategory_VVIT extra exists.
				if(getIntent().hasExtra("AppCategory_VVIT"))
				params.put("AppCategory", getIntent().getStringExtra("AppCategory_VVIT"));
            }
			else if(mWebMethodName.equalsIgnoreCase("getApplicationSources")) {
				params.put("Lang", lang);
				params.put("AppType", code);
            }
			else if(mWebMethodName.equalsIgnoreCase("getCMCRApplicantTypes")) {
				params.put("Lang", lang);
            }


			else if(mWebMethodName.equalsIgnoreCase("getCourts")) {
				params.put("Lang", lang);
				params.put("AppType", code);
            }

			else if(mWebMethodName.equalsIgnoreCase("getAllServices")) {


                params.put("Lang", code);
            }
			else if(mWebMethodName.equalsIgnoreCase("getApplicantCategories")) {


                params.put("Lang", code);
            }
			else if(mWebMethodName.equalsIgnoreCase("getVisaTypes")) {

                // Here code doubles as both ServiceCode and Lang, so when a service code is set it
                // is also sent as the language value.
                if (code != null && !code.equalsIgnoreCase(""))
                    params.put("ServiceCode", code);

                params.put("Lang", code);
            }
			else if(mWebMethodName.equalsIgnoreCase("getInstituteTypes")) {


                params.put("Lang", code);
            }
			else if(mWebMethodName.equalsIgnoreCase("getapplicantTypes")) {


                params.put("Lang", code);
            }
			else if(mWebMethodName.equalsIgnoreCase("getOccupations")) {
				params.put("Lang", lang);
                params.put("ServiceCode", code);
            }
			else if(mWebMethodName.equalsIgnoreCase("getWorkTypes")) {
				params.put("Lang", lang);
            }
			else if(mWebMethodName.equalsIgnoreCase("getSysParamValue")) {
				// Only ParameterCode is sent. The lang value set earlier is not part of this
				// request.
				params.put("ParameterCode", code);
            }
			else if(mWebMethodName.equalsIgnoreCase("getServiceDocuments")) {

				params.put("ServiceCode", code);
                params.put("AllDocs", AllDocs);
				params.put("Lang", lang);
            }
			else if(mWebMethodName.equalsIgnoreCase("getPrevResidencyServices")) {
				// UserId comes from stored login info. The master service code is sent as
				// "MasterService".
				params.put("UserId", AppUtil.getUserLoginInfoPreferance().loadUserInfo(this).getUserId());
                params.put("MasterService", code);
                params.put("Lang", lang);

            }

			else if(mWebMethodName.equalsIgnoreCase("getNextResidencyServices")) {
				params.put("UserId", AppUtil.getUserLoginInfoPreferance().loadUserInfo(this).getUserId());
                params.put("MasterService", code);
                params.put("Lang", lang);

            }
		} catch (JSONException e) {

			// A JSONException while building the body is only logged. The request still goes out
			// with whatever keys were added before the failure.
			e.printStackTrace();
		}
        // The server only knows getUserSubType; the "1" variant is renamed for the call, but
        // mWebMethodName keeps it so that parsing and UI logic can still tell the two apart.
        String tempWebMethodName = mWebMethodName.replace("getUserSubType1","getUserSubType");
        // The callback runs after this method returns. It reads mKey as it is at that time, and
        // reads the original mWebMethodName, so the "1" variant still picks the right parser
        // branch.
        AppUtil.getServerData(showProgress, tempWebMethodName, params, this, new VolleyCallback() {
			@Override
			public void onSuccess(JSONObject resultObject) {

				try {
					// mKey selects the top-level set in the response; a wrong key throws
					// JSONException, which is swallowed below and leaves the list empty.
					Map<String, Object> valueList = JsonHelper.getMap(resultObject, mKey);
					// Several names share a parser (country, nationality, passport type,
					// relation). The generic ParserClassLookups and ApplicationTypeParserClass
					// take the row key as a second argument. A name with no branch leaves mLisData
					// as it was.
					if (mWebMethodName.equalsIgnoreCase("getUserSubType") ||
						mWebMethodName.equalsIgnoreCase("getUserSubType1")
					)
						mLisData = SubTypeParserClass.convertMapToDataModel(valueList);
					else if (mWebMethodName.equalsIgnoreCase("getVisaSubType"))
						mLisData = VisaSubTypeParserClass.convertMapToDataModel(valueList);
					else if (mWebMethodName.equalsIgnoreCase("getExtensionReason"))
						mLisData = ExtentionReasonParserClass.convertMapToDataModel(valueList);
					else if (mWebMethodName.equalsIgnoreCase("getCountries") || mWebMethodName.equalsIgnoreCase("getResidencyCountries") || mWebMethodName.equalsIgnoreCase("getComingFromCountries")){
						// For the VIRM service Jordan (code "101") is removed from the list. The
						// loop walks backwards so removing an item does not shift the indices
						// still to be checked.
						mLisData = CountryParserClass.convertMapToDataModel(valueList);

						// For the VIRM service Jordan itself is not offered
						if(getIntent().getStringExtra("service") != null &&
						   !getIntent().getStringExtra("service").equalsIgnoreCase("") &&
                           getIntent().getStringExtra("service").equalsIgnoreCase("VIRM")){

						    // Example: for codes 100, 101, 102 the loop starts at index 2 and
						    // keeps 102. It then removes 101 at index 1 and keeps 100 at index 0,
						    // leaving 100 and 102.
						    for(int i = mLisData.size() - 1 ; i >= 0 ; i--){
						        if(mLisData.get(i).getCode().equalsIgnoreCase(jordanCountryCode))
						            mLisData.remove(i);
                            }

                        }
                    }
					else if (mWebMethodName.equalsIgnoreCase("getReunionMethod"))
						mLisData = MethodParserClass.convertMapToDataModel(valueList);
					else if (mWebMethodName.equalsIgnoreCase("getSchoolGrades"))
						mLisData = GradParserClass.convertMapToDataModel(valueList);
					else if (mWebMethodName.equalsIgnoreCase("getSubmitFromCountries"))
						mLisData = CountryParserClass.convertMapToDataModel(valueList);
					else if (mWebMethodName.equalsIgnoreCase("getBorderPorts"))
						mLisData = PortParserClass.convertMapToDataModel(valueList);
					else if (mWebMethodName.equalsIgnoreCase("getEntryChannel"))
						mLisData = EntryChannelClass.convertMapToDataModel(valueList);
					else if (mWebMethodName.equalsIgnoreCase("getDepartureDoc"))
						mLisData = DepartureDocClass.convertMapToDataModel(valueList);
					else if (mWebMethodName.equalsIgnoreCase("getDepartureChannel"))
						mLisData = DepartureChannelClass.convertMapToDataModel(valueList);
					else if (mWebMethodName.equalsIgnoreCase("getCardTypes"))
						mLisData = CardTypeClass.convertMapToDataModel(valueList);
					else if (mWebMethodName.equalsIgnoreCase("getServiceCardTypeById"))
						mLisData = CardTypeByIdClass.convertMapToDataModel(valueList);
					else if (mWebMethodName.equalsIgnoreCase("getLinkList"))
						mLisData = LinkListParserClass.convertMapToDataModel(valueList);
					else if (mWebMethodName.equalsIgnoreCase("getNationalities"))
						mLisData = NationalityParserClass.convertMapToDataModel(valueList);
					else if (mWebMethodName.equalsIgnoreCase("getNationalitiesByCategory"))
						mLisData = NationalityParserClass.convertMapToDataModel(valueList);
					else if (mWebMethodName.equalsIgnoreCase("getResidencyVia"))
						mLisData = ResidencyViaClass.convertMapToDataModel(valueList);
					else if (mWebMethodName.equalsIgnoreCase("getNationalitiesCategories"))
						mLisData = NationalityCategoryParserClass.convertMapToDataModel(valueList);
					else if (mWebMethodName.equalsIgnoreCase("getPassportTypes"))
						mLisData = PasportTypeParserClass.convertMapToDataModel(valueList);
					else if (mWebMethodName.equalsIgnoreCase("getPassportTypeByNat"))
						mLisData = PasportTypeParserClass.convertMapToDataModel(valueList);
					else if(mWebMethodName.equalsIgnoreCase("getMaritalStatuses"))
						mLisData = MaritalStatusesParserClass.convertMapToDataModel(valueList);
					else if(mWebMethodName.equalsIgnoreCase("getRelations"))
						mLisData = RelationsParserClass.convertMapToDataModel(valueList);
					else if(mWebMethodName.equalsIgnoreCase("getServiceAccomRelation"))
						mLisData = RelationsParserClass.convertMapToDataModel(valueList);
					else if(mWebMethodName.equalsIgnoreCase("getFirstDegreeRelation"))
						mLisData = RelationsParserClass.convertMapToDataModel(valueList);
					else if(mWebMethodName.equalsIgnoreCase("getHusRelations"))
						mLisData = RelationsParserClass.convertMapToDataModel(valueList);
					else if(mWebMethodName.equalsIgnoreCase("getWifeRelations")){
						// The "isAddFather" and "isAddMother" flags each remove a single relation
						// row ("47" or "48"); break stops after the first match, so a duplicate
						// code would stay in the list.
						mLisData = RelationsParserClass.convertMapToDataModel(valueList);

						if(getIntent().hasExtra("isAddFather")){

							// A forward loop works here because it stops right after the single
							// removal, so no index shift is ever seen.
							for(int i = 0 ; i < mLisData.size();i++){

								if(mLisData.get(i).getCode().equalsIgnoreCase("47")){

									mLisData.remove(i);
									break;
								}

							}

						}
						// The two flags are checked separately. When both extras are present, both
						// rows are removed.
						if(getIntent().hasExtra("isAddMother")){

							for(int i = 0 ; i < mLisData.size();i++){

								if(mLisData.get(i).getCode().equalsIgnoreCase("48")){

									mLisData.remove(i);
									break;
								}

							}

						}

					}
					else if(mWebMethodName.equalsIgnoreCase("getServiceRelation"))
						mLisData = RelationsParserClass.convertMapToDataModel(valueList);
					else if(mWebMethodName.equalsIgnoreCase("getApplicationSources"))
						mLisData = ParserClassLookups.convertMapToDataModel(valueList, "SourceRow");
					else if(mWebMethodName.equalsIgnoreCase("getCMCRApplicantTypes"))
						mLisData = ParserClassLookups.convertMapToDataModel(valueList, "TypeRow");
					else if(mWebMethodName.equalsIgnoreCase("getCourts"))
						mLisData = ParserClassLookups.convertMapToDataModel(valueList, "CourtRow");
					else if(mWebMethodName.equalsIgnoreCase("getEducationDegrees"))
						mLisData = EducationDegreesParserClass.convertMapToDataModel(valueList);
					else if(mWebMethodName.equalsIgnoreCase("getOccupations"))
						mLisData = OccupationsParserClass.convertMapToDataModel(valueList);
					else if(mWebMethodName.equalsIgnoreCase("getWorkTypes"))
						mLisData = WorkStatusParserClass.convertMapToDataModel(valueList);
					else if(mWebMethodName.equalsIgnoreCase("getCategories"))
						mLisData = CategoriesParserClass.convertMapToDataModel(valueList);
					else if(mWebMethodName.equalsIgnoreCase("getCategoryUserTypeServices"))
						mLisData = CategoryServicesParserClass.convertMapToDataModel(valueList);
					else if(mWebMethodName.equalsIgnoreCase("getServiceAppType"))
						mLisData = ApplicationTypeParserClass.convertMapToDataModel(valueList, "ServiceAppTypeRow");
					else if(mWebMethodName.equalsIgnoreCase("getBanks"))
						mLisData = BanksParserClass.convertMapToDataModel(valueList);
					else if(mWebMethodName.equalsIgnoreCase("getBankBranches"))
						mLisData = BankBranchesParserClass.convertMapToDataModel(valueList);
					else if(mWebMethodName.equalsIgnoreCase("getResidencyServices"))
						mLisData = ResidencyServicesParserClass.convertMapToDataModel(valueList);
					else if(mWebMethodName.equalsIgnoreCase("getVisaTypes"))
						mLisData = VisaTypeParserClass.convertMapToDataModel(valueList);
					else if(mWebMethodName.equalsIgnoreCase("getEmbassies"))
						mLisData = EmbassyParserClass.convertMapToDataModel(valueList);
					else if(mWebMethodName.equalsIgnoreCase("getServiceVisaPeriods"))
						mLisData = VisaPeriodParserClass.convertMapToDataModel(valueList);
					else if(mWebMethodName.equalsIgnoreCase("getAllServices"))
						mLisData = ApplicationTypeParserClass.convertMapToDataModel(valueList, "ServiceRow");
					else if(mWebMethodName.equalsIgnoreCase("getapplicationSatuses"))
						mLisData = ApplicationTypeParserClass.convertMapToDataModel(valueList, "ApplicationStatusRow");
					else if(mWebMethodName.equalsIgnoreCase("getOrgRegistrationPlaces"))
						mLisData = OrgRegistrationPlacesParserClass.convertMapToDataModel(valueList);
					else if(mWebMethodName.equalsIgnoreCase("getInstituteTypes"))
						mLisData = InstituteTypesParserClass.convertMapToDataModel(valueList);
					else if(mWebMethodName.equalsIgnoreCase("getDocuments"))
						mLisData = DocumentsTypeParserClass.convertMapToDataModel(valueList);
					else if(mWebMethodName.equalsIgnoreCase("getApplicationGroups"))
						mLisData = ApplicationGroupsParserClass.convertMapToDataModel(valueList);
					else if(mWebMethodName.equalsIgnoreCase("getGroupRelations"))
						mLisData = GroupRelationsParserClass.convertMapToDataModel(valueList);
					else if(mWebMethodName.equalsIgnoreCase("getBusinessSector"))
						mLisData = BusinessSectorParserClass.convertMapToDataModel(valueList);
					else if(mWebMethodName.equalsIgnoreCase("getApplicantCategories"))
						mLisData = ApplicantCategoriesParserClass.convertMapToDataModel(valueList);
					else if(mWebMethodName.equalsIgnoreCase("getCategoryServices"))
						mLisData = ApplicantCategoryServiceParserClass.convertMapToDataModel(valueList);
					else if(mWebMethodName.equalsIgnoreCase("getSysParamValue"))
						mLisData = SysParamServiceParserClass.convertMapToDataModel(valueList);
					else if(mWebMethodName.equalsIgnoreCase("getapplicantTypes"))
						mLisData = ApplicantTypesParserClass.convertMapToDataModel(valueList);
					else if(mWebMethodName.equalsIgnoreCase("getapplicantTypesVIRM")){
						mLisData = ApplicantTypesParserClass.convertMapToDataModel(valueList);
						// For the VIRM applicant types the list is narrowed to one code by user
						// type: user type "1" keeps "3" when "owner" is "1", and "4" otherwise.
						// User type "7" uses "showUserType" ("showOne" keeps "3", "showTow" keeps
						// "4"). A missing "owner" or "showUserType" extra throws on null.
						if(AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getUserType().equalsIgnoreCase("1")) {
                            if (getIntent().getStringExtra("owner").equalsIgnoreCase("1")) {
                                // Example: for codes 1, 2, 3, 4 with owner "1", the loop removes
                                // 4, keeps 3, then removes 2 and 1, leaving only the row with code
                                // 3.
                                for (int i = mLisData.size() - 1; i >= 0; i--) {
                                    if (!mLisData.get(i).getCode().equalsIgnoreCase("3")) {
                                        mLisData.remove(i);
                                    }
                                }
                            } else {

                                for (int i = mLisData.size() - 1; i >= 0; i--) {
                                    if (!mLisData.get(i).getCode().equalsIgnoreCase("4")) {
                                        mLisData.remove(i);
                                    }
                                }


                            }

                        }
                        else if(AppUtil.getUserLoginInfoPreferance().loadUserInfo(getApplicationContext()).getUserType().equalsIgnoreCase("7")) {
                            // Any other showUserType value, and any user type other than "1" or
                            // "7", leaves the parsed list whole.
                            if (getIntent().getStringExtra("showUserType").equalsIgnoreCase("showOne")) {
                                for (int i = mLisData.size() - 1; i >= 0; i--) {
                                    if (!mLisData.get(i).getCode().equalsIgnoreCase("3")) {
                                        mLisData.remove(i);
                                    }
                                }
                            } else if (getIntent().getStringExtra("showUserType").equalsIgnoreCase("showTow")) {


                                for (int i = mLisData.size() - 1; i >= 0; i--) {
                                    if (!mLisData.get(i).getCode().equalsIgnoreCase("4")) {
                                        mLisData.remove(i);
                                    }
                                }


                            }

                        }
                        }
					else if(mWebMethodName.equalsIgnoreCase("getServiceDocuments")) {
						// "flag" picks one of three parsers for the service documents. Any other
						// value leaves mLisData from an earlier load, or null, and a missing flag
						// throws.
						if (getIntent().getStringExtra("flag").equalsIgnoreCase("2"))
							mLisData = ServiceDocumentsParserClass.convertMapToDataModel2(valueList);
						else if (getIntent().getStringExtra("flag").equalsIgnoreCase("1"))
							mLisData = ServiceDocumentsParserClass.convertMapToDataModel(valueList);
						else if (getIntent().getStringExtra("flag").equalsIgnoreCase("3"))
							mLisData = ServiceDocumentsParserClass.convertMapToDataModel3(valueList);
					}
					else if(mWebMethodName.equalsIgnoreCase("getPrevResidencyServices"))
						mLisData = PrevrResidencyParserClass.convertMapToDataModel(valueList);
					else if(mWebMethodName.equalsIgnoreCase("getNextResidencyServices"))
						mLisData = NextResidencyParserClass.convertMapToDataModel(valueList);

					// The adapter is rebuilt on every response, so any search text already typed
					// is not applied to the new list.
					adapter = new ListOfDataAdapter(ListOfDataActivity.this, mLisData,showOnlyArabic);
					// setAdapter swaps in the new adapter, so the list shows the new rows from the
					// top.
					resultListView.setAdapter(adapter);
				} catch (JSONException e) {
					// Parse errors are ignored without a message, and the list keeps its previous
					// adapter.
					e.getMessage();
				}
			}

			@Override
			public void onError(String error) {
				// Network and server failures only show a toast; the picker stays open with no
				// list.
				Toast.makeText(ListOfDataActivity.this, error, Toast.LENGTH_SHORT).show();
			}
		});
	}

	/**
	 * Shows a list passed in the intent as-is, without a server call or filtering.
	 */
	public void fillDataFromList(ArrayList<ListOfDataDataModel> list){
		// The intent list goes straight to the adapter. showOnlyArabic is passed so rows follow
		// the forced language. mLisData is not set on this path.
		adapter = new ListOfDataAdapter(ListOfDataActivity.this, list,showOnlyArabic);
		resultListView.setAdapter(adapter);
	}


	/**
	 * Local two-row list with codes "0" and "1". It uses the adapter constructor without
	 * showOnlyArabic, unlike the server path.
	 */
	public void fillResidencyPeriod(){
		// Each call replaces mLisData with a new two-row list. Codes "0" and "1" are what the
		// caller receives as "code".
		mLisData = new ArrayList<ListOfDataDataModel>();
		ListOfDataDataModel obj = new ListOfDataDataModel();
		obj.setDesc_ar("سنة");
		obj.setDesc_en("One Year");
		obj.setCode("0");
		mLisData.add(obj);

		ListOfDataDataModel obj2 = new ListOfDataDataModel();
		obj2.setDesc_ar("5 سنوات");
		obj2.setDesc_en("5 Years");
		obj2.setCode("1");
		mLisData.add(obj2);



		adapter = new ListOfDataAdapter(this, mLisData);
		resultListView.setAdapter(adapter);
	}

	/**
	 * Fixed search-field choices with codes "0" to "5" in display order. Callers match on these
	 * codes, so the order and codes must stay together.
	 */
	public void fillSearchType(){
		// Each call replaces mLisData with a new list of six rows. The order of the adds is the
		// order shown.
		mLisData = new ArrayList<ListOfDataDataModel>();
		ListOfDataDataModel obj = new ListOfDataDataModel();
		obj.setDesc_ar("رقم الطلب");
		obj.setDesc_en("Application Number");
		obj.setCode("0");
		mLisData.add(obj);

		ListOfDataDataModel obj2 = new ListOfDataDataModel();
		obj2.setDesc_ar("نوع الخدمة");
		obj2.setDesc_en("Service Type");
		obj2.setCode("1");
		mLisData.add(obj2);


		ListOfDataDataModel obj3 = new ListOfDataDataModel();
		obj3.setDesc_ar("اسم المستدعي");
		obj3.setDesc_en("Applicant");
		obj3.setCode("2");
		mLisData.add(obj3);

		ListOfDataDataModel obj4 = new ListOfDataDataModel();
		obj4.setDesc_ar("حالة الطلب");
		obj4.setDesc_en("Application Status");

		obj4.setCode("3");
		mLisData.add(obj4);

		ListOfDataDataModel obj5 = new ListOfDataDataModel();
		obj5.setDesc_ar("اسم المستدعى له");
		obj5.setDesc_en("Applicant Name");
		obj5.setCode("4");
		mLisData.add(obj5);

		ListOfDataDataModel obj6 = new ListOfDataDataModel();
		obj6.setDesc_ar("تاريخ تقديم الطلب");
		obj6.setDesc_en("Application Date");
		obj6.setCode("5");
		mLisData.add(obj6);


		// The language-only constructor is used here as well, so these rows do not take
		// showOnlyArabic into account.
		adapter = new ListOfDataAdapter(this, mLisData);
		resultListView.setAdapter(adapter);
	}

	/**
	 * Removes application types by service code: for the listed services code "3" is dropped, for
	 * "TR" codes "1" and "2", and for "UTDI" codes "2" and "3". The loops run backwards so
	 * removals do not skip entries. "App_Service_code" must be present, or the first comparison
	 * throws.
	 */
	public void handleAppType(){


		// Example: for App_Service_code "VVIT" with rows coded 1, 2, 3, only 1 and 2 remain. "TR"
		// leaves 3, and "UTDI" leaves 1. Any other service changes nothing, and all comparisons
		// ignore case.
		if(getIntent().getStringExtra("App_Service_code").equalsIgnoreCase("RIRB")
				|| getIntent().getStringExtra("App_Service_code").equalsIgnoreCase("IVEE")
				|| getIntent().getStringExtra("App_Service_code").equalsIgnoreCase("VIRW")
				|| getIntent().getStringExtra("App_Service_code").equalsIgnoreCase("VVIT")
				|| getIntent().getStringExtra("App_Service_code").equalsIgnoreCase("VVTT")
				|| getIntent().getStringExtra("App_Service_code").equalsIgnoreCase("RFIR")
				|| getIntent().getStringExtra("App_Service_code").equalsIgnoreCase("RWIR")) {

			// A null mLisData, as before any load has finished, is skipped without error.
			if(mLisData != null)
				for(int i = mLisData.size()-1 ; i>=0 ;i--){
					if(mLisData.get(i).getCode().equalsIgnoreCase("3"))
						mLisData.remove(i);
				}
		}
		else if(getIntent().getStringExtra("App_Service_code").equalsIgnoreCase("TR")){
			if(mLisData != null)
				for(int i = mLisData.size()-1 ; i>=0 ;i--){
					// The backward loop checks every row, so both codes are removed even when they
					// appear more than once.
					if(mLisData.get(i).getCode().equalsIgnoreCase("1") || mLisData.get(i).getCode().equalsIgnoreCase("2"))
						mLisData.remove(i);
				}
		}else if(getIntent().getStringExtra("App_Service_code").equalsIgnoreCase("UTDI")){
			if(mLisData != null)
				for(int i = mLisData.size()-1 ; i>=0 ;i--){
					if(mLisData.get(i).getCode().equalsIgnoreCase("3") || mLisData.get(i).getCode().equalsIgnoreCase("2"))
						mLisData.remove(i);
				}

		}

}
}
