/*
 * Starts a UPI mandate payment from an AppCompatActivity. The Builder gathers the activity, URI
 * payload, flow type and a list of mandate-capable apps into a TorvenorPayments, which this class
 * wraps. startPayment() narrows that list to installed mandate apps, writes it back to the shared
 * TorvenorPayments and shows UpiChooserSheet with the listener. startPayment(launcher) instead
 * opens the payload URI directly in the first listed app. addUPIListener must run before the
 * chooser is shown, and registerActivity must run before the activity is started, as AndroidX
 * requires for result registration.
 */
package com.torvenor.`in`.esign2sdk.upiflow

import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity

class TorvenorUPIPayment(private val mActivity: AppCompatActivity, private val mTorvenorPayments: TorvenorPayments) {
    /**
     * Set by addUPIListener; createChooser reads it, so showing the chooser first throws
     * UninitializedPropertyAccessException.
     */
    lateinit var upiListener: onTorvenorUPIListener
    /**
     * -1 means no pending request; the result callback resets it to -1 after each result is
     * handled.
     */
    private var requestCode:Int=-1
    private lateinit var launchTorvenorActivityForResult : ActivityResultLauncher<Intent>

    fun registerActivity(){
        // The callback forwards the result's data and code with the current requestCode, then
        // clears requestCode so the next result does not reuse it.
        launchTorvenorActivityForResult = mActivity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            onActivityResultProcess(result.data, requestCode, result.resultCode)
            requestCode=-1
        }
    }

    /**
     * Takes index 0 of availableUPIApps, so an empty list throws IndexOutOfBoundsException;
     * setPackage sends the intent straight to that app with no system chooser.
     */
    fun startPayment(launcher: ActivityResultLauncher<Intent>){
        launcher.launch(Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse(mTorvenorPayments.upiPayloadIntent)
            setPackage(mTorvenorPayments.availableUPIApps[0].packageName)
        })
    }

    @Throws(AppNotFoundException::class)
    fun startPayment(){
        // Overwrites the list on the shared TorvenorPayments, so the chooser sheet and any later
        // startPayment(launcher) see only the filtered apps.
        mTorvenorPayments.availableUPIApps = filterUPIList(mTorvenorPayments.availableUPIApps)
        if(mTorvenorPayments.availableUPIApps.size > 0){
            createChooser()
        }else{
            // Reached when no entry passes filtering, for example three listed apps that are all
            // uninstalled.
            throw AppNotFoundException("UPI app not install in phone")
        }
    }

    fun createChooser(){
        // The sheet receives the TorvenorPayments whose list was just filtered; the listener is
        // attached after show.
        var mSheet = UpiChooserSheet().getInstance(mTorvenorPayments)
        mSheet.show(mActivity.supportFragmentManager,mSheet.tag)
        mSheet.upiListener(upiListener)
    }

    fun addUPIListener(mListener: onTorvenorUPIListener){
        upiListener = mListener
    }

    private fun onActivityResultProcess(data: Intent?, requestCode: Int, resultCode: Int) {
    }

    internal fun isPackageInstalled(packageName: String): Boolean {
        return try {
            // getPackageInfo throws when the package is absent; catching Throwable turns that and
            // any other failure into false.
            mActivity.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: Throwable) {
            false
        }
    }

    /**
     * build reads only mActivity, uriPayLoad, flowType and mandateEnabledList; the other
     * properties never reach TorvenorPayments.
     */
    data class Builder(

            var mActivity: AppCompatActivity? = null,
            var scheme: String? = null,
            var authority: String? = null,
            var currency: String? = null,
            var payeeVpa: String? = null,
            var payeeName: String? = null,
            var mandateName: String? = null,
            var payeeMerchantCode: String? = null,
            var txnId: String? = null,
            var mandateType: String? = null,
            var validityStart: String? = null,
            var validityEnd: String? = null,
            var amountRule: String? = null,
            var recurrence: String? = null,
            var recurrenceValue: String? = null,
            var recurrenceType: String? = null,
            var txnRefId: String? = null,
            var description: String? = null,
            var amount: String? = null,
            var mode: String? = null,
            var purpose: String? = null,
            var mid: String? = null,
            var mtid: String? = null,
            var QRexpire: String? = null,
            var qrMedium: String? = null,
            var revokable: String? = null,
            var block: String? = null,
            var uriPayLoad: String? = null,
            var flowType: String? = null,
            var mandateEnabledList: ArrayList<MandateEnabledUPI>? = null
    ){


        fun withActivity(mActivity: AppCompatActivity): Builder {
            this.mActivity = mActivity
            return this
        }

        fun mandateEnabledList(mandateEnabledList: ArrayList<MandateEnabledUPI>?): Builder{
            this.mandateEnabledList = mandateEnabledList
            return this
        }
        fun flowType(flowType:String?):Builder{
            this.flowType = flowType
            return this
        }
        fun uriPayLoad(uriPayLoad:String?):Builder{
            this.uriPayLoad = uriPayLoad
            return this
        }
        fun build(): TorvenorUPIPayment {

            // Every other constructor slot gets an empty string; mandateEnabledList!! throws
            // NullPointerException if it was never set.
            val payments = TorvenorPayments("", "", "","","","","", "", "", "","", "", "", "","","", "", "", "","", "", "", "","", "", "",this.uriPayLoad,this.flowType,mandateEnabledList!!)
            // mActivity!! throws NullPointerException if withActivity was not called.
            return TorvenorUPIPayment(mActivity!!,payments)
        }

    }

    // Keeps only installed apps that support mandates, with their label and icon resolved
    fun filterUPIList(mandateUPIList: ArrayList<MandateEnabledUPI>): ArrayList<MandateEnabledUPI> {
        var filterList = ArrayList<MandateEnabledUPI>()
        for (item_otp in mandateUPIList) {
            // The install check runs first, so with && a null isMandateAvailable on an uninstalled
            // app is never read; on an installed app, null throws.
            if (isPackageInstalled(item_otp.packageName.toString()) && item_otp.isMandateAvailable!!) {
                // A fresh entry copies packageName and flag and adds the label and icon resolved
                // from the package manager.
                var item = MandateEnabledUPI()
                item.upiAppName =
                    mActivity.packageManager.getApplicationLabel(
                        mActivity.packageManager.getApplicationInfo(
                            item_otp.packageName.toString(),
                            PackageManager.GET_META_DATA
                        )
                    ).toString()
                item.upiIcon =
                    TorvenorAppIconHelperV26.getAppIcon(
                        mActivity.packageManager,
                        item_otp.packageName.toString()
                    )
                item.packageName = item_otp.packageName
                item.isMandateAvailable = item_otp.isMandateAvailable
                filterList.add(item)
            }
        }
        return filterList
    }

    // True when the given package handles upi://mandate links
    fun isAppUpiReady(packageName: String): Boolean {
        var packages: List<ResolveInfo>
        val pm: PackageManager?
        var intent: Intent? = null
        intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("upi://mandate")
        )
        pm = mActivity.packageManager
        packages = pm!!.queryIntentActivities(intent, 0)
        for (packageInfo in packages) {
            // Returns on the first activity from the given package, even if that package has
            // several matching activities.
            if (packageInfo.activityInfo.packageName == packageName) {
                return true
            }
        }
        return false
    }
}
