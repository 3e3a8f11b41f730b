/*
 * Declares a Retrofit service for POST endpoints of a long-rental subscription backend, plus three
 * holder objects that lazily build a client and turn the interface into a callable instance. Most
 * methods take a per-call header map and a request model that Gson serializes to JSON, then decode
 * the JSON reply into a response model. The same endpoint is sometimes declared more than once, as
 * a suspend function, an RxJava3 Observable or Single, or a Retrofit Call, so callers can pick how
 * to consume it. Relative paths resolve against the base URL of the holder that created the
 * instance, while the @Url methods take their address at call time. The holders share no state:
 * each builds its own OkHttp client and Retrofit on first access to its INSTANCE.
 */
package com.bridanex.zero.network

import com.melletec.myles.model.SiReq
import com.melletec.myles.zero.helper.AppConstant
import com.melletec.myles.zero.model.AditionalDocumentRequest
import com.melletec.myles.zero.model.AditionalDocumentResponse
import com.melletec.myles.zero.model.AmazonCredentialResponse
import com.melletec.myles.zero.model.CityFilterReq
import com.melletec.myles.zero.model.DigiCollectApiRequest
import com.melletec.myles.zero.model.DigiCollectApiResponse
import com.melletec.myles.zero.model.ExistingAditionalDocRequest
import com.melletec.myles.zero.model.ExistingAditionalDocResponse
import com.melletec.myles.zero.model.InvoiceReq
import com.melletec.myles.zero.model.InvoiceRes
import com.melletec.myles.zero.model.LoginReq
import com.melletec.myles.zero.model.LoginRes
import com.melletec.myles.zero.model.OtpReq
import com.melletec.myles.zero.model.OtpRes
import com.melletec.myles.zero.model.ProfileReq
import com.melletec.myles.zero.model.ProfileRes
import com.melletec.myles.zero.model.RegisterReq
import com.melletec.myles.zero.model.Response
import com.melletec.myles.zero.model.SocialReq
import com.melletec.myles.zero.model.TokenReq
import com.melletec.myles.zero.model.TokenRes
import com.melletec.myles.zero.model.UploadAditionalDocumentResponse
import com.melletec.myles.zero.model.UploadDocReq
import com.melletec.myles.zero.model.UploadDocRes
import com.melletec.myles.zero.model.VerifyOTPRes
import com.melletec.myles.zero.model.dashboard.AddProfilePostReq
import com.melletec.myles.zero.model.dashboard.AddProfileReq
import com.melletec.myles.zero.model.dashboard.AddProfileRes
import com.melletec.myles.zero.model.dashboard.DashboardReq
import com.melletec.myles.zero.model.dashboard.DashboardRes
import com.melletec.myles.zero.model.dashboard.KmTenureReq
import com.melletec.myles.zero.model.dashboard.KmTenureRes
import com.melletec.myles.zero.model.dashboard.LostItemReq
import com.melletec.myles.zero.model.dashboard.LostItemRes
import com.melletec.myles.zero.model.dashboard.LostItemResPost
import com.melletec.myles.zero.model.dashboard.RenewSubsReq
import com.melletec.myles.zero.model.dashboard.RenewSubsRes
import com.melletec.myles.zero.model.dashboard.RenewSubsResPost
import com.melletec.myles.zero.model.dashboard.RequestCallbackReq
import com.melletec.myles.zero.model.dashboard.RequestCallbackRes
import com.melletec.myles.zero.model.dashboard.RequestCallbackResPost
import com.melletec.myles.zero.model.dashboard.ServiceHistoryReq
import com.melletec.myles.zero.model.dashboard.ServiceHistoryRes
import com.melletec.myles.zero.model.dashboard.SubsTerminationReq
import com.melletec.myles.zero.model.dashboard.SubsTerminationRes
import com.melletec.myles.zero.model.dashboard.UpgradeSubsReq
import com.melletec.myles.zero.model.dashboard.UpgradeSubsRes
import com.melletec.myles.zero.model.home.HomeDataRes
import com.melletec.myles.zero.model.search.DetailReq
import com.melletec.myles.zero.model.search.DetailRes2
import com.melletec.myles.zero.model.search.SearchReq
import com.melletec.myles.zero.model.search.SearchRes
import com.melletec.myles.zero.model.subscribe.AuthBridgeReq
import com.melletec.myles.zero.model.subscribe.AuthBridgeRes
import com.melletec.myles.zero.model.subscribe.AvailabilityReq
import com.melletec.myles.zero.model.subscribe.AvailabilityRes
import com.melletec.myles.zero.model.subscribe.DocumentsReq
import com.melletec.myles.zero.model.subscribe.DocumentsRes
import com.melletec.myles.zero.model.subscribe.KYCUpdateReq
import com.melletec.myles.zero.model.subscribe.KYCUpdateRes
import com.melletec.myles.zero.model.subscribe.SubscribeReq
import com.melletec.myles.zero.model.subscribe.SubscribeRes
import com.melletec.myles.zero.model.subscribe.UpdateSecurityPaymentRequest
import com.melletec.myles.zero.model.subscribe.UpdateSecurityPaymentRes

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

