package com.melletec.myles.zero.model.dashboard

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates writeToParcel and a CREATOR from the primary constructor, so every
 * constructor parameter must itself be parcelable; Doc, Invoice and ProfileResponse therefore need
 * to be Parcelable too. CarImage, Doc and Invoice are the only nullable fields, so readers must
 * handle null there, while ProfileDetails is non-null and may only be empty. SubscriptionEndDate
 * is the only parameter with a default.
 */
@Parcelize
data class DashboardResponse(
    var AdditionalExp: String,
    var AdditionalDocStatus: String,
    var AdvancePaymentAmt: String,
    var OccupationVal: String,
    var AdharNo: String,
    var Agreementupload: String,
    var AgreementUrl: String,
    var CarColor: String,
    var CarImage: String?,
    var CarModelName: String,
    var CarSubscriptionStatus: String,
    var Cartype: String,
    var CarVariantName: String,
    var CityName: String,
    var ClientID: String,
    var Contact: String,
    var CoricId: String,
    var CreateDate: String,
    var DLNo: String,
    var Doc: List<Doc>?,
    var EmailID: String,
    var EmployeeName: String,
    var FuelType: String,
    var IndicatedMonthlyRental: Float,
    var Invoice: List<Invoice>?,
    var KmRun: String,
    var Km: String,
    var PanNo: String,
    var PassportNo: String,
    var PurchaseYear: String,
    var rentallimit: String,
    var seatingCapacity: String,
    var SubscriptionApprovedDate: String,
    var SubscriptionBookingid: String,
    var SubscriptionEndDate: String = "",
    var SubscriptionId: String,
    var SubscriptionRequestDate: String,
    var SubscriptionTenureMonths: String,
    var SupportingDocumentPath: String,
    var SubScriptionType: String,
    var TaxAmount: Float,
    var TentativeDeliveryDate: String,
    var Transmission: String,
    var UpComingService: String,
    val CarId: String,
    val ToBePaidAmt: String,
    val DepositAmt: String,
    val CarVariantId: String,
    val CityId: String,
    val ExtraKmRate: String,
    val MaxAmtLimit: String,
    val PkgId: String,
    val PickUpDate: String,
    val CarModelId: String,
    val ProfileDetails: List<ProfileResponse>
) : Parcelable
