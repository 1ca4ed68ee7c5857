/*
 * Builds one LanguageModel per language tag and marks the entry whose tag equals the stored
 * KEY_LOCALE_FROM value. The search box feeds every text change to the adapter's filter. A tap
 * writes the chosen language, its tag, its code and the source flag to SharedPref and closes the
 * screen.
 */
package com.taltavo.alllanguagesvoicetyping.Speechtotextconverter;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.taltavo.alllanguagesvoicetyping.Speechtotextconverter.adatpter.LanguageAdapter;
import com.taltavo.alllanguagesvoicetyping.Speechtotextconverter.base.BaseActivity;
import com.taltavo.alllanguagesvoicetyping.Speechtotextconverter.helper.Constants;
import com.taltavo.alllanguagesvoicetyping.Speechtotextconverter.interfaces.ItemClickListner;
import com.taltavo.alllanguagesvoicetyping.Speechtotextconverter.model.LanguageModel;
import com.taltavo.alllanguagesvoicetyping.Speechtotextconverter.sharedPreference.SharedPref;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Lists the speech input languages with a search filter and stores the chosen one for HomeFragment.
 */
public class LanguageSelectionActivity extends BaseActivity implements ItemClickListner {
    // The adapter filters this same list in place, so click positions index into it.
    private ArrayList<LanguageModel> mLanguageList = new ArrayList<>();
    private LanguageAdapter adapter;
    // 1 when the list came from the recognizer, where zh-CN and zh-TW stand for cmn-Hans-CN and
    // cmn-Hant-TW; HomeFragment.speechInput maps them back only then.
    private int mMicChange;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language_selection);

        ImageView btnBack = findViewById(R.id.btn_back);
        EditText edtSearch = findViewById(R.id.edt_search);
        RecyclerView rvLanguage = findViewById(R.id.rv_language);

        btnBack.setOnClickListener(view -> onBackPressed());

        List<String> tags;
        // The recognizer's list wins whenever it holds any tag; the resource array is only a
        // fallback, and mMicChange records which of the two was used.
        if (!Constants.mSupportedLanguages.isEmpty()) {
            tags = Constants.mSupportedLanguages;
            mMicChange = 1;
        } else {
            tags = Arrays.asList(getResources().getStringArray(R.array.language_locales));
            mMicChange = 0;
        }

        // Defaults to en-US when no language has been chosen yet, so on first launch en-US is
        // marked if the list contains that exact tag.
        String localeFrom = SharedPref.getInstance(this).getStringPref(Constants.KEY_LOCALE_FROM, "en-US");
        for (int i = 0; i < tags.size(); i++) {
            String tag = tags.get(i);
            Locale locale = Locale.forLanguageTag(tag);
            // The index i becomes the model's id, so ids match positions in the unfiltered list.
            // The locale fields come from parsing the tag: for en-US the language is en, the
            // country is US, and the display name is given in the device's default locale.
            LanguageModel model = new LanguageModel(i, locale.getLanguage(), locale.getCountry(), locale.getDisplayName(), tag.equals(localeFrom));
            model.setLocale(locale);
            mLanguageList.add(model);
        }

        adapter = new LanguageAdapter(this, mLanguageList);
        adapter.setClickListener(this);
        rvLanguage.setAdapter(adapter);

        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every keystroke; clearing the box passes an empty string.
                adapter.filterData(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onClick(View view, int position, boolean isLongClick, int flag) {
        LanguageModel model = mLanguageList.get(position);
        SharedPref.getInstance(this).savePref(Constants.KEY_LAN_FROM, model.getLanguage());
        // Stores the tag rebuilt by toLanguageTag, which onCreate later compares with the raw tags
        // to mark the selection.
        SharedPref.getInstance(this).savePref(Constants.KEY_LOCALE_FROM, model.getLocale().toLanguageTag());
        SharedPref.getInstance(this).savePref(Constants.KEY_LANG_CODE_FROM, model.getLanguageCode());
        SharedPref.getInstance(this).savePref(Constants.MIC_LANGUAGE_CHECK, mMicChange);
        // Closing right after saving means the choice takes effect with no confirm step.
        finish();
    }
}
