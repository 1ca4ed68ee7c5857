/*
 * Runs the main typing screen: speech recognition results are added to a message box, which can be
 * read aloud from a network text-to-speech URL, pasted, cleared, copied, shared or saved as a
 * named note. The source language is read again from shared preferences on every resume and feeds
 * the recognizer locale, the speech URL, the flag image and the saved note. History and save taps
 * first show an interstitial ad, and the adClosed callback then runs the action stored in
 * afterAdAction. At creation an ordered broadcast asks the voice search app for its languages,
 * which fill the shared Constants list once.
 */
package com.taltavo.alllanguagesvoicetyping.Speechtotextconverter.ui.home;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.taltavo.alllanguages.speechtotext.englishconverter.translor.databinding.FragmentHomeBinding;
import com.taltavo.alllanguagesvoicetyping.Speechtotextconverter.HistoryActivity;
import com.taltavo.alllanguagesvoicetyping.Speechtotextconverter.LanguageSelectionActivity;
import com.taltavo.alllanguagesvoicetyping.Speechtotextconverter.R;
import com.taltavo.alllanguagesvoicetyping.Speechtotextconverter.ads.AdmobInterstitialAdListener;
import com.taltavo.alllanguagesvoicetyping.Speechtotextconverter.ads.GoogleAds;
import com.taltavo.alllanguagesvoicetyping.Speechtotextconverter.ads.admobnative.NativeTemplateStyle;
import com.taltavo.alllanguagesvoicetyping.Speechtotextconverter.ads.admobnative.TemplateView;
import com.taltavo.alllanguagesvoicetyping.Speechtotextconverter.base.BaseFragment;
import com.taltavo.alllanguagesvoicetyping.Speechtotextconverter.helper.Constants;
import com.taltavo.alllanguagesvoicetyping.Speechtotextconverter.helper.ShareHelper;
import com.taltavo.alllanguagesvoicetyping.Speechtotextconverter.model.NoteRecords;
import com.taltavo.alllanguagesvoicetyping.Speechtotextconverter.sharedPreference.SharedPref;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;

public class HomeFragment extends BaseFragment implements AdmobInterstitialAdListener {
    /**
     * Defaults to 0, the save-dialog action, until the history button sets it to 1.
     */
    int afterAdAction = 0;
    /**
     * Player for the message being spoken; it is replaced on each speak tap and released in
     * onDestroyView.
     */
    private MediaPlayer mMediaPlayer;
    /**
     * Set in onCreateView and set to null in onDestroyView, so views can only be reached through
     * it while the fragment's view exists.
     */
    private FragmentHomeBinding binding;
    private GoogleAds mGoogleAds;
    /**
     * Source language display name, locale tag such as en-US and short code such as en, all loaded
     * in onResume; the locale drives recognition and the flag, and the short code drives the
     * speech URL.
     */
    private String mLangugaeFrom;
    private String mLocaleFrom;
    private String mLangCodefrom;
    private String mSentence = "";
    Class mclass;
    /**
     * Registered in onCreateView, before the fragment starts, as the result API requires;
     * speechInput launches it.
     */
    ActivityResultLauncher<Intent> someActivityResultLauncher;
    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        // Inflated without attaching, because the fragment framework attaches the returned root to
        // the container itself.
        binding = FragmentHomeBinding.inflate(inflater, container, false);
        View root = binding.getRoot();


        // One ad helper serves both the history and save buttons; an interstitial is requested
        // here and again after each close, and this fragment receives its callbacks.
        mGoogleAds = new GoogleAds(getLifecycleActivity());
        mGoogleAds.initializeInterstitialAd();
        mGoogleAds.setInterstitialAdListener(this);


        binding.btnSelectlng.setOnClickListener(v -> {

            // Constants.langType is set to 1 before the language screen opens; onResume reloads
            // the language preferences when this fragment returns.
            Constants.langType = 1;
            Intent intent = new Intent(getLifecycleActivity(), LanguageSelectionActivity.class);
            startActivity(intent);

        });

        // The shimmer is a placeholder while the adaptive banner loads into frameLayout.
        binding.shimmerViewContainer.startShimmerAnimation();
        showAdaptiveAds(binding.frameLayout, binding.shimmerViewContainer);

