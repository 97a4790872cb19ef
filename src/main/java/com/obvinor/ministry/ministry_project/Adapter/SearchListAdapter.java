/*
 * Binds a list of SearchObjectModel application records to ListView rows and sends each row's
 * button taps to the hosting Activity. getView reads each record's status code, service code,
 * urgency flag and remarks to decide which actions appear, what their Arabic or English labels are
 * (chosen by AppUtil.isArabicEnglishLanguage) and what a tap does. Most taps go back to the
 * Activity through SetAdapterInterFace, with the row position as the only argument; the
 * constructor casts the Activity to that interface, so the Activity must implement it. Tapping the
 * status text opens a dialog whose buttons open WebViewActivity on a report URL. Before that, the
 * adapter stores the URL in pUrl, sets caller to 1 and calls haveStoragePermission, and it starts
 * the viewer only if permission is already granted.
 */
package com.obvinor.ministry.ministry_project.Adapter;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.obvinor.ministry.ministry_project.Activity.ShowInfoDialogActivityWithExtra;
import com.obvinor.ministry.ministry_project.Activity.WebViewActivity;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.DataModel.SearchObjectModel;
import com.obvinor.ministry.ministry_project.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

/**
 * The adapter keeps the caller's ArrayList itself, not a copy, so remove and any outside change to
 * that list alter what getCount and getView see. After an outside change, notifyDataSetChanged
 * must be called so the rows are rebuilt.
 */
public class SearchListAdapter extends BaseAdapter
{

    /**
     * Report URL from the most recent download-button tap, exposed through getpUrl. It stays ""
     * until such a tap and is overwritten on every download-button tap, including taps where
     * permission was missing and the viewer did not open.
     */
    String pUrl = "";
    /**
     * Row position exposed through getpPos. The adapter itself only changes it in
     * setPermissionParam, so it holds 0 until that method supplies a value.
     */
    int pPos = 0;
    /**
     * Holds -1 until a dialog download button sets it to 1; setPermissionParam can store any other
     * value.
     */
    int caller = -1;
    /**
     * Relative name under the external storage root used by downloadFile, so every download writes
     * to the same file. FileOutputStream opened without append replaces whatever an earlier
     * download left there.
     */
    String dest_file_path = "test.pdf";

    /**
     * Used to inflate rows and dialogs, to start activities and to check or request permissions;
     * the constructor also casts it to the callback interface.
     */
    Activity context;
    ArrayList<SearchObjectModel> applicationlist;
    private final SetAdapterInterFace setAdapterInterFace;
    public SearchListAdapter(Activity context, ArrayList<SearchObjectModel> applicationlist
    )
    {
        super();
        this.context = context;
        this.applicationlist = applicationlist;
        // The cast throws ClassCastException at construction when the Activity does not implement
        // SetAdapterInterFace. An adapter can therefore only be created from an Activity that
        // handles all of the callbacks.
        this.setAdapterInterFace = (SetAdapterInterFace) context;
    }

    /**
     * These three getters expose the state that a download tap leaves behind when
     * haveStoragePermission had to ask for permission instead of starting WebViewActivity.
     */
    public String getpUrl() {
        return pUrl;
    }

    public int getpPos() {
        return pPos;
    }

    public int getCaller() {
        return caller;
    }

    @Override
    public int getCount() {
        // The row count is the live list size, so after remove(index) the ListView asks for one
        // row fewer.
        return applicationlist.size();
    }
    @Override
    public Object getItem(int i) {
        // Returns null for every position; code in this class reads row data straight from
        // applicationlist by position instead.
        return null;
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0, so the callbacks identify a row only by its position.
        return 0;
    }