import com.google.gson.GsonBuilder

import java.util.concurrent.TimeUnit

import okhttp3.ConnectionSpec
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * Retrofit implements this interface with a runtime proxy, so each return type needs an adapter:
 * suspend functions and Call are handled natively, and Observable and Single come from the RxJava3
 * adapter registered in the holders below. A suspend method throws HttpException on a non-2xx
 * reply and returns the decoded body otherwise. Headers are passed per call instead of being added
 * by an interceptor, so callers must supply any required headers every time.
 */
interface NetworkInterface {

    @POST("RestSubscription_LoginNew")
    suspend fun postLoginData(
        @HeaderMap headers: Map<String, String>,
        @Body body: LoginReq
    ):LoginRes

    /**
     * Returns the same LoginRes as login, so callers can treat a successful registration and a
     * successful login alike.
     */
    @POST("RegisterUser_Mobile_V1")
    suspend fun postRegister(
        @HeaderMap headers: Map<String, String>,
        @Body body: RegisterReq
    ):LoginRes

    /**
     * Shares SocialReq and LoginRes with socialRegister; only the server path differs.
     */
    @POST("customerdetailbySocialmedia")
    suspend fun socialLogin(
        @HeaderMap headers: Map<String, String>,
        @Body body: SocialReq
    ):LoginRes

    @POST("Registration_Social")
    suspend fun socialRegister(
        @HeaderMap headers: Map<String, String>,
        @Body body: SocialReq
    ):LoginRes

    /**
     * Takes a city filter but decodes the reply as HomeDataRes.
     */
    @POST("fetchCities_Subscription_MobileApp")
    suspend fun postSearchData(
        @HeaderMap headers: Map<String, String>,
        @Body body: CityFilterReq
    ):HomeDataRes

    /**
     * This method and the two that follow share SearchReq and SearchRes, so choosing which method
     * to call only chooses the server path.
     */
    @POST("Search_SubscriptionNew")
    suspend fun postUserSearchData(
        @HeaderMap headers: Map<String, String>,
        @Body body: SearchReq
    ):SearchRes

    @POST("Search_SubscriptionForUpgrade")
    suspend fun postUserSearchDataUpgrade(
        @HeaderMap headers: Map<String, String>,
        @Body body: SearchReq
    ):SearchRes

    @POST("Search_SmartSubscription")
    suspend fun postUserSmartSearch(
        @HeaderMap headers: Map<String, String>,
        @Body body: SearchReq
    ):SearchRes

    /**
     * This path is declared three times, here as a suspend function and below as an Observable and
     * as a second suspend method.
     */
    @POST("Documentupload_Employee_authbridge_Experian")
    suspend fun uploadDocument(
        @HeaderMap headers: Map<String, String>,
        @Body body: DocumentsReq
    ):DocumentsRes