        // Setting the package sends the language-details request only to the voice search app;
        // with initial code RESULT_OK, the reply comes back as result extras in
        // LanguageDetailsChecker.onReceive.
        Intent detailsIntent = new Intent(RecognizerIntent.ACTION_GET_LANGUAGE_DETAILS);
        detailsIntent.setPackage("com.google.android.googlequicksearchbox");
        getLifecycleActivity().sendOrderedBroadcast(
                detailsIntent, null, new LanguageDetailsChecker(), null, Activity.RESULT_OK, null, null);

        // Speaks the whole message using the short code loaded in onResume; an empty box shows a
        // toast instead.
        binding.btnspeak.setOnClickListener(v -> {
            if (!binding.edittextMessage.getText().toString().isEmpty()) {

                getAudio(binding.edittextMessage.getText().toString(), mLangCodefrom);
            } else {
                Toast.makeText(getLifecycleActivity(), "Write Something first", Toast.LENGTH_SHORT).show();
            }
        });

        binding.imgDelete.setOnClickListener(v -> binding.edittextMessage.setText(""));

        // Pasting replaces the whole message with the clipboard text rather than inserting it at
        // the cursor.
        binding.imgPast.setOnClickListener(v -> {
            binding.edittextMessage.setText(Constants.getClipboardText(getLifecycleActivity()));
        });
        binding.imgHistort.setOnClickListener(v -> {
            // afterAdAction chooses what adClosed opens: 1 opens history, 0 opens the save dialog.
            // It must be set before the ad is shown because the choice is read only after the ad
            // closes.
            afterAdAction = 1;
            mclass = HistoryActivity.class;
            mGoogleAds.showInterstitialAds(false);
        });
        // An empty message stops here, so neither the ad nor the save dialog follows.
        binding.imgSave.setOnClickListener(v -> {
            if (!binding.edittextMessage.getText().toString().isEmpty()) {
                afterAdAction = 0;
                mGoogleAds.showInterstitialAds(false);
            } else
                Toast.makeText(getLifecycleActivity(), "Write Something first", Toast.LENGTH_SHORT).show();
        });
        binding.clShare.setOnClickListener(v -> {
            // Shares a promotion of the app, not the message; the store link ends with the running
            // package name.
            String shareMessage = "I just found this beautiful " + " App " + getResources().getString(R.string.app_name) + " on Play Store- Download Free Now" + "\n " + "https://play.google.com/store/apps/details?id=" + getLifecycleActivity().getPackageName();
            ShareHelper.shareText(getLifecycleActivity(), shareMessage);
        });

        binding.imgcopy.setOnClickListener(v -> {
            if (!binding.edittextMessage.getText().toString().isEmpty()) {
                        Constants.copyText(getLifecycleActivity(), "Copy", binding.edittextMessage.getText().toString());
            } else {
                Toast.makeText(getLifecycleActivity(), "Write Something first ", Toast.LENGTH_SHORT).show();
            }
        });

        someActivityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // A cancelled or failed recognition returns another result code and is
                    // ignored.
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();
                        if (data != null) {
                            ArrayList<String> results = data.getStringArrayListExtra(
                                    RecognizerIntent.EXTRA_RESULTS);
                            Log.e("resultssize", "" + results.size());
                            // Only the first of up to 10 candidate transcriptions is used, passed
                            // through Constants.capSentences.
                            String spokenText = Constants.capSentences("" + results.get(0));
                            mSentence = binding.edittextMessage.getText().toString();
                            // Appending with a trailing space joins successive dictations as
                            // words: if capSentences returns Hello and then World, the box ends up
                            // as "Hello World ".
                            binding.edittextMessage.append(spokenText + " ");
                            Log.e("result", spokenText);
                            if (spokenText.equals("")) {
                                Toast.makeText(getLifecycleActivity(), "Nothing To Type ", Toast.LENGTH_SHORT).show();
                            } else {
                                // When offline, a toast asks for a connection, but the dictated
                                // text stays in the box either way.
                                if (Constants.isNetworkConnected(getLifecycleActivity())) {
                                    mSentence = String.valueOf(binding.edittextMessage.getText());
                                } else {
                                    Toast.makeText(getLifecycleActivity(), "Please connect internet", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    }
                });

        binding.imgMic.setOnClickListener(v -> {
            speechInput();
        });

        setShareClickListeners();
        return root;
    }