    /**
     * Removing from the shared list moves every later item down one index. notifyDataSetChanged
     * makes the ListView call getView again, which rebinds the click listeners with the new
     * positions. An index outside 0..size-1 throws IndexOutOfBoundsException from ArrayList.
     */
    public void remove(int index)
    {
        applicationlist.remove(index);
        notifyDataSetChanged();

    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(final int position, View view, ViewGroup parent) {

        AppUtil.setLocalLanguage(this.context);
        LayoutInflater inflater = this.context
                .getLayoutInflater();
        // a fresh row is inflated every time; recycled views are not reused
        view = inflater.inflate(R.layout.search_list_view_row, null, true);
        final ViewHolder holder =new ViewHolder();
        holder.reqDatetv = view.findViewById(R.id.reqDate_editText);
        holder.showReq_tv = view.findViewById(R.id.showReq_tv);
        holder.otherReq_tv = view.findViewById(R.id.otherReq_tv);
        holder.copyReq_tv = view.findViewById(R.id.copyReq_tv);
        holder.paymentNum_tv = view.findViewById(R.id.paymentNum);

        holder.LayoutshowReq_tv= view.findViewById(R.id.LayoutshowReq_tv);
        holder.LayoutcopyReq_tv= view.findViewById(R.id.LayoutcopyReq_tv);
        holder.deleteAppRelative = view.findViewById(R.id.deleteAppRelative);
        holder.LayoutpaymentNum_tv= view.findViewById(R.id.LayoutpaymentNum);
        holder.LayoutotherReq_tv= view.findViewById(R.id.LayoutotherReq_tv);

        holder.urgentTextView= view.findViewById(R.id.urgentTextView);
        holder.reqID = view.findViewById(R.id.reqNumber_editText);
        holder.serviceType = view.findViewById(R.id.serviceType_editText);
        holder.deleteAppTextView=view.findViewById(R.id.deleteReq_tv);
        holder.reqStatus = view.findViewById(R.id.reqStatus_editText);
        holder.printTextView=view.findViewById(R.id.printTextView);
        // Uses the same view id as reqStatus above, so both holder fields point to one TextView.
        // The status name set later, the print icon and the dialog click listener all land on that
        // single view.
        holder.reqStatus_editText = view.findViewById(R.id.reqStatus_editText);
        view.setTag(holder);

        // Hidden by default. Only handleDeleteIVIR, called from the payable branch below, can make
        // the delete action visible.
        holder.deleteAppRelative.setVisibility(View.GONE);
        holder.reqDatetv.setText(applicationlist.get(position).getAppDate());

        // Payable group: codes 103, 4, 13, 40, 75 and 81 show the pay label, and the paymentNum
        // click below sends these rows to onPaymentNumClick. For example, a row with code "40" and
        // service IVIR shows "Pay" in English plus the delete action.
        if(applicationlist.get(position).getStatusCode().equalsIgnoreCase("103") ||
           applicationlist.get(position).getStatusCode().equalsIgnoreCase("4") ||
           applicationlist.get(position).getStatusCode().equalsIgnoreCase("13") ||
           applicationlist.get(position).getStatusCode().equalsIgnoreCase("40") ||
           applicationlist.get(position).getStatusCode().equalsIgnoreCase("75") ||
           applicationlist.get(position).getStatusCode().equalsIgnoreCase("81"))
        {
            if(AppUtil.isArabicEnglishLanguage())
            {
                holder.paymentNum_tv.setText("إدفع");
            }
            else
            {
                holder.paymentNum_tv.setText("Pay");
            }
            holder.paymentNum_tv.setVisibility(View.VISIBLE);
            holder.LayoutpaymentNum_tv.setVisibility(View.VISIBLE);
            handleDeleteIVIR(position,holder);
        }
        // Codes 76, 9, 5, 6, 34 and 39 reuse the same paymentNum view with a details label. The
        // click below sends 76 to a notes screen, sends 9, 5 and 6 to onDetailsClick, and sends 34
        // and 39 to onPaymentNumClick despite the details label.
        if(applicationlist.get(position).getStatusCode().equalsIgnoreCase("76") ||
           applicationlist.get(position).getStatusCode().equalsIgnoreCase("9") ||
           applicationlist.get(position).getStatusCode().equalsIgnoreCase("5") ||
           applicationlist.get(position).getStatusCode().equalsIgnoreCase("6") ||
           applicationlist.get(position).getStatusCode().equalsIgnoreCase("34") ||
           applicationlist.get(position).getStatusCode().equalsIgnoreCase("39"))

        {
            if(AppUtil.isArabicEnglishLanguage()) {
                holder.paymentNum_tv.setText("التفاصيل");
            }
            else {
                holder.paymentNum_tv.setText("Details");
            }

            holder.paymentNum_tv.setVisibility(View.VISIBLE);
            holder.LayoutpaymentNum_tv.setVisibility(View.VISIBLE);

        }
        // Code 77 has its own Arabic label but reads "Details" in English; its click goes to
        // onPledgeClick.
        if(applicationlist.get(position).getStatusCode().equalsIgnoreCase("77")) {
            if(AppUtil.isArabicEnglishLanguage())
            {
            holder.paymentNum_tv.setText("التعهد الشخصي");
            }
            else {
                holder.paymentNum_tv.setText("Details");
            }

            holder.paymentNum_tv.setVisibility(View.VISIBLE);
            holder.LayoutpaymentNum_tv.setVisibility(View.VISIBLE);
        }
        // Code 78 likewise has its own Arabic label and reads "Details" in English; its click goes
        // to onAffidavitClick.
        if(applicationlist.get(position).getStatusCode().equalsIgnoreCase("78")){
            if(AppUtil.isArabicEnglishLanguage())
            {
                holder.paymentNum_tv.setText("الإفادة");
            }
            else {
                holder.paymentNum_tv.setText("Details");
            }

            holder.paymentNum_tv.setVisibility(View.VISIBLE);
            holder.LayoutpaymentNum_tv.setVisibility(View.VISIBLE);
        }

        // The else-if below is chained to this code-37 test only, not to the earlier ifs. A code
        // in its list (every code given a label above) leaves the view as the earlier block set
        // it. Any other code, for example "1" or "16", falls to the final else and hides the
        // payment action. Code 37 takes this branch and stays visible, and its click goes to
        // onDetailsClick.
        if(applicationlist.get(position).getStatusCode().equalsIgnoreCase("37")){
            if(AppUtil.isArabicEnglishLanguage())
            {
                holder.paymentNum_tv.setText("تحميل الوثيقة");
            }
            else {
                holder.paymentNum_tv.setText("Upload document");
            }

            holder.paymentNum_tv.setVisibility(View.VISIBLE);
            holder.LayoutpaymentNum_tv.setVisibility(View.VISIBLE);
        }

        else if(
                applicationlist.get(position).getStatusCode().equalsIgnoreCase("77") ||
                        applicationlist.get(position).getStatusCode().equalsIgnoreCase("78") ||

                applicationlist.get(position).getStatusCode().equalsIgnoreCase("4") ||
                applicationlist.get(position).getStatusCode().equalsIgnoreCase("13") ||
                applicationlist.get(position).getStatusCode().equalsIgnoreCase("40") ||
                applicationlist.get(position).getStatusCode().equalsIgnoreCase("75") ||
                applicationlist.get(position).getStatusCode().equalsIgnoreCase("81") ||
                applicationlist.get(position).getStatusCode().equalsIgnoreCase("103") ||
                applicationlist.get(position).getStatusCode().equalsIgnoreCase("9") ||
                applicationlist.get(position).getStatusCode().equalsIgnoreCase("76") ||
                applicationlist.get(position).getStatusCode().equalsIgnoreCase("5") ||
                applicationlist.get(position).getStatusCode().equalsIgnoreCase("6") ||
                applicationlist.get(position).getStatusCode().equalsIgnoreCase("34") ||
                applicationlist.get(position).getStatusCode().equalsIgnoreCase("39"))
        {

        } else {
            // Hiding both the text and its layout keeps the empty action slot from taking space in
            // the row.
            holder.paymentNum_tv.setVisibility(View.GONE);
            holder.LayoutpaymentNum_tv.setVisibility(View.GONE);
        }


        // Picks the label of the show action: code 1 completes, 44 edits, 104 calculates visa
        // fees, 105 chooses a payment method, and any other code gets a plain show label. The
        // click handler below treats only 104 and 105 differently; 1, 44 and all other codes go to
        // onViewAppClick.
        if(applicationlist.get(position).getStatusCode().equalsIgnoreCase("1")) {
            if (AppUtil.isArabicEnglishLanguage())
                holder.showReq_tv.setText("استكمال");
            else
                holder.showReq_tv.setText("Complete application");
        }  else if (applicationlist.get(position).getStatusCode().equalsIgnoreCase("44")) {
            if (AppUtil.isArabicEnglishLanguage())
                holder.showReq_tv.setText("تعديل الطلب");
            else
                holder.showReq_tv.setText("Edit application");
        } else if (applicationlist.get(position).getStatusCode().equalsIgnoreCase("104")) {
            if (AppUtil.isArabicEnglishLanguage())
                holder.showReq_tv.setText("احتساب رسوم التأشيرة");
            else
                holder.showReq_tv.setText("Calculate visa fees");
        } else if (applicationlist.get(position).getStatusCode().equalsIgnoreCase("105")) {
            if (AppUtil.isArabicEnglishLanguage())
                holder.showReq_tv.setText("تحديد طريقة دفع رسوم التأشيرة");
            else
                holder.showReq_tv.setText("Specify visa fees payment method");
        }
        else {
            if (AppUtil.isArabicEnglishLanguage())
                holder.showReq_tv.setText("عرض");
            else
                holder.showReq_tv.setText("Show");
        }


        // Every code except 1 gets the print icon on the status text, which is also where the
        // download-dialog click is bound. setCompoundDrawablesWithIntrinsicBounds takes left, top,
        // right and bottom, so the icon sits on the left in Arabic and on the right in English.
        if(!applicationlist.get(position).getStatusCode().equalsIgnoreCase("1")){
            if (AppUtil.isArabicEnglishLanguage()) {
                holder.reqStatus_editText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_print_save, 0, 0, 0);
            } else {
                holder.reqStatus_editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_print_save, 0);
            }

        }else{
            holder.reqStatus_editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }


