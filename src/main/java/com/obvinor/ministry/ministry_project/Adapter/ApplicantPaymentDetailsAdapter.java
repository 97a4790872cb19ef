/*
 * Binds each applicant in a list of JoPassModel entries to a row showing a numbered title, the
 * full name, a yes/no choice and a pass-number field. The yes and no taps write "1" or "0" into
 * the entry's flag, and handleToggleLanguageControl then repaints both buttons and shows or hides
 * the number section from that flag. A text watcher copies every edit of the number field back
 * into the same entry. Because rows write into the list the adapter was given, getItemList hands
 * the caller the entries as edited on screen.
 */
package com.obvinor.ministry.ministry_project.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.Classes.JoPassModel;
import com.obvinor.ministry.ministry_project.R;

import java.util.ArrayList;

public class ApplicantPaymentDetailsAdapter extends BaseAdapter {
    Context context;
    private final LayoutInflater mInflater;
    /**
     * The caller's own list; rows both read from and write into these entries.
     */
    private ArrayList<JoPassModel> originalData;

    public ApplicantPaymentDetailsAdapter(Context context, ArrayList<JoPassModel> data) {
        originalData = data;
        mInflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public int getCount() {
        return originalData.size();
    }

    @Override
    public JoPassModel getItem(int position) {
        return originalData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Returns the live list, so the caller sees the flag and pass-number values the rows have
     * written.
     */
    public ArrayList<JoPassModel> getItemList() {
        return originalData;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A fresh row is inflated on every call and convertView is not reused, so each EditText
        // gets exactly one text watcher and listeners never build up on a recycled row.
        convertView = mInflater.inflate(R.layout.applicant_payment_item, null);
        final ViewHolder holder = new ViewHolder();
        holder.title_tv = (TextView) convertView.findViewById(R.id.title_tv);
        holder.joPassNumnerRelative = (RelativeLayout) convertView.findViewById(R.id.joPassNumnerRelative);
        holder.visitorNameEdit = (EditText) convertView.findViewById(R.id.visitorNameEdit);
        holder.swithcYouHaveJordanPassRelative = (RelativeLayout) convertView.findViewById(R.id.swithcYouHaveJordanPassRelative);
        holder.jordanPassEditText = (EditText) convertView.findViewById(R.id.jordanPassEditText);

        // The tag holds the one-based number used in the title, so position 0 shows as "Applicant
        // ( 1 )".
        holder.title_tv.setTag(position + 1);
        holder.jordanPassEditText.setText(originalData.get(position).getJoPassNumber());
        // Attached after the field is filled from the model, so every later change to the field's
        // text is copied into the model's pass number.
        handleEditText(holder.jordanPassEditText, position, 0);

        // Joins the four name parts with single spaces, from first name through family name.
        holder.visitorNameEdit.setText(originalData.get(position).getFirstName() + " " + originalData.get(position).getFatherName() + " " + originalData.get(position).getGrandName() + " " + originalData.get(position).getFamilyName());
        if (AppUtil.isArabicEnglishLanguage())
            holder.title_tv.setText("المستدعى له ( " + holder.title_tv.getTag() + " )");
        else
            holder.title_tv.setText("Applicant ( " + holder.title_tv.getTag() + " )");

        holder.yesTextview = (TextView) convertView.findViewById(R.id.yes);
        holder.noTextview = (TextView) convertView.findViewById(R.id.no);
        // Each button carries its row's position in its tag, and the click handlers read it back
        // from the clicked view.
        holder.yesTextview.setTag(position);
        holder.noTextview.setTag(position);

        // Yes sets the flag to "1", and the repaint then makes the pass-number section visible.
        holder.yesTextview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int position = (int) view.getTag();
                originalData.get(position).setCheckUserHasJoPass("1");
                handleToggleLanguageControl(holder, position);
            }
        });