    /**
     * Wires the six share buttons; each one reads the message text at tap time, passes it to the
     * matching ShareHelper call, and shows a toast when the box is empty.
     */
    public void setShareClickListeners() {

        binding.imgWhatapp.setOnClickListener(v -> {
            if (!binding.edittextMessage.getText().toString().isEmpty()) {
                ShareHelper.whatsppShare(getLifecycleActivity(), binding.edittextMessage.getText().toString());
            } else {
                Toast.makeText(getLifecycleActivity(), "Write something first", Toast.LENGTH_SHORT).show();
            }
        });

        binding.imgSms.setOnClickListener(v -> {
            if (!binding.edittextMessage.getText().toString().isEmpty()) {
                ShareHelper.shareSms(getLifecycleActivity(), binding.edittextMessage.getText().toString());
            } else {
                Toast.makeText(getLifecycleActivity(), "Write something first", Toast.LENGTH_SHORT).show();

            }
        });

        binding.imgFbmess.setOnClickListener(v -> {
            if (!binding.edittextMessage.getText().toString().isEmpty()) {
                ShareHelper.fbShare(getLifecycleActivity(), binding.edittextMessage.getText().toString());
            } else {
                Toast.makeText(getLifecycleActivity(), "Write something first", Toast.LENGTH_SHORT).show();
            }
        });

        binding.imgTwiter.setOnClickListener(v -> {
            if (!binding.edittextMessage.getText().toString().isEmpty()) {
                ShareHelper.shareTwitter(getLifecycleActivity(), binding.edittextMessage.getText().toString());
            } else {
                Toast.makeText(getLifecycleActivity(), "Write something first", Toast.LENGTH_SHORT).show();
            }
        });

        binding.imgImo.setOnClickListener(v -> {
            if (!binding.edittextMessage.getText().toString().isEmpty()) {
                ShareHelper.shareImo(getLifecycleActivity(), binding.edittextMessage.getText().toString());
            } else {
                Toast.makeText(getLifecycleActivity(), "Write something first", Toast.LENGTH_SHORT).show();
            }
        });
        // Uses the same ShareHelper.shareText as the app promotion button, but here with the
        // message text.
        binding.imgSharewith.setOnClickListener(v -> {
            if (!binding.edittextMessage.getText().toString().isEmpty()) {
                ShareHelper.shareText(getLifecycleActivity(), binding.edittextMessage.getText().toString());
            } else {
                Toast.makeText(getLifecycleActivity(), "Write something first", Toast.LENGTH_SHORT).show();
            }
        });


    }

    /**
     * Streams speech for the message from the translate TTS endpoint; lang_code becomes the tl
     * parameter and the message is URI-encoded into q, so "hi there" with code en ends in
     * tl=en&q=hi%20there.
     */
    private void getAudio(String message, String lang_code) {

        final String url = "http://translate.google.com/translate_tts?client=tw-ob&v=2.0&ie=UTF-8&tl=" + lang_code + "&q=" + Uri.encode(message);

        Log.e("urlspeak", url);
        // A new MediaPlayer is created on every tap; the earlier one is released first, so
        // playback never overlaps.
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
        }
        mMediaPlayer = new MediaPlayer();
        // The stream type has to be set before the player is prepared to take effect.
        mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        try {
            mMediaPlayer.setDataSource(url);
            // prepareAsync returns at once, and its callbacks come later through the calling
            // thread's looper, so the listeners set below are in place before they fire.
            mMediaPlayer.prepareAsync();

            mMediaPlayer.setOnPreparedListener(mp -> {
                // The speak button turns to the red icon while audio plays.
                if (!mp.isPlaying()) {
                    mp.start();
                    binding.btnspeak.setImageResource(R.drawable.ic_baseline_volume_up_24_red);
                }


            });
            // Returning true marks the error as handled, so the completion listener does not run
            // after an error.
            mMediaPlayer.setOnErrorListener((mp, what, extra) -> true);
            mMediaPlayer.setOnCompletionListener(mp -> {
                // Puts back the normal icon when playback ends.
                binding.btnspeak.setImageResource(R.drawable.ic_baseline_volume_up_24_appcoloe);
            });

        } catch (IOException e) {
            // Reached when setDataSource rejects the URL; the normal icon is kept.
            e.printStackTrace();
            binding.btnspeak.setImageResource(R.drawable.ic_baseline_volume_up_24_appcoloe);
        }