    /**
     * The Observable emits one decoded DocumentsRes and then completes, or signals an error if the
     * call fails.
     */
    @POST("Documentupload_Employee_authbridge_Experian")
    fun sendDocuments(
        @HeaderMap headers: Map<String, String>,
        @Body req: DocumentsReq
    ):Observable<DocumentsRes>

    @POST("Documentupload_Employee_authbridge_Experian")
    suspend fun sendDocumentFromProfile(
        @HeaderMap headers: Map<String, String>,
        @Body req: DocumentsReq
    ):DocumentsRes

    @POST("GetEmployeeDetailsnew")
    suspend fun getDocuments(
        @HeaderMap headers: Map<String,String>,
        @Body req: ProfileReq
    ):ProfileRes

    @POST("UpdateSmartSubscriptionStatus_V1")
    suspend fun updateKyc(
        @HeaderMap headers: Map<String, String>,
        @Body req: KYCUpdateReq
    ):KYCUpdateRes

    /**
     * Returns DetailRes2, not a type shared with the search calls.
     */
    @POST("SearchSmartSubscriptionByCarID")
    suspend fun postCarDetail(
        @HeaderMap headers: Map<String,String>,
        @Body req: DetailReq
    ):DetailRes2

    /**
     * This subscription path is declared three times: as an Observable here, as a Single below and
     * as the suspend getSubscribeNew further down.
     */
    @POST("V1_Employee_CreateSubscriptionSmart")
    fun subscribe(
        @HeaderMap headers: Map<String,String>,
        @Body req: SubscribeReq
    ):Observable<SubscribeRes>

    /**
     * The Single emits exactly one SubscribeRes or one error.
     */
    @POST("V1_Employee_CreateSubscriptionSmart")
    fun subscribeNew(
        @HeaderMap headers: Map<String,String>,
        @Body req: SubscribeReq
    ):Single<SubscribeRes>

    /**
     * Decodes into VerifyOTPRes, unlike the other OTP calls that use OtpRes.
     */
    @POST("ResetPasswordlongrental")
    suspend fun postForgotPasswordVerifyOTP(
        @HeaderMap headers: Map<String, String>,
        @Body body: OtpReq
    ): VerifyOTPRes

    @POST()
    suspend fun postGetToken(@Url url:String, @Body body: TokenReq):TokenRes

    /**
     * Also takes its address at call time; returns an Observable over AuthBridgeRes.
     */
    @POST()
    fun postAuthBridgeData(@Url url:String,@Body body: AuthBridgeReq): Observable<AuthBridgeRes>

    /**
     * Same body type as postAuthBridgeData, but returns a Call: nothing is sent until the caller
     * runs execute or enqueue, and one Call can run only once, so a retry needs clone.
     */
    @POST()
    fun getCreditScore(@Url url:String,@Body body: AuthBridgeReq): Call<AuthBridgeRes>

    /**
     * Returns Call<OtpRes> with a single object, while the request and resend OTP methods expect a
     * JSON array.
     */
    @POST("verifyEmailclient")
    fun postRegisterVerifyOTP(
        @HeaderMap headers: Map<String, String>,
        @Body body: OtpReq
    ): Call<OtpRes>
    //Dashboard api

    @POST("FetchSubscription_DashBoard")
    suspend fun getDashboardData(
        @HeaderMap headers: Map<String,String>,
        @Body req: DashboardReq
    ):DashboardRes

    /**
     * Shares DashboardReq and DashboardRes with getDashboardData above; only the server path
     * differs.
     */
    @POST("FetchSmartSubscription_DashBoard")
    suspend fun getDashboardDataNew(
        @HeaderMap headers: Map<String,String>,
        @Body req: DashboardReq
    ):DashboardRes

    /**
     * The same availability path is offered as a Single here and as a suspend function next.
     */
    @POST("RecheckCarAvailabilityLTR")
    fun checkCarAvailability(
        @HeaderMap headers: Map<String, String>,
        @Body req: AvailabilityReq
    ):Single<AvailabilityRes>

