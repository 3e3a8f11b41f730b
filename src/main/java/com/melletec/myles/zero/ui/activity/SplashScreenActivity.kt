/*
 * Shows a splash screen that requests an app token from SplashViewModel when a network connection
 * is present, and moves to NavigationActivity once tokenRes emits. While waiting, a 90-second
 * CountDownTimer moves a highlight across three step images once per second. onStop cancels that
 * timer so it stops touching views of a screen that is no longer visible.
 */
package com.melletec.myles.zero.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.melletec.myles.zero.viewmodel.SplashViewModel
import com.bridanex.zero.helper.Utils
import com.org.cor.myles.R

class SplashScreenActivity : AppCompatActivity() {

    /**
     * Created lazily on first access and scoped to this activity, so the same view model survives
     * configuration changes.
     */
    val viewModel by viewModels<SplashViewModel>()

    /**
     * Kept so onStop can cancel it. It stays null until setProgress runs.
     */
    private var countDownTimer : CountDownTimer? = null

    @SuppressLint("SetTextI18n", "CutPasteId")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.zero_activity_splash_screen)

        // Without a connection, no token request is made from here and only a short toast is
        // shown.
        if (Utils.isInternetConnected(this)) {
            viewModel.getAppToken()
        } else {
            Toast.makeText(this, R.string.zero_no_internet_connection, Toast.LENGTH_SHORT).show()
        }

        // Any emitted value opens NavigationActivity, whatever its content. finish() removes the
        // splash from the back stack, so Back does not return to it.
        viewModel.tokenRes.observe(this) {
            startActivity(Intent(this, NavigationActivity::class.java))
            finish()
        }

         setProgress()

    }

    fun setProgress(){

        val img_1 = findViewById<ImageView>(R.id.img_1)
        val img_2 = findViewById<ImageView>(R.id.img_2)
        val img_3 = findViewById<ImageView>(R.id.img_3)


        // Runs for 90000 ms with a tick every 1000 ms, which gives about 90 ticks.
        countDownTimer = object : CountDownTimer(90000, 1000) {

          override fun onTick(millisUntilFinished: Long) {
              Log.i("adsf","dalkfjasdlfkljasd")
                // cycles the highlighted step once per second
                val count = ((millisUntilFinished).toInt() / 1000) % 3

              // Seconds left modulo 3 chooses the circled step. For example, 88000 ms left gives
              // 88 % 3 = 1, so img_3 gets the circle. 87000 gives 0 and falls to the else branch,
              // circling img_1, and 89000 gives 2 for img_2.
              when(count){
                  1->{
                      img_1.setImageResource(R.drawable.zero_step_white)
                      img_2.setImageResource(R.drawable.zero_step_white)
                      img_3.setImageResource(R.drawable.zero_step_circle)
                  }
                  2->{
                      img_1.setImageResource(R.drawable.zero_step_white)
                      img_2.setImageResource(R.drawable.zero_step_circle)
                      img_3.setImageResource(R.drawable.zero_step_white)
                  }else->{
                      img_1.setImageResource(R.drawable.zero_step_circle)
                      img_2.setImageResource(R.drawable.zero_step_white)
                      img_3.setImageResource(R.drawable.zero_step_white)
                  }
              }

            }

            // Runs only if the timer was not cancelled first. It hides all three steps.
            override fun onFinish() {
                img_1.visibility = View.INVISIBLE
                img_2.visibility = View.INVISIBLE
                img_3.visibility = View.INVISIBLE
            }
        }.start()

    }

    override fun onStop() {
        super.onStop()
        // The safe call covers the case where no timer was ever created.
        countDownTimer?.cancel()
    }

}
