/*
 * Feeds a ListView with one row per application from a NewSearchParserClass search result, reading
 * each value through lisData.getApplications().getApplication() at the moment it is needed.
 * getView shows the applicant name, nationality, application ID and status in Arabic or English
 * according to AppUtil.isArabicEnglishLanguage(). It then picks the action button's label and
 * visibility from the service code and the payment and print-approval flags. Clicking the action
 * button starts a payment-details, send-visa or login activity, while clicking delete only reports
 * the row position to the hosting context through SetAdapterInterFace. updateCurrentData, clear
 * and remove change the data and call notifyDataSetChanged so the list redraws.
 */
package com.obvinor.ministry.ministry_project.Adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.obvinor.ministry.ministry_project.Activity.LoginActivity;
import com.obvinor.ministry.ministry_project.Activity.PaymentDetailsInfoActivity;
import com.obvinor.ministry.ministry_project.Activity.SendVisaToEmailActivity;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.DataModel.QueryApp.Application;
import com.obvinor.ministry.ministry_project.DataModel.QueryApp.Detail;
import com.obvinor.ministry.ministry_project.DataModel.QueryApp.NewSearchParserClass;
import com.obvinor.ministry.ministry_project.R;

public class NewListListViewAdapter extends BaseAdapter {
    // Declare Variables
    Context mContext;
    /**
     * Built once from mContext in the constructor and reused for every row inflation in getView.
     */
    LayoutInflater inflater;
    /**
     * The search result being displayed; getCount, getItem, getView and the click listeners all
     * read it when they run, so replacing or mutating it changes what later clicks act on.
     */
    private NewSearchParserClass lisData;
    private NewSearchParserClass arraylist;

    private final SetAdapterInterFace setAdapterInterFace;

    /**
     * Callback the host implements to react to a delete click; index is the adapter position of
     * the tapped row, and the adapter removes nothing by itself.
     */
    public interface SetAdapterInterFace {
        void onDeleteApp(int index);
    }

    /**
     * The context is cast to SetAdapterInterFace, so the hosting Context must implement it or
     * construction fails with a ClassCastException.
     */
    public NewListListViewAdapter(Context context, NewSearchParserClass lisData) {
        mContext = context;
        this.lisData = lisData;
        inflater = LayoutInflater.from(mContext);
        setAdapterInterFace = (SetAdapterInterFace) context;
    }

    public class ViewHolder {
        TextView appOwnerName;
        TextView appDate;
        TextView appNo;
        TextView statusTextView;
        Button nextActionButton;
        Button deleteActionButton;
    }

    /**
     * Returns 0 when lisData or its applications wrapper is null or the application list is empty;
     * otherwise it returns the list size, e.g. 3 applications give 3 rows.
     */
    @Override
    public int getCount() {
        if (lisData != null) {
            if (lisData.getApplications() != null) {
                if (lisData.getApplications().getApplication().size() > 0) {
                    return lisData.getApplications().getApplication().size();
                } else {
                    return 0;
                }
            } else {
                return 0;
            }
        } else {
            return 0;
        }
    }

    /**
     * Indexes straight into the same list getCount measures, so position must lie in
     * 0..getCount()-1.
     */
    @Override
    public Application getItem(int position) {
        return lisData.getApplications().getApplication().get(position);
    }