    @POST("RecheckCarAvailabilityLTR")
    suspend fun getCheckCarAvailability(
        @HeaderMap headers: Map<String, String>,
        @Body req: AvailabilityReq
    ):AvailabilityRes

    /**
     * Uses the same ServiceHistoryReq and ServiceHistoryRes as getServiceHistory, so one request
     * model serves both creating and listing service entries.
     */
    @POST("CreateServiceSubscription")
    suspend fun postUpcomingService(
        @HeaderMap headers: Map<String,String>,
        @Body req: ServiceHistoryReq
    ):ServiceHistoryRes

    @POST("ServiceScheduleHistory")
    suspend fun getServiceHistory(
        @HeaderMap headers: Map<String,String>,
        @Body req: ServiceHistoryReq
    ):ServiceHistoryRes

    /**
     * Reporting decodes into LostItemResPost, a different type from the list reply of
     * getLostItemList.
     */
    @POST("ReportLostItem")
    suspend fun postLostItemList(
        @HeaderMap headers: Map<String,String>,
        @Body req: LostItemReq
    ):LostItemResPost

    @POST("GetLostItemList")
    suspend fun getLostItemList(
        @HeaderMap headers: Map<String,String>
    ):LostItemRes

    @POST("GetInvoiceList")
    suspend fun getInvoice(
        @HeaderMap headers: Map<String,String>,
        @Body req: InvoiceReq
    ):InvoiceRes

    /**
     * Response here is the app's own model, not Retrofit's Response wrapper, and SiReq comes from
     * a different model package than the rest.
     */
    @POST("UpdateSIDetail_MgB2C")
    suspend fun sendSI(
        @HeaderMap headers: Map<String,String>,
        @Body req: SiReq
    ):Response


    /**
     * The reply must be a JSON array; a single JSON object would fail to decode into List<OtpRes>.
     */
    @POST("ResendEmailOTP")
    suspend fun postResendOTP(
        @HeaderMap headers: Map<String, String>,
        @Body body: OtpReq
    ): List<OtpRes>

    @POST("GetKmAndTenureForUpgrade")
    suspend fun getKmTenure(
        @HeaderMap headers: Map<String,String>,
        @Body req: KmTenureReq
    ):KmTenureRes


    /**
     * Shares SubsTerminationReq and SubsTerminationRes with subsTermination below; only the path
     * differs.
     */
    @POST("SubsriptionTermination")
    suspend fun subsTerminateInfo(
        @HeaderMap headers: Map<String,String>,
        @Body req: SubsTerminationReq
    ):SubsTerminationRes

    @POST("SubsriptionTerminationRequest")
    suspend fun subsTermination(
        @HeaderMap headers: Map<String,String>,
        @Body req: SubsTerminationReq
    ):SubsTerminationRes

    @POST("SubsriptionUpgradeRequest")
    suspend fun postUpgradeInfo(
        @HeaderMap headers: Map<String,String>,
        @Body req: UpgradeSubsReq
    ):UpgradeSubsRes

    /**
     * Sends no body, like getLostItemList.
     */
    @POST("GetCallbackReason")
    suspend fun getCallbackReason(
        @HeaderMap headers: Map<String,String>
    ):RequestCallbackRes

    @POST("SubsriptionCallBackRequest")
    suspend fun postCallbackReason(
        @HeaderMap headers: Map<String,String>,
        @Body req: RequestCallbackReq
    ):RequestCallbackResPost

    /**
     * This price check and postRenewSubs take the same RenewSubsReq, but decode into different
     * response types.
     */
    @POST("CheckPriceForRenewSubsription")
    suspend fun getRenewSubs(
        @HeaderMap headers: Map<String,String>,
        @Body req: RenewSubsReq
    ):RenewSubsRes

    @POST("RenewSubsriptionrequest")
    suspend fun postRenewSubs(
        @HeaderMap headers: Map<String,String>,
        @Body req: RenewSubsReq
    ):RenewSubsResPost