        // Runs right after prepareAsync, usually before preparation ends, so isPlaying is normally
        // false and the icon is reset here; the prepared listener turns it red later.
        if (mMediaPlayer.isPlaying()) {
            binding.btnspeak.setImageResource(R.drawable.ic_baseline_volume_up_24_red);
        } else {
            binding.btnspeak.setImageResource(R.drawable.ic_baseline_volume_up_24_appcoloe);

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Hides the keyboard each time the screen returns; any exception while doing so is
            // ignored.
            InputMethodManager inputMethodManager = (InputMethodManager) getLifecycleActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(binding.edittextMessage.getWindowToken(), 0);
        } catch (Exception e) {
        }
        // The defaults English, en-US and en apply when no language has been stored.
        mLangugaeFrom = SharedPref.getInstance(getLifecycleActivity()).getStringPref(Constants.KEY_LAN_FROM, "English");
        mLocaleFrom = SharedPref.getInstance(getLifecycleActivity()).getStringPref(Constants.KEY_LOCALE_FROM, "en-US");
        mLangCodefrom = SharedPref.getInstance(getLifecycleActivity()).getStringPref(Constants.KEY_LANG_CODE_FROM, "en");
        try {
            if (mLangugaeFrom != null) {
                binding.fromText.setText(mLangugaeFrom);
            }

            Constants.isChanged = false;
            // The flag asset name is the lower-cased region part of the locale, so en-US gives
            // flags/us.gif. A locale with no hyphen throws here, and the catch below absorbs it,
            // leaving the earlier flag in place.
            String flag = "file:///android_asset/flags/" + mLocaleFrom.split("-")[1].toLowerCase() + ".gif";
            // Glide centre-crops and then circle-crops the flag into its round view.
            RequestOptions requestOptions = new RequestOptions().centerCrop().circleCrop();
            Glide.with(getLifecycleActivity()).load(flag).apply(requestOptions).into(binding.imgFlagFrom);

        } catch (Exception e) {
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The player is released first, so none of its listeners reaches the cleared binding.
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        // Binding is cleared so the fragment does not hold the destroyed view tree.
        binding = null;
    }

    /**
     * Called when the interstitial closes. A new ad is loaded first so the next history or save
     * tap has one ready, then the pending action stored in afterAdAction runs.
     */
    @Override
    public void adClosed() {
        mGoogleAds.initializeInterstitialAd();
        openActivity();
    }

    /**
     * Values of afterAdAction other than 0 and 1 do nothing.
     */
    private void openActivity() {
        switch (afterAdAction) {
            case 0:
                showSavetDialog();
                break;
            case 1:
                startActivity(new Intent(getLifecycleActivity(), HistoryActivity.class));
                break;
        }
    }

    @Override
    public void AdFailed() {

    }

    @Override
    public void adLoaded() {

    }

    /**
     * Builds a free-form recognition request in the source locale and launches it; the
     * transcription arrives in the result callback registered in onCreateView.
     */
    private void speechInput() {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);

