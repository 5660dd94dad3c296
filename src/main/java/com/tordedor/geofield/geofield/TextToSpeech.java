/*
 * Shows a spoken message chosen by the starting intent, with no layout of its own. It first asks
 * the platform whether text-to-speech voice data is installed and creates the engine only after
 * that check passes. Once the engine has started, onInit maps language display names to the
 * locales the engine can voice. sprechen then picks one of five texts from Sprachen.stexttospeech
 * for the language in sprachauswahl, speaks it and writes it to a WAV file under the same
 * utterance id. The second start callback from these two requests closes the activity; a touch or
 * leaving the screen closes it sooner.
 */
package com.tordedor.geofield.geofield;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.speech.tts.UtteranceProgressListener;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.ImageView;

import java.io.File;
import java.util.Hashtable;
import java.util.Locale;

public class TextToSpeech extends Activity implements android.speech.tts.TextToSpeech.OnInitListener {

	/**
	 * Request code that lets onActivityResult recognise the answer to the voice-data check started
	 * in onCreate.
	 */
	private static final int RQ_CHECK_TTS_DATA = 1;
	private static final String TAG = TextToSpeech.class.getSimpleName();
	private android.speech.tts.TextToSpeech tts;
	private ImageView image;
	/**
	 * Filled once in onInit and read in sprechen; each key is a language name as displayed in the
	 * device's default locale.
	 */
	private final Hashtable<String, Locale> supportedLanguages = new Hashtable<String, Locale>();
	private Locale loc;
	private String last_utterance_id;
	private int textspeech=99;//last Button if no Point is inside;
	private int sprachauswahl=1;//Deutsch
	/**
	 * Lookup key for supportedLanguages; sprechen replaces it with the first ISO language code
	 * after its first lookup.
	 */
	private String key=Locale.GERMAN.getDisplayLanguage();
	private String languages[];
	private int zahler=0;
	//Text to Speech
	String text="";
	String text1="";
	String text2="";
	String text3="";
	String text4="";
	String text5="";


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		tts = null;
		Bundle datenpaket=this.getIntent().getExtras();
		// Both extras must be present, because getExtras would otherwise give null;
		// TextToSpeechService.onStart always puts both.
		textspeech= datenpaket.getInt("datenpaketspeech");
		sprachauswahl=datenpaket.getInt("datenpaketsprachauswahl");
		Intent intent = new Intent();
		intent.setAction(android.speech.tts.TextToSpeech.Engine.ACTION_CHECK_TTS_DATA);
		// The engine is not created here but only when this check reports success in
		// onActivityResult, so tts is still null until then.
		startActivityForResult(intent, RQ_CHECK_TTS_DATA);

		DisplayMetrics displaymetrics = new DisplayMetrics();

		getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);

		Handler h = new Handler();
	}




	@Override
	public boolean onTouchEvent(MotionEvent event){
		finish();
		return true;
	}
		
	@Override
	protected void onStop() {
        super.onStop();
		// Leaving the screen ends the activity, so onDestroy releases the engine instead of
		// keeping it alive in the background.
		finish();
	}

    @Override
    protected void onDestroy() {
		super.onDestroy();
		// tts stays null when the data check failed or has not returned yet.
		if (tts != null) {
			tts.shutdown();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == RQ_CHECK_TTS_DATA) {
			// Only a passing check creates the engine, with this activity as init listener, which
			// leads to onInit; any other result closes the screen.
			if (resultCode == android.speech.tts.TextToSpeech.Engine.CHECK_VOICE_DATA_PASS) {
				tts = new android.speech.tts.TextToSpeech(this, this);
			} else {
				finish();
			}
		}
	}

	@Override
	public void onInit(int status) {
            // A failed engine start closes the screen before tts is used.
            if (status != android.speech.tts.TextToSpeech.SUCCESS) {
                finish();
                return;
            }
            if (loc != null) {
                tts.setLanguage(loc);
                last_utterance_id = Long.toString(System.currentTimeMillis());
                tts.speak(text, android.speech.tts.TextToSpeech.QUEUE_FLUSH, null, last_utterance_id);
                File pfad = new File(getExternalFilesDir(Environment.DIRECTORY_PODCASTS), last_utterance_id + ".wav");
                tts.synthesizeToFile(text, null, pfad, last_utterance_id);
            }
            // zahler counts start callbacks from both speak and synthesizeToFile. The second start
            // closes the activity after a 100 ms pause.
            tts.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                @Override
                public void onDone(String utteranceId) {
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (utteranceId.equals(last_utterance_id)) {

                            }
                        }
                    });
                }

                @Override
                public void onError(String utteranceId) {
                    Log.d(TAG, "onError(): " + utteranceId);
                }

                @Override
                public void onStart(String utteranceId) {
                    Log.d(TAG, "onStart(): " + utteranceId);
                    zahler++;
                    if(zahler>=2){
                        try {
                            Thread.sleep(100);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        finish();
                    }

                }
            });

            // Maps each display name to a Locale the engine can voice, keeping the first locale
            // per name. Display names use the device's default locale, as does the key, German's
            // name.
            languages = Locale.getISOLanguages();
            for (String l : languages) {
                loc = new Locale(l);
                int res = tts.isLanguageAvailable(loc);
                // isLanguageAvailable returns one of the two negative codes below when the
                // language cannot be voiced; every other result counts as usable.
                switch (res) {
                    case android.speech.tts.TextToSpeech.LANG_MISSING_DATA:
                        break;
                    case android.speech.tts.TextToSpeech.LANG_NOT_SUPPORTED:
                        break;
                    default:
                        String country = loc.getDisplayLanguage();
                        if (!supportedLanguages.containsKey(country)) {
                            supportedLanguages.put(country, loc);
                        }
                        break;
                }
            }
            // Called last because sprechen looks up its locale in the table the loop has just
            // filled.
            sprechen();
    }

	/**
	 * Chooses the message text, looks up the voice locale and queues both playback and file output
	 * for the same text.
	 */
	public void sprechen(){
            text = "";
            // stexttospeech must return at least five entries for the chosen language, since
            // indices 0 to 4 are read.
            text1 = Sprachen.stexttospeech(sprachauswahl)[0];
            text2 = Sprachen.stexttospeech(sprachauswahl)[1];
            text3 = Sprachen.stexttospeech(sprachauswahl)[2];
            text4 = Sprachen.stexttospeech(sprachauswahl)[3];
            text5 = Sprachen.stexttospeech(sprachauswahl)[4];
            // For example, textspeech 3 gives text2, and 0 and 1 both give text1; any other value,
            // such as the default 99, keeps the empty text set above.
            switch (textspeech) {//bool if in polygogn or not calculation on main thread or text to spell
                case 0:
                    text = text1; //Not in polygon, not calc
                    break;
                case 1:
                    text = text1; // Not in polygon, but text
                    break;
                case 2:
                    text = text4; // notfertig, fertig
                    break;
                case 3:
                    text = text2; // fertig
                    break;
                case 4:
                    text = text3; // not calculed
                    break;
                case 5:
                    text = text5; // Location not found
                    break;
            }

            // If key names no supported language, loc is null and nothing is queued, so no start
            // callback comes and only a touch or onStop closes the screen.
            loc = supportedLanguages.get(key);
            key = languages[0];
            if (loc != null) {
                tts.setLanguage(loc);
                tts.setSpeechRate(1.1f);
                tts.setPitch(1.2f);
                // speak and synthesizeToFile share this millisecond id, and the WAV file is named
                // after it; the two requests give the two start callbacks that the listener
                // counts.
                last_utterance_id = Long.toString(System.currentTimeMillis());
                tts.speak(text, android.speech.tts.TextToSpeech.QUEUE_FLUSH, null, last_utterance_id);
                File pfad = new File(getExternalFilesDir(Environment.DIRECTORY_PODCASTS), last_utterance_id + ".wav");
                tts.synthesizeToFile(text, null, pfad, last_utterance_id);
            }
	}
}
