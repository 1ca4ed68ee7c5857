/*
 * Holds one language choice (codes, display name, flag string and a Locale) and can be sent
 * through an Android Parcel. Parceling writes the id, language code, country code, flag, name and
 * locale, and the private Parcel constructor reads them back in that same order; isRecent and
 * isSelected are not part of the parcel. The locale is set only by initializeLocale, copying,
 * setLocale or unparceling, so a model built with the five-argument constructor has a null locale
 * until initializeLocale runs.
 */
package com.taltavo.alllanguagesvoicetyping.Speechtotextconverter.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Locale;

public class LanguageModel implements Parcelable {

	private int id;
	private Locale locale;
	private String country_code, language_code, flag, language;
	private boolean isRecent=false;
	public boolean isSelected=false;

	public LanguageModel() {
	}

	public LanguageModel(int id, String language_code, String country_code, String language, boolean isSelected) {
		this.id = id;
		this.language_code = language_code;
		this.country_code = country_code;
		this.language = language;
		this.isSelected = isSelected;
	}

	/**
	 * The read order must match writeToParcel exactly, because Parcel values are positional; a new
	 * field must be added at the same spot in both methods.
	 */
	private LanguageModel(Parcel in) {

		id = in.readInt();
		language_code = in.readString();
		country_code = in.readString();
		flag = in.readString();
		language = in.readString();
		locale = (Locale) in.readSerializable();
	}

	/**
	 * Copies everything except isRecent and isSelected, which stay false in the new object.
	 */
	public LanguageModel(LanguageModel in) {

		this.id = in.getId();
		this.language_code = in.getLanguageCode();
		this.country_code = in.getCountryCode();
		this.flag = in.getFlag();
		this.language = in.getLanguage();
		this.locale = in.getLocale();

	}

	/**
	 * Overwrites this object in place with the data from in and the given recent flag, and leaves
	 * isSelected unchanged.
	 */
	public void copy(final LanguageModel in, boolean isRecent) {

		this.id = in.getId();
		this.language_code = in.getLanguageCode();
		this.country_code = in.getCountryCode();
		this.flag = in.getFlag();
		this.language = in.getLanguage();
		this.locale = in.getLocale();
		this.isRecent=isRecent;

	}

	/**
	 * Builds the locale from the two codes; for example, "en" and "US" give en_US. The Locale
	 * constructor throws NullPointerException if either code is null.
	 */
	public void initializeLocale() {
		locale = new Locale(language_code, country_code);
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getFlag() {
		return flag;
	}

	public void setFlag(String flag) {
		this.flag = flag;
	}

	public String getLanguageCode() {
		return language_code;
	}

	public void setLanguageCode(String language_code) {
		this.language_code = language_code;
	}

	public String getCountryCode() {
		return country_code;
	}

	public void setCountryCode(String country_code) {
		this.country_code = country_code;
	}

	public String getLanguage() {
		return language;
	}

	public void setLanguage(String language) {
		this.language = language;
	}

	public Locale getLocale() {
		return locale;
	}

	public void setLocale(Locale locale) {
		this.locale = locale;
	}

	public boolean isRecent() {
		return isRecent;
	}

	public void setRecent(boolean recent) {
		isRecent = recent;
	}

	public boolean isSelected() {
		return isSelected;
	}

	public void setSelected(boolean selected) {
		isSelected = selected;
	}

	public static final Creator<LanguageModel> CREATOR = new Creator<LanguageModel>() {
		@Override
		public LanguageModel createFromParcel(Parcel in) {
			return new LanguageModel(in);
		}

		@Override
		public LanguageModel[] newArray(int size) {
			return new LanguageModel[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {

		dest.writeInt(id);
		dest.writeString(language_code);
		dest.writeString(country_code);
		dest.writeString(flag);
		dest.writeString(language);
		dest.writeSerializable(locale);

	}

}
