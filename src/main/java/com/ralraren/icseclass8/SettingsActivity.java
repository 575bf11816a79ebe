/*
 * A settings screen whose rows each launch something: most rows start the webView activity with a
 * "url" and a "title" extra, share opens a plain-text chooser, and the rate and more-apps rows
 * send a view intent to a store address and then finish this screen. Each click lambda calls a
 * public static open method, which forwards to a private handle method on the same activity.
 * onCreate also registers a value listener on the native-ad path of the legacy Firebase client and
 * keeps it in a field so onDestroy can remove it. nativeAd loads a native ad for whatever unit id
 * it is given.
 */
package com.ralraren.icseclass8;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.firebase.client.Firebase;
import com.firebase.client.ValueEventListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;

public class SettingsActivity extends AppCompatActivity {

    ImageButton btn_back;
    /**
     * Row containers looked up in onCreate. Each gets exactly one click listener there, and none
     * is reassigned later.
     */
    LinearLayout RM,share,feedback,RB,RU,TnC,PP,DIS,CU,GM;

    String nativeFirebase;
    /**
     * The reference and the listener are both stored so onDestroy can remove the exact listener
     * registered in onCreate. onDestroy relies on onCreate having assigned both.
     */
    Firebase databaseReference;
    ValueEventListener nativeAdListener;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls, or they return null and the
        // setOnClickListener calls below throw.
        setContentView(R.layout.activity_settings);

        btn_back = findViewById(R.id.btn_back);

        RM= findViewById(R.id.request_material_liner);
        share= findViewById(R.id.share_liner);
        feedback= findViewById(R.id.feedback_liner);
        RB= findViewById(R.id.report_liner);
        RU= findViewById(R.id.rate_us);
        TnC= findViewById(R.id.t_n_c_liner);
        PP= findViewById(R.id.privacy_policy_liner);
        DIS= findViewById(R.id.disclaimer_liner);
        CU= findViewById(R.id.contact_us_liner);
        GM= findViewById(R.id.get_more_liner);

        btn_back.setOnClickListener(view->{
            SettingsActivity.closeActivity(this, view);
        });

        // find id of the ad from database
        Firebase.setAndroidContext(this);
        // The reference is built only after setAndroidContext above, because the legacy client
        // needs a context before any Firebase instance is created.
        databaseReference = new Firebase("https://sample-app-db.example/Ad/Native");
        // A value listener fires once with the current data and again on every later change at
        // this path, until onDestroy removes it.
        nativeAdListener = databaseReference.addValueEventListener(new NativeAdValueListener(this));


        // Every row below follows the same pattern: a lambda passes this activity and the clicked
        // view to a static open method.
        RM.setOnClickListener(v->{
            SettingsActivity.openRequestBook(this,v);
        });

        share.setOnClickListener(v->{
            SettingsActivity.shareApp(this,v);
        });

        feedback.setOnClickListener(v->{
            SettingsActivity.openFeedback(this,v);
        });

        RB.setOnClickListener(v->{
            SettingsActivity.openBugReport(this,v);
        });

        TnC.setOnClickListener(v->{
            SettingsActivity.openTermsAndConditions(this,v);
        });

        PP.setOnClickListener(v->{
            SettingsActivity.openPrivacyPolicy(this,v);
        });

        DIS.setOnClickListener(v->{
            SettingsActivity.openDisclaimer(this,v);
        });

        CU.setOnClickListener(v->{
            SettingsActivity.openContactUs(this,v);
        });

        RU.setOnClickListener(v->{
            SettingsActivity.openAppStoreListing(this,v);
        });