        holder.noTextview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int position = (int) view.getTag();
                originalData.get(position).setCheckUserHasJoPass("0");
                // Clearing the field also fires its text watcher, so the entry's pass number
                // becomes empty along with the flag "0".
                holder.jordanPassEditText.setText("");
                handleToggleLanguageControl(holder, position);
            }
        });

        // Paints the buttons once at bind time so the row shows the flag the entry already holds.
        handleToggleLanguageControl(holder, position);
        return convertView;
    }

    /**
     * Paints the yes/no pair from the row's flag. It first gives both buttons new backgrounds,
     * then fills the selected button with the dark colour and white text while the other keeps a
     * white fill. Only flag "1" shows the pass-number section. The two shape drawables swap
     * between the buttons depending on the language mode.
     */
    private void handleToggleLanguageControl(ViewHolder holder, int position) {
        if (AppUtil.isArabicEnglishLanguage()) {
            // mutate() gives each button its own drawable state, so setColor below does not tint
            // other views built from the same resource.
            holder.yesTextview.setBackground(context.getResources().getDrawable(R.drawable.new_arabic_rec).mutate());
            holder.noTextview.setBackground(context.getResources().getDrawable(R.drawable.new_english_rec).mutate());

        } else {
            holder.yesTextview.setBackground(context.getResources().getDrawable(R.drawable.new_english_rec).mutate());
            holder.noTextview.setBackground(context.getResources().getDrawable(R.drawable.new_arabic_rec).mutate());
        }

        // An empty flag means no choice yet: both buttons are outlined and the number section is
        // hidden. A value other than "", "1" or "0" leaves the new backgrounds uncoloured.
        if (originalData.get(position).getCheckUserHasJoPass().equalsIgnoreCase("")) {
            ((GradientDrawable) holder.yesTextview.getBackground()).setColor(Color.parseColor("#ffffff"));
            holder.yesTextview.setTextColor(Color.parseColor("#871619"));

            ((GradientDrawable) holder.noTextview.getBackground()).setColor(Color.parseColor("#ffffff"));
            holder.noTextview.setTextColor(Color.parseColor("#871619"));

            holder.joPassNumnerRelative.setVisibility(View.GONE);
        } else if (originalData.get(position).getCheckUserHasJoPass().equalsIgnoreCase("1")) {
            ((GradientDrawable) holder.yesTextview.getBackground()).setColor(Color.parseColor("#871619"));
            holder.yesTextview.setTextColor(Color.parseColor("#ffffff"));

            ((GradientDrawable) holder.noTextview.getBackground()).setColor(Color.parseColor("#ffffff"));
            holder.noTextview.setTextColor(Color.parseColor("#871619"));

            holder.joPassNumnerRelative.setVisibility(View.VISIBLE);

        } else if (originalData.get(position).getCheckUserHasJoPass().equalsIgnoreCase("0")) {
            ((GradientDrawable) holder.noTextview.getBackground()).setColor(Color.parseColor("#871619"));
            holder.noTextview.setTextColor(Color.parseColor("#ffffff"));

            ((GradientDrawable) holder.yesTextview.getBackground()).setColor(Color.parseColor("#ffffff"));
            holder.yesTextview.setTextColor(Color.parseColor("#871619"));

            holder.joPassNumnerRelative.setVisibility(View.GONE);
        }
    }

    /**
     * Ties an EditText to the entry at position, so every text change overwrites that entry's pass
     * number with the field's current text.
     */
    public void handleEditText(EditText myEditObject, int position, final int index) {

        // When the field gains focus, it requests focus again, including in touch mode.
        myEditObject.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    view.requestFocus();
                    view.requestFocusFromTouch();
                }
            }
        });

        myEditObject.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Copies the whole field text, not just the changed span, so the entry always
                // matches what is shown.
                originalData.get(position).setJoPassNumber(myEditObject.getText().toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }

        });
    }

    /**
     * Holds the row's views for the click handlers and the repaint helper. It is created on each
     * bind and is not stored on the row.
     */
    static class ViewHolder {
        TextView title_tv, noTextview, yesTextview;
        EditText visitorNameEdit, jordanPassEditText;
        RelativeLayout joPassNumnerRelative, swithcYouHaveJordanPassRelative;

    }

}
