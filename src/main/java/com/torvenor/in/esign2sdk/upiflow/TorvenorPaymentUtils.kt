/*
 * Turns the response string a UPI app returns, made of "&"-separated key=value pairs, into
 * transaction details. It also checks whether a package is installed on the device.
 */
package com.torvenor.`in`.esign2sdk.upiflow

import androidx.appcompat.app.AppCompatActivity

import java.util.Locale

class TorvenorPaymentUtils {

  companion object {
    fun getTransactionDetails(response: String): TorvenorUpiTransactionDetails {
      val responseDetails = getMapFromQuery(response)
      val txnId = responseDetails["txnId"]
      val responseCode = responseDetails["responseCode"]
      val approvalRefNo = responseDetails["ApprovalRefNo"]
      val txnReference = responseDetails["txnRef"]
      // Status is upper-cased and matched to a TransactionStatus name; for example,
      // "Status=failure" gives FAILURE, and a missing Status also gives FAILURE. A value with no
      // matching name makes valueOf throw IllegalArgumentException.
      val transcationStatus =
        TransactionStatus.valueOf(
          responseDetails["Status"]?.uppercase(Locale.getDefault()) ?: TransactionStatus.FAILURE.name
        )
      return TorvenorUpiTransactionDetails(
        txnId,
        responseCode,
        approvalRefNo,
        transcationStatus,
        txnReference, ""
      )
    }

    fun getMapFromQuery(queryString: String): Map<String, String> {
      val map = mutableMapOf<String, String>()
      // Splits on "=" with no limit, so "a=b=c" keeps only "b"; a pair without "=" gets an empty
      // value. Duplicate keys keep the last value.
      queryString.split("&").forEach { pair ->
        val strings = pair.split("=")
        map[strings[0]] = strings.getOrElse(1) { "" }
      }
      return map
    }

    fun isPackageInstalled(mActivity:AppCompatActivity, packageName:String):Boolean{
      // getPackageInfo throws NameNotFoundException for a package that is not installed. Any
      // Throwable is treated as not installed.
      return try {
        mActivity.packageManager.getPackageInfo(packageName, 0)
        true
      }catch (e:Throwable){
        false
      }

    }
  }

}
