/*
 * Shows one history record, read from the intent extra "data", for editing, playback, sharing and
 * deletion. The record's text fills an editable field. Update writes a new NoteRecords that keeps
 * the record's ID, locale, code, language, date, time and title but takes the edited text. Speak
 * streams the field's current text in the record's language. A row of icons labelled from
 * R.array.name sends positions 0 to 7 to share targets or copying through onClick. Delete opens a
 * confirmation dialog that also loads a native ad, removes the record by ID and leaves the screen.
 */
package com.taltavo.alllanguagesvoicetyping.Speechtotextconverter;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.taltavo.alllanguages.speechtotext.englishconverter.translor.R;
import com.taltavo.alllanguages.speechtotext.englishconverter.translor.databinding.ActivityHistoryDetailBinding;
import com.taltavo.alllanguagesvoicetyping.Speechtotextconverter.adatpter.IconAdapter;
import com.taltavo.alllanguagesvoicetyping.Speechtotextconverter.ads.admobnative.NativeTemplateStyle;
import com.taltavo.alllanguagesvoicetyping.Speechtotextconverter.ads.admobnative.TemplateView;
import com.taltavo.alllanguagesvoicetyping.Speechtotextconverter.base.BaseActivity;
import com.taltavo.alllanguagesvoicetyping.Speechtotextconverter.db.DBManager_Translator;
import com.taltavo.alllanguagesvoicetyping.Speechtotextconverter.helper.Constants;
import com.taltavo.alllanguagesvoicetyping.Speechtotextconverter.helper.ShareHelper;
import com.taltavo.alllanguagesvoicetyping.Speechtotextconverter.interfaces.ItemClickListner;
import com.taltavo.alllanguagesvoicetyping.Speechtotextconverter.model.NoteRecords;

import java.io.IOException;