        // These values are captured at bind time for the dialog listeners, so a tap uses them as
        // of the last getView for this row. The status code itself is re-read from the list when
        // tapped.
        final String appCode=applicationlist.get(position).getAppId();
        applicationlist.get(position).getID();
        final String appfullidEnc=applicationlist.get(position).getEncApplicationString();
        // Sent as the flat query parameter on the rid=1 links of the 31, 30, 37 and 34 dialogs and
        // on the rid=4 link. The fallback rid=1 link and the rid=2, rid=3 and rid=5 links omit it.
        // Java string concatenation turns a null value into the text "null".
        final String flat=applicationlist.get(position).getOwnFlat();

        // Branches are tested in order and the first match wins: 31, 30, 37, 34, then any code
        // outside 1, 17, 76, 84, 85, 82 and 86, then those six codes except 1. A code-1 row fails
        // every test, so tapping it opens nothing, which fits the missing print icon. Code 76 is
        // excluded from the fallback and gets the approval-form dialog.
        holder.reqStatus_editText.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {


                        // Code 31 offers two downloads: the application card (rid=1) and the bank
                        // bail form (rid=4), both with the flat parameter.
                        if (applicationlist.get(position).getStatusCode().equalsIgnoreCase("31")) {
                            View dialoglayout =View.inflate(context, R.layout.dialog,null);
                            // Forced right-to-left for both languages, so the English dialog is
                            // also laid out right to left.
                            dialoglayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                            // Each tap builds a new Dialog; the buttons below dismiss it before
                            // starting any activity.
                            final Dialog d = new Dialog(context, R.style.DoNotDim);
                            d.setContentView(dialoglayout);
                            Button compApp = d.findViewById(R.id.yesBtn);
                            ImageView closeBtn = d.findViewById(R.id.closeDlgBtn);
                            Button duplicator = d.findViewById(R.id.noBtn);
                            TextView msg = d.findViewById(R.id.message);
                            if (AppUtil.isArabicEnglishLanguage())
                                msg.setText("ما الذي تريد تحميله؟");
                            else
                                msg.setText("What You Want To Download?");

                            // The same application card label set here is sent as the name extra
                            // when the button is tapped.
                            if (AppUtil.isArabicEnglishLanguage())
                            compApp.setText("بطاقة مراجعة");
                            else
                                compApp.setText("Application card");
                            // The download buttons in every dialog follow the same steps. They
                            // dismiss the dialog, build the WebViewActivity intent with name, id
                            // and url extras, store the same URL in pUrl, set caller to 1, and
                            // start the activity only if haveStoragePermission returns true.
                            // Storing the URL before the check keeps it available through getpUrl
                            // when the permission request is shown instead. Example: with flat
                            // "0", the url is the base from AppUtil.getReportApiUrl, then "?aid=",
                            // the encrypted id and "&rid=1&flat=0".
                            compApp.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    d.dismiss();
                                    AppUtil.setLocalLanguage(context);
                                    Intent newIntent = new Intent(context, WebViewActivity.class);
                                    if (AppUtil.isArabicEnglishLanguage())
                                    newIntent.putExtra("name", "بطاقة مراجعة");
                                    else
                                        newIntent.putExtra("name", "Application card");
                                    newIntent.putExtra("id", appCode);
                                    newIntent.putExtra("url", AppUtil.getReportApiUrl() + "?aid=" + appfullidEnc + "&rid=1&flat="+flat);
                                    // Must stay identical to the url extra above, because pUrl is
                                    // the copy that getpUrl returns when the activity is not
                                    // started.
                                    pUrl = AppUtil.getReportApiUrl() + "?aid=" + appfullidEnc + "&rid=1&flat="+flat;
                                    caller = 1;
                                    // When permission is missing, haveStoragePermission asks for
                                    // it and returns false, so this tap ends without opening the
                                    // report.
                                    if (haveStoragePermission()) {
                                        context.startActivity(newIntent); }

                                    AppUtil.setLocalLanguage(context);
                                }
                            });

                            // In the 31, 30 and 37 dialogs the second button reads "Bank Bail
                            // Form" in English, yet each one opens a different report (rid 4, 3
                            // and 2).
                            if (AppUtil.isArabicEnglishLanguage())
                                duplicator.setText("كفالة بنكية");
                            else
                                duplicator.setText("Bank Bail Form");
                            duplicator.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    d.dismiss();
                                    AppUtil.setLocalLanguage(context);
                                    Intent newIntent = new Intent(context, WebViewActivity.class);
                                    if (AppUtil.isArabicEnglishLanguage())
                                    newIntent.putExtra("name", "كفالة بنكية");
                                    else
                                        newIntent.putExtra("name", "Bank Bail Form");

                                    newIntent.putExtra("id", appCode);
                                    newIntent.putExtra("url", AppUtil.getReportApiUrl() + "?aid=" + appfullidEnc + "&rid=4&flat="+flat);
                                    pUrl = AppUtil.getReportApiUrl() + "?aid=" + appfullidEnc + "&rid=4&flat="+flat;
                                    caller = 1;
                                    if (haveStoragePermission()) {
                                        context.startActivity(newIntent); }
                                    AppUtil.setLocalLanguage(context);
                                }
                            });
                            // The close icon only dismisses; it leaves pUrl and caller unchanged.
                            closeBtn.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    d.dismiss();
                                }
                            });
                            // Showing the dialog is the only effect of the status tap; nothing is
                            // requested until a button is pressed.
                            d.show();

                        }else if(applicationlist.get(position).getStatusCode().equalsIgnoreCase("30")){
                            // Code 30 offers the application card (rid=1 with flat) and a second
                            // report, rid=3 without flat. Its English button text matches code 31,
                            // while the Arabic text and the report id differ.
                            View dialoglayout =View.inflate(context, R.layout.dialog,null);
                            dialoglayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                            final Dialog d = new Dialog(context, R.style.DoNotDim);
                            d.setContentView(dialoglayout);
                            Button compApp = d.findViewById(R.id.yesBtn);
                            ImageView closeBtn = d.findViewById(R.id.closeDlgBtn);
                            Button duplicator = d.findViewById(R.id.noBtn);
                            TextView msg = d.findViewById(R.id.message);
                            if (AppUtil.isArabicEnglishLanguage())
                                msg.setText("ما الذي تريد تحميله؟");
                            else
                                msg.setText("What You Want To Download?");

                            if (AppUtil.isArabicEnglishLanguage())
                            compApp.setText("بطاقة مراجعة");
                            else
                                compApp.setText("Application card");
                            compApp.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    d.dismiss();
                                    AppUtil.setLocalLanguage(context);
                                    Intent newIntent = new Intent(context, WebViewActivity.class);
                                    if (AppUtil.isArabicEnglishLanguage())
                                    newIntent.putExtra("name", "بطاقة مراجعة");
                                    else
                                        newIntent.putExtra("name", "Application card");
                                    newIntent.putExtra("id", appCode);
                                    newIntent.putExtra("url", AppUtil.getReportApiUrl() + "?aid=" + appfullidEnc + "&rid=1&flat="+flat);
                                    pUrl = AppUtil.getReportApiUrl() + "?aid=" + appfullidEnc + "&rid=1&flat="+flat;
                                    caller = 1;
                                    if (haveStoragePermission()) {
                                        context.startActivity(newIntent); }

                                    AppUtil.setLocalLanguage(context);
                                }
                            });
                            if (AppUtil.isArabicEnglishLanguage())
                                duplicator.setText("كفالة عدلية");
                            else
                                duplicator.setText("Bank Bail Form");
                            duplicator.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    d.dismiss();
                                    AppUtil.setLocalLanguage(context);
                                    Intent newIntent = new Intent(context, WebViewActivity.class);
                                    if (AppUtil.isArabicEnglishLanguage())
                                    newIntent.putExtra("name", "كفالة عدلية");
                                    else
                                        newIntent.putExtra("name", "Bank Bail Form");
                                    newIntent.putExtra("id", appCode);
                                    // Report 3 is requested without the flat parameter, unlike rid
                                    // 1 and rid 4 in the code-31 dialog.
                                    newIntent.putExtra("url", AppUtil.getReportApiUrl() + "?aid=" + appfullidEnc + "&rid=3");
                                    pUrl = AppUtil.getReportApiUrl() + "?aid=" + appfullidEnc + "&rid=3";
                                    caller = 1;
                                    if (haveStoragePermission()) {
                                        context.startActivity(newIntent); }
                                    AppUtil.setLocalLanguage(context);
                                }
                            });
                            closeBtn.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    d.dismiss();
                                }
                            });
                            d.show();

                        }
                        else  if(applicationlist.get(position).getStatusCode().equalsIgnoreCase("37")){
                            // Code 37 offers the application card (rid=1 with flat) and a second
                            // report, rid=2 without flat.
                            View dialoglayout =View.inflate(context, R.layout.dialog,null);
                            dialoglayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                            final Dialog d = new Dialog(context, R.style.DoNotDim);
                            d.setContentView(dialoglayout);
                            Button compApp = d.findViewById(R.id.yesBtn);
                            ImageView closeBtn = d.findViewById(R.id.closeDlgBtn);
                            Button duplicator = d.findViewById(R.id.noBtn);
                            TextView msg = d.findViewById(R.id.message);
                            if (AppUtil.isArabicEnglishLanguage())
                                msg.setText("ما الذي تريد تحميله؟");
                            else
                                msg.setText("What You Want To Download?");
                            if (AppUtil.isArabicEnglishLanguage())
                             compApp.setText("بطاقة مراجعة");
                            else
                                compApp.setText("Application card");
                            compApp.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    d.dismiss();
                                    AppUtil.setLocalLanguage(context);
                                    Intent newIntent = new Intent(context, WebViewActivity.class);
                                    if (AppUtil.isArabicEnglishLanguage())
                                    newIntent.putExtra("name", "بطاقة مراجعة");
                                    else
                                        newIntent.putExtra("name", "Application card");
                                    newIntent.putExtra("id", appCode);
                                    newIntent.putExtra("url", AppUtil.getReportApiUrl() + "?aid=" + appfullidEnc + "&rid=1&flat="+flat);
                                    pUrl = AppUtil.getReportApiUrl() + "?aid=" + appfullidEnc + "&rid=1&flat="+flat;
                                    caller = 1;
                                    if (haveStoragePermission()) {
                                        context.startActivity(newIntent); }

                                    AppUtil.setLocalLanguage(context);
                                }
                            });
                            if (AppUtil.isArabicEnglishLanguage())
                                duplicator.setText("حجز بنكي");
                            else
                                duplicator.setText("Bank Bail Form");
                            duplicator.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    d.dismiss();
                                    AppUtil.setLocalLanguage(context);
                                    Intent newIntent = new Intent(context, WebViewActivity.class);
                                    if (AppUtil.isArabicEnglishLanguage())
                                    newIntent.putExtra("name", "حجز بنكي");
                                    else
                                        newIntent.putExtra("name", "Bank Bail Form");
                                    newIntent.putExtra("id", appCode);
                                    // Report 2 is requested without the flat parameter.
                                    newIntent.putExtra("url", AppUtil.getReportApiUrl() + "?aid=" + appfullidEnc + "&rid=2");
                                    pUrl = AppUtil.getReportApiUrl() + "?aid=" + appfullidEnc + "&rid=2";
                                    caller = 1;
                                    if (haveStoragePermission()) {
                                        context.startActivity(newIntent); }
                                    AppUtil.setLocalLanguage(context);
                                }
                            });
                            closeBtn.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    d.dismiss();
                                }
                            });
                            d.show();

                        }
                        else  if(applicationlist.get(position).getStatusCode().equalsIgnoreCase("34")){
                            applicationlist.get(position).getAppId();
                            // Shadows the appfullidEnc captured at bind time with a value read
                            // when the status text is tapped; the listeners in this branch use
                            // this local one.
                            String appfullidEnc=applicationlist.get(position).getEncApplicationString();
                            View dialoglayout =View.inflate(context, R.layout.dialog,null);
                            dialoglayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                            final Dialog d = new Dialog(context, R.style.DoNotDim);
                            d.setContentView(dialoglayout);
                            Button compApp = d.findViewById(R.id.yesBtn);
                            ImageView closeBtn = d.findViewById(R.id.closeDlgBtn);
                            Button duplicator = d.findViewById(R.id.noBtn);
                            TextView msg = d.findViewById(R.id.message);
                            if (AppUtil.isArabicEnglishLanguage())
                                msg.setText("ما الذي تريد تحميله؟");
                            else
                                msg.setText("What You Want To Download?");
                            if (AppUtil.isArabicEnglishLanguage())
                            compApp.setText("بطاقة مراجعة");
                            else
                                compApp.setText("Application card");
                            compApp.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    d.dismiss();
                                    AppUtil.setLocalLanguage(context);
                                    Intent newIntent = new Intent(context, WebViewActivity.class);
                                    if (AppUtil.isArabicEnglishLanguage())
                                    newIntent.putExtra("name", "بطاقة مراجعة");
                                    else
                                        newIntent.putExtra("name", "Application card");
                                    newIntent.putExtra("id", appCode);
                                    newIntent.putExtra("url", AppUtil.getReportApiUrl() + "?aid=" + appfullidEnc + "&rid=1&flat="+flat);
                                    pUrl = AppUtil.getReportApiUrl() + "?aid=" + appfullidEnc + "&rid=1&flat="+flat;
                                    caller = 1;
                                    if (haveStoragePermission()) {
                                        context.startActivity(newIntent); }
                                    AppUtil.setLocalLanguage(context);
                                }
                            });

                            // For service code RWIR the second button's text is not set here, so
                            // it shows whatever the dialog layout gives it. Its click still opens
                            // the approval form (rid=5).
                            if (!applicationlist.get(position).getServiceCode().equalsIgnoreCase("RWIR")) {
                                if (AppUtil.isArabicEnglishLanguage())
                                    duplicator.setText("إشعار موافقة");
                                else
                                    duplicator.setText("Approval form");
                            }
                            duplicator.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    d.dismiss();
                                    AppUtil.setLocalLanguage(context);
                                    Intent newIntent = new Intent(context, WebViewActivity.class);
                                    if (AppUtil.isArabicEnglishLanguage())
                                    newIntent.putExtra("name", "إشعار موافقة");
                                    else
                                        newIntent.putExtra("name", "Approval form");
                                    newIntent.putExtra("id", appCode);
                                    // The approval form is report 5 and is requested without the
                                    // flat parameter.
                                    newIntent.putExtra("url", AppUtil.getReportApiUrl() + "?aid=" + appfullidEnc + "&rid=5");
                                    pUrl = AppUtil.getReportApiUrl() + "?aid=" + appfullidEnc + "&rid=5";
                                    caller = 1;
                                    if (haveStoragePermission()) {
                                        context.startActivity(newIntent); }

                                    AppUtil.setLocalLanguage(context);
                                }
                            });
                            closeBtn.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    d.dismiss();
                                }
                            });
                            d.show();

                        }

                        else if(!applicationlist.get(position).getStatusCode().equalsIgnoreCase("1") &&
                                !applicationlist.get(position).getStatusCode().equalsIgnoreCase("17") &&
                                !applicationlist.get(position).getStatusCode().equalsIgnoreCase("76") &&
                                !applicationlist.get(position).getStatusCode().equalsIgnoreCase("84") &&
                                !applicationlist.get(position).getStatusCode().equalsIgnoreCase("85") &&
                                !applicationlist.get(position).getStatusCode().equalsIgnoreCase("82") &&
                                !applicationlist.get(position).getStatusCode().equalsIgnoreCase("86")
                        ){
                            // Fallback for every remaining code, for example "16" or "103": the
                            // dialog offers a single application card download (rid=1, no flat) on
                            // the yes button. The no button only closes the dialog.
                            View dialoglayout =View.inflate(context, R.layout.dialog,null);
                            dialoglayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                            final Dialog d = new Dialog(context, R.style.DoNotDim);
                            d.setContentView(dialoglayout);
                            Button compApp = d.findViewById(R.id.yesBtn);
                            ImageView closeBtn = d.findViewById(R.id.closeDlgBtn);
                            Button duplicator = d.findViewById(R.id.noBtn);
                            TextView msg = d.findViewById(R.id.message);
                            // The yes button keeps the layout's own text, because this branch sets
                            // only the message.
                            if (AppUtil.isArabicEnglishLanguage())
                                msg.setText("تحميل بطاقة المراجعة؟");
                            else
                                msg.setText("Download application card?");

                            compApp.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    d.dismiss();
                                    AppUtil.setLocalLanguage(context);
                                    Intent newIntent = new Intent(context, WebViewActivity.class);
                                    if (AppUtil.isArabicEnglishLanguage())
                                    newIntent.putExtra("name", "بطاقة مراجعة");
                                    else
                                        newIntent.putExtra("name", "Application card");
                                    newIntent.putExtra("id", appCode);
                                    newIntent.putExtra("url", AppUtil.getReportApiUrl() + "?aid=" + appfullidEnc + "&rid=1");
                                    pUrl = AppUtil.getReportApiUrl() + "?aid=" + appfullidEnc + "&rid=1";
                                    caller = 1;
                                    if (haveStoragePermission()) {
                                        context.startActivity(newIntent); }

                                    AppUtil.setLocalLanguage(context);
                                }
                            });
                            // In this dialog the no button only dismisses, so the card is the only
                            // download offered.
                            duplicator.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    d.dismiss();
                                }
                            });
                            closeBtn.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    d.dismiss();
                                }
                            });
                            d.show();

                        }
                        else if(applicationlist.get(position).getStatusCode().equalsIgnoreCase("17")  ||
                                applicationlist.get(position).getStatusCode().equalsIgnoreCase("76")  ||
                                applicationlist.get(position).getStatusCode().equalsIgnoreCase("84")  ||
                                applicationlist.get(position).getStatusCode().equalsIgnoreCase("85")  ||
                                applicationlist.get(position).getStatusCode().equalsIgnoreCase("82")  ||
                                applicationlist.get(position).getStatusCode().equalsIgnoreCase("86")
                        ){
                            // Codes 17, 76, 84, 85, 82 and 86 get a single approval form download
                            // (rid=5, no flat). As in the code-34 branch, the encrypted id is
                            // re-read at tap time into a local.
                            applicationlist.get(position).getAppId();
                            String appfullidEnc=applicationlist.get(position).getEncApplicationString();
                            View dialoglayout =View.inflate(context, R.layout.dialog,null);
                            dialoglayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                            final Dialog d = new Dialog(context, R.style.DoNotDim);
                            d.setContentView(dialoglayout);
                            Button compApp = d.findViewById(R.id.yesBtn);
                            ImageView closeBtn = d.findViewById(R.id.closeDlgBtn);
                            Button duplicator = d.findViewById(R.id.noBtn);
                            TextView msg = d.findViewById(R.id.message);
                            if (AppUtil.isArabicEnglishLanguage())
                                msg.setText("تحميل إشعار الموافقة؟");
                            else
                                msg.setText("Download application approval form?");
                            compApp.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    d.dismiss();
                                    AppUtil.setLocalLanguage(context);
                                    Intent newIntent = new Intent(context, WebViewActivity.class);
                                    if (AppUtil.isArabicEnglishLanguage())
                                    newIntent.putExtra("name", "إشعار موافقة");
                                    else
                                        newIntent.putExtra("name", "Approval form");
                                    newIntent.putExtra("id", appCode);
                                    newIntent.putExtra("url", AppUtil.getReportApiUrl() + "?aid=" + appfullidEnc + "&rid=5");
                                    pUrl = AppUtil.getReportApiUrl() + "?aid=" + appfullidEnc + "&rid=5";
                                    caller = 1;
                                    if (haveStoragePermission())
                                        context.startActivity(newIntent);
                                }
                            });
                            duplicator.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    d.dismiss();

                                }
                            });
                            closeBtn.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    d.dismiss();
                                }
                            });
                            d.show();

                        }

                    }
                });



        // Only the flag "1" (case ignored) shows the badge, and getIsUrgent must not return null
        // because equalsIgnoreCase is called on its result. INVISIBLE rather than GONE keeps the
        // badge's space reserved, so the row layout is the same with or without it.
        if(applicationlist.get(position).getIsUrgent().equalsIgnoreCase("1")) {
            holder.urgentTextView.setVisibility(View.VISIBLE);
        }
        else {
            holder.urgentTextView.setVisibility(View.INVISIBLE);
        }



        // The status name goes into reqStatus, which is the same view as reqStatus_editText, so
        // the text sits beside the print icon set above.
        holder.reqID.setText(applicationlist.get(position).getAppId());
        if (AppUtil.isArabicEnglishLanguage()) {
            holder.serviceType.setText(applicationlist.get(position).getServiceNameAr());
            holder.reqStatus.setText(applicationlist.get(position).getStatusNameAr());
        } else {
            holder.serviceType.setText(applicationlist.get(position).getServiceNameEN());
            holder.reqStatus.setText(applicationlist.get(position).getStatusNameEN());
        }

        // The status code is re-read from the list at click time rather than taken from the bound
        // values. If the list changes without a rebind, the tap acts on the item now at that
        // position.
        holder.showReq_tv.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(applicationlist.get(position).getStatusCode().equalsIgnoreCase("104")){
                            setAdapterInterFace.onCompleteCalcAppClick(position);
                        }else  if(applicationlist.get(position).getStatusCode().equalsIgnoreCase("105")){
                            setAdapterInterFace.onPayWay(position);
                        }
                        else {

                            setAdapterInterFace.onViewAppClick(position);
                        }
                    }
                });

        // copyReq_tv and its layout are set to GONE for every row further down, so this listener
        // only fires if that visibility is changed.
        holder.copyReq_tv.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setAdapterInterFace.onCopyAppClick(position);
                    }
                });

        // The dispatch mirrors the labels chosen above and re-reads the status at click time.
        // Codes without a label, for example "1", have this view hidden, and even if tapped no
        // branch matches, so nothing happens.
        holder.paymentNum_tv.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(applicationlist.get(position).getStatusCode().equalsIgnoreCase("103") ||
                                applicationlist.get(position).getStatusCode().equalsIgnoreCase("4") ||
                                applicationlist.get(position).getStatusCode().equalsIgnoreCase("13") ||
                                applicationlist.get(position).getStatusCode().equalsIgnoreCase("40") ||
                                applicationlist.get(position).getStatusCode().equalsIgnoreCase("75") ||
                                applicationlist.get(position).getStatusCode().equalsIgnoreCase("81")) {
                            setAdapterInterFace.onPaymentNumClick(position);
                        }
                        else if(applicationlist.get(position).getStatusCode().equalsIgnoreCase("76")){
                            // Code 76 opens the notes screen directly instead of going through a
                            // callback.
                            Intent newIntent = new Intent(context, ShowInfoDialogActivityWithExtra.class);
                            // ShowInfoDialogActivityWithExtra receives its text under the "extra"
                            // key; here the text is the record's user status notes.
                            newIntent.putExtra("extra",applicationlist.get(position).getUserStatusNotes());
                            context.startActivity(newIntent);
                        }
                        else if(applicationlist.get(position).getStatusCode().equalsIgnoreCase("9")||
                                applicationlist.get(position).getStatusCode().equalsIgnoreCase("5")||
                                applicationlist.get(position).getStatusCode().equalsIgnoreCase("6")){
                            setAdapterInterFace.onDetailsClick(position);
                        }
                        else  if(applicationlist.get(position).getStatusCode().equalsIgnoreCase("37")) { // Upload doc
                            setAdapterInterFace.onDetailsClick(position);
                        }
                        else if(applicationlist.get(position).getStatusCode().equalsIgnoreCase("34") ||
                                applicationlist.get(position).getStatusCode().equalsIgnoreCase("39")
                        ){
                            setAdapterInterFace.onPaymentNumClick(position);
                        }
                        else if(applicationlist.get(position).getStatusCode().equalsIgnoreCase("77")) {
                            setAdapterInterFace.onPledgeClick(position);
                        }
                        else if(applicationlist.get(position).getStatusCode().equalsIgnoreCase("78")) {
                            setAdapterInterFace.onAffidavitClick(position);
                        }

                    }
                });



        holder.copyReq_tv.setVisibility(View.GONE);
        holder.LayoutcopyReq_tv.setVisibility(View.GONE);
        // The rejection-reason action appears only for code 16 with non-empty remarks.
        // equalsIgnoreCase is called on the remarks, so that getter must not return null. The
        // click is bound to the whole layout, not just the text.
        if(applicationlist.get(position).getStatusCode().equalsIgnoreCase("16") && !applicationlist.get(position).getRejectReasonRemarks().equalsIgnoreCase("")) {
            if(AppUtil.isArabicEnglishLanguage())
            {
                holder.otherReq_tv.setText("سبب الرفض");
            }
            else
            {
                holder.otherReq_tv.setText("Rejection Reason");
            }
            holder.LayoutotherReq_tv.setVisibility(View.VISIBLE);
            holder.LayoutotherReq_tv.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent newIntent = new Intent(context, ShowInfoDialogActivityWithExtra.class);
                            newIntent.putExtra("extra",applicationlist.get(position).getRejectReasonRemarks());
                            context.startActivity(newIntent);
                        }
                    });
        }
        else if(applicationlist.get(position).getStatusCode().equalsIgnoreCase("44") && !applicationlist.get(position).getModifyApplicationRemarks().equalsIgnoreCase("")) {
            // Code 44 with non-empty modification remarks shows the needed-information action,
            // which opens those remarks through the same "extra" screen.
            if(AppUtil.isArabicEnglishLanguage())
            {
                holder.otherReq_tv.setText("التعديل المطلوب");
            }
            else
            {
                holder.otherReq_tv.setText("Needed information");
            }

            holder.LayoutotherReq_tv.setVisibility(View.VISIBLE);
            holder.LayoutotherReq_tv.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent newIntent = new Intent(context, ShowInfoDialogActivityWithExtra.class);
                            newIntent.putExtra("extra",applicationlist.get(position).getModifyApplicationRemarks());
                            context.startActivity(newIntent);
                        }
                    });
        } else {
            // All other rows clear the text and hide the layout, so no listener from this block
            // can be tapped.
            holder.otherReq_tv.setText("");
            holder.LayoutotherReq_tv.setVisibility(View.GONE);
        }


        // IVIR rows never show the show action. For payable IVIR rows, handleDeleteIVIR shows the
        // delete action in its place.
        if(applicationlist.get(position).getServiceCode().equalsIgnoreCase("IVIR")){
            holder.LayoutshowReq_tv.setVisibility(View.GONE);
        }


        return view;
    }

    void setTextError(String errorTitle, int color) {
    }

    /**
     * Sends a GET request, then streams the response body into dest_file_path under
     * Environment.getExternalStorageDirectory in chunks of up to 1 MB. On any exception it calls
     * setTextError and still returns. The result is null when the failure comes before the File
     * object is created, or that File (possibly holding only part of the body) when it comes
     * after.
     */
    File downloadFile(String urlString) {
        URL url = null;
        File file =null;

        try {
            url = new URL(urlString);
            HttpURLConnection urlConnection = (HttpURLConnection) url
                    .openConnection();
            urlConnection.setRequestMethod("GET");
            urlConnection.setDoOutput(true);
            urlConnection.connect();
            // set the path where we want to save the file in external storage
            File SDCardRoot = Environment.getExternalStorageDirectory();
            file = new File(SDCardRoot, dest_file_path);
            FileOutputStream fileOutput = new FileOutputStream(file);
            InputStream inputStream = urlConnection.getInputStream();
            // 1 MB read buffer
            byte[] buffer = new byte[1024 * 1024];
            int bufferLength = 0;

            // read returns -1 at the end of the stream and, with a non-empty buffer, never returns
            // 0, so the > 0 test stops exactly at the end.
            while ((bufferLength = inputStream.read(buffer)) > 0) {
                fileOutput.write(buffer, 0, bufferLength);
            }
            // close the output stream when complete //
            fileOutput.close();
        } catch (final MalformedURLException e) {
            setTextError("Some error occured. Press back and try again.",
                    Color.RED);
        } catch (final java.io.IOException e) {
            setTextError("Some error occured. Press back and try again.",
                    Color.RED);
        } catch (final Exception e) {
            setTextError(
                    "Failed to download image. Please check your internet connection.",
                    Color.RED);
        }
        return file;
    }



    /**
     * Returns true only when both a media-or-storage read permission and CALL_PHONE are granted:
     * READ_MEDIA_IMAGES on API 33 and later, READ_EXTERNAL_STORAGE on API 23 to 32. If either is
     * missing, it requests both with request code 1 and returns false. The user's answer arrives
     * asynchronously in the Activity's onRequestPermissionsResult, not here.
     */
    public boolean haveStoragePermission() {
        if (Build.VERSION.SDK_INT >= 23) {
            if (Build.VERSION.SDK_INT >= 33) {
                if (context.checkSelfPermission(Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED &&
                        context.checkSelfPermission(Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED
                ) {
                    Log.e("Permission error","You have permission");
                    return true;
                } else {
                    Log.e("Permission error","You have asked for permission");
                    // Inside this branch SDK_INT is at least 33, so the expression always selects
                    // READ_MEDIA_IMAGES.
                    ActivityCompat.requestPermissions(context, new String[]{ Build.VERSION.SDK_INT < 33 ? Manifest.permission.READ_EXTERNAL_STORAGE : Manifest.permission.READ_MEDIA_IMAGES,
                            Manifest.permission.CALL_PHONE}, 1);


                    return false;
                }
            } else {
                if (context.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)== PackageManager.PERMISSION_GRANTED &&
                        context.checkSelfPermission(Manifest.permission.CALL_PHONE)== PackageManager.PERMISSION_GRANTED
                ) {
                    Log.e("Permission error","You have permission");
                    return true;
                } else {
                    Log.e("Permission error","You have asked for permission");
                    // Inside this branch SDK_INT is below 33, so the expression always selects
                    // READ_EXTERNAL_STORAGE.
                    ActivityCompat.requestPermissions(context, new String[]{ Build.VERSION.SDK_INT < 33 ? Manifest.permission.READ_EXTERNAL_STORAGE : Manifest.permission.READ_MEDIA_IMAGES,
                            Manifest.permission.CALL_PHONE}, 1);


                    return false;
                }
            }
        } else { //you dont need to worry about these stuff below api level 23
            Log.e("Permission error","You already have the permission");
            return true;
        }
    }

    /**
     * Overwrites all three fields at once; getpPos, getpUrl and getCaller then return these values
     * unchanged.
     */
    public void setPermissionParam(int changePPos, String changePUrl, int changeCaller)
    {
        pPos =changePPos;
        pUrl = changePUrl;
        caller = changeCaller;
    }

    /**
     * Shows the delete action and binds onDeleteApp only when the service code is IVIR; any other
     * service keeps it hidden. getView calls this only for the payable codes 103, 4, 13, 40, 75
     * and 81, so those are the only rows that can offer deletion.
     */
    private void handleDeleteIVIR(int position,ViewHolder holder) {
        if(applicationlist.get(position).getServiceCode().equalsIgnoreCase("IVIR")){
            holder.deleteAppRelative.setVisibility(View.VISIBLE);
            if (AppUtil.isArabicEnglishLanguage()){
                holder.deleteAppTextView.setText("حذف الطلب");
            }else{
                holder.deleteAppTextView.setText("Delete application");
            }

            holder.deleteAppTextView.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            setAdapterInterFace.onDeleteApp(position);
                        }
                    });
        }else {
            holder.deleteAppRelative.setVisibility(View.GONE);
        }

    }

    /**
     * Holds one row's views, filled by findViewById in getView and set as the row's tag.
     */
    static class ViewHolder
    {
        EditText reqDatetv;
        TextView reqStatus;
        TextView serviceType;
        EditText reqID;
        TextView reqStatus_editText;
        TextView showReq_tv,copyReq_tv,otherReq_tv,paymentNum_tv,printTextView,deleteAppTextView,urgentTextView;

        RelativeLayout LayoutshowReq_tv,LayoutcopyReq_tv,LayoutpaymentNum_tv, LayoutotherReq_tv,deleteAppRelative;


    }

    /**
     * Implemented by the Activity passed to the constructor. Each method receives the row's index
     * in applicationlist, and which method fires depends on the status code read at click time.
     * The payment view drives onPaymentNumClick, onDetailsClick, onPledgeClick and
     * onAffidavitClick. The show action drives onViewAppClick, onCompleteCalcAppClick (104) and
     * onPayWay (105). onDeleteApp comes only from the IVIR delete action, and onCopyAppClick only
     * from the copy action.
     */
    public interface SetAdapterInterFace {
        void onPaymentNumClick(int position);
        void onDetailsClick(int position);
        void onPledgeClick(int position);
        void onCompleteCalcAppClick(int position);
        void onCopyAppClick(int position);

        void onViewAppClick(int position);
        void onDeleteApp(int position);
        void onPayWay(int position);

        void onAffidavitClick(int position);
    }
}
