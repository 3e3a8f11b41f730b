/*
 * Runs a three-step subscription flow in one fragment container: AgreementFragment first, then
 * OnlinePaymentFragment, then PaymentSuccessFragment. Each step is triggered by a fragment result.
 * The DashboardResponse and client_co read from the launching intent feed every step. A
 * PaymentModeDialog result turns them into a PaymentJson for the payment screen, and an
 * OnlinePaymentFragment result swaps in the success screen. Back and up presses end the activity
 * with a result code that depends on which fragment is on top.
 */
package com.melletec.myles.zero.ui.activity

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.melletec.myles.zero.model.PaymentJson
import com.melletec.myles.zero.model.dashboard.DashboardResponse
import com.melletec.myles.zero.ui.dialog.PaymentModeDialog
import com.melletec.myles.zero.ui.fragment.dashboard.AgreementFragment
import com.melletec.myles.zero.ui.fragment.dashboard.OnlinePaymentFragment
import com.melletec.myles.zero.viewmodel.NavigationViewModel
import com.org.cor.myles.R
import com.org.cor.myles.databinding.ZeroActivityAgreementPaymentBinding

class AgreementPaymentActivity : AppCompatActivity() {
    /**
     * Keys for intent extras and results; onCreate reads only DATA and CLIENT_CO.
     */
    companion object {
        val TAG = "AgreementPaymentActivity"
        val DATA = "${TAG}.data"
        val CLIENT_CO = "${TAG}.clientco"
        val CLIENT_ID = "${TAG}.clientid"
        val RESULT = "${TAG}.result"
    }

    private val vm: NavigationViewModel by viewModels()
    /**
     * Stays null if the intent lacks the DATA extra. The payment listener then does nothing, and
     * the success screen receives null.
     */
    private var item: DashboardResponse? = null
    private var client_co: String? = null

    private lateinit var myToolbar: Toolbar
    private lateinit var toolbar_title: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        var binding = ZeroActivityAgreementPaymentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must run after setContentView because it looks up views in the inflated layout. It must
        // also run before the result listeners, which read myToolbar and toolbar_title.
        setToolbar()
        intent?.let {
            item = it.extras?.getParcelable(DATA)
            client_co = it.extras?.getString(CLIENT_CO)
        }

        // Runs only on first creation. After recreation the fragment manager restores the existing
        // fragments itself, so adding again would stack a second AgreementFragment.
        if (savedInstanceState == null) findViewById<FrameLayout>(R.id.fragment_container)?.let {
            supportFragmentManager.beginTransaction().add(
                R.id.fragment_container,
                AgreementFragment().apply {
                    arguments = Bundle().apply {
                        putParcelable(AgreementFragment.DATA, item)
                    }
                })
                .commit()
        }

        // Fires when PaymentModeDialog posts a result. The bundle is not read; only the signal
        // matters. Delivery waits until this activity is at least started.
        supportFragmentManager.setFragmentResultListener(
            PaymentModeDialog.TAG,
            this,
            { s, bundle ->
                item?.let {



                    // Arguments are positional. carModelName and carVariantName are joined with no
                    // separator, and rental plus tax is summed before conversion to text.
                    // client_co.toString() yields the text "null" when the extra was absent.
                    val paymentJson = PaymentJson(
                        item!!.toBePaidAmt,
                        it!!.carColor,
                        it.carId,
                        it.carModelName+it.carVariantName,
                        it.carModelName,
                        it.carVariantId,
                        it.cityName,
                        it.cityId,
                        client_co.toString(),
                        it.coricId,
                        it.clientID,
                        it.subscriptionEndDate,
                        it.emailID,
                        it.extraKmRate,
                        it.kmRun,
                        it.maxAmtLimit,
                        it.contact,
                        it.carModelId,
                        (it.indicatedMonthlyRental+it.taxAmount).toString(),
                        item!!.employeeName,
                        "D",
                        "0",
                        it.pickUpDate,
                        item!!.pkgId,
                        "Android",
                        it.subscriptionId,
                        it.subscriptionTenureMonths, it.carVariantName,
                        it.subscriptionBookingid,
                        it.subscriptionId
                    )


                    // Uses add rather than replace, so AgreementFragment stays in the container
                    // beneath. findFragmentById in onBackPressed then sees OnlinePaymentFragment
                    // as the top fragment.
                    supportFragmentManager.beginTransaction().add(
                        R.id.fragment_container,
                        OnlinePaymentFragment().apply {
                            arguments = Bundle().apply {
                                putParcelable(OnlinePaymentFragment.DATA, paymentJson)
                            }
                        })
                        .commit()
                    myToolbar.visibility = View.GONE
                }
            }
        )

        supportFragmentManager.setFragmentResultListener(
            OnlinePaymentFragment.TAG,
            this,
            { s, bundle ->
                supportFragmentManager.beginTransaction().replace(
                    R.id.fragment_container,
                    PaymentSuccessFragment().apply {
                        arguments = Bundle().apply {
                            putParcelable(PaymentSuccessFragment.DATA, item)
                        }
                    })
                    .commit()

                // Shows again the toolbar hidden by the payment listener.
                myToolbar.visibility = View.VISIBLE
                toolbar_title.text = "Subscription Successful"

            }
        )
    }

    private fun setToolbar() {
        myToolbar = findViewById(R.id.toolbar_)
        setSupportActionBar(myToolbar)

        // toolbar_title is assigned only inside this branch. The success listener writes to it, so
        // it relies on an action bar being present.
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayShowTitleEnabled(false)
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setDisplayShowHomeEnabled(true)
            myToolbar.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.colorAccent
                )
            )

            toolbar_title = findViewById(R.id.toolbar_title)
            toolbar_title.text = "Sign Agreement"
        }
    }

    override fun onOptionsItemSelected(itm: MenuItem): Boolean {
        // Sends the up arrow through onBackPressed, so it ends the activity with the same result
        // codes.
        if (itm.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(itm)
    }

    override fun onBackPressed() {
        // Returns the fragment most recently added to the container, which is the current step.
        val fragment = supportFragmentManager.findFragmentById(R.id.fragment_container)
        when (fragment) {
            is PaymentSuccessFragment -> {
                setResult(RESULT_OK, Intent().apply { })
                finish()
            }
            is OnlinePaymentFragment -> {
                // Result code 100 marks leaving from the payment step, distinct from RESULT_OK for
                // leaving after success.
                setResult(100, Intent().apply { })
                finish()
            }
            else -> {
                // Reached on the agreement step. No transaction here uses a back stack, so the
                // default handling finishes the activity without setting a result.
                super.onBackPressed()
            }
        }
    }


    /**
     * Shows a non-cancelable confirmation. The positive button sets RESULT_OK and finishes the
     * activity; "No" only closes the dialog. mContext is used as the dialog's context.
     */
    public fun showAlert(title: String, msg: String, btnTitle: String,mContext : Context) {
        val builder: AlertDialog.Builder = AlertDialog.Builder(mContext)
        builder.setCancelable(false)
            .setMessage(msg)
            .setPositiveButton(btnTitle,
                DialogInterface.OnClickListener { dialog, id ->
                    setResult(RESULT_OK, Intent().apply { })
                    finish()
                    dialog.dismiss()
                })
            .setNegativeButton("No",
                DialogInterface.OnClickListener { dialog, id ->
                    dialog.dismiss()
                })
        val alert: AlertDialog = builder.create()
        alert.show()
    }
}
