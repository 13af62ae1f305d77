/*
 * Shows a screen of video thumbnails built from two remote line-based lists, one of video URLs and
 * one of thumbnail URLs, alongside banner and interstitial ads. onCreate starts a background task
 * that fetches both lists with getList. The task's onPostExecute runs on the main thread: it pairs
 * entries by index into MyListe objects, shuffles them into myList, starts a DownloadImageTask for
 * each thumbnail view and makes each view open VideoPlayer with its paired video URL. onResume
 * counts resumes to decide when to load an interstitial.
 */
package com.sollevo.nejma.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.StrictMode;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.sollevo.nejma.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Random;

public class BellyDance extends AppCompatActivity {

    /**
     * Video URLs from url.json, reversed by getList and paired with minList by index.
     */
    private ArrayList<String> urlList;
    private ArrayList<String> minList;
    /**
     * Shuffled pairs read by the click listeners; entry i belongs to view iv(i+1).
     */
    private ArrayList<MyListe> myList;
    /**
     * Staging list of pairs in fetched order; it is emptied while myList is filled.
     */
    private ArrayList<MyListe> tempList;

    ArrayList<ImageView> listeImageView;
    private InterstitialAd interstitial;
    private AdRequest adRequest;

    /**
     * Counts onResume calls; starting at 0 makes the first resume load an interstitial.
     */
    int resumeCount = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_belly_dance);

        AdView mAdView = this.findViewById(R.id.adView);
        adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Permits every operation under StrictMode for the thread that installs it, here the main
        // thread.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        urlList = new ArrayList<String>();
        minList = new ArrayList<String>();
        myList = new ArrayList<MyListe>();
        tempList = new ArrayList<MyListe>();
        listeImageView = new ArrayList<ImageView>();

        StrictMode.setThreadPolicy(policy);

        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params) {
        urlList = getList("http://media.example/figo/nejma/videos_json/url.json");
        minList = getList("http://media.example/figo/nejma/videos_json/min.json");
                return null;
            }

            @Override
            protected void onPostExecute(Void result) {
        // Uses the shorter list's size so only complete pairs are built; for example, 5 URLs and 3
        // thumbnails give 3 pairs, and the extra 2 URLs are dropped.
        int compteurList = 0;

        if (urlList.size() == minList.size()) {
            compteurList = minList.size();
        }

        else {

            if (urlList.size() > minList.size()) {
                compteurList = minList.size();
            } else if (urlList.size() < minList.size()) {
                compteurList = urlList.size();
            }


        }

        for ( int i = 0;i < compteurList ; i++)
            tempList.add(new MyListe(urlList.get(i),minList.get(i)));


        // Shuffles by moving one random element per pass from tempList to myList; with 3 items the
        // first pick is in 0..2, the next in 0..1, until tempList is empty.
        while (tempList!= null && tempList.size()>0){
            int rndm = randomInt(0,tempList.size() - 1);

            myList.add(tempList.get(rndm));

            tempList.remove(rndm);
        }


        for (int i = 0 ;i<compteurList;i++) {

            // Looks up views by resource name, so pair i goes to the view with id iv(i+1); for
            // example, i = 0 uses iv1. The layout needs one such id for each pair.
            int resID = getResources().getIdentifier("iv" + Integer.toString(i+1), "id", getPackageName());

            ImageView imView = findViewById(resID);

            new DownloadImageTask(imView).execute(myList.get(i).getmonMin());

            listeImageView.add(imView);
        }




        for (int i = 0 ;i<compteurList;i++) {

            // Copied into a final local so the anonymous listener can capture the index.
            final int finalI = i;

            listeImageView.get(i).setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(v.getContext(), VideoPlayer.class);
                    intent.putExtra("urlVid", myList.get(finalI).getmonUrl());
                    startActivity(intent);
                }
            });
        }
            }
        }.execute();


    }

    /**
     * Reads the response line by line and returns the lines in reverse order, so a, b, c becomes
     * c, b, a. On a malformed URL or an I/O failure it prints the error and returns whatever lines
     * were read, possibly none. Both lists get the same reversal, so lists of equal length keep
     * their index pairing.
     */
    private ArrayList<String> getList(String url){
        ArrayList<String> monList = new ArrayList<>();
        ArrayList<String> monListReturn = new ArrayList<>();

        try (BufferedReader in = new BufferedReader(
                    new InputStreamReader(new URL(url).openStream()))) {

            String inputLine;

            while ((inputLine = in.readLine()) != null)
                monList.add(inputLine);
        } catch (MalformedURLException e) {
            System.out.println("Malformed URL: " + e.getMessage());
        } catch (IOException e) {
            System.out.println("I/O Error: " + e.getMessage());
        }

        for (int i=monList.size()-1;i>=0;i--){
            monListReturn.add(monList.get(i));
        }

        return monListReturn;
    }

    public void displayInterstitial() {
        // If Ads are loaded, show Interstitial else show nothing.
        if (interstitial.isLoaded()) {
            interstitial.show();

        }
    }

    /**
     * Builds a fresh interstitial on each call and loads it with the request created in onCreate;
     * the listener shows it as soon as loading completes.
     */
    public void InterstitialAdsShow() {
        // Prepare the Interstitial Ad
        interstitial = new InterstitialAd(this);
        // Insert the Ad Unit ID
        interstitial.setAdUnitId(getString(R.string.admob_interstitial_id));

        interstitial.loadAd(adRequest);

        // Prepare an Interstitial Ad Listener
        interstitial.setAdListener(new AdListener()  {
            public void onAdLoaded() {
                // Call displayInterstitial() function
                displayInterstitial();
            }
        });

    }

    /**
     * Returns a value in minimum..maximum inclusive; range is maximum - minimum + 1, so (0, 2)
     * gives range 3 and a result of 0, 1 or 2.
     */
    public int randomInt(int minimum,int maximum){
        Random rn = new Random();
        int range = maximum - minimum + 1;
        return rn.nextInt(range) + minimum;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loads an interstitial when the count before incrementing is a multiple of 8, which means
        // on the 1st, 9th, 17th resume and so on.
        if (resumeCount%8==0)
        {
            InterstitialAdsShow();
        }
        resumeCount++;
    }


    /**
     * Pairs a video URL (monUrl) with its thumbnail URL (monMin).
     */
    class MyListe{
        String monUrl;
        String monMin;

        public MyListe(String monUrl,String monMin){
            this.monUrl=monUrl;
            this.monMin=monMin;
        }


        public void setmonUrl(String monUrl){
            this.monUrl = monUrl;
        }
        public void setmonMin(String monMin){
            this.monMin=monMin;
        }

        public String getmonUrl(){
            return this.monUrl;
        }

        public String getmonMin(){
            return this.monMin;
        }
    }



    /**
     * Downloads one image from the first URL argument off the main thread and sets it on the given
     * view. Any exception is logged and yields a null bitmap, which onPostExecute still passes to
     * setImageBitmap.
     */
    private class DownloadImageTask extends AsyncTask<String, Void, Bitmap> {
        ImageView bmImage;

        public DownloadImageTask(ImageView bmImage) {
            this.bmImage = bmImage;
        }

        protected Bitmap doInBackground(String... urls) {
            String urldisplay = urls[0];
            Bitmap bitmap = null;
            try (InputStream in = new URL(urldisplay).openStream()) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (Exception e) {
                Log.e("Error", String.valueOf(e.getMessage()));
                e.printStackTrace();
            }
            return bitmap;
        }

        protected void onPostExecute(Bitmap result) {
            bmImage.setImageBitmap(result);
        }
    }


}
