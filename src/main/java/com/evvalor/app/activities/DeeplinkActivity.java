/*
 * Receives a VIEW intent and, when its URI uses the zoomus scheme, copies it, points the copy at
 * the Zoom package, starts it through GboxManager and finishes. Any exception on the way is logged
 * instead of thrown.
 */
package com.evvalor.app.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import common.GboxManager;
import core.Logger;

/**
 * Hands zoomus:// deep links over to the Zoom app and closes itself.
 */
public class DeeplinkActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            Intent intent = getIntent();
            if (intent != null) {
                Uri data = intent.getData();
                String action = intent.getAction();
                if (action.equals(Intent.ACTION_VIEW)) {
                    if (data != null) {
                        if ("zoomus".equals(data.getScheme())) {
                            Intent zoomIntent = new Intent(intent);
                            // The copy constructor also copies the incoming component. Clearing it
                            // lets the package set on the next line choose the target.
                            zoomIntent.setComponent(null);
                            zoomIntent.setPackage("us.zoom.videomeetings");
                            zoomIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            GboxManager.instance().startIntent(zoomIntent);
                            finish();
                        }
                    }
                }
            }
        }catch (Exception e){
            Logger.logError(e);
        }
    }
}