    /**
     * The position doubles as the row ID, so IDs of later rows shift down by one after remove()
     * deletes an earlier row.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    public View getView(final int position, View view, ViewGroup parent) {
        final ViewHolder holder;
        // A new row is inflated and its six views are cached in a ViewHolder stored as the view's
        // tag; a recycled view brings back that holder, so every branch below must reset each
        // property it may have changed for a previous row.
        if (view == null) {
            holder = new ViewHolder();
            view = inflater.inflate(R.layout.listview_items_services, null);
            // Locate the TextViews in listview_items_services.xml
            holder.appOwnerName = (TextView) view.findViewById(R.id.appOwner);
            holder.appDate = (TextView) view.findViewById(R.id.appDate);
            holder.appNo = (TextView) view.findViewById(R.id.appNo);

            holder.statusTextView = (TextView) view.findViewById(R.id.statusTextView);
            holder.nextActionButton = (Button) view.findViewById(R.id.nextActionButton);
            holder.deleteActionButton = (Button) view.findViewById(R.id.deleteActionButton);

            view.setTag(holder);

        } else {
            holder = (ViewHolder) view.getTag();
        }


        // The delete button shows only when ShowPaymentDetails equals "1" and the service code
        // equals "IVIR", both compared ignoring case; every other row hides it with GONE so it
        // takes no space.
        if (lisData.getApplications().getApplication().get(position).getShowPaymentDetails().equalsIgnoreCase("1") && lisData.getApplications().getApplication().get(position).getServiceCode().equalsIgnoreCase("IVIR")) {
            if (AppUtil.isArabicEnglishLanguage()) {
                holder.deleteActionButton.setText("حذف الطلب");
            } else {
                holder.deleteActionButton.setText("Delete application");
            }
            holder.deleteActionButton.setVisibility(View.VISIBLE);
        } else {
            holder.deleteActionButton.setVisibility(View.GONE);
        }

        // Listeners are set on every bind and replace those from the row's previous use, so the
        // captured position always matches the application now shown.
        holder.deleteActionButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                setAdapterInterFace.onDeleteApp(position);
            }
        });

        holder.nextActionButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // Non-IVIR rows go to the login screen; IVIR rows test the payment flag first and
                // the print-approval flag second, and an IVIR row with neither flag set does
                // nothing on click.
                if (lisData.getApplications().getApplication().get(position).getServiceCode().equalsIgnoreCase("IVIR")) {
                    if (lisData.getApplications().getApplication().get(position).getShowPaymentDetails().equalsIgnoreCase("1")) {
                        String paymentAmount = "";
                        // Looks through the payment detail lines for the first whose English label
                        // equals "Total Amount" ignoring case and takes its amount; if the list is
                        // null or empty, or no line matches, the Amount extra stays an empty
                        // string.
                        if (lisData.getApplications().getApplication().get(position).getPaymentDetails().getDetails() != null && lisData.getApplications().getApplication().get(position).getPaymentDetails().getDetails().size() > 0) {
                            for (int i = 0; i < lisData.getApplications().getApplication().get(position).getPaymentDetails().getDetails().size(); i++) {
                                if ((lisData.getApplications().getApplication().get(position).getPaymentDetails().getDetails().get(i).getLabelEn()).equalsIgnoreCase("Total Amount")) {
                                    paymentAmount = lisData.getApplications().getApplication().get(position).getPaymentDetails().getDetails().get(i).getAmount();
                                    break;
                                }
                            }
                        }
                        // Passes the payment URLs, payment number, amount, nationality code and
                        // application ID as string extras for PaymentDetailsInfoActivity.
                        Intent intent = new Intent(mContext, PaymentDetailsInfoActivity.class);
                        intent.putExtra("EfawateercomDirectPayURL", lisData.getApplications().getApplication().get(position).getPaymentDetails().getEfawateercomDirectPayURL());
                        intent.putExtra("VisaMasterPayURL", lisData.getApplications().getApplication().get(position).getPaymentDetails().getVisaMasterPayURL());
                        intent.putExtra("VisaMasterPayURLLocal", lisData.getApplications().getApplication().get(position).getPaymentDetails().getVisaMasterPayURLLocal());

                        intent.putExtra("PaymentNumber", lisData.getApplications().getApplication().get(position).getPaymentDetails().getPaymentNumber());
                        intent.putExtra("Amount", paymentAmount);
                        intent.putExtra("NationalityCode", lisData.getApplications().getApplication().get(position).getNationality());
                        intent.putExtra("AppID", lisData.getApplications().getApplication().get(position).getAppID());

                        // The Type extra carries the payment category in the current display
                        // language.
                        if (AppUtil.isArabicEnglishLanguage()) {
                            intent.putExtra("Type", lisData.getApplications().getApplication().get(position).getPaymentDetails().getPaymentCategoryAr());
                        } else {
                            intent.putExtra("Type", lisData.getApplications().getApplication().get(position).getPaymentDetails().getPaymentCategoryEn());
                        }
                        mContext.startActivity(intent);
                    } else if (lisData.getApplications().getApplication().get(position).getPrintApplicationApproval().equalsIgnoreCase("1")) {
                        // Starts SendVisaToEmailActivity with the applicant's email address and
                        // application ID as extras.
                        Intent intent = new Intent(mContext, SendVisaToEmailActivity.class);
                        intent.putExtra("Email", lisData.getApplications().getApplication().get(position).getEmailAddress());
                        intent.putExtra("AppID", lisData.getApplications().getApplication().get(position).getAppID());
                        mContext.startActivity(intent);
                    }
                } else {
                    // After starting LoginActivity the host activity is finished; the cast
                    // requires mContext to be an AppCompatActivity.
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    mContext.startActivity(intent);
                    ((AppCompatActivity) mContext).finish();
                }
            }
        });

        // Both language branches set the same name and application ID; only the nationality text
        // switches between its Arabic and English forms.
        if (AppUtil.isArabicEnglishLanguage()) {
            holder.appOwnerName.setText(lisData.getApplications().getApplication().get(position).getApplicantName());
            holder.appDate.setText(lisData.getApplications().getApplication().get(position).getNationalityAr());
            holder.appNo.setText(lisData.getApplications().getApplication().get(position).getAppID());
        } else {
            holder.appOwnerName.setText(lisData.getApplications().getApplication().get(position).getApplicantName());
            holder.appDate.setText(lisData.getApplications().getApplication().get(position).getNationalityEn());
            holder.appNo.setText(lisData.getApplications().getApplication().get(position).getAppID());
        }

        holder.nextActionButton.setVisibility(View.VISIBLE);
        // For IVIR rows the label checks the print-approval flag before the payment flag; non-IVIR
        // rows always get the login string resource as the button label.
        if (lisData.getApplications().getApplication().get(position).getServiceCode().equalsIgnoreCase("IVIR")) {
            if (lisData.getApplications().getApplication().get(position).getPrintApplicationApproval().equalsIgnoreCase("1")) {
                if (AppUtil.isArabicEnglishLanguage()) {
                    holder.statusTextView.setText(lisData.getApplications().getApplication().get(position).getStatusNameAr());
                    holder.nextActionButton.setText("إرسال التأشيرة");
                } else {
                    holder.statusTextView.setText(lisData.getApplications().getApplication().get(position).getStatusNameEN());
                    holder.nextActionButton.setText("Send Visa");
                }
            } else {
                if (lisData.getApplications().getApplication().get(position).getShowPaymentDetails().equalsIgnoreCase("1")) {
                    if (AppUtil.isArabicEnglishLanguage()) {
                        holder.statusTextView.setText(lisData.getApplications().getApplication().get(position).getStatusNameAr());
                        holder.nextActionButton.setText("تفاصيل الدفع");
                    } else {
                        holder.statusTextView.setText(lisData.getApplications().getApplication().get(position).getStatusNameEN());
                        holder.nextActionButton.setText("Payment Details");
                    }
                } else {
                    // Hidden for this row only; it is made visible again before this block when
                    // a recycled row is bound later to another application.
                    if (AppUtil.isArabicEnglishLanguage()) {
                        holder.statusTextView.setText(lisData.getApplications().getApplication().get(position).getStatusNameAr());
                    } else {
                        holder.statusTextView.setText(lisData.getApplications().getApplication().get(position).getStatusNameEN());
                    }
                    holder.nextActionButton.setVisibility(View.INVISIBLE);
                }
            }
        } else {
            // Non-IVIR rows keep the button visible with the login label, matching the click
            // handler that opens LoginActivity for them.
            if (AppUtil.isArabicEnglishLanguage()) {
                holder.statusTextView.setText(lisData.getApplications().getApplication().get(position).getStatusNameAr());
                holder.nextActionButton.setText(mContext.getResources().getString(R.string.login_loginButton));
            } else {
                holder.statusTextView.setText(lisData.getApplications().getApplication().get(position).getStatusNameEN());
                holder.nextActionButton.setText(mContext.getResources().getString(R.string.login_loginButton));
            }
        }

        // Every row gets the same status text colour and background drawable whatever its status.
        holder.statusTextView.setTextColor(Color.parseColor("#916642"));
        holder.statusTextView.setBackgroundResource(R.drawable.new_btn_curve_waiting);

        return view;
    }

    /**
     * Stores the given result object itself as the new data and redraws the list.
     */
    public void updateCurrentData(NewSearchParserClass lisData) {
        this.lisData = lisData;
        notifyDataSetChanged();
    }

    /**
     * Swaps in a freshly constructed NewSearchParserClass; the list then shows rows only if that
     * object's applications wrapper is non-null and holds a non-empty list.
     */
    public void clear() {
        lisData = new NewSearchParserClass();
        notifyDataSetChanged();
    }


    /**
     * Removes the entry from the result's own application list, so the caller's
     * NewSearchParserClass changes too; an out-of-range position fails inside the list's remove.
     */
    public void remove(int position) {
        lisData.getApplications().getApplication().remove(position);
        notifyDataSetChanged();
    }

    public void filter(String charText) {
    }

}
