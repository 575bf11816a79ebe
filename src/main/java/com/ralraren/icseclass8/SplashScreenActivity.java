/*
 * A splash screen that waits 100 ms after onCreate and then checks for an active Wi-Fi or mobile
 * network. With no network it opens NoInternetActivity and finishes; otherwise it schedules
 * StartupTimerTask to run 3000 ms later. The Internet field carries the result from
 * checkConnection to performStartupChecks. The timer is kept so onDestroy can cancel a task that
 * is still pending.
 */
package com.ralraren.icseclass8;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Timer;

public class SplashScreenActivity extends AppCompatActivity {

    /**
     * 1 means a Wi-Fi or mobile network was found. It starts at 0, and checkConnection leaves it
     * unchanged for any other network type.
     */
    public int Internet = 0;
    Timer timer;

    public static void runStartupChecks(SplashScreenActivity activity){
        activity.performStartupChecks();
    }

    private void performStartupChecks() {

        checkConnection();
        if (Internet!=1){
            Internet();
        } else {
            // Timer runs StartupTimerTask on its own thread 3000 ms later, not on the UI thread.
            // onDestroy cancels it, which ends that thread.
            timer = new Timer();
            timer.schedule(new StartupTimerTask(this), 3000);
        }
    }

    public void Internet() {
        startActivity(new Intent(this, NoInternetActivity.class));
        // finish removes the splash from the back stack, so pressing back on the no-internet
        // screen does not return here.
        finish();
    }

    public void checkAllTime() {
        // Handler() binds to the calling thread's looper, which is the UI thread when called from
        // onCreate, so the check runs on the UI thread after 100 ms.
        new Handler().postDelayed(()->{
            SplashScreenActivity.runStartupChecks(this);
        },100);
    }

    public void checkConnection(){
        ConnectivityManager cm = (ConnectivityManager) getSystemService(this.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork=cm.getActiveNetworkInfo();
        if(activeNetwork!=null)
        {
            // An active network of another type, such as Ethernet, matches neither branch, so
            // Internet keeps its earlier value (0 on the first check).
            if(activeNetwork.getType()==ConnectivityManager.TYPE_WIFI)
            {
                Internet=1;
            }
            else if(activeNetwork.getType()==ConnectivityManager.TYPE_MOBILE)
            {
                Internet=1;
            }
        }
        else{
            Internet=0;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);


        checkAllTime();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // timer is still null when no network was found, because it is created only on the
        // connected path.
        if (timer != null) timer.cancel();
    }

}
