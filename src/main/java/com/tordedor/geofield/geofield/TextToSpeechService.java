/*
 * Started service that passes on a message index and a language choice. It copies both values from
 * its start intent into a new intent for the TextToSpeech activity, launches that activity and
 * stops itself at once.
 */
package com.tordedor.geofield.geofield;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;

public class TextToSpeechService extends Service {
    private static final String TAG = MainActivity.class.getSimpleName();
    private int textspeech=0;//first Button
    private int sprachauswahl=1;//Deutsch
    private boolean isRunning = false;

    @Override
    public void onCreate() {
        Log.i(TAG, "Service onCreate");
        isRunning = true;

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Both extras must be present as Integer, because the cast and the unboxing fail on a
        // missing key.
        textspeech = (Integer) intent.getExtras().get("datenpaketspeech");
        sprachauswahl = (Integer) intent.getExtras().get("datenpaketsprachauswahl");
        Log.i(TAG, "Service onCreate");
        onStart();
        return Service.START_STICKY;
    }
    private void onStart() {
        Intent activity = new Intent(this, TextToSpeech.class);
        Bundle datenpaket1 = new Bundle();
        datenpaket1.putInt("datenpaketspeech", textspeech);
        datenpaket1.putInt("datenpaketsprachauswahl", sprachauswahl);
        activity.putExtras(datenpaket1);
        // A service has no task of its own, so starting an activity from it needs NEW_TASK.
        activity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(activity);
        // The service does nothing after the launch, so it stops right away; the activity carries
        // on alone.
        stopSelf();
    }
    @Override
    public IBinder onBind(Intent arg0) {
        Log.i(TAG, "Service onBind");
        return null;
    }

    @Override
    public void onDestroy() {
        isRunning = false;
        stopSelf();
        Log.i(TAG, "Service onDestroy");
        Log.d(TAG, "onPause()");
    }


}