    /**
     * Holds one lazily created client for the long-rental base URL.
     */
    object RetrofitConnection {

        /**
         * The lazy delegate is synchronized by default, so the first access builds the client once
         * even across threads, and later accesses return that same instance.
         */
        val INSTANCE: NetworkInterface by lazy {
            // Prints only once per holder, when the lazy block first runs.
            println("instance of network called")
            val interceptor = HttpLoggingInterceptor()
            // BASIC logs request and response lines only, without headers or bodies.
            interceptor.level = HttpLoggingInterceptor.Level.BASIC
            val httpClientBuilder = OkHttpClient.Builder()
            // Only COMPATIBLE_TLS is allowed and CLEARTEXT is not in the list, so plain http URLs,
            // including ones passed through @Url, fail instead of connecting.
            httpClientBuilder.connectionSpecs(listOf(ConnectionSpec.COMPATIBLE_TLS))
            // HTTP_TIMEOUT is read as seconds and applied separately to connect, read and write,
            // so a slow call can take longer than one timeout in total.
            httpClientBuilder.connectTimeout(AppConstant.HTTP_TIMEOUT.toLong(), TimeUnit.SECONDS)
            httpClientBuilder.readTimeout(AppConstant.HTTP_TIMEOUT.toLong(), TimeUnit.SECONDS)
            httpClientBuilder.writeTimeout(AppConstant.HTTP_TIMEOUT.toLong(), TimeUnit.SECONDS)
            httpClientBuilder.addInterceptor(interceptor)

            // Retrofit asks converter factories in the order they were added, and the Gson factory
            // accepts any type, so the lenient one added first decodes every body; lenient Gson
            // accepts some JSON that strict parsing rejects.
            val retrofit = Retrofit.Builder()
                .baseUrl("https://api.example/Services/LongRental.svc/")
                .addConverterFactory(
                    GsonConverterFactory.create(
                        GsonBuilder()
                            .setLenient()
                            .create()
                    )
                )
                .client(httpClientBuilder.build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(
                    RxJava3CallAdapterFactory.create()
                )
                .build()

            // Without validateEagerly, Retrofit parses each method's annotations when that method
            // is first called, so a bad declaration fails at that call rather than here.
            retrofit.create(NetworkInterface::class.java)
        }
    }

    /**
     * Uses the same settings and base URL as RetrofitConnection, but builds a separate instance
     * with its own OkHttp client and connection pool.
     */
    object RetrofitConnection2 {

        val INSTANCE: NetworkInterface by lazy {
            println("instance of network called")
            val interceptor = HttpLoggingInterceptor()
            interceptor.level = HttpLoggingInterceptor.Level.BASIC
            val httpClientBuilder = OkHttpClient.Builder()
            httpClientBuilder.connectionSpecs(listOf(ConnectionSpec.COMPATIBLE_TLS))
            httpClientBuilder.connectTimeout(AppConstant.HTTP_TIMEOUT.toLong(), TimeUnit.SECONDS)
            httpClientBuilder.readTimeout(AppConstant.HTTP_TIMEOUT.toLong(), TimeUnit.SECONDS)
            httpClientBuilder.writeTimeout(AppConstant.HTTP_TIMEOUT.toLong(), TimeUnit.SECONDS)
            httpClientBuilder.addInterceptor(interceptor)

            val retrofit = Retrofit.Builder()
                .baseUrl("https://api.example/Services/LongRental.svc/")
                .addConverterFactory(
                    GsonConverterFactory.create(
                        GsonBuilder()
                            .setLenient()
                            .create()
                    )
                )
                .client(httpClientBuilder.build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(
                    RxJava3CallAdapterFactory.create()
                )
                .build()

            retrofit.create(NetworkInterface::class.java)
        }
    }

    object RetrofitConnection3 {

