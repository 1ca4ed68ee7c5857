/*
 * Shows a searchable list of languages, each with a flag and a selection mark. After any tap, only
 * the tapped language is marked. The adapter holds two lists: the displayed list, which is the
 * caller's own list object, and a copy taken at construction that filterData rebuilds the
 * displayed list from. A tap clears every mark, marks the tapped model, redraws all rows and then
 * reports the tap to the listener if one is set. Filtering clears and refills the displayed list
 * in place, so the caller's list changes with it.
 */
package com.taltavo.alllanguagesvoicetyping.Speechtotextconverter.adatpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.taltavo.alllanguagesvoicetyping.Speechtotextconverter.R;
import com.taltavo.alllanguagesvoicetyping.Speechtotextconverter.helper.Constants;
import com.taltavo.alllanguagesvoicetyping.Speechtotextconverter.interfaces.ItemClickListner;
import com.taltavo.alllanguagesvoicetyping.Speechtotextconverter.model.LanguageModel;

import java.util.ArrayList;
import java.util.Locale;

public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.ViewHolder> {

    private Context context;
    /**
     * This is the displayed list and also the list object given to the constructor, so filterData
     * edits the caller's list.
     */
    ArrayList<LanguageModel> mLanguageList;
    /**
     * A snapshot of the full list, taken once in the constructor. filterData always restores from
     * or searches this copy.
     */
    ArrayList<LanguageModel> langaugeDetailsList = new ArrayList<>();

    private ItemClickListner clickListener;

    public LanguageAdapter(Context context, ArrayList<LanguageModel> mLanguageList) {
        this.context = context;
        this.mLanguageList = mLanguageList;
        this.langaugeDetailsList.addAll(mLanguageList);
    }

    /**
     * Replaces only the displayed list. The snapshot stays the constructor's, so a later
     * filterData call refills the new list from the old snapshot. No redraw is requested here.
     */
    public void setmLanguageList(ArrayList<LanguageModel> mLanguageList){
        this.mLanguageList=mLanguageList;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lng, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        final LanguageModel languageModel = mLanguageList.get(position);

        holder.languageTextView.setText(mLanguageList.get(position).getLanguage());
        // GONE, not INVISIBLE, so the row lays out without space for the mark.
        if (languageModel.isSelected) {
            holder.selectionImagevIew.setVisibility(View.VISIBLE);
        } else {
            holder.selectionImagevIew.setVisibility(View.GONE);
        }
        try {

            // The flag loads from assets/flags/<country code in lower case>.gif, so code "IN"
            // loads flags/in.gif, cropped to a circle. Any exception, such as a null country code
            // failing in toLowerCase, is swallowed, and the flag view keeps whatever it showed
            // before.
            Glide.with(context)
                    .load("file:///android_asset/flags/" + mLanguageList.get(position).getCountryCode().toLowerCase() + ".gif")
                    .apply(new RequestOptions().centerCrop().circleCrop())
                    .into(holder.img_flag_from);
        } catch (Exception e) {
        }

        holder.parentLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Clears every mark in the displayed list before setting the tapped one, so only
                // one language stays marked.
                for (int i = 0; i < mLanguageList.size(); i++) {
                    if (mLanguageList.get(i).isSelected) {
                        mLanguageList.get(i).setSelected(false);
                    }
                }
                languageModel.setSelected(true);
                // All rows are redrawn because the previous mark could be on any of them.
                notifyDataSetChanged();

                if (clickListener != null) {
                    // Passes the bind-time position, with false and Constants.langType as the last
                    // two arguments.
                    clickListener.onClick(v, position, false, Constants.langType);
                }

            }
        });

    }

    @Override
    public int getItemCount() {
        return mLanguageList.size();
    }

    public void setClickListener(ItemClickListner itemClickListener) {
        this.clickListener = itemClickListener;
    }

    public void filterData(String filterStr) {
        // Matching is a case-insensitive substring test on the language name, with both sides
        // lower-cased, so "eng" matches "English". An empty string restores the full snapshot, and
        // a null argument throws.
        filterStr = filterStr.toLowerCase(Locale.getDefault());
        mLanguageList.clear();
        if (filterStr.length() == 0) {
            mLanguageList.addAll(langaugeDetailsList);
        } else {
            for (LanguageModel thisItem : langaugeDetailsList) {
                if (thisItem.getLanguage().toLowerCase().contains(filterStr)) {
                    mLanguageList.add(thisItem);
                    notifyDataSetChanged();
                }
            }
        }
        // This last redraw also covers the no-match case, where the list is left empty.
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView languageTextView;
        ImageView selectionImagevIew, img_flag_from;

        LinearLayout parentLinearLayout;

        public ViewHolder(View itemView) {
            super(itemView);

            img_flag_from = itemView.findViewById(R.id.img_flag_from);
            languageTextView = itemView.findViewById(R.id.language_tv);
            selectionImagevIew = itemView.findViewById(R.id.selection_iv);
            parentLinearLayout = itemView.findViewById(R.id.parent_ll);
        }
    }

}
