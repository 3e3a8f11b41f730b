/*
 * Holds one dashboard payload describing a car subscription, its customer, payments, documents and
 * profile, as a single Parcelable object. The JSON keys come from the SerializedName annotations.
 * Properties without one, such as AgreementUrl or rentallimit, use the property name itself under
 * Gson's default naming. Amounts are mostly strings, except indicatedMonthlyRental and taxAmount,
 * which are parsed as Float.
 */
package com.melletec.myles.zero.model.dashboard

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * Parcelize generates the Parcel write and read code for every constructor property, both var and
 * val, in declaration order. The nested Doc, Invoice and ProfileResponse elements must themselves
 * be types Parcelize can write. If Gson builds this class by reflection instead of calling the
 * constructor, a key missing from the JSON leaves a non-null property holding null. For the same
 * reason, the "" default on subscriptionEndDate only takes effect when Kotlin code calls the
 * constructor.
 */
@Parcelize
data class DashboardResponse(
    @SerializedName("AdditionalExp") var additionalExp: String,
    var AdditionalDocStatus: String,
    var AdvancePaymentAmt: String,
    var OccupationVal: String,
    @SerializedName("AdharNo") var adharNo: String,
    var Agreementupload: String,
    var AgreementUrl: String,
    @SerializedName("CarColor") var carColor: String,
    @SerializedName("CarImage") var carImage: String?,
    @SerializedName("CarModelName") var carModelName: String,
    @SerializedName("CarSubscriptionStatus") var carSubscriptionStatus: String,
    @SerializedName("Cartype") var cartype: String,
    @SerializedName("CarVariantName") var carVariantName: String,
    @SerializedName("CityName") var cityName: String,
    @SerializedName("ClientID") var clientID: String,
    @SerializedName("Contact") var contact: String,
    @SerializedName("CoricId") var coricId: String,
    var CreateDate: String,
    @SerializedName("DLNo") var dlNo: String,
    @SerializedName("Doc") var doc: List<Doc>?,
    @SerializedName("EmailID") var emailID: String,
    @SerializedName("EmployeeName") var employeeName: String,
    @SerializedName("FuelType") var fuelType: String,
    @SerializedName("IndicatedMonthlyRental") var indicatedMonthlyRental: Float,
    var Invoice: List<Invoice>?,
    @SerializedName("KmRun") var kmRun: String,
    @SerializedName("Km") var km: String,
    @SerializedName("PanNo") var panNo: String,
    @SerializedName("PassportNo") var passportNo: String,
    @SerializedName("PurchaseYear") var purchaseYear: String,
    var rentallimit: String,
    var seatingCapacity: String,
    var SubscriptionApprovedDate: String,
    @SerializedName("SubscriptionBookingid") var subscriptionBookingid: String,
    @SerializedName("SubscriptionEndDate") var subscriptionEndDate: String = "",
    @SerializedName("SubscriptionId") var subscriptionId: String,
    var SubscriptionRequestDate: String,
    @SerializedName("SubscriptionTenureMonths") var subscriptionTenureMonths: String,
    var SupportingDocumentPath: String,
    var SubScriptionType: String,
    @SerializedName("TaxAmount") var taxAmount: Float,
    @SerializedName("TentativeDeliveryDate") var tentativeDeliveryDate: String,
    @SerializedName("Transmission") var transmission: String,
    var UpComingService: String,
    @SerializedName("CarId") val carId: String,
    @SerializedName("ToBePaidAmt") val toBePaidAmt: String,
    @SerializedName("DepositAmt") val depositAmt: String,
    @SerializedName("CarVariantId") val carVariantId: String,
    @SerializedName("CityId") val cityId: String,
    @SerializedName("ExtraKmRate") val extraKmRate: String,
    @SerializedName("MaxAmtLimit") val maxAmtLimit: String,
    @SerializedName("PkgId") val pkgId: String,
    @SerializedName("PickUpDate") val pickUpDate: String,
    @SerializedName("CarModelId") val carModelId: String,
    @SerializedName("ProfileDetails") val profileDetails: List<ProfileResponse>
) : Parcelable