        // When the MIC_LANGUAGE_CHECK preference is 1, the zh-CN and zh-TW locales are sent as the
        // recognizer's cmn-Hans-CN and cmn-Hant-TW tags; otherwise, and for every other locale,
        // mLocaleFrom is sent unchanged.
        if (SharedPref.getInstance(getLifecycleActivity()).getIntPref(Constants.MIC_LANGUAGE_CHECK, 0) == 1) {
            if (mLocaleFrom.contains("zh-CN")) {
                intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "cmn-Hans-CN");
            } else if (mLocaleFrom.contains("zh-TW")) {
                intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "cmn-Hant-TW");
            } else {
                intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, mLocaleFrom);
            }
        } else {
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, mLocaleFrom);

        }
        // Ten candidates are requested, but the result callback reads only the first.
        intent.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 10);
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Please speak slowly and enunciate clearly.");
        try {
            someActivityResultLauncher.launch(intent);
        } catch (ActivityNotFoundException a) {
            Toast.makeText(getLifecycleActivity(), "Speech Not Supported", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Asks for a note title in a dialog that also loads a native ad; on save it stores the current
     * message, the three source language fields and the current date and time as a NoteRecords
     * history entry, then clears the box.
     */
    public void showSavetDialog() {
        final Dialog dialog = new Dialog(getLifecycleActivity());
        // The transparent window background lets the layout's own background show, and
        // requestFeature has to come before setContentView or the window throws.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_name);
        dialog.setCancelable(true);
        dialog.show();

        TextView btnNo = dialog.findViewById(R.id.btn_no);
        EditText edtNotename = dialog.findViewById(R.id.edt_notename);
        TextView btnSave = dialog.findViewById(R.id.btn_rate);
        TemplateView template = dialog.findViewById(R.id.my_template);
        ShimmerFrameLayout shimmerFrameLayout = dialog.findViewById(R.id.shimmer_view_container);
        // The shimmer runs until a native ad arrives, and then the callback swaps it for the
        // template.
        shimmerFrameLayout.startShimmerAnimation();
        // The native ad unit id comes from the admob_native string resource.
        AdLoader adLoader = new AdLoader.Builder(getLifecycleActivity(), getResources().getString(R.string.admob_native))
                .forNativeAd(nativeAd -> {

                    NativeTemplateStyle styles = new
                            NativeTemplateStyle.Builder().build();
                    shimmerFrameLayout.stopShimmerAnimation();
                    shimmerFrameLayout.setVisibility(View.GONE);
                    template.setVisibility(View.VISIBLE);


                    template.setStyles(styles);
                    template.setNativeAd(nativeAd);


                }).build();


        adLoader.loadAd(new AdRequest.Builder().build());

        btnNo.setOnClickListener(view -> dialog.dismiss());

        btnSave.setOnClickListener(v -> {
            // A title is required here; the message was already checked as non-empty before the ad
            // was shown.
            if (edtNotename.getText().toString().isEmpty()) {
                Toast.makeText(getLifecycleActivity(), "Enter Message Title", Toast.LENGTH_SHORT).show();

            } else {
                //get current date time with Date()
                Date currentTime = Calendar.getInstance().getTime();
                System.out.println("Current time => " + currentTime);

                // Date and time come from the same instant in the default locale, as a
                // day-month-year string and a 24-hour time string.
                SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy", java.util.Locale.getDefault());
                SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss", java.util.Locale.getDefault());
                String date = dateFormat.format(currentTime);
                String time = timeFormat.format(currentTime);

                // Arguments in order: message, locale, short code, language name, date, time,
                // title.
                NoteRecords noteRecord = new NoteRecords(binding.edittextMessage.getText().toString(), mLocaleFrom, mLangCodefrom, mLangugaeFrom, date, time, edtNotename.getText().toString());
                noteRecord.saveHistoryRecord(getLifecycleActivity());
                binding.edittextMessage.setText("");
                Toast.makeText(getLifecycleActivity(), "Message Save successfully ", Toast.LENGTH_SHORT).show();

                dialog.dismiss();
            }
        });

    }


    /**
     * Reads the reply of the ordered broadcast sent in onCreateView.
     */
    public class LanguageDetailsChecker extends BroadcastReceiver {
        /**
         * Language preference reported by the voice search app
         */
        private String languagePreference;

        @Override
        public void onReceive(Context context, Intent intent) {
            // getResultExtras(true) returns an empty bundle instead of null when the reply has
            // none, so the containsKey checks always have a bundle to check.
            Bundle results = getResultExtras(true);
            if (results.containsKey(RecognizerIntent.EXTRA_LANGUAGE_PREFERENCE)) {
                languagePreference = results.getString(RecognizerIntent.EXTRA_LANGUAGE_PREFERENCE);
            }
            if (results.containsKey(RecognizerIntent.EXTRA_SUPPORTED_LANGUAGES) && Constants.mSupportedLanguages.size() == 0) {
                Constants.mSupportedLanguages = results.getStringArrayList(RecognizerIntent.EXTRA_SUPPORTED_LANGUAGES);
                Constants.mSupportedLanguages.remove("sw");
                // Supported-language list is filled only once, while Constants.mSupportedLanguages
                // is still empty; later broadcasts leave it unchanged. The "sw" entry is removed,
                // and the recognizer's Mandarin tags are listed as zh-CN and zh-TW, which
                // speechInput maps back.
                Collections.replaceAll(Constants.mSupportedLanguages, "cmn-Hans-CN", "zh-CN");
                Collections.replaceAll(Constants.mSupportedLanguages, "cmn-Hant-TW", "zh-TW");

            }
        }
    }
}