        val INSTANCE: NetworkInterface by lazy {
            println("instance of network called")
            val interceptor = HttpLoggingInterceptor()
            interceptor.level = HttpLoggingInterceptor.Level.BASIC
            val httpClientBuilder = OkHttpClient.Builder()
            httpClientBuilder.connectionSpecs(listOf(ConnectionSpec.COMPATIBLE_TLS))
            httpClientBuilder.connectTimeout(AppConstant.HTTP_TIMEOUT.toLong(), TimeUnit.SECONDS)
            httpClientBuilder.readTimeout(AppConstant.HTTP_TIMEOUT.toLong(), TimeUnit.SECONDS)
            httpClientBuilder.writeTimeout(AppConstant.HTTP_TIMEOUT.toLong(), TimeUnit.SECONDS)
            httpClientBuilder.addInterceptor(interceptor)

            val retrofit = Retrofit.Builder()
                .baseUrl("https://pay.example/PayApp/")
                .addConverterFactory(
                    GsonConverterFactory.create(
                        GsonBuilder()
                            .setLenient()
                            .create()
                    )
                )
                .client(httpClientBuilder.build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(
                    RxJava3CallAdapterFactory.create()
                )
                .build()

            retrofit.create(NetworkInterface::class.java)
        }
    }

    /**
     * Like postRegisterVerifyOTP it returns a Call, but the reply must be a JSON array of OtpRes.
     */
    @POST("SendEmailOTPclientB2c")
    fun postRequestOTP(
        @HeaderMap headers: Map<String, String>,
        @Body body: OtpReq
    ): Call<List<OtpRes>>

    /**
     * Shares AddProfileRes with postAddDoc, although the two take different request models.
     */
    @POST("GetSubscriptionDocsData")
    suspend fun getAddDoc(
        @HeaderMap headers: Map<String, String>,
        @Body body: AddProfileReq
    ):AddProfileRes

    @POST("UserDocumentList")
    suspend fun postAddDoc(
        @HeaderMap headers: Map<String, String>,
        @Body body: AddProfilePostReq
    ):AddProfileRes

    @POST("OccupationDocumentList")
    suspend fun getAditionalDocuments(
        @HeaderMap headers: Map<String, String>,
        @Body body: AditionalDocumentRequest
    ): AditionalDocumentResponse

    /**
     * Takes neither headers nor a body, so the request carries no per-call headers and an empty
     * body.
     */
    @POST("AWSAccessKey")
    suspend fun getAmazonCredential(
    ):AmazonCredentialResponse

    @POST("saveSubsDataForPayment")
    suspend fun getUpdateSecurityPayment(
        @HeaderMap headers: Map<String, String>,
        @Body body: UpdateSecurityPaymentRequest
    ):UpdateSecurityPaymentRes


    /**
     * Suspend form of the subscription path also used by subscribe and subscribeNew.
     */
    @POST("V1_Employee_CreateSubscriptionSmart")
    suspend fun getSubscribeNew(
        @HeaderMap headers: Map<String, String>,
        @Body body: SubscribeReq
    ): SubscribeRes


    /**
     * The body is typed Any, so Gson serializes whatever runtime object is passed, and the
     * compiler does not check that it matches what the server expects.
     */
    @POST("SmartUserDocumentList")
    suspend fun getUploadAditionalDocuments(
        @HeaderMap headers: Map<String, String>,
        @Body body: Any
    ): UploadAditionalDocumentResponse

    @POST("GetSmartSubscriptionDocsData")
    suspend fun getExistingAditionalDocuments(
        @HeaderMap headers: Map<String, String>,
        @Body body: ExistingAditionalDocRequest
    ): ExistingAditionalDocResponse

    @POST("DigiCollectApiRespone_New")
    suspend fun getDigiCollectNew(
        @HeaderMap headers: Map<String, String>,
        @Body body: DigiCollectApiRequest
    ): DigiCollectApiResponse

    /**
     * Sends one document per call through UploadDocReq, separate from the three declarations of
     * the document upload path above.
     */
    @POST("UploadSingleDoc")
    suspend fun uploadDoc(
        @HeaderMap headers: Map<String, String>,
        @Body body: UploadDocReq
    ): UploadDocRes


}
