/*
 * Shows the saved history records in a list and routes each row action to delete, share, speak or
 * open the detail screen. onResume reloads the records from DBManager_Translator and rebuilds the
 * adapter, so changes made on the detail screen appear when the user returns. Row taps arrive in
 * onClick as a status string. The detail action first shows an interstitial and opens
 * HistoryDetailActivity only from adClosed, using the record kept in mSelectedRecord. Speech
 * streams from a text-to-speech URL through one MediaPlayer, released when replaced and when the
 * activity is destroyed.
 */
package com.taltavo.alllanguagesvoicetyping.Speechtotextconverter;

import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.taltavo.alllanguages.speechtotext.englishconverter.translor.databinding.ActivityHistoryBinding;
import com.taltavo.alllanguagesvoicetyping.Speechtotextconverter.adatpter.HistoryAdapter;
import com.taltavo.alllanguagesvoicetyping.Speechtotextconverter.ads.AdmobInterstitialAdListener;
import com.taltavo.alllanguagesvoicetyping.Speechtotextconverter.ads.GoogleAds;
import com.taltavo.alllanguagesvoicetyping.Speechtotextconverter.base.BaseActivity;
import com.taltavo.alllanguagesvoicetyping.Speechtotextconverter.db.DBManager_Translator;
import com.taltavo.alllanguagesvoicetyping.Speechtotextconverter.interfaces.HisotryItemClickListner;
import com.taltavo.alllanguagesvoicetyping.Speechtotextconverter.model.NoteRecords;

import java.io.IOException;
import java.util.ArrayList;

public class HistoryActivity extends BaseActivity implements HisotryItemClickListner, AdmobInterstitialAdListener {
    private ActivityHistoryBinding binding;
    private ArrayList<NoteRecords> listContentArr = new ArrayList<>();
    private ArrayList<NoteRecords> mHistoryList = new ArrayList<>();
    private HistoryAdapter adapter;
    private NoteRecords mSelectedRecord;
    private GoogleAds mGoogleAds;
    private MediaPlayer mMediaPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHistoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        listContentArr.clear();
        listContentArr = DBManager_Translator.getInstance(this).getHistoryRecords();
        binding.btnBack.setOnClickListener(view -> onBackPressed());

        binding.shimmerViewContainer.startShimmerAnimation();
        showAdaptiveAds(binding.adview, binding.shimmerViewContainer);

        mGoogleAds = new GoogleAds(this);
        // adClosed calls initializeInterstitialAd again, so a fresh interstitial is prepared for
        // the next detail tap.
        mGoogleAds.initializeInterstitialAd();
        mGoogleAds.setInterstitialAdListener(this);
    }

    /**
     * Builds a new adapter from a fresh database read on every call, instead of updating the old
     * list in place. The activity serves as both context and click listener.
     */
    public void setAdapter() {
        mHistoryList.clear();
        mHistoryList = DBManager_Translator.getInstance(this).getHistoryRecords();
        adapter = new HistoryAdapter(this, mHistoryList, this);
        binding.rvHistory.setAdapter(adapter);
    }


    @Override
    protected void onResume() {
        super.onResume();
        setAdapter();
    }


    @Override
    public void onClick(int position, NoteRecords mNoteRecords, String status) {
        // Stored because the interstitial is asynchronous. openDetailActivity reads this record
        // later, from adClosed.
        mSelectedRecord = mNoteRecords;
        if (status.equals("delete")) {
            // The ID becomes a string by concatenation because deleteRecord_history takes one. The
            // list is then reread, so the deleted row disappears at once.
            DBManager_Translator.getInstance(this).deleteRecord_history("" + mNoteRecords.get_id());
            setAdapter();
        } else if (status.equals("share")) {
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "");
            sharingIntent.putExtra(Intent.EXTRA_TEXT, mNoteRecords.getSentense());
            startActivity(Intent.createChooser(sharingIntent, "Share via"));
        } else if (status.equals("speak")) {
            // The record's source-language code picks the voice, so the sentence is spoken in the
            // language it was saved in.
            getAudio(mNoteRecords.getSentense(), mNoteRecords.getFromLangCode());

        } else if (status.equals("detail")) {
            // The detail screen is opened once the interstitial closes (see adClosed)
            mGoogleAds.showInterstitialAds(false);
        }
    }

    private void getAudio(String text, String fromLangCode) {
        // Uri.encode escapes the text for the query, so "hi there" becomes hi%20there; the
        // language code goes into tl unencoded.
        String url = "http://translate.google.com/translate_tts?client=tw-ob&v=2.0&ie=UTF-8&tl=" + fromLangCode + "&q=" + Uri.encode(text);
        Log.e("urlspeak", url);
        // A new player is created on each call, after the previous one is released.
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
        }
        mMediaPlayer = new MediaPlayer();
        mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        try {
            mMediaPlayer.setDataSource(url);
            // prepareAsync returns at once; playback starts only in the prepared listener, once
            // the stream is ready.
            mMediaPlayer.prepareAsync();
            mMediaPlayer.setOnPreparedListener(mp -> {
                if (!mp.isPlaying()) {
                    mp.start();
                }
            });

            // Returning true marks the error as handled, so the completion listener is not called
            // after a failed stream.
            mMediaPlayer.setOnErrorListener((mp, what, extra) -> true);
            mMediaPlayer.setOnCompletionListener(mp -> {

            });
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Relies on onClick having stored mSelectedRecord before the interstitial was shown; the
     * record travels to the detail screen as the "data" extra.
     */
    private void openDetailActivity() {
        startActivity(new Intent(this, HistoryDetailActivity.class)
                .putExtra("data", mSelectedRecord));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
        }
    }

    @Override
    public void onBackPressed() {
        // Stops playback before leaving, so audio does not continue after this screen closes.
        if (mMediaPlayer != null) {
            if (mMediaPlayer.isPlaying()) {
                mMediaPlayer.stop();
            }
        }
        super.onBackPressed();
    }

    @Override
    public void adLoaded() {

    }

    @Override
    public void AdFailed() {

    }

    @Override
    public void adClosed() {
        // The ad is reloaded first, then the detail screen opens, whichever record mSelectedRecord
        // holds at that moment.
        mGoogleAds.initializeInterstitialAd();
        openDetailActivity();
    }
}