        GM.setOnClickListener(v->{
            SettingsActivity.openMoreApps(this,v);
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the listener added in onCreate; otherwise it would keep firing and keep this
        // destroyed activity reachable.
        databaseReference.removeEventListener(nativeAdListener);
    }

    private void closeScreen(View view){
        finish();
    }

    /**
     * Static entry points take the activity explicitly. The view is passed through, but the
     * handler does not read it.
     */
    public static void closeActivity(SettingsActivity a,View view){
        a.closeScreen(view);
    }

    private void handleRequestBook(View view){
        // webView gets its page through the "url" and "title" extras. Every webView handler in
        // this class uses those same two keys.
        Intent i = new Intent(SettingsActivity.this, webView.class);
        i.putExtra("url", "https://docs.google.com/forms/d/e/REQUEST_BOOK_FORM_ID/viewform?usp=sf_link");
        i.putExtra("title", "Request Book");
        startActivity(i);
    }

    public static void openRequestBook(SettingsActivity a,View view){
        a.handleRequestBook(view);
    }

    /**
     * The share text is built at runtime from the app name and package. With package
     * com.ralraren.icseclass8, the link ends in details?id=com.ralraren.icseclass8, so it follows
     * whatever package is installed.
     */
    private void handleShareApp(View view){

        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(
                Intent.EXTRA_TEXT,
                "I would like to share this app " +
                        getApplicationContext().getString(R.string.app_name) +
                        ". I used this app and very happy" +
                        " with my experience \n" + "\nDownload Link : https://play.google.com/" +
                        "store/apps/details?id=" + getApplicationContext().getPackageName()
        );
        // createChooser shows the app picker on every share, with this text as its title, instead
        // of using a remembered default app.
        Intent shareIntent = Intent.createChooser(sendIntent,"Share App Link to Your friends to Get benefits of our Application");

        startActivity(shareIntent);
    }

    public static void shareApp(SettingsActivity a,View view){
        a.handleShareApp(view);
    }

    private void handleFeedback(View view){
        Intent i = new Intent(SettingsActivity.this, webView.class);
        i.putExtra("url", "https://docs.google.com/forms/d/e/FEEDBACK_FORM_ID/viewform?usp=sf_link");
        i.putExtra("title", "Feedback");
        startActivity(i);
    }

    private void handleBugReport(View view){
        Intent i = new Intent(SettingsActivity.this, webView.class);
        i.putExtra("url", "https://docs.google.com/forms/d/e/BUG_REPORT_FORM_ID/viewform?usp=sf_link");
        i.putExtra("title", "Bug Report");
        startActivity(i);
    }

    private void handleTermsAndConditions(View view){
        Intent i = new Intent(SettingsActivity.this, webView.class);
        i.putExtra("url", "https://sites.google.com/view/sample-terms-and-conditions/home");
        i.putExtra("title", "Terms and Conditions");
        startActivity(i);
    }

    private void handlePrivacyPolicy(View view){
        Intent i = new Intent(SettingsActivity.this, webView.class);
        i.putExtra("url", "https://sites.google.com/view/sample-privacy-policy/home");
        i.putExtra("title", "Privacy Policy");
        startActivity(i);
    }

    private void handleDisclaimer(View view){
        Intent i = new Intent(SettingsActivity.this, webView.class);
        i.putExtra("url", "https://sites.google.com/view/sample-disclaimer/home");
        i.putExtra("title", "Disclaimer");
        startActivity(i);
    }

    private void handleContactUs(View view){
        Intent i = new Intent(SettingsActivity.this, webView.class);
        i.putExtra("url", "https://sites.google.com/view/sample-contact/home");
        i.putExtra("title", "Contact Us");
        startActivity(i);
    }

    public static void openFeedback(SettingsActivity a,View view){
        a.handleFeedback(view);
    }

    public static void openBugReport(SettingsActivity a,View view){
        a.handleBugReport(view);
    }

    public static void openTermsAndConditions(SettingsActivity a,View view){
        a.handleTermsAndConditions(view);
    }

    public static void openPrivacyPolicy(SettingsActivity a,View view){
        a.handlePrivacyPolicy(view);
    }

    public static void openDisclaimer(SettingsActivity a,View view){
        a.handleDisclaimer(view);
    }

    public static void openContactUs(SettingsActivity a,View view){
        a.handleContactUs(view);
    }

    private void handleAppStoreListing(View view){
        // goto play store
        try {
            // The package name is read from the running app, so the listing link always matches
            // the installed package.
            final String appPackageName = getPackageName();
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        } catch (ActivityNotFoundException ignored) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
        }
        // finish runs right after the intent is started, so pressing back from the store skips
        // this settings screen.
        finish();
    }

    public static void openAppStoreListing(SettingsActivity a,View view){
        a.handleAppStoreListing(view);
    }

    private void handleMoreApps(View view){
        // goto play store
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Studio")));
        } catch (ActivityNotFoundException ignored) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Studio")));
        }
        // As with the rate row, this screen is closed once the store intent is started.
        finish();
    }

    public static void openMoreApps(SettingsActivity a,View view){
        a.handleMoreApps(view);
    }


    /**
     * Called with an ad unit id from the database. MobileAds is initialized before any load. Each
     * call builds a fresh loader, and NativeAdLoadCallback receives the loaded ad.
     */
    final void nativeAd(String id){
        MobileAds.initialize(this);

        AdLoader adLoader;
        AdLoader.Builder adBuilder = new AdLoader.Builder(this, id);
        // The callback is constructed with this activity.
        adBuilder.forNativeAd(new NativeAdLoadCallback(this));
        adLoader = adBuilder.build();
        // Uses an AdRequest with default settings. Loading is asynchronous, and the result arrives
        // through the callback given to the builder.
        adLoader.loadAd(new AdRequest.Builder().build());
    }


}