public class HistoryDetailActivity extends BaseActivity implements ItemClickListner {
    private ActivityHistoryDetailBinding binding;
    private MediaPlayer mMediaPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHistoryDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());


        // HistoryActivity rereads the database in its onResume, so an update or deletion made here
        // shows in its list on return.
        NoteRecords mNoteRecords = (NoteRecords) getIntent().getSerializableExtra("data");
        Log.e("datam", mNoteRecords.getSentense());
        binding.shimmerViewContainer.startShimmerAnimation();
        showAdaptiveAds(binding.adview, binding.shimmerViewContainer);
        binding.btnBack.setOnClickListener(view -> onBackPressed());
        // Every record-dependent listener and field is set only inside this block, so with no
        // record the speak, delete and update buttons get no click listeners.
        if (mNoteRecords != null) {
            binding.btnspeak.setOnClickListener(v -> {
                // Speaks the field's text rather than the stored sentence, so unsaved edits are
                // what the user hears.
                if (!binding.edtMessage.getText().toString().isEmpty()) {
                    getAudio(binding.edtMessage.getText().toString(), mNoteRecords.getFromLangCode());
                } else {
                    Toast.makeText(this, "Write something first", Toast.LENGTH_SHORT).show();
                }
            });

            binding.btndelete.setOnClickListener(view -> {
                String recordId = "" + mNoteRecords.get_id();
                showDeleteDialog(recordId);
            });
            try {
                // The country code is the part after the first hyphen of the locale. For example,
                // "en-US" gives "US", which loads flags/us.gif from the app assets. A locale with
                // no hyphen throws ArrayIndexOutOfBoundsException, and the empty catch leaves the
                // flag unset.
                String countryCode = mNoteRecords.getFromLangLocale().split("-")[1];
                String url = "file:///android_asset/flags/" + countryCode.toLowerCase() + ".gif";
                RequestOptions options = new RequestOptions()
                        .centerCrop().circleCrop();
                Glide.with(this).load(url).apply(options).into(binding.imgFlagFrom);
            } catch (Exception e) {

            }
            binding.edtMessage.setText(mNoteRecords.getSentense());
            binding.tvLngname.setText(mNoteRecords.getFromLanguage());
            binding.btnUpdate.setOnClickListener(view -> {
                String data = binding.edtMessage.getText().toString();
                if (data.isEmpty()) {
                    Toast.makeText(this, "Write something first", Toast.LENGTH_SHORT).show();
                } else {
                    // Only the text comes from the field; every other value, including the ID, is
                    // copied from the loaded record.
                    NoteRecords editedRecord = new NoteRecords(mNoteRecords.get_id(),
                            binding.edtMessage.getText().toString(),
                            mNoteRecords.getFromLangLocale(),
                            mNoteRecords.getFromLangCode(), mNoteRecords.getFromLanguage()
                            , mNoteRecords.getSavedate()
                            , mNoteRecords.getSavetime()
                            , mNoteRecords.getTitle());
                    editedRecord.UpdateHistoryRecord(this);
                    Toast.makeText(this, "Message Updated successfully ", Toast.LENGTH_SHORT).show();

                }
            });


        }


        // onClick picks an action by position alone, cases 0 to 7, so each case is tied to an icon
        // slot rather than to its label text.
        String[] name = getResources().getStringArray(R.array.name);
        IconAdapter iconAdapter = new IconAdapter(this, name, this);
        binding.rvActions.setAdapter(iconAdapter);

    }

    private void getAudio(String text, String fromLangCode) {
        // Same URL shape as the list screen: the encoded text goes in q and the record's language
        // code in tl.
        String url = "http://translate.google.com/translate_tts?client=tw-ob&v=2.0&ie=UTF-8&tl=" + fromLangCode + "&q=" + Uri.encode(text);
        Log.e("urlspeak", url);
        // The previous player is released before a new one is made, so only one stream holds
        // resources at a time.
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
        }
        mMediaPlayer = new MediaPlayer();
        mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        try {
            mMediaPlayer.setDataSource(url);
            mMediaPlayer.prepareAsync();
            mMediaPlayer.setOnPreparedListener(mp -> {
                if (!mp.isPlaying()) {
                    mp.start();
                }
                // The speak icon turns red only once playback has started; the completion listener
                // turns it back.
                binding.btnspeak.setImageResource(R.drawable.ic_baseline_volume_up_24_red);
            });

            // Returning true consumes the error, so the completion listener does not run and the
            // icon stays as set below.
            mMediaPlayer.setOnErrorListener((mp, what, extra) -> true);

            mMediaPlayer.setOnCompletionListener(mp -> binding.btnspeak.setImageResource(R.drawable.ic_baseline_volume_up_24));
        } catch (IOException e) {
            e.printStackTrace();
            // If the data source cannot be set, the icon is reset at once, because no playback
            // will follow.
            binding.btnspeak.setImageResource(R.drawable.ic_baseline_volume_up_24);
        }
        // The new player is still preparing here, so isPlaying is false and this sets the plain
        // icon; the prepared listener later switches it to red.
        if (mMediaPlayer.isPlaying()) {
            binding.btnspeak.setImageResource(R.drawable.ic_baseline_volume_up_24_red);
        } else {
            binding.btnspeak.setImageResource(R.drawable.ic_baseline_volume_up_24);
        }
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
        // Stops any playback before leaving; onDestroy then releases the player.
        if (mMediaPlayer != null) {
            if (mMediaPlayer.isPlaying()) {
                mMediaPlayer.stop();
            }
        }
        super.onBackPressed();
    }

    @Override
    public void onClick(View view, int position, boolean status, int type) {
        switch (position) {
            case 0:
                ShareHelper.fbShare(this, binding.edtMessage.getText().toString());
                break;
            case 1:
                ShareHelper.shareImo(this, binding.edtMessage.getText().toString());
                break;
            case 2:
                ShareHelper.shareTwitter(this, binding.edtMessage.getText().toString());

                break;
            case 3:
                ShareHelper.whatsppShare(this, binding.edtMessage.getText().toString());
                break;
            case 4:
                ShareHelper.shareSms(this, binding.edtMessage.getText().toString());
                break;
            case 5:
                // The text is copied to the clipboard first only when it is non-empty, but
                // fbPostShare is called either way.
                if (!binding.edtMessage.getText().toString().isEmpty()) {
                    Constants.copyText(this, "Copy", binding.edtMessage.getText().toString());
                }
                ShareHelper.fbPostShare(this, binding.edtMessage.getText().toString());
                break;
            case 6:

                ShareHelper.shareText(this, binding.edtMessage.getText().toString());

                break;
            case 7:

                // Unlike case 5, an empty field here gives a toast and no share follows.
                if (!binding.edtMessage.getText().toString().isEmpty()) {
                    Constants.copyText(this, "Copy", binding.edtMessage.getText().toString());
                } else {
                    Toast.makeText(this, "Message filed is empty", Toast.LENGTH_SHORT).show();
                }

                break;
        }
    }

    /**
     * The window is changed before setContentView because requestFeature must be called before
     * content is added; Android throws AndroidRuntimeException otherwise.
     */
    public void showDeleteDialog(String id) {
        Dialog dialog = new Dialog(this);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_delete);
        // Not cancelable, so the dialog closes only through the yes or no buttons.
        dialog.setCancelable(false);
        dialog.show();
        TextView btnno = dialog.findViewById(R.id.btn_no);
        TextView btnyes = dialog.findViewById(R.id.btn_yes);
        TemplateView templateView = dialog.findViewById(R.id.my_template);
        ShimmerFrameLayout shimmerViewContainer = dialog.findViewById(R.id.shimmer_view_container);
        // The shimmer is stopped only in the native ad callback below, which also swaps it for the
        // template.
        shimmerViewContainer.startShimmerAnimation();


        // The ad unit ID comes from the admob_native string resource; the ad is requested after
        // the dialog is already showing.
        AdLoader adLoader = new AdLoader.Builder(this, getResources().getString(R.string.admob_native))
                .forNativeAd(nativeAd -> {
                    // Show the ad.
                    NativeTemplateStyle styles = new
                            NativeTemplateStyle.Builder().build();
                    shimmerViewContainer.stopShimmerAnimation();
                    shimmerViewContainer.setVisibility(View.GONE);
                    templateView.setVisibility(View.VISIBLE);
                    templateView.setStyles(styles);
                    templateView.setNativeAd(nativeAd);

                }).build();
        adLoader.loadAd(new AdRequest.Builder().build());

        btnno.setOnClickListener(view -> dialog.dismiss());
        // The record is deleted only on confirmation, using the ID string built when the delete
        // button was tapped.
        btnyes.setOnClickListener(view -> {
            DBManager_Translator.getInstance(this).deleteRecord_history(id);
            Toast.makeText(this, "Note Deleted successfully", Toast.LENGTH_SHORT).show();
            dialog.dismiss();
            // Leaving through onBackPressed also stops any playback before the screen closes, so
            // the deleted record's screen does not stay open.
            onBackPressed();
        });

    }
}
