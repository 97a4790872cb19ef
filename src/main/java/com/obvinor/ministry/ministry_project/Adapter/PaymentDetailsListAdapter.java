/*
 * Backs a ListView of payment lines using Android's two-line list row. The top line shows the
 * label in the current UI language and the bottom line shows the amount.
 */
package com.obvinor.ministry.ministry_project.Adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.DataModel.PaymentDetails;

import java.util.ArrayList;

/**
 * Lists the payment lines of an application: the label in the current language over its amount.
 */
public class PaymentDetailsListAdapter extends BaseAdapter {
    Activity context;
    ArrayList<PaymentDetails> paymentDetailsList;

    public PaymentDetailsListAdapter(Activity context, ArrayList<PaymentDetails> paymentDetailsList) {
        this.context = context;
        this.paymentDetailsList = paymentDetailsList;
    }

    @Override
    public int getCount() {
        return paymentDetailsList.size();
    }

    @Override
    public Object getItem(int position) {
        return paymentDetailsList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        // A recycled row is reused and only its two texts are replaced; a new row is inflated only
        // when none is passed in.
        if (view == null)
            view = context.getLayoutInflater().inflate(android.R.layout.simple_list_item_2, viewGroup, false);
        PaymentDetails details = paymentDetailsList.get(position);
        ((TextView) view.findViewById(android.R.id.text1)).setText(AppUtil.isArabicEnglishLanguage() ? details.getLabelAr() : details.getLabelEn());
        ((TextView) view.findViewById(android.R.id.text2)).setText(details.getAmmount());
        return view;
    }
}
