/*
 * RecyclerView view holder that looks up an expandable row's header and content views once by id
 * and exposes them through getters. An adapter can then bind text without repeating findViewById
 * for every bind. Only headerContentText is non-final, and its setter lets callers point it at a
 * different TextView.
 */
package com.obvinor.ministry.ministry_project.Classes;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvinor.ministry.ministry_project.R;
import com.robertlevonyan.views.expandable.Expandable;

public class ExpandableViewHolder extends RecyclerView.ViewHolder {
    private final Expandable expandable;
    private final LinearLayout header;
    private final RelativeLayout content;
    private final TextView headerText;
    private final TextView headerSubText;
    /**
     * Not final, unlike the other views, because setHeaderContentText can replace it after
     * construction.
     */
    private  TextView headerContentText;
    private final TextView contentText;


    /**
     * Every id must exist in the given row layout, since findViewById returns null for a missing
     * id and the matching getter would then return null.
     */
    public ExpandableViewHolder(View viewItem) {
        super(viewItem);
        expandable = viewItem.findViewById(R.id.expandable);
        header = viewItem.findViewById(R.id.header);
        content = viewItem.findViewById(R.id.content);
        headerText = viewItem.findViewById(R.id.header_text);
        headerSubText = viewItem.findViewById(R.id.header_subtext);
        contentText = viewItem.findViewById(R.id.content_text);
        headerContentText = viewItem.findViewById(R.id.headerContentText);

    }

    public Expandable getExpandable() {
        return expandable;
    }

    public LinearLayout getHeader() {
        return header;
    }

    public RelativeLayout getContent() {
        return content;
    }

    public TextView getHeaderText() {
        return headerText;
    }

    public TextView getHeaderSubText() {
        return headerSubText;
    }

    public TextView getContentText() {
        return contentText;
    }

    public TextView getHeaderContentText() {
        return headerContentText;
    }

    /**
     * Changes only the held reference; the view hierarchy and the view found in the constructor
     * are untouched.
     */
    public void setHeaderContentText(TextView headerContentText) {
        this.headerContentText = headerContentText;
    }

}
